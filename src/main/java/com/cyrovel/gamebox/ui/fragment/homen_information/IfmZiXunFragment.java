/*
 * Shows a paged list of information items in a RecyclerView wrapped by a SmartRefreshLayout,
 * fetching 20 items of category 2 per page with a POST request. loadData sets up the layout
 * manager, adapter, refresh header, footer and listeners, then requests the page held in the page
 * field, so the views bound in initView must exist before it runs. Pull-to-refresh resets page to
 * 1 and load-more increments it. The response callback either replaces newsList (page 1) or
 * appends to it, then hands the whole list to the adapter.
 */
package com.cyrovel.gamebox.ui.fragment.homen_information;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.AppHelper;

public class IfmZiXunFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;


    /**
     * Holds every item loaded since the last page-1 response; the adapter always receives this
     * whole list, not just the new page.
     */
    public List<InformationBean> newsList = new ArrayList<>();

    public NewsRecyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fm_information;
    }

    @Override
    public void loadData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new NewsRecyAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at 1 makes the success handler clear the list instead of appending,
                // so a refresh never duplicates items.
                page = 1;
                loadNews(page);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request is sent; on failure onError steps it back,
                // so the next load-more retries the same page.
                page++;
                loadNews(page);

            }
        });
        loadNews(page);
    }

    /**
     * One-based page number shared by both listeners and the error path of loadNews.
     */
    public int page = 1;


    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);

    }

    /**
     * The parameter shadows the field, so callbacks test the page this request asked for even if
     * the field changes meanwhile.
     */
    public final void loadNews(final int page) {

        PostRequest request = HttpClient.post(ApiUrl.INFORMATION_LIST).tag(this);
        request.params("category", 2);
        request.params("page", page);
        // Page size is 20; for example, page 3 covers items 41 to 60.
        request.params("limit", 20);

        request.execute(new ResponseCallback2<ApiResponse<List<InformationBean>>>() {

            @Override
            public void onSuccess(HttpResponse<ApiResponse<List<InformationBean>>> response) {
                // Both finishers are called whichever gesture started the request, so neither
                // indicator stays spinning.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                List<InformationBean> newsListTmp = response.body().data;
                // The first page replaces all content, and an empty first page swaps the list for
                // the no-data view.
                if (page == 1) {
                    newsList.clear();
                    if (newsListTmp.size() > 0) {
                        newsList.addAll(newsListTmp);
                        smartRefresh.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                        adapter.setItems(newsList);
                    } else {
                        smartRefresh.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                } else {

                    // An empty later page leaves the list unchanged, and no end-of-data state is
                    // set, so load-more stays enabled.
                    if (newsListTmp.size() > 0) {
                        newsList.addAll(newsListTmp);
                        adapter.setItems(newsList);
                    }
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<List<InformationBean>>> response) {
                // An error on page 1 hides the list and shows the no-data view. A failed load-more
                // page keeps the items on screen and steps the page number back.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (page == 1) {
                    smartRefresh.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                } else {
                    // Writes the field through the outer instance because the parameter shadows
                    // it; a failed load of page 3 sets the field back to 2.
                    IfmZiXunFragment.this.page = page - 1;
                }

                // The log and toast appear only when the response carries an exception.
                if (response.getException() != null) {
                    LogUtils.error("请求用户信息失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }

            }
        });
    }

}
