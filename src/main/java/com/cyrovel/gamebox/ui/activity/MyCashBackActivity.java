/*
 * Lists the user's entries from FAN_LI_LIST in a RecyclerView, page by page, and shows the
 * response's total as a ￥ amount. onCreate turns off pull-to-refresh, keeps load-more, and
 * requests the first page. Each load-more increments page before calling loadPage again. loadPage
 * appends each non-empty page to dataList and hands the whole list to the adapter, while a failure
 * rolls page back so the next load-more retries it. When nothing is listed, layoutNoData is shown.
 */
package com.cyrovel.gamebox.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.MyCashBackRecyAdapter;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.FanLiBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

/**
 * 我的返利
 */
public class MyCashBackActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public LinearLayout btnBack;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.layout_bottom)
    public RelativeLayout layoutBottom;
    @BindView(R.id.recyview)
    public RecyclerView recyview;
    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;
    @BindView(R.id.SR_layout)
    public SmartRefreshLayout SRLayout;
    public MyCashBackRecyAdapter adapter;
    /**
     * One-based page number sent with each request; it always names the page most recently asked
     * for.
     */
    public int page = 1;
    /**
     * Accumulates every page received and is never cleared here, so the adapter always gets all
     * rows loaded so far.
     */
    public List<FanLiBean.DataBean> dataList=new ArrayList<>();
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_cashback);
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        adapter=new MyCashBackRecyAdapter(this);
        recyview.setAdapter(adapter);
        SRLayout.setRefreshFooter(new BallPulseFooter(this));
        // Only load-more is enabled, so no path resets page or dataList.
        SRLayout.setEnableRefresh(false);
        SRLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so loadPage sends the next page number; onError
                // undoes this.
                page++;
                loadPage();
            }

        });
        // This first request uses page 1.
        loadPage();
    }
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    //加载分页数据
    public final void loadPage(){
        HttpClient.get(ApiUrl.FAN_LI_LIST).tag(this)
                .params("page",""+page)
                .params("limit","20")
                .execute(new ResponseCallback2<ApiResponse<FanLiBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<FanLiBean>> t) {
                        SRLayout.finishLoadMore();
                        FanLiBean data = t.body().data;
                        // A null data object, a null list or an empty list are all treated as no
                        // more rows.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            dataList.addAll(data.getData());
                            // Passes the accumulated list, not just the new page: after two pages
                            // of 20 rows the adapter receives all 40.
                            adapter.setItems(dataList);
                            // The total is rewritten from each successful non-empty response.
                            tvMoney.setText("￥"+data.getTotal());
                        } else {
                            // If rows are already listed, an empty page means the end was reached,
                            // so a toast says so and the list stays. If nothing is listed, the
                            // empty view appears instead.
                            if (dataList.size() > 0)
                                AppHelper.showToast("已经到底了~");
                            else
                                layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<FanLiBean>> t) {
                        // Ends the load-more footer on failure just as on success.
                        SRLayout.finishLoadMore();
                        // If page 3 fails, page goes back to 2, so the next load-more asks for 3
                        // again. Page 1 is never lowered.
                        if (page > 1)
                            page--;
                        // Shown on an error only when nothing is listed yet.
                        if (dataList.size() == 0)
                            layoutNoData.setVisibility(View.VISIBLE);
                        // Failures without an exception are not logged.
                        if (t.getException() != null)
                            LogUtils.error("失败", AppHelper.getErrorMessage(t));
                    }
                });
    }
}
