/*
 * Builds the home screen's game tabs: a ViewPager whose pages come from GamePagerAdapter, plus
 * label views whose selected state follows the current page. initView binds the views, registers
 * with BusUtils, sizes the status-bar spacer, hides all six top buttons and then picks the header
 * or the inline search. loadData builds topLabels, the tag-to-page-index list that is read by
 * getPositionByTag, the page listener, the click handler and both bus handlers. topLabels is null
 * until loadData runs, so anything that calls getPositionByTag needs loadData to have run first.
 * The last chosen tab is kept in the shared AppConfig.lastTab and restored on the next load.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.pager.GamePagerAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.HomeTopLableBean;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.MyGameActivity;
import com.cyrovel.gamebox.ui.activity.SearchActivity;
import com.cyrovel.gamebox.ui.view.HomeTopTtitleView;
import com.cyrovel.gamebox.ui.view.TopLabelTextView;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.DatabaseHelper;
import unnamed.StatusBarHelper;

/**
 * Hosts the tab pager of the home screen. Which tabs exist and which header is shown depend on
 * AppConfig.appType (3, or 1/2/other).
 */
public class HomeClassGameFragment extends BaseFragment {

    @BindView(R.id.game_pager)
    public ViewPager gamePager;

    @BindView(R.id.btn_tuijian)
    public RelativeLayout btnTuijian;

    @BindView(R.id.btn_zhekou)
    public RelativeLayout btnZhekou;

    @BindView(R.id.btn_server)
    public RelativeLayout btnServer;

    @BindView(R.id.btn_racking)
    public RelativeLayout btnRacking;
    @BindView(R.id.btn_classification)
    public RelativeLayout btnClass;
    @BindView(R.id.btn_gift)
    public RelativeLayout btnGift;

    /**
     * The selected state of these label views is how the active tab is shown. It is set by hand in
     * three places (the initial load, the page listener and the click handler), and those places
     * are kept in step only by their own code.
     */
    @BindView(R.id.tv_tuijian)
    public TopLabelTextView tvTuijian;
    @BindView(R.id.tv_zhekou)
    public TopLabelTextView tvZhekou;
    @BindView(R.id.tv_server)
    public TopLabelTextView tvServer;
    @BindView(R.id.tv_racking)
    public TopLabelTextView tvRacking;
    @BindView(R.id.tv_classification)
    public TopLabelTextView tvClass;
    @BindView(R.id.tv_gift)
    public TopLabelTextView tvGift;

    /**
     * Only the classification and alternate branches touch tv_game and tv_h5; they mark which of
     * the two appType 3 pages is active.
     */
    @BindView(R.id.tv_game)
    public TopLabelTextView tv_game;
    @BindView(R.id.tv_h5)
    public TopLabelTextView tv_h5;


    @BindView(R.id.btn_sreach)
    public RelativeLayout btnSreach;

    @BindView(R.id.layout_title)
    public HomeTopTtitleView layoutTitle;

    @BindView(R.id.img_line)
    public ImageView imgLine;


    @BindView(R.id.topView_scrollew)
    public HorizontalScrollView topScrollew;


    @BindView(R.id.layout_child_search)
    public RelativeLayout layoutChildSearch;

    /**
     * Created in loadData from topLabels, so each pos in that list is the page index for its
     * label.
     */
    public GamePagerAdapter pagerAdapter;

    /**
     * Replaced on each loadData call. getPositionByTag throws while this is still null.
     */
    public ArrayList<HomeTopLableBean> topLabels;

    @Override
    public int getLayoutId() {
        return R.layout.fm_home_game;
    }

    @Override
    public void initView(View view) {
        // Binding must come first because every view field used below stays null until ButterKnife
        // fills it. Once this fragment is registered, the TOP_FL_SY and TOP_FL_H5 handlers can
        // run, and they rely on topLabels.
        ButterKnife.bind(this, view);
        BusUtils.register(this);
        // This changes the existing LayoutParams in place without calling setLayoutParams, so the
        // new height takes effect on the next layout pass.
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarHelper.applyNotchHeight(imgLine, getContext());


        layoutTitle.setActivity(getActivity());

        // All six top buttons start hidden whatever appType is, and nothing in this class makes
        // them visible again.
        btnTuijian.setVisibility(View.GONE);
        btnServer.setVisibility(View.GONE);
        btnRacking.setVisibility(View.GONE);
        btnZhekou.setVisibility(View.GONE);
        btnClass.setVisibility(View.GONE);
        btnGift.setVisibility(View.GONE);

        // appType 3 shows the HomeTopTtitleView header and hides the inline search. Every other
        // value does the reverse: 1 and 2 also replace tvTuijian's text, and any other value keeps
        // the text from the layout.
        if (AppConfig.appType == 3) {
            layoutTitle.setVisibility(View.VISIBLE);
            layoutChildSearch.setVisibility(View.GONE);
        } else {
            if (AppConfig.appType == 1) {
                tvTuijian.setText("手游");
            }
            if (AppConfig.appType == 2) {
                tvTuijian.setText("H5");
            }
            layoutTitle.setVisibility(View.GONE);
            layoutChildSearch.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void loadData() {
        // The label list is rebuilt on each load. It always holds tagClassification at pos 0, and
        // channel 3 adds tagClassAlt at pos 1. Each pos must equal the page index the adapter
        // gives that label.
        topLabels = new ArrayList<>();

        // Example: with appType 3 the list becomes [tagClassification→0, tagClassAlt→1] and the
        // offscreen limit is 2. For any other appType it holds one entry and the limit is 1.
        HomeTopLableBean bean = new HomeTopLableBean();
        bean.tag = AppConfig.tagClassification;
        bean.pos = 0;
        topLabels.add(bean);


        if (AppConfig.appType == 3) {
            HomeTopLableBean bean_h5 = new HomeTopLableBean();
            bean_h5.tag = AppConfig.tagClassAlt;
            bean_h5.pos = 1;
            btnClass.setVisibility(View.GONE);
            topLabels.add(bean_h5);
        }

        // The limit equals the page count, so the pager keeps every page alive instead of
        // recreating it after a swipe.
        gamePager.setOffscreenPageLimit(topLabels.size());

        // ViewPager does not report the initial page through onPageSelected, so the selection for
        // page 0 is set here. The list always starts with tagClassification, so that branch is the
        // one that runs.
        HomeTopLableBean lableBean = topLabels.get(0);
        if (lableBean.tag.equals(AppConfig.tagGame)) {
            tvTuijian.setSelected(true);
        } else if (lableBean.tag.equals(AppConfig.tagClassification)) {
            tv_game.setSelected(true);
            tvClass.setSelected(true);
        } else if (lableBean.tag.equals(AppConfig.tagClassAlt)) {
            tv_h5.setSelected(true);
        } else if (lableBean.tag.equals(AppConfig.tagDiscount)) {
            tvZhekou.setSelected(true);
        } else if (lableBean.tag.equals(AppConfig.tagServer)) {
            tvServer.setSelected(true);
        } else if (lableBean.tag.equals(AppConfig.tagRanking)) {
            tvRacking.setSelected(true);
        } else if (lableBean.tag.equals(AppConfig.tagGift)) {
            tvGift.setSelected(true);
        }

        pagerAdapter = new GamePagerAdapter(topLabels, getChildFragmentManager());
        gamePager.setAdapter(pagerAdapter);
        // Each loadData call adds one more listener, and every added listener runs on a page
        // change and writes the same state. Only the classification and alternate branches write
        // AppConfig.lastTab, as 1 and 2, and the final block of loadData reads that value back.
        // The alternate branch leaves the six top labels as they were.
        gamePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // Finds the label whose pos equals the new page index. If none matches, no label
                // state changes.
                for (int i = 0; i < topLabels.size(); i++) {
                    HomeTopLableBean pagetableBean = topLabels.get(i);
                    if (pagetableBean.pos == position) {
                        if (pagetableBean.tag.equals(AppConfig.tagGame)) {
                            tvTuijian.setSelected(true);
                            tvZhekou.setSelected(false);
                            tvServer.setSelected(false);
                            tvRacking.setSelected(false);
                            tvClass.setSelected(false);
                            tvGift.setSelected(false);
                        } else if (pagetableBean.tag.equals(AppConfig.tagClassification)) {
                            tvTuijian.setSelected(false);
                            tvZhekou.setSelected(false);
                            tvServer.setSelected(false);
                            tvRacking.setSelected(false);
                            tvClass.setSelected(true);
                            tvGift.setSelected(false);
                            tv_game.setSelected(true);
                            tv_h5.setSelected(false);

                            AppConfig.lastTab = 1;
                        } else if (pagetableBean.tag.equals(AppConfig.tagClassAlt)) {

                            tv_h5.setSelected(true);
                            tv_game.setSelected(false);
                            AppConfig.lastTab = 2;

                        } else if (pagetableBean.tag.equals(AppConfig.tagDiscount)) {
                            tvTuijian.setSelected(false);
                            tvZhekou.setSelected(true);
                            tvServer.setSelected(false);
                            tvRacking.setSelected(false);
                            tvClass.setSelected(false);
                            tvGift.setSelected(false);
                        } else if (pagetableBean.tag.equals(AppConfig.tagServer)) {
                            tvTuijian.setSelected(false);
                            tvZhekou.setSelected(false);
                            tvServer.setSelected(true);
                            tvRacking.setSelected(false);
                            tvClass.setSelected(false);
                            tvGift.setSelected(false);
                        } else if (pagetableBean.tag.equals(AppConfig.tagRanking)) {
                            tvTuijian.setSelected(false);
                            tvZhekou.setSelected(false);
                            tvServer.setSelected(false);
                            tvRacking.setSelected(true);
                            tvClass.setSelected(false);
                            tvGift.setSelected(false);
                        } else if (pagetableBean.tag.equals(AppConfig.tagGift)) {
                            tvTuijian.setSelected(false);
                            tvZhekou.setSelected(false);
                            tvServer.setSelected(false);
                            tvRacking.setSelected(false);
                            tvClass.setSelected(false);
                            tvGift.setSelected(true);
                        }
                    }

                }
            }
        });

        // Restores the previous tab: lastTab 1 goes to the classification page and 2 to the
        // alternate page, and any other value leaves the pager where it is. This runs after the
        // listener is attached, so a real page change also updates the labels and rewrites
        // lastTab.
        if (AppConfig.appType == 3) {
            if (AppConfig.lastTab == 1) {
                gamePager.setCurrentItem(getPositionByTag(AppConfig.tagClassification));
            } else if (AppConfig.lastTab == 2) {
                gamePager.setCurrentItem(getPositionByTag(AppConfig.tagClassAlt));
            }
        }

    }

    /**
     * Bus handler for the TOP_FL_SY tag, which moves to the classification page; topH5 below does
     * the same for the alternate page. Both go through getPositionByTag, so they need topLabels
     * from loadData.
     */
    @BusUtils.Bus(tag = "TOP_FL_SY")
    public void topSY(){
        gamePager.setCurrentItem(getPositionByTag(AppConfig.tagClassification));
    }

    @BusUtils.Bus(tag = "TOP_FL_H5")
    public void topH5(){
        gamePager.setCurrentItem(getPositionByTag(AppConfig.tagClassAlt));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so bus events stop reaching this fragment.
        BusUtils.unregister(this);
    }

    /**
     * A single handler covers every listed id. Both search views open SearchActivity. btn_down
     * opens LoginAccountActivity when DatabaseHelper.getLoginUser returns null and MyGameActivity
     * otherwise. Each tab button moves the pager and also sets the six top labels directly, so the
     * labels change even when the page index stays the same and the page listener does not fire.
     */
    @OnClick({R.id.btn_tuijian, R.id.btn_zhekou, R.id.btn_server, R.id.btn_racking, R.id.btn_classification, R.id.layout_child_search, R.id.btn_gift, R.id.btn_down, R.id.btn_sreach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sreach:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.btn_down:
                if (DatabaseHelper.getLoginUser() == null) {
                    startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyGameActivity.class));
                }

                break;
            case R.id.btn_tuijian:
                gamePager.setCurrentItem(getPositionByTag(AppConfig.tagGame));
                tvTuijian.setSelected(true);
                tvZhekou.setSelected(false);
                tvServer.setSelected(false);
                tvRacking.setSelected(false);
                tvClass.setSelected(false);
                tvGift.setSelected(false);
                break;
            case R.id.btn_zhekou:
                gamePager.setCurrentItem(getPositionByTag(AppConfig.tagDiscount));
                tvTuijian.setSelected(false);
                tvZhekou.setSelected(true);
                tvServer.setSelected(false);
                tvRacking.setSelected(false);
                tvClass.setSelected(false);
                tvGift.setSelected(false);
                break;
            case R.id.btn_server:
                gamePager.setCurrentItem(getPositionByTag(AppConfig.tagServer));
                tvTuijian.setSelected(false);
                tvZhekou.setSelected(false);
                tvServer.setSelected(true);
                tvRacking.setSelected(false);
                tvClass.setSelected(false);
                tvGift.setSelected(false);
                break;
            case R.id.btn_racking:
                gamePager.setCurrentItem(getPositionByTag(AppConfig.tagRanking));
                tvTuijian.setSelected(false);
                tvZhekou.setSelected(false);
                tvServer.setSelected(false);
                tvRacking.setSelected(true);
                tvClass.setSelected(false);
                tvGift.setSelected(false);
                break;
            case R.id.btn_classification:

                gamePager.setCurrentItem(getPositionByTag(AppConfig.tagClassification));
                tvTuijian.setSelected(false);
                tvZhekou.setSelected(false);
                tvServer.setSelected(false);
                tvRacking.setSelected(false);
                tvClass.setSelected(true);
                tvGift.setSelected(false);
                break;

            case R.id.layout_child_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.btn_gift:
                gamePager.setCurrentItem(getPositionByTag(AppConfig.tagGift));
                tvTuijian.setSelected(false);
                tvZhekou.setSelected(false);
                tvServer.setSelected(false);
                tvRacking.setSelected(false);
                tvClass.setSelected(false);
                tvGift.setSelected(true);
                break;
        }
    }


    /**
     * Returns the pos of the first label whose tag is equal, or 0 when none matches, so an unknown
     * tag lands on the first page while the caller's labels still show its own tab. Example: with
     * appType 3, tagClassAlt gives 1 and a tag that loadData did not add gives 0. The loop throws
     * if topLabels is still null.
     */
    public final int getPositionByTag(String tag) {
        for (int i = 0; i < topLabels.size(); i++) {
            HomeTopLableBean lableBean = topLabels.get(i);
            if (lableBean.tag.equals(tag)) {
                return lableBean.pos;
            }
        }
        return 0;
    }


}
