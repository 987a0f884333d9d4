/*
 * Shows a game's news articles in a paged list that grows as the user scrolls. loadData starts the
 * first request, and the load-more listener bumps page and requests the next one. Each success
 * appends to newsList, and the adapter is then given the whole list. The game is read from the
 * static GameDetActivity.gameId, so that field must be set before loading.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.GameDetNewsRecyAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.GameDeiNewsBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ApiResponse;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.AppHelper;

public class GameDetNewsFragment extends BaseFragment {
    @BindView(R.id.RecyclerView_news)
    public RecyclerView RecyclerViewNews;
    @BindView(R.id.layout_have_data)
    public SmartRefreshLayout layoutHaveData;
    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;

    /**
     * Page number sent to the server, starting at 1; stepped back when a load-more request fails.
     */
    public int page = 1;
    public GameDetNewsRecyAdapter adapter;
    public ArrayList<GameDeiNewsBean> newsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fm_game_det_news;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        adapter = new GameDetNewsRecyAdapter(getActivity());
        RecyclerViewNews.setAdapter(adapter);
        layoutHaveData.setRefreshFooter(new BallPulseFooter(getActivity()));
        // Pull-to-refresh is off, so the footer's load-more is the only way to fetch further
        // pages.
        layoutHaveData.setEnableRefresh(false);
        layoutHaveData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadNews();
            }
        });
    }

    @Override
    public void loadData() {
        loadNews();
    }


    /**
     * Posts game_id, page and a fixed limit of 20 as string parameters, tagged with this fragment.
     */
    public final void loadNews() {
        PostRequest request = HttpClient.post(ApiUrl.GAME_NEWS).tag(this);
        request.params("game_id", GameDetActivity.gameId);
        request.params("page", page+"");
        request.params("limit", 20+"");
        request.execute(new ResponseCallback2<ApiResponse<ArrayList<GameDeiNewsBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<ArrayList<GameDeiNewsBean>>> response) {
                ArrayList<GameDeiNewsBean> list = response.body().data;
                // A non-empty page is appended, and the adapter receives the full accumulated
                // list. For example, pages 1 and 2 of 20 items each give it 40 items.
                if (list != null && list.size() != 0) {
                    newsList.addAll(list);
                    adapter.setItems(newsList);
                } else if (newsList.size() == 0) {
                    // Reached for a null or empty page. The no-data text replaces the list only if
                    // nothing was loaded before, so an empty later page leaves the existing list
                    // visible.
                    layoutNoData.setVisibility(View.VISIBLE);
                    layoutHaveData.setVisibility(View.GONE);
                }
                // Called on both the success and the error path, so the footer stops loading
                // whichever way the request ends.
                layoutHaveData.finishLoadMore();
            }

            @Override
            public void onError(HttpResponse<ApiResponse<ArrayList<GameDeiNewsBean>>> response) {
                if (response.getException() != null) {
                    LogUtils.error("游戏资讯失败", AppHelper.getErrorMessage(response));
                }
                // Example: a failed request for page 3 sets page back to 2, so the next load-more
                // asks for page 3 again. The guard keeps page from dropping below 1.
                if (page > 1) {
                    page--;
                }
                layoutHaveData.finishLoadMore();
            }
        });
    }
}
