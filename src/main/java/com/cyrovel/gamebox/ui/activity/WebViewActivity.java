package com.cyrovel.gamebox.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;

import unnamed.ActivityHelper;
import unnamed.AppHelper;
import unnamed.LogUtils;

/**
 * Shows a web page: agreements, banner links and the server pages opened through an auth code
 * (recharge, member centre, rebates, vouchers...). Extras: "url", "title", and "hide_title" (true
 * hides the title bar, for pages that draw their own). Pay links are handed to the system as the
 * integral mall does.
 */
public class WebViewActivity extends BaseActivity {

    public View layoutTitle;
    public TextView tvTitle;
    public WebView webview;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_webview);
        ActivityHelper.init(this);
        layoutTitle = findViewById(R.id.layout_title);
        tvTitle = findViewById(R.id.tv_title);
        webview = findViewById(R.id.webview);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        // Nothing here shares a page.
        findViewById(R.id.btn_share).setVisibility(View.GONE);

        Intent intent = getIntent();
        if (intent.getBooleanExtra("hide_title", false)) {
            layoutTitle.setVisibility(View.GONE);
        } else {
            layoutTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(intent.getStringExtra("title"));
        }
        loadUrl(intent.getStringExtra("url"));
    }

    @Override
    public void onDestroy() {
        AppHelper.dismissLoadingDialog();
        webview.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Walks the page history first and closes the screen when there is none.
     */
    public final void goBack() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    public final void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        setUpWebView(this, webview);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    AppHelper.dismissLoadingDialog();
                }
            }
        });
        AppHelper.showLoadingDialog(this);
        webview.loadUrl(url);
    }

    /**
     * What every server page's WebView here has: JavaScript and DOM storage, the page fitted to the
     * width, an SSL error refusing the load, and pay links handed to the system's pay client.
     */
    static void setUpWebView(final Activity activity, WebView webview) {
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
                if (url.startsWith("weixin://wap/pay?") || url.contains("alipays://platformapi")) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        LogUtils.error(activity.getClass().getSimpleName(), "吊起支付客户端异常：" + e.toString());
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }
}
