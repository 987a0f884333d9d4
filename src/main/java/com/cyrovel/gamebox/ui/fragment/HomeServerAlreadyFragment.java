/*
 * Shows a paged list of server entries fetched with type "2" from the server-list endpoint, inside
 * a pull-to-refresh layout that also loads more. The first load, a pull-to-refresh and either bus
 * event reset page to 1 and call loadData4. Load-more adds 1 to page first. Each successful reply
 * is appended to the shared serverList, and the whole list is handed to the adapter. Whenever that
 * list is still empty, the no-data text takes the place of the refresh layout. loadData4 uses
 * adapter and smartRefresh, so initView must have run before any load.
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
import com.cyrovel.gamebox.adapter.ServerAlreadAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.ServerAlreadyBean;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.AppHelper;

public class HomeServerAlreadyFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;

    /**
     * Holds every entry loaded since the last page-1 reset; this whole list is what the adapter
     * shows.
     */
    public List<ServerAlreadyBean> serverList = new ArrayList<>();
    public ServerAlreadAdapter adapter;

    /**
     * One-based page sent as the "page" parameter. Refresh and bus events set it to 1, load-more
     * adds 1 before requesting, and a failed request above page 1 takes it back down by 1.
     */
    public int page = 1;

    @Override
    public void loadData() {
        loadData4();
    }

    public final void loadData4() {
        // Page 1 is a fresh load, so old entries are dropped and the adapter redrawn empty before
        // the request; the reply then starts the list anew instead of being appended.
        if (page == 1) {
            serverList.clear();
            adapter.notifyDataSetChanged();
        }

        HttpClient.post(ApiUrl.SERVER_LIST)
                .tag(this)
                .params("page", String.valueOf(page))
                .params("type", "2")
                .execute(new ResponseCallback2<ApiResponse<List<ServerAlreadyBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<List<ServerAlreadyBean>>> t) {
                        // Pages accumulate: if page 1 returns 10 entries and page 2 returns 5,
                        // serverList holds 15 and setItems gets all 15.
                        serverList.addAll(t.body().data);

                        // The size counts all loaded pages, so an empty page 2 keeps the earlier
                        // entries on screen.
                        if (serverList.size() > 0) {
                            tvNoData.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.VISIBLE);
                            adapter.setItems(serverList);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<List<ServerAlreadyBean>>> t) {
                        // A failure hides the list only when nothing is listed yet; a failed
                        // load-more steps the page back. The error is only logged when an
                        // exception is present.
                        if (page > 1)
                            page--;
                        if (serverList.size() == 0) {
                            tvNoData.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                        if (t.getException() != null) {
                            LogUtils.error("获取已开服数据失败", AppHelper.getErrorMessage(t));
                        }
                    }
                });

        // These run in loadData4 itself rather than in the callbacks, so the refresh and load-more
        // indicators are closed whatever the reply turns out to be.
        smartRefresh.finishLoadMore(100);
        smartRefresh.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so bus events no longer reach this fragment
        // once it is destroyed.
        BusUtils.unregister(this);
    }

    /**
     * Both bus handlers do the same thing: restart from page 1 and reload.
     */
    @BusUtils.Bus(tag = "TOP_KF_YK_SY")
    public void topSY() {
        page = 1;
        loadData4();
    }

    @BusUtils.Bus(tag = "TOP_KF_YK_H5")
    public void topH5() {
        page = 1;
        loadData4();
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
        adapter = new ServerAlreadAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getContext()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 1, which clears the list before the
                // request.
                page = 1;
                loadData4();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page, which onSuccess appends; if it fails, onError steps page
                // back so the same page is asked for again.
                page = page + 1;
                loadData4();
            }
        });
    }
}
