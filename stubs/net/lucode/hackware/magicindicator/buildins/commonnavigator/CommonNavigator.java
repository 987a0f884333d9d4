// Stand-in for MagicIndicator (CommonNavigator): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A row of the adapter's titles, centred, with the adapter's indicator drawn across the same area.
 * The selected page survives a rebuild with a new adapter.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    /** The row holding the title views; it exists once the navigator is set on a MagicIndicator. */
    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    /** Builds the titles and the indicator from the adapter; MagicIndicator calls it. */
    public void build() {
        removeAllViews();
        Context context = getContext();
        int count = adapter.getCount();
        titleContainer = new LinearLayout(context);
        titleContainer.setGravity(Gravity.CENTER);
        for (int i = 0; i < count; i++) {
            titleContainer.addView((View) adapter.getTitleView(context, i),
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            addView((View) indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            indicator.setTitleContainer(titleContainer);
        }
        addView(titleContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (currentIndex >= count) currentIndex = 0;
        onPageSelected(currentIndex);
        onPageScrolled(currentIndex, 0f, 0);
    }

    /** The line follows the titles when they move, e.g. once the dividers are set. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator != null) ((View) indicator).invalidate();
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        if (titleContainer == null) return;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
}
