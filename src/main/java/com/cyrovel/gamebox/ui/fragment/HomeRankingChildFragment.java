/*
 * Shows a paged game ranking for the current rankingType as three highlighted top cards plus a
 * RecyclerView that holds the full list. initView binds the views, wires pull-to-refresh and
 * load-more, and starts the first load. Refresh and the two bus events reset page to 1, while
 * load-more increments it before calling loadRanking. Each response is merged into the shared
 * rankings list, which then drives which cards and list are visible, their icons, names and button
 * styles, and the adapter contents. Clicking a card reads that same list by index to open
 * GameDetActivity, and bus registration made in initView is undone in onDestroy.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.HomeRankingRecyAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.RankingBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;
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
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.ImageOptions;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

/**
 * Each top card is a group of an icon, a name, a button and an enclosing layout, and the suffix
 * one, two or three on those fields matches list index 0, 1 or 2.
 */
public class HomeRankingChildFragment extends BaseFragment {
    /**
     * All bound fields are null until ButterKnife.bind runs at the start of initView, so nothing
     * may touch them earlier.
     */
    @BindView(R.id.img_icon_one)
    public NiceImageView imgIconOne;
    @BindView(R.id.tv_name_one)
    public TextView tvNameOne;
    @BindView(R.id.btn_down_one)
    public TextView btnDownOne;
    @BindView(R.id.ll_layout_top_one)
    public LinearLayout llLayoutTopOne;
    @BindView(R.id.img_icon_two)
    public NiceImageView imgIconTwo;
    @BindView(R.id.tv_name_two)
    public TextView tvNameTwo;
    @BindView(R.id.btn_down_two)
    public TextView btnDownTwo;
    @BindView(R.id.ll_layout_top_two)
    public LinearLayout llLayoutTopTwo;
    @BindView(R.id.img_icon_three)
    public NiceImageView imgIconThree;
    @BindView(R.id.tv_name_three)
    public TextView tvNameThree;
    @BindView(R.id.btn_down_three)
    public TextView btnDownThree;
    @BindView(R.id.ll_layout_top_three)
    public LinearLayout llLayoutTopThree;
    @BindView(R.id.recy_game)
    public RecyclerView recyGame;
    /**
     * Hidden only when the first page comes back empty, and tvNoData is shown in its place; any
     * later non-empty response makes it visible again.
     */
    @BindView(R.id.SmartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;
    @BindView(R.id.img_hg_one)
    public ImageView imgHgOne;
    @BindView(R.id.img_hg_two)
    public ImageView imgHgTwo;
    @BindView(R.id.img_hg_three)
    public ImageView imgHgThree;
    /**
     * Sent as the "type" query parameter on every request; it stays 0 unless setRankingType is
     * called before initView fires the first load.
     */
    public int rankingType;
    /**
     * 1-based page of the most recent request: refresh and bus events reset it to 1, load-more
     * adds 1, and a failed later page subtracts 1 again.
     */
    public int page = 1;

    /**
     * Created in initView, and only handed the list when there are more than three entries.
     */
    public HomeRankingRecyAdapter adapter;
    /**
     * Accumulates entries across pages; the response callback, the adapter and onViewClicked all
     * read this one list by index.
     */
    public List<RankingBean> rankings = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fm_home_ranking_child;
    }

    /**
     * Runs setup in a fixed order: bind views, register for bus events, style and hide the cards,
     * attach the adapter, wire refresh and load-more, then fire the first request.
     */
    @Override
    public void initView(View view) {
        // Must come first, because every later line dereferences bound views.
        ButterKnife.bind(this, view);
        // Makes topSY and topH5 receivable; paired with unregister in onDestroy.
        BusUtils.register(this);
        // Radius 100 is applied to each of the three card icons.
        imgIconOne.setCornerRadius(100);
        imgIconTwo.setCornerRadius(100);
        imgIconThree.setCornerRadius(100);
        // The cards start INVISIBLE, which keeps their space in the layout, and a card is made
        // VISIBLE only when the response has an entry at its index.
        llLayoutTopOne.setVisibility(View.INVISIBLE);
        llLayoutTopTwo.setVisibility(View.INVISIBLE);
        llLayoutTopThree.setVisibility(View.INVISIBLE);
        // The adapter is attached empty, and rows appear only after a response with more than
        // three entries calls setItems.
        adapter = new HomeRankingRecyAdapter(getActivity());
        recyGame.setAdapter(adapter);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getContext()));
        // Resetting to page 1 makes the next response clear the list instead of appending.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadRanking();
            }
        });
        // Adds 1 before the request, so after page 1 the first load-more asks for page 2; if that
        // fails, onError sets page back to 1.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadRanking();
            }
        });
        // The first load always asks for page 1 with whatever rankingType holds at this point.
        loadRanking();
    }


    /**
     * Bus handler that reloads page 1, the same as a pull-to-refresh but without the refresh
     * header gesture.
     */
    @BusUtils.Bus(tag = "TOP_PH_SY")
    public void topSY() {
        page = 1;
        loadRanking();
    }

    /**
     * Second bus tag with identical behavior: page reset to 1 and reload.
     */
    @BusUtils.Bus(tag = "TOP_PH_H5")
    public void topH5() {
        page = 1;
        loadRanking();
    }

    /**
     * Left empty; all loading goes through loadRanking, which initView starts.
     */
    @Override
    public void loadData() {

    }

    /**
     * A change here only affects requests made afterwards, and it does not clear or reload the
     * current list by itself.
     */
    public void setRankingType(int rankingType) {
        this.rankingType = rankingType;
    }

    /**
     * A page-1 response empties the list before adding its entries, so a refresh or a bus reload
     * replaces the ranking rather than appending to it. Later pages keep the list and add to it. For example, page 1
     * with 10 rows gives 10 entries, and page 2 with 10 more gives 20. The top three cards still
     * show indices 0 to 2 from page 1.
     */
    public final void loadRanking() {
        // Captures the page this request asked for, so its callback judges replace-versus-append
        // and rollback by it even if page changes while the request is in flight. Example:
        // load-more sets page 2, then a refresh sets page 1 before the reply; the page-2 reply
        // still sees requestPage 2 and appends.
        final int requestPage = page;
        HttpClient.get(ApiUrl.rankingList)
                .tag(this)
                .params("page", String.valueOf(page))
                .params("type", String.valueOf(rankingType))
                .execute(new ResponseCallback2<ApiResponse<List<RankingBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<List<RankingBean>>> response) {
                        // A page-1 response replaces the list; later pages are appended to it. Every
                        // branch below reads the accumulated list, not just this page.
                        if (requestPage == 1) {
                            rankings.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // Adds this response's data to whatever the list already holds, so the
                        // size checked below is the running total, not this page's count.
                        rankings.addAll(response.body().data);
                        // This step only ever shows the layout; hiding it is left to the empty
                        // case in the switch below.
                        if (!rankings.isEmpty()) {
                            smartRefresh.setVisibility(View.VISIBLE);
                            tvNoData.setVisibility(View.GONE);
                        }
                        // The label for all three buttons is chosen by app type, even for cards
                        // that remain invisible.
                        if (AppConfig.appType == 1) {
                            btnDownOne.setText("下载游戏");
                            btnDownTwo.setText("下载游戏");
                            btnDownThree.setText("下载游戏");
                        } else {
                            btnDownOne.setText("去玩");
                            btnDownTwo.setText("去玩");
                            btnDownThree.setText("去玩");
                        }
                        // With three or fewer entries everything fits in the cards, so the list is
                        // hidden and the adapter is not updated in this branch.
                        if (rankings.size() <= 3) {
                            recyGame.setVisibility(View.GONE);
                            // Each case fills the cards for the indices that exist and makes the
                            // rest INVISIBLE, so a shrinking page-1 result hides cards left over
                            // from a longer earlier list.
                            switch (rankings.size()) {
                                case 0:
                                    // An empty first page hides the whole refresh layout and shows
                                    // the no-data text. A later response with data shows
                                    // smartRefresh again. An
                                    // empty later page cannot reach this case, because earlier
                                    // entries are still in the list.
                                    smartRefresh.setVisibility(View.GONE);
                                    tvNoData.setVisibility(View.VISIBLE);
                                    break;
                                // One entry: only the first card is filled and shown.
                                case 1:
                                    llLayoutTopOne.setVisibility(View.VISIBLE);
                                    llLayoutTopTwo.setVisibility(View.INVISIBLE);
                                    llLayoutTopThree.setVisibility(View.INVISIBLE);
                                    // Icons load through Glide with the application context and
                                    // the shared options from ImageOptions.
                                    Glide.with(AppHelper.app).load(rankings.get(0).getIcon())
                                            .apply(ImageOptions.getInstance().getOptions())
                                            .into(imgIconOne);
                                    tvNameOne.setText(rankings.get(0).getGame_name());
                                    // For appType 1, a down_status of 1 gives blue text with the
                                    // normal background and any other value gives gray text with
                                    // the gray background; every other app type gets the blue
                                    // style regardless of down_status.
                                    if (AppConfig.appType == 1) {
                                        if (rankings.get(0).getDown_status() == 1) {
                                            //能下载
                                            btnDownOne.setTextColor(Color.parseColor("#2089FE"));
                                            btnDownOne.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                        } else {
                                            btnDownOne.setTextColor(Color.parseColor("#999999"));
                                            btnDownOne.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_hui_bg));
                                        }
                                    } else {
                                        btnDownOne.setTextColor(Color.parseColor("#2089FE"));
                                        btnDownOne.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                    }
                                    break;
                                // Two entries: cards one and two are filled and shown, and card
                                // three stays INVISIBLE.
                                case 2:
                                    llLayoutTopOne.setVisibility(View.VISIBLE);
                                    llLayoutTopTwo.setVisibility(View.VISIBLE);
                                    llLayoutTopThree.setVisibility(View.INVISIBLE);
                                    Glide.with(AppHelper.app).load(rankings.get(0).getIcon())
                                            .apply(ImageOptions.getInstance().getOptions())
                                            .into(imgIconOne);
                                    tvNameOne.setText(rankings.get(0).getGame_name());
                                    if (AppConfig.appType == 1) {
                                        if (rankings.get(0).getDown_status() == 1) {
                                            //能下载
                                            btnDownOne.setTextColor(Color.parseColor("#2089FE"));
                                            btnDownOne.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                        } else {
                                            btnDownOne.setTextColor(Color.parseColor("#999999"));
                                            btnDownOne.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_hui_bg));
                                        }
                                    } else {
                                        btnDownOne.setTextColor(Color.parseColor("#2089FE"));
                                        btnDownOne.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                    }
                                    Glide.with(AppHelper.app).load(rankings.get(1).getIcon())
                                            .apply(ImageOptions.getInstance().getOptions())
                                            .into(imgIconTwo);
                                    tvNameTwo.setText(rankings.get(1).getGame_name());
                                    if (AppConfig.appType == 1) {
                                        if (rankings.get(1).getDown_status() == 1) {
                                            //能下载
                                            btnDownTwo.setTextColor(Color.parseColor("#2089FE"));
                                            btnDownTwo.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                        } else {
                                            btnDownTwo.setTextColor(Color.parseColor("#999999"));
                                            btnDownTwo.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_hui_bg));
                                        }
                                    } else {
                                        btnDownTwo.setTextColor(Color.parseColor("#2089FE"));
                                        btnDownTwo.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                    }
                                    break;
                                // Three entries: all cards are filled and the RecyclerView stays
                                // hidden, since every entry already has a card.
                                case 3:
                                    llLayoutTopOne.setVisibility(View.VISIBLE);
                                    llLayoutTopTwo.setVisibility(View.VISIBLE);
                                    llLayoutTopThree.setVisibility(View.VISIBLE);
                                    Glide.with(AppHelper.app).load(rankings.get(0).getIcon())
                                            .apply(ImageOptions.getInstance().getOptions())
                                            .into(imgIconOne);
                                    tvNameOne.setText(rankings.get(0).getGame_name());
                                    if (AppConfig.appType == 1) {
                                        if (rankings.get(0).getDown_status() == 1) {
                                            //能下载
                                            btnDownOne.setTextColor(Color.parseColor("#2089FE"));
                                            btnDownOne.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                        } else {
                                            btnDownOne.setTextColor(Color.parseColor("#999999"));
                                            btnDownOne.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_hui_bg));
                                        }
                                        
                                    } else {
                                        btnDownOne.setTextColor(Color.parseColor("#2089FE"));
                                        btnDownOne.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                    }
                                    Glide.with(AppHelper.app).load(rankings.get(1).getIcon())
                                            .apply(ImageOptions.getInstance().getOptions())
                                            .into(imgIconTwo);
                                    tvNameTwo.setText(rankings.get(1).getGame_name());
                                    if (AppConfig.appType == 1) {
                                        if (rankings.get(1).getDown_status() == 1) {
                                            //能下载
                                            btnDownTwo.setTextColor(Color.parseColor("#2089FE"));
                                            btnDownTwo.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                        } else {
                                            btnDownTwo.setTextColor(Color.parseColor("#999999"));
                                            btnDownTwo.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_hui_bg));
                                        }
                                    } else {
                                        btnDownTwo.setTextColor(Color.parseColor("#2089FE"));
                                        btnDownTwo.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                    }
                                    Glide.with(AppHelper.app).load(rankings.get(2).getIcon())
                                            .apply(ImageOptions.getInstance().getOptions())
                                            .into(imgIconThree);
                                    tvNameThree.setText(rankings.get(2).getGame_name());
                                    if (AppConfig.appType == 1) {
                                        if (rankings.get(2).getDown_status() == 1) {
                                            //能下载
                                            btnDownThree.setTextColor(Color.parseColor("#2089FE"));
                                            btnDownThree.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                        } else {
                                            btnDownThree.setTextColor(Color.parseColor("#999999"));
                                            btnDownThree.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_hui_bg));
                                        }
                                    } else {
                                        btnDownThree.setTextColor(Color.parseColor("#2089FE"));
                                        btnDownThree.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                    }
                                    break;
                            }

                        } else {
                            // More than three entries: all cards and the list are shown. Example:
                            // after pages 1 and 2 with 10 rows each, the cards show indices 0 to 2
                            // and the adapter receives all 20 entries.
                            llLayoutTopOne.setVisibility(View.VISIBLE);
                            llLayoutTopTwo.setVisibility(View.VISIBLE);
                            llLayoutTopThree.setVisibility(View.VISIBLE);
                            recyGame.setVisibility(View.VISIBLE);
                            Glide.with(AppHelper.app).load(rankings.get(0).getIcon())
                                    .apply(ImageOptions.getInstance().getOptions())
                                    .into(imgIconOne);
                            tvNameOne.setText(rankings.get(0).getGame_name());
                            if (AppConfig.appType == 1) {
                                if (rankings.get(0).getDown_status() == 1) {
                                    //能下载
                                    btnDownOne.setTextColor(Color.parseColor("#2089FE"));
                                    btnDownOne.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                } else {
                                    btnDownOne.setTextColor(Color.parseColor("#999999"));
                                    btnDownOne.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_hui_bg));
                                }
                            } else {
                                btnDownOne.setTextColor(Color.parseColor("#2089FE"));
                                btnDownOne.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                            }
                            Glide.with(AppHelper.app).load(rankings.get(1).getIcon())
                                    .apply(ImageOptions.getInstance().getOptions())
                                    .into(imgIconTwo);
                            tvNameTwo.setText(rankings.get(1).getGame_name());
                            if (AppConfig.appType == 1) {
                                if (rankings.get(1).getDown_status() == 1) {
                                    //能下载
                                    btnDownTwo.setTextColor(Color.parseColor("#2089FE"));
                                    btnDownTwo.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                } else {
                                    btnDownTwo.setTextColor(Color.parseColor("#999999"));
                                    btnDownTwo.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_hui_bg));
                                }
                            } else {
                                btnDownTwo.setTextColor(Color.parseColor("#2089FE"));
                                btnDownTwo.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                            }
                            Glide.with(AppHelper.app).load(rankings.get(2).getIcon())
                                    .apply(ImageOptions.getInstance().getOptions())
                                    .into(imgIconThree);
                            tvNameThree.setText(rankings.get(2).getGame_name());
                            if (AppConfig.appType == 1) {
                                if (rankings.get(2).getDown_status() == 1) {
                                    //能下载
                                    btnDownThree.setTextColor(Color.parseColor("#2089FE"));
                                    btnDownThree.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                                } else {
                                    btnDownThree.setTextColor(Color.parseColor("#999999"));
                                    btnDownThree.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_hui_bg));
                                }
                            } else {
                                btnDownThree.setTextColor(Color.parseColor("#2089FE"));
                                btnDownThree.setBackground(getResources().getDrawable(R.drawable.ranking_down_btn_bg));
                            }
                            // Passes the whole accumulated list, including the three entries
                            // already shown on the cards.
                            adapter.setItems(rankings);
                        }
                    }

                    // Failures log only when an exception is attached. The list and cards stay as
                    // they were; a failed load-more steps the page counter back.
                    @Override
                    public void onError(HttpResponse<ApiResponse<List<RankingBean>>> response) {
                        // Rolls back only a failed later page, and only if nothing has moved page
                        // since the request. Example: page 3 fails while page is still 3, so page
                        // becomes 2 and the next load-more asks for 3 again; if a refresh reset
                        // page to 1 meanwhile, it stays 1. A failed page 1 never changes page.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        // A failure without an attached exception is not logged, and either way
                        // the list and the cards stay as they were.
                        if (response.getException() != null) {
                            LogUtils.error("获取排行榜数据失败", AppHelper.getErrorMessage(response));
                        }
                    }
                });
        // These two calls run as soon as execute returns, inside loadRanking rather than in
        // onSuccess or onError, so both the refresh and the load-more indicators are closed after
        // every call, whichever of them started it; load-more finishes after 100 ms.
        smartRefresh.finishLoadMore(100);
        smartRefresh.finishRefresh();
    }

    /**
     * Unregistering here stops bus events from reaching a destroyed fragment; it pairs with
     * register in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * A card only becomes visible when its index exists in rankings, and the handler reads that
     * index straight from the list.
     */
    @OnClick({R.id.ll_layout_top_one, R.id.ll_layout_top_three, R.id.ll_layout_top_two})
    public void onViewClicked(View view) {
        // Each case opens the detail screen with the entry's relation game id as the "game_id"
        // extra, and does nothing when that id is null or empty.
        switch (view.getId()) {
            case R.id.ll_layout_top_one://第一名
                // Index 0 is the first entry of the accumulated list, which after a refresh comes
                // from the new page-1 response.
                if (!TextUtils.isEmpty(rankings.get(0).getRelation_game_id())) {
                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("game_id", rankings.get(0).getRelation_game_id());
                    startActivity(intent);
                }
                break;
            case R.id.ll_layout_top_three://第三名
                // The third card reads index 2, matching the order in which the response callback
                // filled the cards.
                if (!TextUtils.isEmpty(rankings.get(2).getRelation_game_id())) {
                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("game_id", rankings.get(2).getRelation_game_id());
                    startActivity(intent);
                }
                break;
            case R.id.ll_layout_top_two: //第二名
                // The second card reads index 1 and follows the same empty-id check before
                // starting the activity.
                if (!TextUtils.isEmpty(rankings.get(1).getRelation_game_id())) {
                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("game_id", rankings.get(1).getRelation_game_id());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
