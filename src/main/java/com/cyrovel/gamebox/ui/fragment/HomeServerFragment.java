/*
 * Screen with a tabbed pager for server listings: a title strip above a ViewPager whose pages come
 * from HomeServerChildPagerAdapter. onCreate sets the layout, binds views and builds the strip,
 * then attaches the pager adapter. Tapping a title selects that pager page. Each page selection is
 * passed to a FragmentContainerHelper that animates the strip's indicator. The titles list is read
 * by the navigator adapter callbacks, so its order is the order of the tabs.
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
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.pager.HomeServerChildPagerAdapter;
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

public class HomeServerFragment extends BaseActivity {
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Read by getCount and getTitleView; initMagicIndicator clears it before adding, so a repeat
     * call does not duplicate tabs.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public HomeServerChildPagerAdapter pagerAdapter;

    public final void initMagicIndicator() {
        titles.clear();
        titles.add("今日开服");
        titles.add("即将开服");
        titles.add("已开服");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY makes the underline a fixed width, 180 pt converted to pixels,
                // whatever the width of each title.
                indicator.setLineWidth(AdaptScreenUtils.pt2Px(180f));
                indicator.setLineHeight(AdaptScreenUtils.pt2Px(4f));
                indicator.setColors(Color.parseColor("#018FFF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#018FFF"));
                colorTransitionPagerTitleView.setText(titles.get(index));
                // The size is passed in pixel units because pt2Px already returns pixels; passing
                // it as sp would scale it a second time.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(44));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each title captures its own index, so a tap selects that page; the
                        // page-change listener below then moves the indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set draws nothing, so overriding only its width gives a
        // blank gap of 50 pt between titles, shown as middle dividers.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AdaptScreenUtils.pt2Px(50f);
            }
        });

        // Animates indicator moves with an overshoot of tension 2.0 over 300 ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        // Only page selections are passed on, so the indicator moves when a page is selected, not
        // with the swipe offset.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                fragmentContainerHelper.handlePageSelected(i);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fm_home_server);
        ActivityHelper.init(this);
        // Binding must follow setContentView so the views exist, and precede initMagicIndicator,
        // which uses magicIndicator and viewPager.
        ButterKnife.bind(this);

        initMagicIndicator();

        pagerAdapter = new HomeServerChildPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Keeps up to three pages on each side of the current one alive, so their fragments and
        // loaded lists survive switching tabs.
        viewPager.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        // The back button is the only view bound to this handler; it closes the screen.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
