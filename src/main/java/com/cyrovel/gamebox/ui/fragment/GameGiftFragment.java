/*
 * Shows the gift list as an expandable list of groups, with pull-to-refresh and an empty-state
 * text, on a screen that closes through its back button. Every reload goes through refresh. It
 * picks the VIP level: 0 for a logged-out user, the cached vipLevel if one is known, or a level
 * fetched by loadUserInfo, which then calls loadGifts itself. loadGifts fetches the gifts, refills
 * the shared gifts list and tells the adapter which VIP level to render with. Login and logout
 * clear the cached level before reloading, so the next load fetches it again.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.HomeGiftAdapter;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.HomeGiftBean;
import com.cyrovel.gamebox.bean.UserInfoBean;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.EventBusHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.LogoutListener;
import unnamed.ResponseCallback2;

public class GameGiftFragment extends BaseActivity implements LogoutListener {

    @BindView(R.id.home_gift_list)
    public ExpandableListView homeGiftList;
    @BindView(R.id.sf_layout)
    public SmartRefreshLayout sfLayout;
    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;

    /**
     * loadGifts clears and refills this list in place and then notifies the adapter it was handed
     * to.
     */
    public ArrayList<HomeGiftBean> gifts = new ArrayList<>();
    public HomeGiftAdapter adapter;
    /**
     * -1 means the VIP level has not been fetched yet. Once set, it is reused by every later
     * refresh until the user logs in or out.
     */
    public int vipLevel = -1;
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    public static GameGiftFragment instance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fm_home_gift);
        ActivityHelper.init(this);
        // Binding has to come before the adapter and refresh setup below, because homeGiftList and
        // sfLayout are null until bound.
        ButterKnife.bind(this);
        // Registration lets the TOP_GIFT_H5 and TOP_GIFT_SY bus handlers reach this screen;
        // onDestroy undoes both registrations.
        BusUtils.register(this);
        EventBusHelper.getInstance().register(this);
        instance = this;

        adapter = new HomeGiftAdapter(this, gifts);
        homeGiftList.setAdapter(adapter);

        sfLayout.setEnableLoadMore(true);
        sfLayout.setRefreshHeader(new MaterialHeader(this));
        sfLayout.setRefreshFooter(new BallPulseFooter(this));
        sfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        sfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests nothing further; it only closes the footer animation after a
                // 100 ms delay.
                sfLayout.finishLoadMore(100);
            }
        });

        // Consume group clicks so the groups stay expanded
        homeGiftList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });

        // First load; it follows the same VIP-level path as a pull-to-refresh.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        BusUtils.unregister(this);
        // The check keeps a later screen's reference from being cleared when an older one is
        // destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Both bus tags only rerun refresh, which reuses the cached VIP level if one is known.
     */
    @BusUtils.Bus(tag = "TOP_GIFT_H5")
    public void topH5() {
        refresh();
    }

    @BusUtils.Bus(tag = "TOP_GIFT_SY")
    public void topSY() {
        refresh();
    }

    // A logged-in user's VIP level is fetched once before loading the gifts
    public void refresh() {
        // Example: a logged-in user with vipLevel -1 goes through loadUserInfo; a reply with level
        // 3 stores 3 and loads the gifts with 3, and the next refresh calls loadGifts(3) directly.
        if (DatabaseHelper.getLoginUser() != null) {
            if (vipLevel != -1) {
                loadGifts(vipLevel);
            } else {
                loadUserInfo(DatabaseHelper.getLoginUser().id);
            }
        } else {
            loadGifts(0);
        }
    }

    public final void loadUserInfo(String userId) {
        HttpClient.Builder builder = HttpClient.get(ApiUrl.USER_INFO)
                .tag(this)
                .params("user_id", userId);
        builder.execute(new ResponseCallback2<ApiResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<UserInfoBean>> response) {
                UserInfoBean userInfo = response.body().data;
                vipLevel = userInfo.getVip_level();
                loadGifts(vipLevel);
            }

            @Override
            public void onError(HttpResponse<ApiResponse<UserInfoBean>> response) {
                // Only errors that carry an exception are logged and shown as a toast, but every
                // failure still loads the gifts with level 0, the same level a logged-out user
                // gets.
                if (response.getException() != null) {
                    LogUtils.log("请求用户信息失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
                loadGifts(0);
            }
        });
    }

    public final void loadGifts(int vip) {
        // Emptying the list and redrawing before the request keeps old gifts off the screen while
        // the new ones load.
        gifts.clear();
        adapter.notifyDataSetChanged();
        HttpClient.Builder builder = HttpClient.get(ApiUrl.giftList)
                .tag(this);
        builder.execute(new ResponseCallback2<ApiResponse<ArrayList<HomeGiftBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<ArrayList<HomeGiftBean>>> response) {
                ArrayList<HomeGiftBean> data = response.body().data;
                if (data != null && data.size() > 0) {
                    sfLayout.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);
                    gifts.clear();
                    gifts.addAll(data);
                    // The vip value captured from the parameter is handed to the adapter before
                    // the redraw, so the rows are drawn for that level.
                    adapter.setUserVip(vip);
                    adapter.notifyDataSetChanged();

                    // Every group is expanded; because group clicks are consumed, they stay open.
                    for (int i = 0; i < data.size(); i++) {
                        homeGiftList.expandGroup(i);
                    }
                } else {
                    // The empty state is shown only when no gifts are on screen; otherwise an
                    // empty reply leaves the current list as it is.
                    if (gifts.size() == 0) {
                        sfLayout.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<ArrayList<HomeGiftBean>>> response) {
                // Any error hides the list and shows the no-data text, whatever is on screen.
                sfLayout.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);

                if (response.getException() != null) {
                    LogUtils.log("获取礼包列表失败", AppHelper.getErrorMessage(response));
                }
            }
        });
        // These end the footer and header animations; the 100 passed to finishLoadMore is a delay
        // in milliseconds.
        sfLayout.finishLoadMore(100);
        sfLayout.finishRefresh();
    }

    @Override
    public void onLogout() {
        // With the cache cleared, a logged-in user's level is fetched again, and a logged-out user
        // loads with level 0.
        vipLevel = -1;
        refresh();
    }

    @Override
    public void onLogin() {
        vipLevel = -1;
        refresh();
    }
}
