/*
 * Shows a paged message list that grows through load-more only, since pull-to-refresh is disabled.
 * onCreate sets up the refresh layout and the adapter, then requests page 1. Each load-more raises
 * page and requests again. A successful response appends its items to msgList and hands the whole
 * list to the adapter. An empty first response swaps the list for the no-data view, and an empty
 * later response shows an end-of-list toast.
 */
package com.cyrovel.gamebox.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import com.cyrovel.gamebox.adapter.MyMsgRecyAdapter;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.MyMsgBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

public class MyMsgActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.recyview)
    public RecyclerView recyview;
    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;
    @BindView(R.id.SR_layout)
    public SmartRefreshLayout SRLayout;

    /**
     * One-based page number, sent with a limit of 20 per request. onLoadMore raises it before
     * fetching, and onError lowers it again after a failure.
     */
    public int page = 1;

    public MyMsgRecyAdapter adapter;

    public ArrayList<MyMsgBean> msgList = new ArrayList<>();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_msg);
        ButterKnife.bind(this);
        ActivityHelper.init(this);

        layoutNoData.setVisibility(View.GONE);
        SRLayout.setVisibility(View.VISIBLE);
        SRLayout.setRefreshFooter(new BallPulseFooter(MyMsgActivity.this));
        // Only the footer's load-more gesture stays active, so the list never reloads from page 1
        // while this activity lives.
        SRLayout.setEnableRefresh(false);

        SRLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the fetch asks for the next page. A failure
                // is rolled back in onError.
                page++;
                fetchMessages();
            }
        });

        adapter = new MyMsgRecyAdapter(MyMsgActivity.this);
        recyview.setAdapter(adapter);
        fetchMessages();
    }

    public final void fetchMessages() {
        HttpClient.<ApiResponse<ArrayList<MyMsgBean>>>post(ApiUrl.MY_MSG)
                .tag(MyMsgActivity.this)
                .params("page", "" + page)
                .params("limit", "20")
                .execute(new ResponseCallback2<ApiResponse<ArrayList<MyMsgBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<ArrayList<MyMsgBean>>> response) {
                        // Called first on every response so the footer never stays in its loading
                        // state, whatever branch follows.
                        SRLayout.finishLoadMore();
                        ArrayList<MyMsgBean> cloudGameDataList = response.body().data;
                        // A null list and an empty list get the same handling. In both cases page
                        // keeps its raised value, so after an empty page 2 the next load-more asks
                        // for page 3.
                        if (cloudGameDataList == null) {
                            if (msgList.size() == 0) {
                                layoutNoData.setVisibility(View.VISIBLE);
                                SRLayout.setVisibility(View.GONE);
                            } else {
                                AppHelper.showToast("已经到底了~");
                            }
                        } else {
                            if (cloudGameDataList.size() == 0) {
                                if (msgList.size() == 0) {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                    SRLayout.setVisibility(View.GONE);
                                } else {
                                    AppHelper.showToast("已经到底了~");
                                }
                            } else {
                                // The accumulated list is passed to setItems on each success, so
                                // the adapter receives every page loaded so far, not just the new
                                // items.
                                msgList.addAll(cloudGameDataList);
                                adapter.setItems(msgList);
                            }
                        }
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<ArrayList<MyMsgBean>>> response) {
                        SRLayout.finishLoadMore();
                        // Example: a failed request for page 3 sets page back to 2, so the next
                        // load-more asks for page 3 again. Page 1 is never lowered, so it cannot
                        // reach 0.
                        if (page > 1)
                            page--;
                        // A failed request logs only when there is an exception. The list and the
                        // empty view stay unchanged.
                        if (response.getException() != null) {
                            LogUtils.error("获取消息失败", AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
