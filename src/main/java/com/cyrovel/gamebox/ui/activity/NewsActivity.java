/*
 * Shows a four-tab news screen: a ViewPager fed by InformationPagerAdapter under a MagicIndicator
 * tab strip built in code, with back and search buttons. onCreate inflates the layout, binds the
 * views, attaches the adapter and then builds the indicator. That step needs viewPager already
 * bound, because both title taps and page-change events go through it. Title taps change the pager
 * page, and page selections are forwarded to a FragmentContainerHelper that animates the indicator
 * to the new tab.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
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
import com.cyrovel.gamebox.adapter.pager.InformationPagerAdapter;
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

public class NewsActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.btn_search)
    public ImageView btnSearch;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;


    /**
     * Tab labels, read by index in getTitleView; the same index is passed to setCurrentItem when a
     * title is tapped.
     */
    public ArrayList<String> titles = new ArrayList<>();

    public InformationPagerAdapter pagerAdapter;




    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_news);
        ActivityHelper.init(this);
        // Must run before initMagicIndicator, which reads viewPager and magicIndicator; unbound
        // fields would be null there.
        ButterKnife.bind(this);




        pagerAdapter = new InformationPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 with four pages means that, from any page, every other page lies within
        // range. For example, from page 0, pages 1 to 3 are all kept alive once created.
        viewPager.setOffscreenPageLimit(3);
        initMagicIndicator();


    }

    @OnClick({R.id.btn_back, R.id.btn_search})
    public void onViewClicked(View view) {
        // Both buttons arrive here through the binding, so the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_search:
                startActivity(new Intent(NewsActivity.this, SearchActivity.class));
                break;
        }
    }

    public final void initMagicIndicator() {
        // Appends rather than replaces, so this method must run only once per activity instance;
        // the navigator's getCount reads the list's size live.
        titles.add("活动");
        titles.add("公告");
        titles.add("资讯");
        titles.add("攻略");
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // fixed line width given below
                indicator.setMode(2);
                indicator.setLineWidth(AdaptScreenUtils.pt2Px(120));
                indicator.setLineHeight(AdaptScreenUtils.pt2Px(4));
                indicator.setColors(Color.parseColor("#2089FE"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#018FFF"));
                titleView.setText(titles.get(index));
                // The size is already in pixels from pt2Px, so the px unit keeps it from being
                // scaled a second time.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(46));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the tab position captured for this title, so tapping the second
                        // title selects page 1.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers go only between titles, so four titles get three gaps and none at the outer
        // edges.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A no-argument ColorDrawable has color 0 and draws nothing visible, so the overridden
        // width only spaces the titles 50 pt apart.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AdaptScreenUtils.pt2Px(50);
            }
        });
        // The helper drives the indicator's switch animation: 300 ms with an overshoot of tension
        // 2.0, so the line slightly passes its target before settling.
        final FragmentContainerHelper helper = new FragmentContainerHelper(magicIndicator);
        helper.setInterpolator(new OvershootInterpolator(2.0f));
        helper.setDuration(300);
        // Only selection is forwarded, not scroll offsets, so the indicator animates once a page
        // is selected rather than following the finger during a drag.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                helper.handlePageSelected(position);
            }
        });
    }

}
