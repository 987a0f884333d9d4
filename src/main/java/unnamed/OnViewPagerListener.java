package unnamed;

/**
 * Page events of tools.MyLayoutManager, which shows one RecyclerView item per page.
 */
public interface OnViewPagerListener {

    /** The first page is laid out. */
    void onInitComplete(int position, boolean isBottom);

    /** A new page settled; isBottom is true on the last item. */
    void onPageSelected(int position, boolean isBottom);

    /** A page left the screen; isNext is true when paging forward. */
    void onPageRelease(boolean isNext, int position);
}
