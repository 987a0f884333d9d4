/*
 * Balance screen with two tabs, "平台币" and "绑币". The tabs sit in a ViewPager backed by
 * BalancePagerAdapter under a MagicIndicator title bar. setupIndicator builds a CommonNavigator
 * from titles, where tapping a title sets the pager to that index and page changes go back to the
 * indicator through FragmentContainerHelper. The intent extra "type" picks which page is shown
 * first.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.cyrovel.gamebox.adapter.pager.BalancePagerAdapter;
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

/**
 * ================================================
 * 描    述：我的余额
 * ================================================
 */
public class BalanceActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Page index from the "type" extra, defaulting to 0.
     */
    public int initialPage;

    /**
     * Filled in setupIndicator. Its size is the tab count given to the navigator, and a title's
     * index is used as a page index, so its order must match BalancePagerAdapter's pages.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public BalancePagerAdapter pagerAdapter;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_balance);
        ActivityHelper.init(this);
        ButterKnife.bind(this); //绑定到butterknife

        // The adapter is set before setupIndicator so the pager has pages when title taps and page
        // listeners start working.
        pagerAdapter = new BalancePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        setupIndicator(); // 初始化指示器

        initialPage = getIntent().getIntExtra("type", 0); // 获取传入的跳转界面索引
        // With type=1, the pager moves to the 绑币 page. The listener added in setupIndicator is
        // already registered, so onPageSelected(1) also moves the indicator.
        if (initialPage != 0) {
            viewPager.setCurrentItem(initialPage); // 跳转到传入的界面
        }
    }

    public final void setupIndicator() {
        titles.add("平台币");
        titles.add("绑币");
        CommonNavigator commonNavigator = new CommonNavigator(BalanceActivity.this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                final LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed 140 pt line width rather than the title's width. All
                // sizes pass through pt2Px so they scale with the screen adaptation.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AdaptScreenUtils.pt2Px(140));
                indicator.setLineHeight(AdaptScreenUtils.pt2Px(4));
                indicator.setColors(Color.parseColor("#2089FE"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setNormalColor(Color.parseColor("#999999"));
                title.setSelectedColor(Color.parseColor("#2089FE"));
                title.setText(titles.get(index));
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(46));
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return title;
            }
        });

        //为MagicIndicator添加navigator
        magicIndicator.setNavigator(commonNavigator);

        //创建分隔线
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // SHOW_DIVIDER_MIDDLE places dividers only between titles, so the two titles get one gap.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The no-argument ColorDrawable has a transparent color, so the divider acts as an
        // invisible 80 pt spacer defined only by getIntrinsicWidth.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AdaptScreenUtils.pt2Px(80);
            }
        });

        //使用代理方法设置联动形式
        final FragmentContainerHelper helper = new FragmentContainerHelper(magicIndicator);
        // The indicator's selection animation uses an overshoot with tension 2.0 and lasts 300 ms.
        helper.setInterpolator(new OvershootInterpolator(2.0f));
        helper.setDuration(300);

        // Only page selection reaches the helper, not scroll offsets, so the indicator animates
        // when a page settles rather than following a drag.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                helper.handlePageSelected(index); // 同步选中标签
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        // btn_back is the only id bound to this method, and it closes the screen.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
