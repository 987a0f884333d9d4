// Stand-in for MagicIndicator (IPagerTitleView): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title. Implementations are Views; CommonNavigator puts them in its title container.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
