/*
 * Hosts a two-page ViewPager under a tab strip and decides whether the header shows the delete
 * button, the cancel text or neither. Three paths drive that choice: selecting a page asks the
 * pager adapter whether that page's list is selected, bus tags report data or no data for each
 * list, and header clicks flip deleteMode and post management or cancel tags for both lists.
 * initNavigator builds the tabs, and a tab click goes back through the pager, so every page
 * listener runs. The activity registers with BusUtils in onCreate and unregisters in onDestroy.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.pager.MyGamePagerAdapter;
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

public class MyGameActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.btn_img_delate)
    public RelativeLayout btnImgDelate;
    @BindView(R.id.btn_delate_cancel)
    public TextView btnDelCancel;

    public MyGamePagerAdapter pagerAdapter;
    public ArrayList<String> titles = new ArrayList<>();

    /**
     * True from a delete-button click until a cancel click or resetDeleteMode. Each visibility
     * branch reads it to pick between the delete button and the cancel text.
     */
    public boolean deleteMode = false;

    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to this activity, so
     * destroying an older activity does not clear a newer one.
     */
    public static MyGameActivity instance;

    /**
     * Posts both cancel tags, but leaves deleteMode and both header views unchanged, unlike the
     * cancel click below.
     */
    @BusUtils.Bus(tag = "BTN_DELETE")
    public void BusMethod() {
        BusUtils.post("MY_COLLECT_CANCEL");
        BusUtils.post("MY_GAME_CANCEL");
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.act_my_game);
        ActivityHelper.init(this);
        // Binding looks views up in the content view, so it must follow setContentView and come
        // before any use of the bound fields, such as the next lines.
        ButterKnife.bind(this);
        // Bus handlers below change views, so registration comes after binding. It is paired with
        // unregister in onDestroy.
        BusUtils.register(this);
        // The delete button stays hidden until a page is selected or a data tag arrives.
        btnImgDelate.setVisibility(View.GONE);

        pagerAdapter = new MyGamePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        initNavigator();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting page 0 while the adapter reports it selected and deleteMode
                // is false shows the delete button and hides cancel. If the adapter reports it not
                // selected, both are hidden. Positions other than 0 and 1 leave both views as they
                // were.
                if (position == 0) {
                    if (pagerAdapter.isDownSelected()) {
                        if (deleteMode) {
                            btnImgDelate.setVisibility(View.GONE);
                            btnDelCancel.setVisibility(View.VISIBLE);
                        } else {
                            btnImgDelate.setVisibility(View.VISIBLE);
                            btnDelCancel.setVisibility(View.GONE);
                        }
                    } else {
                        btnImgDelate.setVisibility(View.GONE);
                        btnDelCancel.setVisibility(View.GONE);
                    }
                }
                if (position == 1) {
                    if (pagerAdapter.isCollectSelected()) {
                        if (deleteMode) {
                            btnImgDelate.setVisibility(View.GONE);
                            btnDelCancel.setVisibility(View.VISIBLE);
                        } else {
                            btnImgDelate.setVisibility(View.VISIBLE);
                            btnDelCancel.setVisibility(View.GONE);
                        }
                    } else {
                        btnImgDelate.setVisibility(View.GONE);
                        btnDelCancel.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The titles are added before the navigator is attached because getCount reads titles.size().
     * Calling this a second time would append the two titles again.
     */
    public final void initNavigator() {
        titles.add("最近在玩");
        titles.add("我的收藏");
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
                // Sizes are given in pt and converted to pixels through AdaptScreenUtils, so the
                // indicator scales with the adapted screen density. MODE_EXACTLY keeps the line at
                // this fixed width rather than the title width.
                indicator.setLineWidth(AdaptScreenUtils.pt2Px(185));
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
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(48));
                // index is final so the listener can capture it. setCurrentItem fires
                // onPageSelected on every pager listener, which moves the indicator and updates
                // the header views.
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
        // Only the overridden intrinsic width matters here. With SHOW_DIVIDER_MIDDLE, LinearLayout
        // inserts this 80pt-wide divider between neighbouring titles as a gap.
        Drawable splitDrawable = new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AdaptScreenUtils.pt2Px(80);
            }
        };
        titleContainer.setDividerDrawable(splitDrawable);
        final FragmentContainerHelper helper = new FragmentContainerHelper(magicIndicator);
        helper.setInterpolator(new OvershootInterpolator(2.0f));  // 设置回弹插值器
        helper.setDuration(300);

        // 绑定 FragmentContainerHelper 和 ViewPager
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only onPageSelected is forwarded, so the indicator animates to a tab once a page
                // is selected, not while the pager is being dragged.
                helper.handlePageSelected(position);
            }
        });
    }

    /**
     * One handler serves all three bound views. The generated binding forwards each click here
     * with the clicked view, and the switch uses its id.
     */
    @OnClick({R.id.btn_back, R.id.btn_delate_cancel,R.id.btn_img_delate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Leaves delete mode, tells both lists to cancel, and shows the delete button again.
            case R.id.btn_delate_cancel:
                deleteMode = false;
                BusUtils.post("MY_GAME_CANCEL");
                BusUtils.post("MY_COLLECT_CANCEL");
                btnImgDelate.setVisibility(View.VISIBLE);
                btnDelCancel.setVisibility(View.GONE);
                break;
            // Enters delete mode, posts the management tags for both lists, and swaps the delete
            // button for the cancel text.
            case R.id.btn_img_delate:
                deleteMode = true;
                BusUtils.post("MY_GAME_MANGER");
                BusUtils.post("MY_COLLECT_MANGER");
                btnImgDelate.setVisibility(View.GONE);
                btnDelCancel.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Applies the same deleteMode rule as page selection, but does not check which page is
     * currently shown.
     */
    @BusUtils.Bus(tag = "MY_DOWN_HAVE_DATA")
    public void haveDwonData() {
        if (deleteMode) {
            btnImgDelate.setVisibility(View.GONE);
            btnDelCancel.setVisibility(View.VISIBLE);
        } else {
            btnImgDelate.setVisibility(View.VISIBLE);
            btnDelCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both header views whichever page is showing. deleteMode is left unchanged.
     */
    @BusUtils.Bus(tag = "MY_DOWN_NO_DATA")
    public void noDwonData() {
        btnImgDelate.setVisibility(View.GONE);
        btnDelCancel.setVisibility(View.GONE);
    }

    @BusUtils.Bus(tag = "MY_COLLECT_HAVE_DATA")
    public void haveCollectData() {
        if (deleteMode) {
            btnImgDelate.setVisibility(View.GONE);
            btnDelCancel.setVisibility(View.VISIBLE);
        } else {
            btnImgDelate.setVisibility(View.VISIBLE);
            btnDelCancel.setVisibility(View.GONE);
        }
    }

    @BusUtils.Bus(tag = "MY_COLLECT_NO_DATA")
    public void noCollectData() {
        btnImgDelate.setVisibility(View.GONE);
        btnDelCancel.setVisibility(View.GONE);
    }

    /**
     * Clears only the flag. The header views keep their current visibility until the next page
     * selection, data tag or click.
     */
    public void resetDeleteMode() {
        deleteMode = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        if (instance == this) {
            instance = null;
        }
    }
}
