/*
 * Shows discounted games in a two-column grid with pull-to-refresh. loadDiscounts posts the page
 * number and, on success, passes the returned list to the adapter, or switches to the no-data text
 * when the list is empty. Refreshing and the two bus events TOP_ZK_H5 and TOP_ZK_SY each reset
 * page to 1 and reload. The fragment registers with BusUtils in initView and unregisters in
 * onDestroy, so bus events reach it only between those calls.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.HomeDiscountRecyAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.HomeDiscountBean;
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
import unnamed.PostRequest;
import unnamed.AppHelper;

public class GameDiscountFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;

    public HomeDiscountRecyAdapter adapter;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fm_home_discount;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        BusUtils.register(this);
        adapter = new HomeDiscountRecyAdapter(getActivity());
        // Span count 2 lays the discount items out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getContext()));

        //刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before loading makes every refresh ask for the first page.
                page = 1;
                loadDiscounts();
            }

        });
        //加载更多
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载完成
                smartRefresh.finishLoadMore(100);
            }
        });
    }

    @Override
    public void loadData() {
        loadDiscounts();
    }

    public final void loadDiscounts() {
        PostRequest request = HttpClient.post(ApiUrl.DISCOUNT_LIST).tag(this);
        request.params("page", String.valueOf(page));
        request.execute(new ResponseCallback2<ApiResponse<List<HomeDiscountBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<List<HomeDiscountBean>>> response) {
                // Only this response's list goes to the adapter, not an accumulated one. An empty
                // list hides the refresh layout and shows the no-data text.
                if (response.body().data.size()>0){
                    tvNoData.setVisibility(View.GONE);
                    smartRefresh.setVisibility(View.VISIBLE);
                    adapter.setDiscounts(response.body().data);
                }else {
                    tvNoData.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<List<HomeDiscountBean>>> response) {
                // An error shows the empty-state text only when no earlier load has filled the list.
                if (adapter.getItemCount() == 0) {
                    tvNoData.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);
                }
                if (response.getException() != null) {
                    LogUtils.error("获取折扣列表数据失败", AppHelper.getErrorMessage(response));
                }
            }
        });
        // These run right after execute returns, not inside the callbacks, so closing the refresh
        // header and footer does not depend on the response's outcome. finishLoadMore gets a 100
        // ms delay.
        smartRefresh.finishLoadMore(100);
        smartRefresh.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no further tagged bus events are delivered
        // to this fragment.
        BusUtils.unregister(this);
    }

    /**
     * Runs when a TOP_ZK_H5 event is posted on BusUtils. Like a pull-to-refresh, it resets page
     * and reloads, but it does not animate the refresh header.
     */
    @BusUtils.Bus(tag = "TOP_ZK_H5")
    public void topH5(){
        page=1;
        loadDiscounts();
    }

    /**
     * Identical to topH5 but for TOP_ZK_SY, so both events produce the same first-page reload.
     */
    @BusUtils.Bus(tag = "TOP_ZK_SY")
    public void topSY(){
        page=1;
        loadDiscounts();
    }
}
