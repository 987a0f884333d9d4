package com.cyrovel.gamebox.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.base.BaseActivity;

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

        WebViewActivity.setUpWebView(this, webview);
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
