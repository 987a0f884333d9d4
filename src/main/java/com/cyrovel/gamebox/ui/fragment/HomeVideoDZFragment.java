/*
 * Shows a paged two-column grid of videos fetched from the LIKED_VIDEO_LIST endpoint, with
 * pull-to-refresh, load-more and a no-data view. The `page` field is the shared cursor: `refresh`,
 * the refresh gesture, `lazyLoad` and `reload` set it back to 1, and the load-more gesture
 * increments it; each path then calls `loadVideos`. `loadVideos` posts one request whose callbacks
 * fold the reply into `videoList`, hand that list to the adapter and switch between the grid and
 * the no-data layout. Both event buses are registered in `initView` and unregistered in
 * `onDestroy`.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.VideoDZRecyAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.VideoBean;
import com.cyrovel.gamebox.ui.activity.VideoDZDetActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.EventBusHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.LogoutListener;
import unnamed.OnVideoItemClickListener;
import unnamed.PostRequest;
import unnamed.ResponseCallback2;
import unnamed.AppHelper;

/**
 * 点赞视频
 */
public class HomeVideoDZFragment extends BaseFragment implements LogoutListener {

    /**
     * Bound in `initView` and set back to null when the view is unbound, so the request callbacks
     * test `smartRefresh` for null to detect that the view has gone.
     */
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.layout_no_data)
    public LinearLayout layoutNoData;

    public VideoDZRecyAdapter adapter;
    /**
     * The one accumulating list: each successful reply appends to it, and the same instance is
     * given to the adapter and passed whole to the detail screen.
     */
    public List<VideoBean> videoList = new ArrayList<>();
    /**
     * 1-based number of the page most recently requested; `onError` may step it back by one after
     * a failed load-more.
     */
    public int page = 1;

    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset mean `unbind` runs at most once per bind, because the binding's
        // `unbind` throws `IllegalStateException` on a second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Runs when something posts the tag "REFRESH_VIEDOS_DZ" on `BusUtils`, and starts again from
     * page 1.
     */
    @BusUtils.Bus(tag = "REFRESH_VIEDOS_DZ")
    public void refresh() {
        page = 1;
        loadVideos(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_video_dz;
    }

    @Override
    public void initView(View view) {
        // Binding must come first, because every step below reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        BusUtils.register(this);

        EventBusHelper.getInstance().register(this);

        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new VideoDZRecyAdapter(getActivity());
        recyclerview.setAdapter(adapter);

        // Starts the first page load before the refresh header, footer and listeners below are set
        // up.
        loadVideos(page);

        smartRefresh.setEnableLoadMore(true);
        MaterialHeader header = new MaterialHeader(getContext());
        smartRefresh.setRefreshHeader(header);
        BallPulseFooter footer = new BallPulseFooter(getContext());
        smartRefresh.setRefreshFooter(footer);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadVideos(page);
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves forward before the request is sent; if the load fails,
                // `onError` moves it back.
                page = page + 1;
                loadVideos(page);
            }
        });

    }

    /**
     * Loads one page of liked videos. Page 1 empties the list when its reply arrives. The
     * parameter shadows the field, so the callbacks below see this request's page, not a later
     * value.
     */
    public final void loadVideos(int page) {
        PostRequest request = HttpClient.post(ApiUrl.LIKED_VIDEO_LIST).tag(this);
        request.params("page", String.valueOf(page));
        request.execute(new ResponseCallback2<ApiResponse<List<VideoBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<List<VideoBean>>> response) {
                // A reply that arrives after `onDestroyView` is dropped, because the bound views
                // are null by then.
                if (smartRefresh == null) {
                    return;
                }
                // The old items are cleared only when the page-1 reply arrives, so they stay on
                // screen until then.
                if (page == 1) {
                    videoList.clear();
                }
                // Both spinners are stopped because this callback does not know whether a refresh
                // or a load-more started the request.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();

                // Shows the grid again in case an earlier empty or failed page 1 had hidden it.
                smartRefresh.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);

                if (response.body().data != null && response.body().data.size() > 0) {
                    videoList.addAll(response.body().data);

                    // Adapter updates are not allowed while RecyclerView is computing a layout, so
                    // `setBeans` is deferred to the next main-thread turn.
                    if (recyclerview.isComputingLayout()) {
                        recyclerview.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setBeans(videoList);
                            }
                        });
                    } else {
                        adapter.setBeans(videoList);
                    }

                    // The detail screen receives this request's page, the tapped position and the
                    // whole list; the cast relies on `videoList` being an `ArrayList`.
                    adapter.setListener(new OnVideoItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(getActivity(), VideoDZDetActivity.class);
                            intent.putExtra("page", page);
                            intent.putExtra("selected_pos", position);
                            intent.putExtra("list_data", (Serializable) videoList);
                            startActivity(intent);
                        }
                    });

                } else {
                    // An empty later page only stops the footer: the list and the grid stay as
                    // they are, and `page` keeps its incremented value.
                    if (page == 1) {
                        smartRefresh.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<List<VideoBean>>> response) {
                if (smartRefresh == null) {
                    return;
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();

                // A failure on page 1 replaces the list with the no-data view; a failed load-more
                // keeps the list and steps the page back.
                if (page == 1) {
                    smartRefresh.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                } else if (HomeVideoDZFragment.this.page == page) {
                    HomeVideoDZFragment.this.page = page - 1;
                }

                // The error is logged only when the response carries an exception.
                if (response.getException() != null) {
                    LogUtils.log("获取点赞视频列表失败", AppHelper.getErrorMessage(response));
                }
            }

        });

    }

    @Override
    public void lazyLoad() {
        page = 1;
        loadVideos(page);
    }

    /**
     * Nothing is loaded here; `initView`, `lazyLoad`, `reload` and the refresh paths do the
     * loading.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void reload() {
        page = 1;
        loadVideos(page);
    }

}
