/*
 * Fills a game home screen with a slide banner, a scrolling notice bar and several game and
 * article lists, all built from one home-data response. loadData2 posts the current model value to
 * the home-data endpoint, and its success callback decides for each section whether to show the
 * list or its empty-text view. onVisible draws the same sections from the cached
 * AppConfig.homeData when that cache belongs to this model, and otherwise calls loadData2.
 * Pull-to-refresh, logout and three bus events all lead back to loadData2, and the bus
 * registrations made in initView are undone in onDestroy.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.GameNewsRecyAdapter;
import com.cyrovel.gamebox.adapter.GameRenqiRecyAdapter;
import com.cyrovel.gamebox.adapter.GameTuijianRecyAdapter;
import com.cyrovel.gamebox.adapter.GameXinYouRecyAdapter;
import com.cyrovel.gamebox.adapter.HomeH5RecommendAdapter;
import com.cyrovel.gamebox.adapter.HomeLatelyAdapter;
import com.cyrovel.gamebox.adapter.pager.ImageAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.HomeDataBean;
import com.cyrovel.gamebox.ui.activity.NewsActivity;
import com.cyrovel.gamebox.ui.activity.NewsDetailActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.EventBusHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.LogoutListener;
import unnamed.ResponseCallback2;

/**
 * Implements LogoutListener so that a logout triggers a fresh home-data request, since the
 * response may differ per user.
 */
public class GameRecommendFragment extends BaseFragment implements LogoutListener {

    @BindView(R.id.recyclerView_lately)
    public RecyclerView recyclerViewLately;
    @BindView(R.id.RecyclerView_tuijian)
    public RecyclerView RecyclerViewTuijian;
    @BindView(R.id.RecyclerView_renqi)
    public RecyclerView RecyclerViewRenqi;
    @BindView(R.id.RecyclerView_newGame)
    public RecyclerView RecyclerViewNewGame;
    @BindView(R.id.RecyclerView_news)
    public RecyclerView RecyclerViewNews;

    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    @BindView(R.id.layout_lately)
    public LinearLayout layoutLately;
    @BindView(R.id.layout_h5_recommend)
    public RelativeLayout layoutH5Recommend;
    @BindView(R.id.recyclerView_h5_recommend)
    public RecyclerView recyclerH5Recommend;
    @BindView(R.id.layout_tuijian)
    public RelativeLayout layoutTuijian;
    @BindView(R.id.layout_no_tuijian)
    public TextView layoutNoTuijian;
    @BindView(R.id.layout_no_renqi)
    public TextView layoutNoRenqi;
    @BindView(R.id.layout_no_gongGao)
    public TextView layoutNoGongGao;
    @BindView(R.id.layout_no_newGame)
    public TextView layoutNoNewGame;
    @BindView(R.id.game_SmartRefresh)
    public SmartRefreshLayout gameSmartRefresh;
    @BindView(R.id.btn_news_more)
    public RelativeLayout btnNewsMore;
    @BindView(R.id.btn_renqi_more)
    public RelativeLayout btnRenqiMore;
    @BindView(R.id.btn_newGame_more)
    public RelativeLayout btnNewGameMore;
    /**
     * These four adapters are created once in initView and then only refilled, so each later load
     * replaces their data rather than their instance.
     */
    private GameTuijianRecyAdapter tuijianAdapter;
    private GameRenqiRecyAdapter renqiAdapter;
    private GameXinYouRecyAdapter newGameAdapter;
    private GameNewsRecyAdapter newsAdapter;

    private HomeLatelyAdapter latelyAdapter;//最近在玩适配器
    private HomeH5RecommendAdapter h5RecommendAdapter;//推荐H5适配器

    @BindView(R.id.home_banner)
    public Banner homeBanner;
    @BindView(R.id.ll_home_store_marquee)
    public LinearLayout llHomeStoreMarquee;
    @BindView(R.id.marqueeView)
    public MarqueeView marqueeView;

    /**
     * Holds the notice titles shown in the marquee; it is filled only while empty, so the first
     * set of titles loaded stays for the fragment's lifetime.
     */
    private List<String> gonggaoTitles = new ArrayList<>();
    /**
     * Sent as the "model" request parameter and compared with AppConfig.homeDataModel to decide
     * whether the cache fits; in loadData2 a value of 1 picks the tuijian block over the
     * recent-play and H5 sections.
     */
    public int model = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fm_game_recommend;
    }

    @Override
    public void initView(View rootView) {
        // Views must be bound before anything below touches them, since every later line
        // dereferences a bound field.
        ButterKnife.bind(this, rootView);
        // Both bus registrations are undone in onDestroy; the BusUtils one is what delivers the
        // FINISH_H5_GAME, TOP_TJ_H5 and TOP_TJ_SY tags to the methods further down.
        BusUtils.register(this);
        EventBusHelper.getInstance().register(this);
        // These sections stay hidden until a data fill decides whether they have content.
        layoutTuijian.setVisibility(View.GONE);
        layoutLately.setVisibility(View.GONE);
        layoutH5Recommend.setVisibility(View.GONE);
        llHomeStoreMarquee.setVisibility(View.GONE);

        // Only pull-to-refresh is used, and each pull reloads the whole screen through loadData2.
        gameSmartRefresh.setEnableLoadMore(false);
        gameSmartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        gameSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData2();
            }
        });

        // Until the first successful response the no-data text shows and the whole scrolling
        // content is hidden; only onSuccess or the cached path of onVisible swaps these two.
        tv_no_data.setVisibility(View.VISIBLE);
        gameSmartRefresh.setVisibility(View.GONE);
        // Each list gets its adapter here with no data, so later fills only need to push items
        // into it.
        tuijianAdapter = new GameTuijianRecyAdapter(getActivity());
        RecyclerViewTuijian.setAdapter(tuijianAdapter);
        renqiAdapter = new GameRenqiRecyAdapter(getActivity());
        RecyclerViewRenqi.setAdapter(renqiAdapter);
        newGameAdapter = new GameXinYouRecyAdapter(getActivity());
        RecyclerViewNewGame.setAdapter(newGameAdapter);
        newsAdapter = new GameNewsRecyAdapter(getActivity());
        RecyclerViewNews.setAdapter(newsAdapter);
    }

    @Override
    public void onLogout() {
        // Reloads after logout so the sections reflect the logged-out state.
        loadData2();
    }

    @Override
    public void onVisible() {
        // Use the cached home data when it belongs to this model, otherwise request it
        if (AppConfig.homeData == null|| AppConfig.homeDataModel !=model) {
            loadData2();
            return;
        }
        // Cached path: the cache matches this model, so content is drawn without a network call.
        tv_no_data.setVisibility(View.GONE);
        gameSmartRefresh.setVisibility(View.VISIBLE);
        //先填充数据
        List<HomeDataBean.AdvBean.SlideBean> slide = AppConfig.homeData.getAdv().getSlide();
        // An empty or missing slide list gets one slide with empty data, so the banner always has
        // at least one page to show.
        if (slide == null || slide.size() == 0) {
            if (slide == null) {
                slide = new ArrayList<>();
            }
            HomeDataBean.AdvBean.SlideBean sd = new HomeDataBean.AdvBean.SlideBean();
            sd.setData("");
            slide.add(sd);
        }
        // Loops pages every 1500 ms, with the same setup as in onSuccess.
        homeBanner.setAdapter(new ImageAdapter(slide, getActivity()));
        homeBanner.setLoopTime(1500);
        homeBanner.start();
        // Marks the banner as having an adapter, so onStart and onStop may start and stop it.
        loaded = true;

        // Titles are copied in list order, so a marquee position also indexes the matching notice
        // in getGonggao.
        if (gonggaoTitles != null && gonggaoTitles.size() == 0 && AppConfig.homeData.getGonggao().size() > 0) {
            for (int i = 0; i < AppConfig.homeData.getGonggao().size(); i++) {
                gonggaoTitles.add(AppConfig.homeData.getGonggao().get(i).getPost_title());
            }
            marqueeView.startWithList(gonggaoTitles);
            marqueeView.startWithList(gonggaoTitles, R.anim.anim_bottom_in, R.anim.anim_top_out);
            llHomeStoreMarquee.setVisibility(View.VISIBLE);
            marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    // Opens the notice at the clicked position, read from AppConfig.homeData at
                    // click time.
                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                    intent.putExtra("article_id", AppConfig.homeData.getGonggao().get(position).getArticle_id());
                    startActivity(intent);
                }
            });
        }
        // appType 1 shows the tuijian block; any other value shows recent-play and H5 recommend
        // instead.
        if (AppConfig.appType == 1) {
            layoutTuijian.setVisibility(View.VISIBLE);
            if (AppConfig.homeData!=null && AppConfig.homeData.getRecommend() != null && AppConfig.homeData.getRecommend().size() > 0) {
                tuijianAdapter.setRecommendations(AppConfig.homeData.getRecommend());
            } else {
                RecyclerViewTuijian.setVisibility(View.GONE);
                layoutNoTuijian.setVisibility(View.VISIBLE);
            }
        } else {
            layoutTuijian.setVisibility(View.GONE);
            if (AppConfig.homeData.getRecent_play() != null && AppConfig.homeData.getRecent_play().size() > 0) {
                latelyAdapter = new HomeLatelyAdapter(getActivity());
                recyclerViewLately.setAdapter(latelyAdapter);
                latelyAdapter.setItems(AppConfig.homeData.getRecent_play());
                layoutLately.setVisibility(View.VISIBLE);
            } else {
                layoutLately.setVisibility(View.GONE);
            }
            if (AppConfig.homeData.getRecommend() != null && AppConfig.homeData.getRecommend().size() > 0) {
                h5RecommendAdapter = new HomeH5RecommendAdapter(getActivity());
                recyclerH5Recommend.setAdapter(h5RecommendAdapter);
                h5RecommendAdapter.setRecommendList(AppConfig.homeData.getRecommend());
                layoutH5Recommend.setVisibility(View.VISIBLE);
            } else {
                layoutH5Recommend.setVisibility(View.GONE);
            }
        }

        // With hot games present, the list gets both the hot advert banner and the games.
        if (AppConfig.homeData!=null && AppConfig.homeData.getHot() != null && AppConfig.homeData.getHot().size() > 0) {
            //填充Banner数据
            renqiAdapter.setBanner(AppConfig.homeData.getAdv().getHot());
            //填充HOt数据
            renqiAdapter.setGames(AppConfig.homeData.getHot());
        } else {
            // With no hot games but a hot advert whose data is non-empty, the list keeps just the
            // banner; otherwise the list is hidden and its empty text shown.
            if (AppConfig.homeData!=null && AppConfig.homeData.getAdv() != null && AppConfig.homeData.getAdv().getHot() != null && !TextUtils.isEmpty(AppConfig.homeData.getAdv().getHot().getData())) {
                renqiAdapter.setBanner(AppConfig.homeData.getAdv().getHot());
                renqiAdapter.notifyDataSetChanged();
            } else {
                RecyclerViewRenqi.setVisibility(View.GONE);
                layoutNoRenqi.setVisibility(View.VISIBLE);
            }
        }
        if (AppConfig.homeData!=null && AppConfig.homeData.getNewX() != null && AppConfig.homeData.getNewX().size() > 0) {
            //填充Banner数据
            newGameAdapter.setBanner(AppConfig.homeData.getAdv().getNewX());
            //填充HOt数据
            newGameAdapter.setItems(AppConfig.homeData.getNewX());
        } else {
            // The new-game section follows the same rule as the hot one: games plus banner, a
            // banner alone, or the empty text.
            if (AppConfig.homeData!=null && AppConfig.homeData.getAdv() != null && AppConfig.homeData.getAdv().getNewX() != null && !TextUtils.isEmpty(AppConfig.homeData.getAdv().getNewX().getData())) {
                newGameAdapter.setBanner(AppConfig.homeData.getAdv().getNewX());
                newGameAdapter.notifyDataSetChanged();
            } else {
                RecyclerViewNewGame.setVisibility(View.GONE);
                layoutNoNewGame.setVisibility(View.VISIBLE);
            }
        }
        // The article list feeds the news section, with layoutNoGongGao as its empty text.
        if (AppConfig.homeData != null && AppConfig.homeData.getArticle() != null && AppConfig.homeData.getArticle().size() > 0) {
            newsAdapter.setArticles(AppConfig.homeData.getArticle());
        } else {
            RecyclerViewNews.setVisibility(View.GONE);
            layoutNoGongGao.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from both buses registered in initView, so no bus event reaches this
        // fragment after it is destroyed.
        super.onDestroy();
        BusUtils.unregister(this);
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner is only restarted once a fill has set its adapter; the marquee resumes
        // flipping either way.
        if (loaded)
            homeBanner.start();
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses the banner and the marquee while the fragment is not visible.
        if (loaded)
            homeBanner.stop();
        marqueeView.stopFlipping();
    }

    @OnClick({R.id.btn_renqi_more, R.id.btn_newGame_more, R.id.btn_news_more, R.id.bt_new, R.id.bt_open, R.id.bt_gift})
    public void onViewClicked(View view) {
        // Dispatches by view id; the news button opens the full news list, and the other ids open
        // their target screens.
        switch (view.getId()) {
            case R.id.btn_news_more:
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            case R.id.bt_new:
                startActivity(new Intent(getActivity(),HomeRackingFragment.class));
                break;
            case R.id.bt_open:
                startActivity(new Intent(getActivity(), HomeServerFragment.class));
                break;
            case R.id.bt_gift:
                startActivity(new Intent(getActivity(), GameGiftFragment.class));
                break;
            default:
                break;
        }
    }
    @BusUtils.Bus(tag = "FINISH_H5_GAME")
    public void refresh(){
        // Each bus handler shows the loading dialog first; loadData2 dismisses it in both its
        // success and error callbacks, so the dialog never outlives the request.
        AppHelper.showLoadingDialog(getActivity());
        loadData2();
    }
    @BusUtils.Bus(tag = "TOP_TJ_H5")
    public void topH5() {
        AppHelper.showLoadingDialog(getActivity());
        loadData2();
    }

    @BusUtils.Bus(tag = "TOP_TJ_SY")
    public void topSY() {
        AppHelper.showLoadingDialog(getActivity());
        loadData2();
    }
    private boolean loaded = false;
    /**
     * Fills every section from the response. In each list section, a non-empty list shows its
     * items, a missing list falls back to a banner-only view when the matching advert has data,
     * and otherwise the empty text shows.
     */
    public final void loadData2() {
        // Tags the request with this fragment and posts model as a string, e.g. model 1 is sent as
        // "1".
        HttpClient.post(ApiUrl.HOME_DATA)
                .tag(this)
                .params("model", String.valueOf(model))
                .execute(new ResponseCallback2<ApiResponse<HomeDataBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<HomeDataBean>> response) {
                        // Swaps the no-data text for the content on any successful response, even
                        // when data is null.
                        tv_no_data.setVisibility(View.GONE);
                        gameSmartRefresh.setVisibility(View.VISIBLE);
                        //先填充数据
                        final HomeDataBean data = response.body().data;
                        // The null checks let a null body or advert block fall through to the
                        // one-slide fallback instead of throwing.
                        List<HomeDataBean.AdvBean.SlideBean> slide = data != null && data.getAdv() != null ? data.getAdv().getSlide() : null;
                        if (slide == null || slide.size() == 0) {
                            if (slide == null) {
                                slide = new ArrayList<>();
                            }
                            HomeDataBean.AdvBean.SlideBean sd = new HomeDataBean.AdvBean.SlideBean();
                            sd.setData("");
                            slide.add(sd);
                        }
                        homeBanner.setAdapter(new ImageAdapter(slide, getActivity()));
                        homeBanner.setLoopTime(1500);
                        homeBanner.start();
                        loaded = true;

                        // Loads the notice titles only on the first non-empty notice list; later
                        // responses leave the marquee as it is.
                        if (gonggaoTitles != null && gonggaoTitles.size() == 0 && data != null && data.getGonggao() != null && data.getGonggao().size() > 0) {
                            for (int i = 0; i < data.getGonggao().size(); i++) {
                                gonggaoTitles.add(data.getGonggao().get(i).getPost_title());
                            }
                            marqueeView.startWithList(gonggaoTitles);
                            marqueeView.startWithList(gonggaoTitles, R.anim.anim_bottom_in, R.anim.anim_top_out);
                            llHomeStoreMarquee.setVisibility(View.VISIBLE);
                            marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, TextView textView) {
                                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                                    // Reads the article id from the data object captured by this
                                    // response, so clicks stay matched to the titles added from
                                    // it.
                                    intent.putExtra("article_id", data.getGonggao().get(position).getArticle_id());
                                    startActivity(intent);
                                }
                            });
                        }
                        // Model 1 shows only the tuijian block and hides the recent-play and H5
                        // sections explicitly, because an earlier fill may have shown them.
                        if (model == 1) {
                            layoutTuijian.setVisibility(View.VISIBLE);
                            layoutLately.setVisibility(View.GONE);
                            layoutH5Recommend.setVisibility(View.GONE);
                            if (data != null && data.getRecommend() != null && data.getRecommend().size() > 0) {
                                // Each list and its empty text are set both ways here, since a
                                // previous load may have left them the other way round.
                                RecyclerViewTuijian.setVisibility(View.VISIBLE);
                                layoutNoTuijian.setVisibility(View.GONE);
                                tuijianAdapter.setRecommendations(data.getRecommend());
                            } else {
                                RecyclerViewTuijian.setVisibility(View.GONE);
                                layoutNoTuijian.setVisibility(View.VISIBLE);
                            }
                        } else {
                            layoutTuijian.setVisibility(View.GONE);
                            // For any other model the recent-play and H5 adapters are recreated on
                            // every load and given the new lists.
                            if (data != null && data.getRecent_play() != null && data.getRecent_play().size() > 0) {
                                latelyAdapter = new HomeLatelyAdapter(getActivity());
                                recyclerViewLately.setAdapter(latelyAdapter);
                                latelyAdapter.setItems(data.getRecent_play());
                                layoutLately.setVisibility(View.VISIBLE);
                            } else {
                                layoutLately.setVisibility(View.GONE);
                            }
                            if (data != null && data.getRecommend() != null && data.getRecommend().size() > 0) {
                                h5RecommendAdapter = new HomeH5RecommendAdapter(getActivity());
                                recyclerH5Recommend.setAdapter(h5RecommendAdapter);
                                h5RecommendAdapter.setRecommendList(data.getRecommend());
                                layoutH5Recommend.setVisibility(View.VISIBLE);
                            } else {
                                layoutH5Recommend.setVisibility(View.GONE);
                            }
                        }

                        // Hot games present: the list is shown, and the advert banner is added
                        // only when the advert block holds a hot entry.
                        if (data != null && data.getHot() != null && data.getHot().size() > 0) {
                            RecyclerViewRenqi.setVisibility(View.VISIBLE);
                            layoutNoRenqi.setVisibility(View.GONE);
                            //填充Banner数据
                            if (data.getAdv() != null && data.getAdv().getHot() != null) {
                                renqiAdapter.setBanner(data.getAdv().getHot());
                            }
                            //填充HOt数据
                            renqiAdapter.setGames(data.getHot());
                        } else {
                            // Example: hot games empty but the hot advert has non-empty data, so
                            // the list shows with the banner, and setGames receives the empty or
                            // null hot list.
                            if (data != null && data.getAdv() != null && data.getAdv().getHot() != null && !TextUtils.isEmpty(data.getAdv().getHot().getData())) {
                                RecyclerViewRenqi.setVisibility(View.VISIBLE);
                                layoutNoRenqi.setVisibility(View.GONE);
                                renqiAdapter.setBanner(data.getAdv().getHot());
                                renqiAdapter.setGames(data.getHot());
                                renqiAdapter.notifyDataSetChanged();
                            } else {
                                RecyclerViewRenqi.setVisibility(View.GONE);
                                layoutNoRenqi.setVisibility(View.VISIBLE);
                            }
                        }
                        // Same three-way rule as the hot section, using the new-game list and its
                        // advert.
                        if (data != null && data.getNewX() != null && data.getNewX().size() > 0) {
                            RecyclerViewNewGame.setVisibility(View.VISIBLE);
                            layoutNoNewGame.setVisibility(View.GONE);
                            //填充Banner数据
                            if (data.getAdv() != null && data.getAdv().getNewX() != null) {
                                newGameAdapter.setBanner(data.getAdv().getNewX());
                            }
                            //填充HOt数据
                            newGameAdapter.setItems(data.getNewX());
                        } else {
                            if (data != null && data.getAdv() != null && data.getAdv().getNewX() != null && !TextUtils.isEmpty(data.getAdv().getNewX().getData())) {
                                RecyclerViewNewGame.setVisibility(View.VISIBLE);
                                layoutNoNewGame.setVisibility(View.GONE);
                                newGameAdapter.setBanner(data.getAdv().getNewX());
                                newGameAdapter.setItems(data.getNewX());
                                newGameAdapter.notifyDataSetChanged();
                            } else {
                                RecyclerViewNewGame.setVisibility(View.GONE);
                                layoutNoNewGame.setVisibility(View.VISIBLE);
                            }
                        }
                        // Shows the article list when it has items, else its empty text.
                        if (data != null && data.getArticle() != null && data.getArticle().size() > 0) {
                            RecyclerViewNews.setVisibility(View.VISIBLE);
                            layoutNoGongGao.setVisibility(View.GONE);
                            newsAdapter.setArticles(data.getArticle());
                        } else {
                            RecyclerViewNews.setVisibility(View.GONE);
                            layoutNoGongGao.setVisibility(View.VISIBLE);
                        }
                        // Closes the refresh header after a 300 ms delay and hides the loading
                        // dialog opened by the bus handlers.
                        gameSmartRefresh.finishRefresh(300);
                        AppHelper.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<HomeDataBean>> response) {
                        // Logs only when the failure carries an exception; the section resets
                        // below run in every case.
                        if (response.getException() != null) {
                            //其他异常...
                            LogUtils.error("首页数据", AppHelper.getErrorMessage(response));
                        }
                        // On failure every list section shows its empty text; the no-data text and
                        // refresh layout keep their current state, so a first-load failure leaves
                        // the no-data text showing.
                        RecyclerViewTuijian.setVisibility(View.GONE);
                        layoutNoTuijian.setVisibility(View.VISIBLE);

                        RecyclerViewRenqi.setVisibility(View.GONE);
                        layoutNoRenqi.setVisibility(View.VISIBLE);
                        RecyclerViewNewGame.setVisibility(View.GONE);
                        layoutNoNewGame.setVisibility(View.VISIBLE);
                        RecyclerViewNews.setVisibility(View.GONE);
                        layoutNoGongGao.setVisibility(View.VISIBLE);
                        // Ends the refresh at once so a pull gesture does not hang after an error.
                        gameSmartRefresh.finishRefresh();
                        AppHelper.dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void initData() {
        // The first load always goes to the network, regardless of any cache.
        loadData2();
    }
}
