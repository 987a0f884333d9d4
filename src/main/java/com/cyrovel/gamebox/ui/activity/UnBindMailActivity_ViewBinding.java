/*
 * Connects UnBindMailActivity's view fields and click handling to an inflated layout, and releases
 * them again. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it to the target. The four clickable views also get a debouncing listener that forwards
 * to onViewClicked. References to those four views are kept, so unbind can still detach their
 * listeners after it has nulled the target's fields.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.jyn.vcview.VerificationCodeView;

public class UnBindMailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it becomes null in unbind, which is how a second unbind is detected.
     */
    public UnBindMailActivity target;

    /**
     * Held only so unbind can remove this listener, since it nulls the target's own field first.
     */
    public View btnBackView;
    public View btn1NextView;
    public View tv2TimeView;
    public View btn2NextView;

    @UiThread
    public UnBindMailActivity_ViewBinding(final UnBindMailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when source lacks the id; the description string names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        btnBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession before
        // forwarding, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in a single call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv1Mail = Utils.findRequiredViewAsType(source, R.id.tv_1_mail, "field 'tv1Mail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_1_next, "field 'btn1Next' and method 'onViewClicked'");
        target.btn1Next = Utils.castView(view, R.id.btn_1_next, "field 'btn1Next'", TextView.class);
        btn1NextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
        target.tv2Mail = Utils.findRequiredViewAsType(source, R.id.tv_2_mail, "field 'tv2Mail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_2_time, "field 'tv2Time' and method 'onViewClicked'");
        target.tv2Time = Utils.castView(view, R.id.tv_2_time, "field 'tv2Time'", TextView.class);
        tv2TimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.verificationCodeView = Utils.findRequiredViewAsType(source, R.id.verificationCodeView, "field 'verificationCodeView'", VerificationCodeView.class);
        view = Utils.findRequiredView(source, R.id.btn_2_next, "field 'btn2Next' and method 'onViewClicked'");
        target.btn2Next = Utils.castView(view, R.id.btn_2_next, "field 'btn2Next'", TextView.class);
        btn2NextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnBindMailActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.tv1Mail = null;
        target.btn1Next = null;
        target.layout1 = null;
        target.tv2Mail = null;
        target.tv2Time = null;
        target.verificationCodeView = null;
        target.btn2Next = null;
        target.layout2 = null;

        // Clearing each listener drops its captured reference to the activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btn1NextView.setOnClickListener(null);
        btn1NextView = null;
        tv2TimeView.setOnClickListener(null);
        tv2TimeView = null;
        btn2NextView.setOnClickListener(null);
        btn2NextView = null;
    }
}
