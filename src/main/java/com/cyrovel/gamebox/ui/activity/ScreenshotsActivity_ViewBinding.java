package com.cyrovel.gamebox.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binds viewPager and indicator. There are no click handlers, so unbind only clears fields.
 */
public class ScreenshotsActivity_ViewBinding implements Unbinder {
    public ScreenshotsActivity target;

    @UiThread
    public ScreenshotsActivity_ViewBinding(ScreenshotsActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScreenshotsActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
    }
}
