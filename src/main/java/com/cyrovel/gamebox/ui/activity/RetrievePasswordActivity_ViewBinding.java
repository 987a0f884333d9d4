package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

/**
 * Binds the nine views of RetrievePasswordActivity and routes clicks on five of them to
 * onViewClicked. The five clickable views are also kept here so unbind can detach their listeners.
 */
public class RetrievePasswordActivity_ViewBinding implements Unbinder {
    public RetrievePasswordActivity target;

    public View btnBackView;
    public View btnVerificationView;
    public View btnTvKefuView;
    public View btnNextView;
    public View btnDelateView;

    @UiThread
    public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id. The description string is only used in that error
        // message.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        btnBackView = view;
        // The debouncing listener drops a quick second click, so one double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are bound by type only, and no View reference is kept for
        // them.
        target.imgIcoPhone = Utils.findRequiredViewAsType(source, R.id.img_ico_phone, "field 'imgIcoPhone'", ImageView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onViewClicked'");
        target.btnVerification = Utils.castView(view, R.id.btn_verification, "field 'btnVerification'", TextView.class);
        btnVerificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgIcoVerification = Utils.findRequiredViewAsType(source, R.id.img_ico_verification, "field 'imgIcoVerification'", ImageView.class);
        target.edtVerification = Utils.findRequiredViewAsType(source, R.id.edt_verification, "field 'edtVerification'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_tv_kefu, "field 'btnTvKefu' and method 'onViewClicked'");
        target.btnTvKefu = Utils.castView(view, R.id.btn_tv_kefu, "field 'btnTvKefu'", TextView.class);
        btnTvKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delate, "field 'btnDelate' and method 'onViewClicked'");
        target.btnDelate = Utils.castView(view, R.id.btn_delate, "field 'btnDelate'", ImageView.class);
        btnDelateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RetrievePasswordActivity target = this.target;
        // Unbinding works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before anything else, so a repeated call hits the guard above.
        this.target = null;

        target.btnBack = null;
        target.imgIcoPhone = null;
        target.edtPhone = null;
        target.btnVerification = null;
        target.imgIcoVerification = null;
        target.edtVerification = null;
        target.btnTvKefu = null;
        target.btnNext = null;
        target.btnDelate = null;

        // Each listener holds the activity through its captured target, so clearing them lets the
        // activity be freed even if the views live longer.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnVerificationView.setOnClickListener(null);
        btnVerificationView = null;
        btnTvKefuView.setOnClickListener(null);
        btnTvKefuView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnDelateView.setOnClickListener(null);
        btnDelateView = null;
    }
}
