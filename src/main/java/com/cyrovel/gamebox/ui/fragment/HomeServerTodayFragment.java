/*
 * Shows the type "1" server-list reply in a grouped adapter inside a pull-to-refresh layout.
 * Unlike the already-open list, this fragment keeps no list of its own: each successful reply
 * replaces the adapter contents through setBeans. The first load, a refresh and both bus events
 * call loadData5. Load-more only closes its footer. An empty or failed reply shows the no-data
 * text instead of the refresh layout.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.ServerTodayGroupAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.ServerTodayBean;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.AppHelper;

public class HomeServerTodayFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;

    public ServerTodayGroupAdapter adapter;

    /**
     * Every writer in this class sets page to 1, so each request asks for the first page.
     */
    public int page = 1;

    @Override
    public void loadData() {
        loadData5();
    }

    public final void loadData5() {
        HttpClient.post(ApiUrl.SERVER_LIST)
                .tag(this)
                .params("page", String.valueOf(page))
                .params("type", "1")
                .execute(new ResponseCallback2<ApiResponse<List<ServerTodayBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<List<ServerTodayBean>>> t) {
                        // Only this reply is checked; nothing is merged, so an empty reply hides
                        // any entries shown before.
                        if (t.body().data.size() > 0) {
                            tvNoData.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.VISIBLE);
                            adapter.setBeans(t.body().data);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<List<ServerTodayBean>>> t) {
                        // Any failure hides the list, even when entries from an earlier load are
                        // on screen.
                        tvNoData.setVisibility(View.VISIBLE);
                        smartRefresh.setVisibility(View.GONE);
                        if (t.getException() != null) {
                            LogUtils.error("获取今日开服数据失败", AppHelper.getErrorMessage(t));
                        }
                    }
                });

        // Closed here instead of in the callbacks, so both indicators end whether the reply
        // succeeds or fails.
        smartRefresh.finishLoadMore(100);
        smartRefresh.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so bus events stop reaching a destroyed
        // fragment.
        BusUtils.unregister(this);
    }

    /**
     * Both bus handlers reset page to 1 and reload.
     */
    @BusUtils.Bus(tag = "TOP_KF_JR_SY")
    public void topSY() {
        page = 1;
        loadData5();
    }

    @BusUtils.Bus(tag = "TOP_KF_JR_H5")
    public void topH5() {
        page = 1;
        loadData5();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_home_server_child;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        BusUtils.register(this);

        //服务器列表
        adapter = new ServerTodayGroupAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getContext()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData5();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No request is made on load-more; the footer is simply closed after 100 ms.
                smartRefresh.finishLoadMore(100);
            }
        });
    }
}
