/*
 * Lists the gift packs for the game in GameDetActivity.gameId, 20 per page, with load-more but no
 * pull-to-refresh, and passes a VIP level to the adapter. loadData registers with EventBusHelper,
 * sets up the adapter and load-more, and then calls loadVipLevel. For a logged-in user that
 * fetches the level from user info before loading gifts; otherwise gifts load at once with level
 * 0. onLogin and onLogout reset to page 1 and repeat this chain.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.GameDetGiftRecyAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.GameDetGiftBean;
import com.cyrovel.gamebox.bean.UserInfoBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

import unnamed.LogoutListener;
import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ApiResponse;
import unnamed.EventBusHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;

public class GameDetGiftFragment extends BaseFragment implements LogoutListener {

    /**
     * Set when getLayoutId is called, so it holds the most recently created instance; cleared in
     * onDestroy.
     */
    public static GameDetGiftFragment instance;

    @BindView(R.id.RecyclerView_gift)
    public RecyclerView RecyclerViewGift;
    @BindView(R.id.layout_have_data)
    public SmartRefreshLayout layoutHaveData;
    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;

    public GameDetGiftRecyAdapter adapter;
    public int page = 1;
    /**
     * This holds the last level read from user info and is used by load-more. When user info
     * fails, it keeps its previous value even though that load uses 0.
     */
    public int vipLevel;
    /**
     * Accumulates every page loaded since the last page-1 request.
     */
    public ArrayList<GameDetGiftBean> giftList = new ArrayList<>();

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void loadData() {
        EventBusHelper.getInstance().register(this);
        adapter = new GameDetGiftRecyAdapter(getActivity());
        RecyclerViewGift.setAdapter(adapter);

        layoutHaveData.setRefreshFooter(new BallPulseFooter(getActivity()));
        // Refresh is disabled, so load-more is the only gesture this layout handles.
        layoutHaveData.setEnableRefresh(false);
        layoutHaveData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadGifts(vipLevel);
            }
        });

        loadVipLevel();
    }

    @Override
    public int getLayoutId() {
        instance = this;
        return R.layout.fm_game_det_gift;
    }

    public void loadVipLevel() {
        // With no stored user, the fetch is skipped and level 0 is used for both the field and the
        // request.
        if (DatabaseHelper.getLoginUser() != null) {
            fetchUserInfo(DatabaseHelper.getLoginUser().id);
        } else {
            vipLevel = 0;
            loadGifts(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        // The field is cleared only if it still points here, so destroying an older fragment does
        // not wipe the reference to a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onLogin() {
        // Resetting to page 1 makes the next loadGifts clear the accumulated list before the
        // reload.
        page = 1;
        loadVipLevel();
    }

    @Override
    public void onLogout() {
        page = 1;
        loadVipLevel();
    }

    public final void fetchUserInfo(String userId) {
        PostRequest<ApiResponse<UserInfoBean>> request = HttpClient.post(ApiUrl.USER_INFO);
        request.tag(this);
        request.params("user_id", userId);
        request.execute(new ResponseCallback2<ApiResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<UserInfoBean>> response) {
                UserInfoBean data = response.body().data;
                vipLevel = data.getVip_level();
                loadGifts(vipLevel);
            }

            @Override
            public void onError(HttpResponse<ApiResponse<UserInfoBean>> response) {
                if (response.getException() != null) {
                    LogUtils.log("请求用户信息失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
                // On failure, gifts still load with level 0, so the list appears even without user
                // info.
                loadGifts(0);
            }
        });
    }

    public final void loadGifts(int vipLevel) {
        // Only the backing list is cleared here; the adapter sees the change when setData runs on
        // a non-empty response.
        if (page == 1) {
            giftList.clear();
        }
        PostRequest<ApiResponse<ArrayList<GameDetGiftBean>>> request = HttpClient.post(ApiUrl.GAME_GIFTS);
        request.tag(this);
        request.params("game_id", GameDetActivity.gameId);
        request.params("page", page + "");
        request.params("limit", "20");
        request.execute(new ResponseCallback2<ApiResponse<ArrayList<GameDetGiftBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<ArrayList<GameDetGiftBean>>> response) {
                ArrayList<GameDetGiftBean> data = response.body().data;
                // The no-data view appears only when nothing has been accumulated. An empty page 3
                // after 40 gifts leaves the list showing.
                if (data == null || data.size() == 0) {
                    if (giftList.size() == 0) {
                        layoutNoData.setVisibility(View.VISIBLE);
                        layoutHaveData.setVisibility(View.GONE);
                    }
                } else {
                    giftList.addAll(data);
                    // Here vipLevel is the method parameter, not the field, so a fallback call
                    // with 0 shows gifts at level 0.
                    adapter.setData(giftList, vipLevel);
                }
                // Both callbacks finish the load-more indicator, so it stops when the response
                // arrives.
                layoutHaveData.finishLoadMore();
            }

            @Override
            public void onError(HttpResponse<ApiResponse<ArrayList<GameDetGiftBean>>> response) {
                if (response.getException() != null) {
                    LogUtils.log("获取游戏详情礼包失败", AppHelper.getErrorMessage(response));
                }
                // Stepping back means the next load-more asks for the same page again.
                if (page > 1) {
                    page--;
                }
                layoutHaveData.finishLoadMore();
            }
        });
    }
}
