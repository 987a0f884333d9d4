/*
 * Lists the servers opening for a game, page by page, in the same flow as the news list. loadData
 * creates the adapter and fetches page 1, scrolling to the end triggers the next page, and results
 * accumulate in serverList. Because the adapter is created only in loadData, loadData has to run
 * before any load-more response is handled. The game id is read from GameDetActivity.gameId.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.GameDetOpenRecyAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.GameDetServerBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.AppHelper;

public class GameDetOpenFragment extends BaseFragment {
    @BindView(R.id.RecyclerView_open)
    public RecyclerView RecyclerViewOpen;
    @BindView(R.id.layout_have_data)
    public SmartRefreshLayout layoutHaveData;
    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;
    public GameDetOpenRecyAdapter adapter;
    public ArrayList<GameDetServerBean> serverList = new ArrayList<>();
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fm_game_det_open;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        layoutHaveData.setRefreshFooter(new BallPulseFooter(getActivity()));
        // Refresh is disabled, leaving the footer's load-more as the only trigger for further
        // pages.
        layoutHaveData.setEnableRefresh(false);
        layoutHaveData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadServers();
            }
        });
    }

    @Override
    public void loadData() {
        // A second loadData call would build a new adapter while serverList still holds the
        // earlier items, because serverList is never cleared here.
        adapter = new GameDetOpenRecyAdapter(getActivity());
        RecyclerViewOpen.setAdapter(adapter);
        loadServers();
    }

    public final void loadServers() {
        PostRequest request = HttpClient.post(ApiUrl.GAME_OPEN_SERVERS).tag(this);
        request.params("game_id", GameDetActivity.gameId);
        request.params("page", page + "");
        request.params("limit", 20 + "");
        request.execute(new ResponseCallback2<ApiResponse<ArrayList<GameDetServerBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<ArrayList<GameDetServerBean>>> response) {
                ArrayList<GameDetServerBean> list = response.body().data;
                // New items are appended, and the whole accumulated serverList goes to the
                // adapter. A null or empty page shows the no-data text only while serverList is
                // still empty.
                if (list != null && list.size() != 0) {
                    serverList.addAll(list);
                    adapter.setServers(serverList);
                } else if (serverList.size() == 0) {
                    layoutNoData.setVisibility(View.VISIBLE);
                    layoutHaveData.setVisibility(View.GONE);
                }
                layoutHaveData.finishLoadMore();
            }

            @Override
            public void onError(HttpResponse<ApiResponse<ArrayList<GameDetServerBean>>> response) {
                if (response.getException() != null) {
                    LogUtils.error("游戏详情开服失败", AppHelper.getErrorMessage(response));
                }
                // Undoes the increment made by the load-more listener. For example, a failed page
                // 2 returns page to 1, so the next scroll retries page 2.
                if (page > 1) {
                    page--;
                }
                // The footer is finished on errors too, so it stops spinning after a failed load.
                layoutHaveData.finishLoadMore();
            }
        });
    }
}
