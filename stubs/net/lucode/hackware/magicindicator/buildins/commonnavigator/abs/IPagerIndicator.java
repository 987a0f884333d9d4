// Stand-in for MagicIndicator (IPagerIndicator): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.widget.LinearLayout;

/**
 * The mark under the titles. Implementations are Views; CommonNavigator lays them over its titles.
 */
public interface IPagerIndicator {

    /** The titles the mark sits under, one child each. */
    void setTitleContainer(LinearLayout titleContainer);

    /** The mark stands at title {@code position}, moved {@code positionOffset} of the way to the next one. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
