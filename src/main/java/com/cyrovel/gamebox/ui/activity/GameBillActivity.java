/*
 * Shows the logged-in user's bill list in pages of 20 rows, with a total amount above it and a
 * no-data view when the first page is empty. onCreate binds the views and sets up the
 * SmartRefreshLayout. Pull-down resets the page counter to 1 and pull-up raises it, and both
 * paths, like the initial load, go through requestBills. The page field is state shared by those
 * listeners and the error callback, which lowers it again when a later page fails. Rows build up
 * in bills, and the whole list is handed to the adapter after each change.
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
import com.cyrovel.gamebox.adapter.GameBillRecyAdapter;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.GameBillBean;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.ApiUrl;
import unnamed.DatabaseHelper;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.AppHelper;
import unnamed.ResponseCallback2;

public class GameBillActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.RecyclerView_bill)
    public RecyclerView RecyclerViewBill;
    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.layout_price)
    public LinearLayout layoutPrice;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * Created in onCreate after binding; it receives the whole bills list on every successful load
     * that adds rows.
     */
    public GameBillRecyAdapter adapter;
    /**
     * Number of the last page requested, starting at 1; the refresh listener resets it, load-more
     * raises it and a failed later page lowers it again.
     */
    public int page = 1;
    /**
     * Every row fetched since the last page-1 load, in arrival order; page 1 clears it and later
     * pages append to it.
     */
    public List<GameBillBean.DataBean> bills = new ArrayList<>();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_bill);
        ActivityHelper.init(this);
        // Binding fills the @BindView fields from the layout set just above, so it must come after
        // setContentView and before any of those fields is used below.
        ButterKnife.bind(this);
        adapter = new GameBillRecyAdapter(this);
        RecyclerViewBill.setAdapter(adapter);

        // Load-more is turned on so that pulling up past the last row fires the load-more listener
        // set below.
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(this));
        smartRefresh.setRefreshFooter(new BallPulseFooter(this));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down always restarts from the first page, which makes the success handler
                // clear and refill the list.
                page = 1;
                requestBills(page);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request is sent; if this page fails, onError
                // lowers it, e.g. from 3 back to 2, so the next pull-up asks for page 3 again.
                page++;
                requestBills(page);
            }
        });
        // Initial load with page still 1, so the response takes the replace-and-show path.
        requestBills(page);
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        // Only the back button is routed here by the binding, so any other id falls through with
        // no action.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    // Page 1 replaces the list, later pages are appended to it.
    public final void requestBills(int page) {
        // Each request asks for at most 20 rows of the given page. The callbacks read this
        // parameter, not the field, so a later change to the field does not alter how this
        // response is handled.
        HttpClient.<ApiResponse<GameBillBean>>post(ApiUrl.BILL_URL)
                .tag(this)
                .params("user_id", DatabaseHelper.getLoginUser().id)
                .params("page", page)
                .params("limit", 20)
                .execute(new ResponseCallback2<ApiResponse<GameBillBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<GameBillBean>> response) {
                        // Both indicators are stopped because one callback serves both pull-down
                        // refresh and pull-up load-more, and the code does not record which of
                        // them started the request.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        GameBillBean data = response.body().data;
                        if (page == 1) {
                            bills.clear();
                            if (data.getData().size() > 0) {
                                // The total is shown with a ￥ prefix, so a total of 128 becomes
                                // ￥128; it is updated only when page 1 has rows.
                                tvPrice.setText("￥" + data.getTotal());
                                bills.addAll(data.getData());
                                smartRefresh.setVisibility(View.VISIBLE);
                                layoutNoData.setVisibility(View.GONE);
                                layoutPrice.setVisibility(View.VISIBLE);
                                // The full accumulated list is passed, not just the rows from this
                                // response.
                                adapter.setItems(bills);
                            } else {
                                layoutPrice.setVisibility(View.GONE);
                                smartRefresh.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty later page leaves the list and all views as they were.
                            if (data.getData().size() > 0) {
                                bills.addAll(data.getData());
                                adapter.setItems(bills);
                            }
                        }
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<GameBillBean>> response) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        // An error on page 1 hides the list and the total and shows the no-data
                        // view. A failed load-more keeps the rows and steps the page number back.
                        if (page == 1) {
                            layoutPrice.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.VISIBLE);
                        } else {
                            // Qualified with GameBillActivity.this because the parameter named
                            // page shadows the field inside this method.
                            GameBillActivity.this.page = page - 1;
                        }
                        // A log entry and toast appear only when the failure carries an exception;
                        // other error responses only change the views above.
                        if (response.getException() != null) {
                            LogUtils.log("删除礼包失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }
}
