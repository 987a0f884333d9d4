/*
 * Binds AdActivity's img and btnJump from the given root view and sends image taps to
 * onViewClicked through a debouncing listener. unbind nulls the activity's view fields and removes
 * that listener. unbind works once; a second call throws because target is already cleared.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class AdActivity_ViewBinding implements Unbinder {
    public AdActivity target;
    /**
     * Kept only so that unbind can detach the image's click listener.
     */
    public View imgView;

    @UiThread
    public AdActivity_ViewBinding(final AdActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
        target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
        imgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.btnJump = Utils.findRequiredViewAsType(source, R.id.btn_jump, "field 'btnJump'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind fail with the exception above.
        this.target = null;

        target.img = null;
        target.btnJump = null;

        imgView.setOnClickListener(null);
        imgView = null;
    }
}
