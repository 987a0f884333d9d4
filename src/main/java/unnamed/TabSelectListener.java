package unnamed;

/**
 * Told which tab of GameDetTabView was chosen.
 */
public interface TabSelectListener {
    void onTabSelected(int position);
}
