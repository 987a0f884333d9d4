/*
 * Connects RegisterAuthenticationActivity's annotated fields to views found under a source view
 * and routes clicks on the back, register and text back controls to onViewClicked. The constructor
 * looks up each required view by id, casts it to the field's type and, for the three clickable
 * ones, keeps the view in a field and attaches a debouncing click listener. unbind reverses this
 * once: it sets the target's fields to null, removes the three listeners and drops the stored
 * views, and a second call throws.
 */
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

public class RegisterAuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public RegisterAuthenticationActivity target;

    /**
     * Kept only so unbind can remove the click listeners attached in the constructor.
     */
    public View btnBackView;
    public View btnRegisterView;
    public View btnTvBackView;

    @UiThread
    public RegisterAuthenticationActivity_ViewBinding(final RegisterAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method for the error raised when the id is
        // not in the layout.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        btnBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap on register reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgIcoName = Utils.findRequiredViewAsType(source, R.id.img_ico_name, "field 'imgIcoName'", ImageView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.imgIcoIdcard = Utils.findRequiredViewAsType(source, R.id.img_ico_idcard, "field 'imgIcoIdcard'", ImageView.class);
        target.edtIdcard = Utils.findRequiredViewAsType(source, R.id.edt_idcard, "field 'edtIdcard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
        btnRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btnYinsi = Utils.findRequiredViewAsType(source, R.id.btn_tv_yinsi, "field 'btnYinsi'", TextView.class);
        target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_tv_agreement, "field 'btnAgreement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_tv_back, "field 'btnTvBack' and method 'onViewClicked'");
        target.btnTvBack = Utils.castView(view, R.id.btn_tv_back, "field 'btnTvBack'", TextView.class);
        btnTvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the method set this.target to null first and still clear the
        // activity's fields through it.
        RegisterAuthenticationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnBack = null;
        target.imgIcoName = null;
        target.edtName = null;
        target.imgIcoIdcard = null;
        target.edtIdcard = null;
        target.btnRegister = null;
        target.btnYinsi = null;
        target.btnAgreement = null;
        target.btnTvBack = null;

        // Removing each listener and nulling each stored view leaves this object and the activity
        // holding none of each other's views.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        btnTvBackView.setOnClickListener(null);
        btnTvBackView = null;
    }
}
