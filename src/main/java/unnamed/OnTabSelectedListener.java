package unnamed;

/**
 * Told which category tab of ClassTabRecyAdapter was tapped.
 */
public interface OnTabSelectedListener {
    void onTabSelected(int position);
}
