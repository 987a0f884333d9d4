/*
 * Shows one news article in a WebView, together with a game card, both filled from a single
 * NEWS_DETAIL post request. onCreate binds views, reads article_id from the intent, hides the game
 * card, configures the WebView and then calls loadArticle. On success, the callback loads the
 * article URL, the game icon, name and optional features text, shows the card, and makes the icon
 * open GameDetActivity. On an error that carries an exception, it logs the message and shows it as
 * a toast.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.InformationDetBean;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.ImageOptions;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

public class NewsDetailActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    public RelativeLayout btnBack;
    @BindView(R.id.btn_share)
    public RelativeLayout btnShare;
    @BindView(R.id.news_webview)
    public WebView newsWebview;
    @BindView(R.id.img_game_icon)
    public NiceImageView imgGameIcon;
    @BindView(R.id.tv_game_name)
    public TextView tvGameName;
    @BindView(R.id.tv_game_msg)
    public TextView tvGameMsg;
    @BindView(R.id.btn_down)
    public TextView btnDown;
    @BindView(R.id.ll_layout_game)
    public LinearLayout llLayoutGame;

    /**
     * Comes from the article_id int extra; it is 0 when the extra is absent, and that 0 is sent as
     * is.
     */
    public int articleId;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_information_det);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        btnDown.setEnabled(false);
        imgGameIcon.setCornerRadius(9);
        articleId =getIntent().getIntExtra("article_id",0);
        // Hidden at start; the success handler shows it with the game fields filled in.
        llLayoutGame.setVisibility(View.GONE);
        // Wide viewport with zoom support lets pages built for desktop widths fit and be
        // pinch-zoomed; LOAD_DEFAULT serves cached resources when they are still valid.
        WebSettings  webSettings = newsWebview.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The mixed-content setting exists only from API 21, so the check keeps the call off older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources, such as images,
            // instead of blocking all of them.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Called last so every view the callback writes to is bound and configured first.
        loadArticle(articleId);
    }





    @OnClick({R.id.btn_back, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

        }
    }


    public final void loadArticle(int id) {
        HttpClient.post(ApiUrl.NEWS_DETAIL)
                .tag(this)
                .params("article_id", id)
                .execute(new ResponseCallback2<ApiResponse<InformationDetBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<InformationDetBean>> response) {
                        // Declared final so the icon's click listener below can read the same
                        // response data.
                        final InformationDetBean data = response.body().data;
                        newsWebview.loadUrl(data.getArticle_url());
                        Glide.with(AppHelper.app)
                                .load(data.getIcon())
                                .apply(ImageOptions.getInstance().getOptions())
                                .into(imgGameIcon);//加载游戏缩略图
                        tvGameName.setText(data.getGame_name());
                        llLayoutGame.setVisibility(View.VISIBLE);

                        // TextUtils.isEmpty is true for both null and "", so a missing features
                        // string hides the line instead of showing blank text.
                        if (TextUtils.isEmpty(data.getFeatures())) {
                            tvGameMsg.setVisibility(View.GONE);
                        } else {
                            tvGameMsg.setVisibility(View.VISIBLE);
                            tvGameMsg.setText(data.getFeatures());
                        }

                        // Set only after data arrives, so tapping the icon before a successful
                        // load opens nothing.
                        imgGameIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(NewsDetailActivity.this, GameDetActivity.class);
                                // The id is sent as a String, so a game id of 25 arrives as the
                                // extra "25".
                                intent.putExtra("game_id", data.getGame_id() + "");
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<InformationDetBean>> response) {
                        // Errors without an exception produce no log and no toast, and the screen
                        // stays with the game card hidden.
                        if (response.getException() != null) {
                            LogUtils.log("获取资讯详情失败", AppHelper.getErrorMessage(response));
                            AppHelper.showToast(AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }


}
