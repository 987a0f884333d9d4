/*
 * Hosts a two-page ViewPager under a tab strip with a sliding line indicator and a back button.
 * onCreate binds the views, installs the pager adapter and then calls initNavigator. initNavigator
 * builds the titles, the indicator, the gaps between titles and the animation helper. Tab clicks
 * change the pager page, and the pager's selection callback then drives the indicator through
 * FragmentContainerHelper.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.pager.MyGiftPagerAdapter;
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

public class MyGiftActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public MyGiftPagerAdapter pagerAdapter;
    public ArrayList<String> titles = new ArrayList<>();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_gift);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        // The adapter is set before initNavigator so the tab clicks wired there have pages to move
        // to.
        pagerAdapter = new MyGiftPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        initNavigator();
    }

    /**
     * titles must hold both entries before setNavigator, because getCount returns titles.size()
     * and that count decides how many title views are built.
     */
    public final void initNavigator() {
        titles.add("已领取");
        titles.add("已过期");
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
                // MODE_EXACTLY keeps the line at 140pt converted to pixels, regardless of title
                // width. The title text uses 46pt converted through the same AdaptScreenUtils
                // scale.
                indicator.setLineWidth(AdaptScreenUtils.pt2Px(140));
                indicator.setLineHeight(AdaptScreenUtils.pt2Px(4));
                indicator.setColors(Color.parseColor("#2089FE"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#2089FE"));
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(46));
                // Clicking a title only changes the pager page. The indicator follows through the
                // page listener below, not from this click.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The overridden intrinsic width makes each middle divider an 80pt gap between the two
        // titles.
        Drawable splitDrawable = new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AdaptScreenUtils.pt2Px(80);
            }
        };
        titleContainer.setDividerDrawable(splitDrawable);
        // The helper animates the indicator to a newly selected index over 300 ms with an
        // overshoot tension of 2.0.
        final FragmentContainerHelper helper = new FragmentContainerHelper(magicIndicator);
        helper.setInterpolator(new OvershootInterpolator(2.0f));  // 设置回弹插值器
        helper.setDuration(300);

        // 绑定 FragmentContainerHelper 和 ViewPager
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only selection is forwarded, so the indicator jumps once a page settles as
                // selected and does not follow a drag.
                helper.handlePageSelected(position);
            }
        });
    }

    /**
     * Only the back button is bound, so the switch has just one case.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
