package com.cyrovel.gamebox.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.base.BaseActivity;

import unnamed.LogUtils;

/**
 * Plays an H5 game full screen. Extras: "url" and "screenOrientation", the game's screen_type
 * (1 landscape, anything else portrait). Back leaves the game; on leaving it posts FINISH_H5_GAME so
 * the home page refreshes its recently played list.
 */
public class LoadH5GameActivity extends BaseActivity {

    public WebView webview;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int screenType = getIntent().getIntExtra("screenOrientation", 0);
        setRequestedOrientation(screenType == 1 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        webview = new WebView(this);
        setContentView(webview);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // In-game payments hand their pay links to the system, as the other web pages do.
                if (url.startsWith("weixin://wap/pay?") || url.contains("alipays://platformapi")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        LogUtils.error("LoadH5GameActivity", "吊起支付客户端异常：" + e.toString());
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        webview.destroy();
        super.onDestroy();
        // Only when leaving, not when the orientation change re-creates the screen.
        if (isFinishing()) {
            BusUtils.post("FINISH_H5_GAME");
        }
    }
}
