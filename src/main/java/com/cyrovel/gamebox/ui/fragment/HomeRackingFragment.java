/*
 * An activity screen that shows a tab strip of four ranking titles above a ViewPager of child
 * pages. onCreate inflates the layout, binds the views, registers for bus events, builds the tab
 * strip and only then attaches the pager adapter. initMagicIndicator can run again from two bus
 * handlers. On each run it clears and refills the titles and swaps its page listener rather than
 * adding a second one. Tapping a title moves the pager, and each page selection is forwarded to a
 * FragmentContainerHelper that animates the indicator line.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.pager.HomeRankingChildPagerAdapter;
import com.cyrovel.gamebox.base.BaseActivity;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import unnamed.ActivityHelper;
import unnamed.AppConfig;

public class HomeRackingFragment extends BaseActivity {
  @BindView(R.id.magic_indicator)
  public MagicIndicator magicIndicator;
  @BindView(R.id.view_pager)
  public ViewPager viewPager;
  public HomeRankingChildPagerAdapter pagerAdapter;
  /**
   * Tab labels, read by the navigator adapter through getCount and getTitleView. The same list is
   * refilled on every rebuild.
   */
  public ArrayList<String> titles = new ArrayList<>();
  public CommonNavigator navigator;
  /**
   * Holds the listener added by the last rebuild, so the next rebuild can remove it.
   */
  private ViewPager.OnPageChangeListener pageChangeListener;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks up magicIndicator, viewPager and
    // btn_back in it.
    setContentView(R.layout.fm_home_ranking);
    ActivityHelper.init(this);
    ButterKnife.bind(this);
    // Paired with the unregister call in onDestroy. Registering is what lets the two tagged
    // @BusUtils.Bus methods below be called.
    BusUtils.register(this);
    initMagicIndicator();
    pagerAdapter = new HomeRankingChildPagerAdapter(getSupportFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    // There are four tabs, so a limit of 4 keeps all other pages alive while any one is shown.
    // Switching tabs then does not rebuild them.
    viewPager.setOffscreenPageLimit(4);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    BusUtils.unregister(this);
  }

  @OnClick({R.id.btn_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_back:
        finish();
        break;
    }
  }

  public final void initMagicIndicator() {
    // Clearing first stops a rebuild from appending a second set. After the adds the list holds
    // exactly four titles.
    titles.clear();
    titles.add("热门榜");
    titles.add("新游榜");
    titles.add("推荐榜");
    // the fourth tab depends on the app type
    if (AppConfig.appType == 1) titles.add("下载榜");
    else titles.add("在玩榜");
    // The navigator is created once and reused. Each rebuild only gives it a fresh adapter built
    // over the refilled titles.
    if (navigator == null) navigator = new CommonNavigator(this);
    navigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return titles.size();
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives the line the fixed width set below instead of the width of the title.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineWidth(AdaptScreenUtils.pt2Px(160));
        linePagerIndicator.setLineHeight(AdaptScreenUtils.pt2Px(4));
        linePagerIndicator.setColors(Color.parseColor("#018FFF"));
        return linePagerIndicator;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
        pagerTitleView.setNormalColor(Color.parseColor("#999999"));
        pagerTitleView.setSelectedColor(Color.parseColor("#018FFF"));
        pagerTitleView.setText(titles.get(index));
        // pt2Px returns pixels, so the size has to be passed with the pixel unit rather than the
        // default sp.
        pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(44));
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // index is captured per title. For example, tapping the third title calls
            // setCurrentItem(2).
            viewPager.setCurrentItem(index);
          }
        });
        return pagerTitleView;
      }
    });
    magicIndicator.setNavigator(navigator);
    LinearLayout titleContainer = navigator.getTitleContainer();
    titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    // The divider is a ColorDrawable whose only effect is its width, giving a 60pt gap.
    // SHOW_DIVIDER_MIDDLE places that gap between titles only, not before the first title or after
    // the last.
    titleContainer.setDividerDrawable(new ColorDrawable() {
      @Override
      public int getIntrinsicWidth() {
        return AdaptScreenUtils.pt2Px(60);
      }
    });

    // A new helper is made on each rebuild. The listener created below captures this one, which is
    // why the old listener must go.
    final FragmentContainerHelper helper = new FragmentContainerHelper(magicIndicator);
    // The overshoot tension of 2.0 makes the line pass its target slightly and settle back over
    // 300 ms.
    helper.setInterpolator(new OvershootInterpolator(2.0f));
    helper.setDuration(300);

    // Without this removal, every bus-triggered rebuild would add another listener, and the older
    // helpers would keep receiving page selections.
    if (pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(final int position) {
        // Only the selected position is forwarded, not scroll offsets, so the line animates once
        // per selection instead of following the finger.
        helper.handlePageSelected(position);
      }
    };
    viewPager.addOnPageChangeListener(pageChangeListener);
  }

  /**
   * Both bus handlers just rebuild the tab strip, which re-reads AppConfig.appType for the fourth
   * title.
   */
  @BusUtils.Bus(tag = "TOP_PH_GROUP_H5")
  public void topH5() {
    initMagicIndicator();
  }

  @BusUtils.Bus(tag = "TOP_PH_GROUP_SY")
  public void topSY() {
    initMagicIndicator();
  }
}
