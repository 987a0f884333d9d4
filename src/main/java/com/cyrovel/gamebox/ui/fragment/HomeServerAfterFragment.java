/*
 * Lists server entries of type 3 from the SERVER_LIST endpoint in a paged, pull-to-refresh
 * RecyclerView. loadData3 requests the current page and appends the results to items, which the
 * adapter shows; page 1 clears the list first. Pull-down and both bus events reset to page 1.
 * Pull-up advances the page, and a failed request steps it back. A no-data label replaces the list
 * whenever items ends up empty.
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
import com.cyrovel.gamebox.adapter.ServerAfterAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.ServerAfterBean;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

public class HomeServerAfterFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    public ServerAfterAdapter adapter;
    public List<ServerAfterBean> items = new ArrayList<>();
    /**
     * One-based page number sent with each request. Example: at page 2, a load-more sets 3. If
     * that request fails, page returns to 2, so the next pull-up asks for 3 again.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fm_home_server_child;
    }

    @Override
    public void loadData() {
        //加载 type 为 3 的数据
        loadData3();
    }

    public final void loadData3() {
        // Clearing before the request empties the shown list for a fresh first page, rather than
        // appending to stale entries.
        if (page == 1) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
        HttpClient.post(ApiUrl.SERVER_LIST)
                .tag(this)
                .params("page", String.valueOf(page))
                .params("type", "3")
                .execute(new ResponseCallback2<ApiResponse<List<ServerAfterBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<List<ServerAfterBean>>> response) {
                        // Results are appended, so items holds every page loaded since the last
                        // page-1 request, and that whole list goes to the adapter.
                        items.addAll(response.body().data);
                        // If the combined list is still empty, for example when page 1 returned
                        // nothing, the list is hidden behind the no-data label.
                        if (items.size() > 0) {
                            tvNoData.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.VISIBLE);
                            adapter.setItems(items);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<List<ServerAfterBean>>> response) {
                        // Undoes the increment from onLoadMore, and page never goes below 1.
                        if (page > 1)
                            page--;
                        // Shown on an error only when nothing is listed yet.
                        if (items.size() == 0) {
                            tvNoData.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                        if (response.getException() != null)
                            LogUtils.error("获取即将开服数据失败", AppHelper.getErrorMessage(response));
                    }
                });
        // Called right after sending rather than in a callback, so the load-more indicator stops
        // after 100 ms and refresh stops at once, whatever the response.
        smartRefresh.finishLoadMore(100);
        smartRefresh.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches BusUtils.register in initView.
        BusUtils.unregister(HomeServerAfterFragment.this);
    }

    /**
     * TOP_KF_JJ_H5 and TOP_KF_JJ_SY both reload from page 1 the same way.
     */
    @BusUtils.Bus(tag = "TOP_KF_JJ_H5")
    public void topH5() {
        page = 1;
        loadData3();
    }
    @BusUtils.Bus(tag = "TOP_KF_JJ_SY")
    public void topSY() {
        page = 1;
        loadData3();
    }

    @Override
    public void initView(View rootView) {
        // Binding comes first because the adapter and listeners below use the bound views. The
        // adapter must also exist before loadData3 calls notifyDataSetChanged.
        ButterKnife.bind(this, rootView);
        //初始化事件监听
        BusUtils.register(this);
        adapter = new ServerAfterAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        smartRefresh.setEnableLoadMore(true);//启用上拉加载
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getContext()));
        //下拉刷新监听
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData3();
            }
        });
        //上拉加载监听
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onError reverts it if the request fails.
                page += 1;
                loadData3();
            }
        });
    }
}
