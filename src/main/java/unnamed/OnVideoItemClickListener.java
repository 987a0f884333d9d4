package unnamed;

/**
 * Told which video of VideoDZRecyAdapter was tapped.
 */
public interface OnVideoItemClickListener {
    void onItemClick(int position);
}
