/*
 * Runs the search screen. Text typed into the search box is debounced through searchHandler and
 * posted to the search endpoint, and the reply fills three sections (games, gifts, articles)
 * inside the results layout. An empty box shows the hot-games layout instead, which onCreate loads
 * once with a limit of 7. The shared field keyword always holds the box's latest text, and the
 * callbacks read it again so that a reply arriving after the box was cleared still leaves the hot
 * layout showing.
 */
package com.cyrovel.gamebox.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.SearchGiftRecyAdapter;
import com.cyrovel.gamebox.adapter.SearchHotRecyAdapter;
import com.cyrovel.gamebox.adapter.SearchNewsRecyAdapter;
import com.cyrovel.gamebox.adapter.SearchRecyAdapter;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.SearchBean;
import com.cyrovel.gamebox.bean.SearchHotGameBean;

import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.btn_cancel)
    public TextView btnCancel;
    @BindView(R.id.edit_search)
    public EditText editSearch;
    @BindView(R.id.RecyclerView_game)
    public RecyclerView RecyclerViewGame;//游戏
    @BindView(R.id.layout_game)
    public LinearLayout layoutGame;
    @BindView(R.id.RecyclerView_gift)
    public RecyclerView RecyclerViewGift;//礼包
    @BindView(R.id.layout_gift)
    public LinearLayout layoutGift;
    @BindView(R.id.RecyclerView_news)
    public RecyclerView RecyclerViewNews;//资讯
    @BindView(R.id.layout_news)
    public LinearLayout layoutNews;
    @BindView(R.id.layout_have_data)
    public LinearLayout layoutHaveData;//有数据的布局
    @BindView(R.id.RecyclerView_hot)
    public RecyclerView RecyclerViewHot;//搜索热门游戏
    @BindView(R.id.layout_hot)
    public LinearLayout layoutHot;//为空布局

    /**
     * Latest full text of the search box, rewritten on every edit; the empty string means the hot
     * layout should be showing, and the callbacks below compare against it rather than against the
     * text that was actually searched.
     */
    public String keyword = "";//搜索
    /**
     * One adapter per RecyclerView, all created in onCreate and refilled by the callbacks; a
     * section whose reply list is empty is hidden, not cleared, so it keeps its older rows.
     */
    public SearchRecyAdapter gameAdapter;
    public SearchGiftRecyAdapter giftAdapter;
    public SearchNewsRecyAdapter newsAdapter;
    public SearchHotRecyAdapter hotAdapter;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sreach);
        // Binding has to follow setContentView and come before any bound field is used, since the
        // adapter and listener setup below dereference those fields.
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        //游戏
        gameAdapter = new SearchRecyAdapter(this);
        //礼包
        giftAdapter = new SearchGiftRecyAdapter(this);
        //资讯
        newsAdapter = new SearchNewsRecyAdapter(this);
        //搜索热门游戏
        hotAdapter = new SearchHotRecyAdapter(this);

        RecyclerViewGame.setAdapter(gameAdapter);
        RecyclerViewGift.setAdapter(giftAdapter);
        RecyclerViewNews.setAdapter(newsAdapter);
        RecyclerViewHot.setAdapter(hotAdapter);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();

                // Clearing the box switches back to the hot layout at once and sends no request.
                if (keyword.equals("")) {
                    layoutHot.setVisibility(View.VISIBLE);
                    layoutHaveData.setVisibility(View.GONE);
                } else {
                    // Debounce: removeMessages(1) drops a search still waiting, so only the last
                    // edit within 500 ms gets sent. For example, typing "abc" with keys 100 ms
                    // apart posts one request for "abc" 500 ms after the "c". Requests already
                    // sent are not cancelled.
                    Message msg = new Message();
                    msg.obj = keyword;
                    msg.what = 1;
                    searchHandler.removeMessages(1);
                    searchHandler.sendMessageDelayed(msg, 500);
                }
            }
        });

        //获取搜索热门游戏
        loadHotGames();
    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
        finish();
    }

    //延迟搜索
    @SuppressLint("HandlerLeak")
    public Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            HttpClient.post(ApiUrl.SEARCH).tag(this).params("keyword", (String) msg.obj).execute(new ResponseCallback2<ApiResponse<SearchBean>>() {
                @Override
                public void onSuccess(HttpResponse<ApiResponse<SearchBean>> response) {
                    // Results are shown first and then reverted if the box has since been emptied,
                    // so a late reply cannot hide the hot list the user went back to.
                    layoutHot.setVisibility(View.GONE);
                    layoutHaveData.setVisibility(View.VISIBLE);

                    if (keyword.equals("")) {
                        layoutHot.setVisibility(View.VISIBLE);
                        layoutHaveData.setVisibility(View.GONE);
                    }

                    // Each section becomes visible only when its list is non-null and non-empty;
                    // otherwise its whole layout is hidden.
                    SearchBean bean = response.body().data;
                    if (bean.getGame() != null && bean.getGame().size() > 0) {
                        gameAdapter.setGames(bean.getGame());
                        layoutGame.setVisibility(View.VISIBLE);
                    } else {
                        layoutGame.setVisibility(View.GONE);
                    }
                    if (bean.getGift() != null && bean.getGift().size() > 0) {
                        giftAdapter.setGifts(bean.getGift());
                        layoutGift.setVisibility(View.VISIBLE);
                    } else {
                        layoutGift.setVisibility(View.GONE);
                    }
                    if (bean.getArticle() != null && bean.getArticle().size() > 0) {
                        newsAdapter.setArticles(bean.getArticle());
                        layoutNews.setVisibility(View.VISIBLE);
                    } else {
                        layoutNews.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(HttpResponse<ApiResponse<SearchBean>> response) {
                    // Errors apply the same layout rule as success, and a toast appears only when
                    // the response carries an exception.
                    layoutHot.setVisibility(View.GONE);
                    layoutHaveData.setVisibility(View.VISIBLE);

                    if (keyword.equals("")) {
                        layoutHot.setVisibility(View.VISIBLE);
                        layoutHaveData.setVisibility(View.GONE);
                    }

                    if (response.getException() != null) {
                        LogUtils.log("搜索失败", AppHelper.getErrorMessage(response));
                        AppHelper.showToast(AppHelper.getErrorMessage(response));
                    }
                }
            });
        }
    };

    //获取搜索热门游戏
    public final void loadHotGames() {
        // The limit goes as the string "7". An empty or missing list hides the hot layout
        // entirely, even while the box is empty.
        HttpClient.post(ApiUrl.SEARCH_HOT).tag(this).params("limit", "7").execute(new ResponseCallback2<ApiResponse<ArrayList<SearchHotGameBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<ArrayList<SearchHotGameBean>>> response) {
                ArrayList<SearchHotGameBean> games = response.body().data;
                if (games != null && games.size() != 0) {
                    hotAdapter.setGames(games);
                } else {
                    layoutHot.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<ArrayList<SearchHotGameBean>>> response) {
                // On failure the hot layout is forced visible only while the box is empty, so
                // results already on screen stay put.
                if (keyword.equals("")) {
                    layoutHot.setVisibility(View.VISIBLE);
                    layoutHaveData.setVisibility(View.GONE);
                }

                if (response.getException() != null) {
                    LogUtils.log("获取搜索热门失败", AppHelper.getErrorMessage(response));
                }
            }
        });
    }
}
