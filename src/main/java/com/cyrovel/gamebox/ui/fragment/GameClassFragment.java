/*
 * Shows game categories as a row of tabs and a paged list of the games in the selected category,
 * with pull-to-refresh and load-more. loadData sets up the refresh layout and calls loadTabs. Its
 * success callback places the category list after a local "all" tab with id 0, wires tab clicks,
 * and selects tab 0, which starts loadGames. page, selectedTab and listGeneration are shared
 * between the listeners and the request callbacks. gameType is sent as "model" in every request
 * and copied onto every game.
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
import com.cyrovel.gamebox.adapter.ClassGameRecyAdapter;
import com.cyrovel.gamebox.adapter.ClassTabRecyAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.ClassGameBean;
import com.cyrovel.gamebox.bean.ClassTabBean;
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
import unnamed.PostRequest;
import unnamed.AppHelper;
import unnamed.OnTabSelectedListener;

public class GameClassFragment extends BaseFragment {

    @BindView(R.id.recyclerview_tab)
    public RecyclerView recyclerviewTab;
    @BindView(R.id.recyclerview_game)
    public RecyclerView recyclerviewGame;
    @BindView(R.id.layout_no_data)
    public TextView layoutNoData;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;


    public ClassTabRecyAdapter tabAdapter;
    public ClassGameRecyAdapter gameAdapter;
    public List<ClassTabBean> tabList = new ArrayList<>();
    public List<ClassGameBean> gameList = new ArrayList<>();
    /**
     * This is 1-based. A value of 1 means the next load replaces the list, and any higher value
     * appends to it.
     */
    public int page = 1;
    /**
     * Only the tab click listener updates this value; selectTab(0) after tabs load leaves it as it
     * was, and refresh and load-more read it.
     */
    public int selectedTab;
    public int gameType = 0;
    /**
     * Incremented each time a page-1 load starts, and captured by that request's callbacks. If the
     * user taps tab 2 and then tab 3, the counter goes, for example, 6 then 7, so tab 2's late
     * response sees 6 != 7 and is dropped.
     */
    private int listGeneration;

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        // Registration is paired with BusUtils.unregister in onDestroy.
        BusUtils.register(this);
        tabAdapter = new ClassTabRecyAdapter(getActivity());
        recyclerviewTab.setAdapter(tabAdapter);
        gameAdapter = new ClassGameRecyAdapter(getActivity());
        recyclerviewGame.setAdapter(gameAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_game_hot;
    }

    @Override
    public void loadData() {
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadGames(selectedTab);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; onError steps it back if the
                // load fails.
                page++;
                loadGames(selectedTab);
            }
        });
        loadTabs();
    }

    public final void loadTabs() {
        if (tabList.size() > 0) {
            tabList.clear();
            tabAdapter.notifyDataSetChanged();
        }
        //全部分类
        ClassTabBean bean = new ClassTabBean();
        bean.setCategory_id(0);
        bean.setType_name("全部");
        tabList.add(bean);

        PostRequest<ApiResponse<List<ClassTabBean>>> request = HttpClient.post(ApiUrl.GAME_CATEGORIES);
        request.tag(this);
        request.params("model", String.valueOf(gameType));
        request.execute(new ResponseCallback2<ApiResponse<List<ClassTabBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<List<ClassTabBean>>> response) {
                tabList.addAll(response.body().data);
                tabAdapter.setItems(tabList);
                tabAdapter.setListener(new OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(int position) {
                        // selectTab takes the position directly, so updating selectedTab
                        // afterwards does not change which games load.
                        selectTab(position);
                        selectedTab = position;
                    }
                });
                // Selecting tab 0 triggers the first game load, so no games are requested until
                // categories arrive.
                selectTab(0);
            }

            @Override
            public void onError(HttpResponse<ApiResponse<List<ClassTabBean>>> response) {
                if (response.getException() != null) {
                    AppHelper.showToast("获取类别失败：" + AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * Resetting to page 1 makes loadGames clear the list and start a new generation.
     */
    public final void selectTab(int position) {
        tabAdapter.setSelectedPosition(position);
        page = 1;
        loadGames(position);
    }

    /**
     * position indexes tabList and must be within it, including index 0 for the "all" entry.
     */
    public final void loadGames(int position) {
        if (page == 1) {
            listGeneration++;
            gameList.clear();
            gameAdapter.notifyDataSetChanged();
        }

        PostRequest<ApiResponse<ArrayList<ClassGameBean>>> request = HttpClient.post(ApiUrl.CATEGORY_GAMES);
        request.tag(this);
        request.params("category_id", tabList.get(position).getCategory_id());
        request.params("page", String.valueOf(page));
        request.params("model", String.valueOf(gameType));
        // Snapshots of the generation and page at send time let the callbacks recognise whether
        // the response is stale.
        final int generation = listGeneration;
        final int requestPage = page;
        request.execute(new ResponseCallback2<ApiResponse<ArrayList<ClassGameBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<ArrayList<ClassGameBean>>> response) {
                if (generation != listGeneration) {
                    return;
                }
                // An empty result on a later page leaves the current list visible, which acts as
                // the end of the data; the no-data view is only shown when page is 1.
                if (response.body().data!=null&&response.body().data.size() > 0) {
                    smartRefresh.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);
                    List<ClassGameBean> data = response.body().data;
                    for (int i = 0; i < data.size(); i++) {
                        // Each game is stamped with the gameType sent in the request, for the
                        // adapter to use.
                        data.get(i).game_type = gameType;
                    }
                    gameList.addAll(data);
                    gameAdapter.setItems(gameList);
                } else {
                    // This checks the current page field at callback time, not the page the
                    // request was sent with.
                    if (page == 1) {
                        smartRefresh.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<ArrayList<ClassGameBean>>> response) {
                // The page is rolled back only if the response still belongs to the current list
                // and the page has not moved since. If loading page 3 fails, 3 == 3, so page
                // returns to 2 and the next load-more retries page 3. If a refresh happened in
                // between, the generation differs and page stays 1.
                if (generation == listGeneration && requestPage == page && page > 1) {
                    page--;
                }
                if (response.getException() != null) {
                    AppHelper.showToast("获取游戏列表失败：" + AppHelper.getErrorMessage(response));
                }
            }
        });

        // Both indicators are finished right after the request is issued rather than in its
        // callbacks.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }
}
