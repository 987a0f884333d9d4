/*
 * Connects RegisterPhoneActivity's view fields to views found in a source view, and sends clicks
 * on four of those views to its onViewClicked method. The constructor looks up each id and fails
 * if a required view is missing, using the description string in the error. The four clickable
 * views are also kept in this object's own fields, so unbind can remove their listeners after it
 * has nulled the activity's fields. unbind works once; a second call throws.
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

public class RegisterPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null marks the bindings as already cleared.
   */
  public RegisterPhoneActivity target;

  /**
   * The click views are kept separately from target's fields because unbind nulls those fields
   * before it removes the listeners.
   */
  public View viewBtnBack;

  public View viewBtnVerification;

  public View viewBtnRegister;

  public View viewBtnToAccount;

  @UiThread
  public RegisterPhoneActivity_ViewBinding(final RegisterPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain Views first, then cast, so the uncast View is available
    // for the listener and for later cleanup.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    viewBtnBack = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession before
    // passing a click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are found and typed in one step and need no extra field here.
    target.imgIcoPhone = Utils.findRequiredViewAsType(source, R.id.img_ico_phone, "field 'imgIcoPhone'", ImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onViewClicked'");
    target.btnVerification = Utils.castView(view, R.id.btn_verification, "field 'btnVerification'", TextView.class);
    viewBtnVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgIcoVerification = Utils.findRequiredViewAsType(source, R.id.img_ico_verification, "field 'imgIcoVerification'", ImageView.class);
    target.edtVerification = Utils.findRequiredViewAsType(source, R.id.edt_verification, "field 'edtVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_tv_agreement, "field 'btnAgreement'", TextView.class);
    target.btnYinsi = Utils.findRequiredViewAsType(source, R.id.btn_tv_yinsi, "field 'btnYinsi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_account, "field 'btnToAccount' and method 'onViewClicked'");
    target.btnToAccount = Utils.castView(view, R.id.btn_to_account, "field 'btnToAccount'", TextView.class);
    viewBtnToAccount = view;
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
    RegisterPhoneActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled click view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a call made during cleanup also reports the bindings
    // as cleared.
    this.target = null;

    target.btnBack = null;
    target.imgIcoPhone = null;
    target.edtPhone = null;
    target.btnVerification = null;
    target.imgIcoVerification = null;
    target.edtVerification = null;
    target.btnRegister = null;
    target.btnAgreement = null;
    target.btnYinsi = null;
    target.btnToAccount = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnVerification.setOnClickListener(null);
    viewBtnVerification = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewBtnToAccount.setOnClickListener(null);
    viewBtnToAccount = null;
  }
}
