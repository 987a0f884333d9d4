package com.cyrovel.gamebox.base;

import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;

/**
 * Base of the app's screens. Each subclass sets its own content view, binding and status bar; this
 * class only scales resources to the 1080-unit design width, as SplashActivity does, so the pt
 * sizes of the layouts and AdaptScreenUtils.pt2Px agree on every screen.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    public Resources getResources() {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 1080);
    }
}
