/*
 * Runs the home screen's pager of game categories and its row of top tabs. initView binds the
 * views, registers with BusUtils, sizes the top spacer line and hides every tab button. loadData
 * then builds topLabels, a list of tag and page-position pairs, shows the tabs it includes,
 * creates the pager adapter from that list, and listens for page changes to keep the tab labels'
 * selected state in step. Tab clicks and the TOP_SY and TOP_H5 bus events turn a tag into a page
 * through getPositionByTag, so topLabels must already exist when they run. AppConfig.appType
 * chooses between mode 3, which shows the title view and adds an H5 page, and other modes, which
 * show the child search bar instead. AppConfig.selectedTopTab is written when a page is selected
 * and read back when loadData runs again.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

public class HomeGameFragment extends BaseFragment {
    @BindView(R.id.btn_classification)
    public RelativeLayout btnClass;
    @BindView(R.id.btn_gift)
    public RelativeLayout btnGift;
    @BindView(R.id.btn_racking)
    public RelativeLayout btnRacking;
    @BindView(R.id.btn_server)
    public RelativeLayout btnServer;
    @BindView(R.id.btn_sreach)
    public RelativeLayout btnSreach;
    @BindView(R.id.btn_tuijian)
    public RelativeLayout btnTuijian;
    @BindView(R.id.btn_zhekou)
    public RelativeLayout btnZhekou;
    @BindView(R.id.game_pager)
    public ViewPager gamePager;
    @BindView(R.id.img_line)
    public ImageView imgLine;
    @BindView(R.id.layout_child_search)
    public RelativeLayout layoutChildSearch;
    @BindView(R.id.layout_title)
    public HomeTopTtitleView layoutTitle;
    /**
     * Replaced on every loadData call and built from the current topLabels.
     */
    public GamePagerAdapter pagerAdapter;
    @BindView(R.id.tv_classification)
    public TopLabelTextView tvClass;
    @BindView(R.id.tv_gift)
    public TopLabelTextView tvGift;
    @BindView(R.id.tv_racking)
    public TopLabelTextView tvRacking;
    @BindView(R.id.tv_server)
    public TopLabelTextView tvServer;
    @BindView(R.id.tv_tuijian)
    public TopLabelTextView tvTuijian;
    @BindView(R.id.tv_zhekou)
    public TopLabelTextView tvZhekou;
    @BindView(R.id.tv_game)
    public TopLabelTextView tv_game;
    @BindView(R.id.tv_h5)
    public TopLabelTextView tv_h5;
    /**
     * Entries pair a tag with the page index that the adapter uses for it. The list is null until
     * loadData runs, and getPositionByTag relies on it.
     */
    public ArrayList<HomeTopLableBean> topLabels;

    @Override
    public int getLayoutId() {
        return R.layout.fm_home_game;
    }

    /**
     * Bus handler for the TOP_SY tag. It changes the label text and jumps to the game page; the
     * page-change listener then updates which labels are selected.
     */
    @BusUtils.Bus(tag = "TOP_SY")
    public void homeTopSY() {
        this.tvTuijian.setText("手游");
        int itemposion = getPositionByTag(AppConfig.tagGame);
        this.gamePager.setCurrentItem(itemposion);
    }

    /**
     * Outside appType 3, loadData adds no H5 entry, so getPositionByTag returns 0 and the pager
     * stays on the first page.
     */
    @BusUtils.Bus(tag = "TOP_H5")
    public void homeTopH5() {
        this.tvTuijian.setText("H5");
        int itemposion = getPositionByTag(AppConfig.tagH5);
        this.gamePager.setCurrentItem(itemposion);
    }

    @OnClick({R.id.btn_tuijian, R.id.btn_server, R.id.btn_racking, R.id.btn_zhekou, R.id.btn_sreach, R.id.btn_classification, R.id.btn_gift, R.id.layout_child_search, R.id.btn_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_classification:
                // A tag that is not in topLabels maps to position 0, so the pager then shows the
                // first page.
                int itemposion = getPositionByTag(AppConfig.tagClassification);
                this.gamePager.setCurrentItem(itemposion);
                this.tvTuijian.setSelected(false);
                this.tvZhekou.setSelected(false);
                this.tvServer.setSelected(false);
                this.tvRacking.setSelected(false);
                this.tvClass.setSelected(true);
                this.tvGift.setSelected(false);
                return;
            case R.id.btn_down:
                // With no logged-in user, the login screen opens instead of the user's game list.
                if (DatabaseHelper.getLoginUser() == null) {
                    Intent intent = new Intent(getActivity(), LoginAccountActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(getActivity(), MyGameActivity.class);
                startActivity(intent2);
                return;
            case R.id.btn_gift:
                int itemposion2 = getPositionByTag(AppConfig.tagGift);
                this.gamePager.setCurrentItem(itemposion2);
                this.tvTuijian.setSelected(false);
                this.tvZhekou.setSelected(false);
                this.tvServer.setSelected(false);
                this.tvRacking.setSelected(false);
                this.tvClass.setSelected(false);
                this.tvGift.setSelected(true);
                return;
            case R.id.btn_racking:
                int itemposion3 = getPositionByTag(AppConfig.tagRanking);
                this.gamePager.setCurrentItem(itemposion3);
                this.tvTuijian.setSelected(false);
                this.tvZhekou.setSelected(false);
                this.tvServer.setSelected(false);
                this.tvRacking.setSelected(true);
                this.tvClass.setSelected(false);
                this.tvGift.setSelected(false);
                return;
            case R.id.btn_server:
                int itemposion4 = getPositionByTag(AppConfig.tagServer);
                this.gamePager.setCurrentItem(itemposion4);
                this.tvTuijian.setSelected(false);
                this.tvZhekou.setSelected(false);
                this.tvServer.setSelected(true);
                this.tvRacking.setSelected(false);
                this.tvClass.setSelected(false);
                this.tvGift.setSelected(false);
                return;
            // The search button and the child search bar both open SearchActivity.
            case R.id.btn_sreach:
                Intent intent3 = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent3);
                return;
            case R.id.btn_tuijian:
                int itemposion5 = getPositionByTag(AppConfig.tagGame);
                this.gamePager.setCurrentItem(itemposion5);
                this.tvTuijian.setSelected(true);
                this.tvZhekou.setSelected(false);
                this.tvServer.setSelected(false);
                this.tvRacking.setSelected(false);
                this.tvClass.setSelected(false);
                this.tvGift.setSelected(false);
                return;
            case R.id.btn_zhekou:
                int itemposion6 = getPositionByTag(AppConfig.tagDiscount);
                this.gamePager.setCurrentItem(itemposion6);
                this.tvTuijian.setSelected(false);
                this.tvZhekou.setSelected(true);
                this.tvServer.setSelected(false);
                this.tvRacking.setSelected(false);
                this.tvClass.setSelected(false);
                this.tvGift.setSelected(false);
                return;
            case R.id.layout_child_search:
                Intent intent4 = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent4);
                return;
            // Ids not listed above are ignored.
            default:
                return;
        }
    }

    @Override
    public void initView(View rootView) {
        // Binding has to come first because every later line reads bound fields. Registering makes
        // the @Bus methods receive events, and onDestroy unregisters.
        ButterKnife.bind(this, rootView);
        BusUtils.register(this);
        // The layout params are changed in place so that the line's height equals the status bar
        // height.
        ViewGroup.LayoutParams layoutParams = this.imgLine.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        StatusBarHelper.applyNotchHeight(this.imgLine, getContext());
        this.layoutTitle.setActivity(getActivity());
        // Every tab button starts hidden, and loadData shows only those it adds to
        // topLabels.
        this.btnTuijian.setVisibility(View.GONE);
        this.btnServer.setVisibility(View.GONE);
        this.btnRacking.setVisibility(View.GONE);
        this.btnZhekou.setVisibility(View.GONE);
        this.btnClass.setVisibility(View.GONE);
        this.btnGift.setVisibility(View.GONE);
        // Mode 3 uses the title view and no child search bar. The other modes reverse that and
        // label the tab 手游 for type 1 or H5 for type 2.
        if (AppConfig.appType == 3) {
            this.layoutTitle.setVisibility(View.VISIBLE);
            this.layoutChildSearch.setVisibility(View.GONE);
        } else {
            if (AppConfig.appType == 1) {
                this.tvTuijian.setText("手游");
            }
            if (AppConfig.appType == 2) {
                this.tvTuijian.setText("H5");
            }
            this.layoutTitle.setVisibility(View.GONE);
            this.layoutChildSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        // Rebuilt on every call, with pos assigned in insertion order. Example: appType 3 with
        // discountShow 1 gives game 0, H5 1, discount 2; outside mode 3 the discount page takes
        // 1.
        this.topLabels = new ArrayList<>();
        HomeTopLableBean gameItem = new HomeTopLableBean();
        gameItem.tag = AppConfig.tagGame;
        gameItem.pos = 0;
        // The game entry is always added first, so btnTuijian is always visible after loadData.
        this.btnTuijian.setVisibility(View.VISIBLE);
        this.topLabels.add(gameItem);
        // Holds the last position assigned, so the discount entry lands right after whichever
        // pages come before it.
        int page = 0;
        if (AppConfig.appType == 3) {
            HomeTopLableBean h5Item = new HomeTopLableBean();
            h5Item.tag = AppConfig.tagH5;
            page = 1;
            h5Item.pos = 1;
            // The H5 page has no button of its own here; it shares btnTuijian with the game page.
            this.btnTuijian.setVisibility(View.VISIBLE);
            this.topLabels.add(h5Item);
        }
        if (AppConfig.discountShow == 1) {
            HomeTopLableBean discountItem = new HomeTopLableBean();
            discountItem.tag = AppConfig.tagDiscount;
            discountItem.pos = page + 1;
            this.btnZhekou.setVisibility(View.VISIBLE);
            this.topLabels.add(discountItem);
        }
        // The limit equals the page count (at most 3), so ViewPager keeps every page alive instead
        // of recreating pages when swiping away.
        this.gamePager.setOffscreenPageLimit(this.topLabels.size());
        // The first entry is always the game entry added above, so tvTuijian and tv_game start out
        // selected.
        HomeTopLableBean topheader = this.topLabels.get(0);
        if (topheader.tag.equals(AppConfig.tagGame)) {
            this.tvTuijian.setSelected(true);
            this.tv_game.setSelected(true);
        }
        if (topheader.tag.equals(AppConfig.tagH5)) {
            this.tvTuijian.setSelected(true);
            this.tv_h5.setSelected(true);
        } else if (topheader.tag.equals(AppConfig.tagClassification)) {
            this.tvClass.setSelected(true);
        } else if (topheader.tag.equals(AppConfig.tagDiscount)) {
            this.tvZhekou.setSelected(true);
        } else if (topheader.tag.equals(AppConfig.tagServer)) {
            this.tvServer.setSelected(true);
        } else if (topheader.tag.equals(AppConfig.tagRanking)) {
            this.tvRacking.setSelected(true);
        } else if (topheader.tag.equals(AppConfig.tagGift)) {
            this.tvGift.setSelected(true);
        }
        // The adapter receives the child fragment manager, so its pages are nested inside this
        // fragment.
        this.pagerAdapter = new GamePagerAdapter(this.topLabels, getChildFragmentManager());
        this.gamePager.setAdapter(this.pagerAdapter);
        // Maps the selected page index back to its entry through pos, then sets that entry's label
        // as the only one selected among those the branch touches.
        this.gamePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pagePost) {
                super.onPageSelected(pagePost);
                // A linear scan is enough because the list holds at most three entries.
                for (int i = 0; i < HomeGameFragment.this.topLabels.size(); i++) {
                    HomeTopLableBean labelBean = HomeGameFragment.this.topLabels.get(i);
                    if (labelBean.pos == pagePost) {
                        if (labelBean.tag.equals(AppConfig.tagGame)) {
                            HomeGameFragment.this.tvTuijian.setSelected(true);
                            HomeGameFragment.this.tvZhekou.setSelected(false);
                            HomeGameFragment.this.tvServer.setSelected(false);
                            HomeGameFragment.this.tvRacking.setSelected(false);
                            HomeGameFragment.this.tvClass.setSelected(false);
                            HomeGameFragment.this.tvGift.setSelected(false);
                            HomeGameFragment.this.tv_game.setSelected(true);
                            HomeGameFragment.this.tv_h5.setSelected(false);
                            // The value is stored in AppConfig, so the next loadData can restore
                            // the game tab.
                            AppConfig.selectedTopTab = 1;
                        } else if (labelBean.tag.equals(AppConfig.tagH5)) {
                            HomeGameFragment.this.tvTuijian.setSelected(true);
                            HomeGameFragment.this.tvZhekou.setSelected(false);
                            HomeGameFragment.this.tv_game.setSelected(false);
                            HomeGameFragment.this.tv_h5.setSelected(true);
                            AppConfig.selectedTopTab = 2;
                        } else if (labelBean.tag.equals(AppConfig.tagClassification)) {
                            HomeGameFragment.this.tvTuijian.setSelected(false);
                            HomeGameFragment.this.tvZhekou.setSelected(false);
                            HomeGameFragment.this.tvServer.setSelected(false);
                            HomeGameFragment.this.tvRacking.setSelected(false);
                            HomeGameFragment.this.tvClass.setSelected(true);
                            HomeGameFragment.this.tvGift.setSelected(false);
                        } else if (labelBean.tag.equals(AppConfig.tagDiscount)) {
                            HomeGameFragment.this.tvTuijian.setSelected(false);
                            HomeGameFragment.this.tvZhekou.setSelected(true);
                            HomeGameFragment.this.tvServer.setSelected(false);
                            HomeGameFragment.this.tvRacking.setSelected(false);
                            HomeGameFragment.this.tvClass.setSelected(false);
                            HomeGameFragment.this.tvGift.setSelected(false);
                        } else if (labelBean.tag.equals(AppConfig.tagServer)) {
                            HomeGameFragment.this.tvTuijian.setSelected(false);
                            HomeGameFragment.this.tvZhekou.setSelected(false);
                            HomeGameFragment.this.tvServer.setSelected(true);
                            HomeGameFragment.this.tvRacking.setSelected(false);
                            HomeGameFragment.this.tvClass.setSelected(false);
                            HomeGameFragment.this.tvGift.setSelected(false);
                        } else if (labelBean.tag.equals(AppConfig.tagRanking)) {
                            HomeGameFragment.this.tvTuijian.setSelected(false);
                            HomeGameFragment.this.tvZhekou.setSelected(false);
                            HomeGameFragment.this.tvServer.setSelected(false);
                            HomeGameFragment.this.tvRacking.setSelected(true);
                            HomeGameFragment.this.tvClass.setSelected(false);
                            HomeGameFragment.this.tvGift.setSelected(false);
                        } else if (labelBean.tag.equals(AppConfig.tagGift)) {
                            HomeGameFragment.this.tvTuijian.setSelected(false);
                            HomeGameFragment.this.tvZhekou.setSelected(false);
                            HomeGameFragment.this.tvServer.setSelected(false);
                            HomeGameFragment.this.tvRacking.setSelected(false);
                            HomeGameFragment.this.tvClass.setSelected(false);
                            HomeGameFragment.this.tvGift.setSelected(true);
                        }
                    }
                }
            }
        });
        // Restore the previously selected top tab when both game and H5 tabs are shown
        if (AppConfig.appType == 3) {
            // Example: if the H5 page was last selected, selectedTopTab is 2 and the pager returns
            // to position 1. Any value other than 1 or 2 leaves the pager on page 0.
            int currentItem = AppConfig.selectedTopTab;
            if (currentItem == 1) {
                this.gamePager.setCurrentItem(getPositionByTag(AppConfig.tagGame));
            } else if (currentItem == 2) {
                this.gamePager.setCurrentItem(getPositionByTag(AppConfig.tagH5));
            }
        }
    }

    /**
     * Returns the pos of the first entry whose tag matches, or 0 when none does, including when
     * tag is null. Example: outside mode 3, tagH5 is not in the list, so the result is 0.
     * topLabels must not be null.
     */
    public final int getPositionByTag(String tag) {
        for (int i = 0; i < this.topLabels.size(); i++) {
            HomeTopLableBean labelBean = this.topLabels.get(i);
            if (labelBean.tag.equals(tag)) {
                return labelBean.pos;
            }
        }
        return 0;
    }

    /**
     * Balances the BusUtils.register call in initView, so the destroyed fragment no longer
     * receives TOP_SY or TOP_H5 events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }
}
