/*
 * Shows a paged list of information items for category 5, twenty per request, with pull-to-refresh
 * and load-more. Both gestures move the shared page counter before calling loadPage; refresh
 * resets it to 1 and load-more raises it. loadPage sends the request, and its callbacks stop both
 * spinners, then replace or extend items and pass the list to the adapter. Views bound in initView
 * must exist before loadData runs. onDestroyView lets the superclass finish first, then nulls the
 * views, which the callbacks check before using them.
 */
package com.cyrovel.gamebox.ui.fragment.homen_information;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.NewsRecyAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.InformationBean;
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
import unnamed.PostRequest;
import unnamed.ResponseCallback2;

public class IfmGongLveFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Built in loadData; it receives the same items list each time rows change.
     */
    public NewsRecyAdapter adapter;
    /**
     * Holds rows from every page received so far. A page-1 reply empties it first, so a refresh
     * replaces the list instead of stacking onto it.
     */
    public List<InformationBean> items = new ArrayList<>();

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;

    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;

    @Override
    public int getLayoutId() {
        return R.layout.fm_information;
    }

    @Override
    public void loadData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NewsRecyAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        //刷新
        smartRefresh.setEnableLoadMore(true);    //是否启用上拉加载功能
        smartRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to 1 makes onSuccess take the branch that clears items.
                page = 1;
                loadPage(page);
            }
        });
        //加载更多
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request; a failure that still matches it undoes the
                // step.
                page++;
                loadPage(page);
            }
        });

        loadPage(page);
    }

    @Override
    public void initView(View view) {
        // Keeps the Unbinder so onDestroyView can release the three bound views.
        unbinder = ButterKnife.bind(this, view);

    }

    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Here the superclass runs before the views are unbound.
        super.onDestroyView();
        // Skipped when the handle is already gone, because a repeated unbind would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Holds the last requested page. Inside the callbacks a plain page means loadPage's parameter,
     * while IfmGongLveFragment.this.page is this field.
     */
    public int page = 1;
    public final void loadPage(int page){
        PostRequest postRequest = HttpClient.post(ApiUrl.INFORMATION_LIST);
        postRequest.tag(this);
        postRequest.params("category",5);
        postRequest.params("page",page);
        postRequest.params("limit",20);
        postRequest.execute(new ResponseCallback2<ApiResponse<List<InformationBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<List<InformationBean>>> response) {
                // A null layout means the views were unbound, so the reply is dropped without
                // touching the screen.
                if (smartRefresh == null) {
                    return;
                }
                // Both spinners are stopped, since either gesture may have issued this request.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();

                List<InformationBean> data = response.body().data;
                if (page == 1){
                    items.clear();
                    if (data.size() > 0){
                        items.addAll(data);
                        smartRefresh.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                        adapter.setItems(items);
                    }else {
                        // An empty first page hides the list and shows the no-data text.
                        smartRefresh.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }else {
                    // A later page with no rows changes neither the list nor the counter.
                    if (data.size() > 0){
                        items.addAll(data);
                        adapter.setItems(items);
                    }
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<List<InformationBean>>> response) {
                if (smartRefresh == null) {
                    return;
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();

                // A failure on the first page hides the list; a later page keeps it and steps back.
                if (page == 1) {
                    smartRefresh.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                } else if (IfmGongLveFragment.this.page == page) {
                    IfmGongLveFragment.this.page = page - 1;
                }

                // The error is logged and shown as a toast only when the response holds an
                // exception.
                if (response.getException() != null) {
                    LogUtils.log("请求用户信息失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }
}
