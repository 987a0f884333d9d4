/*
 * Connects LoginPhoneActivity's fields and clicks to the views of its layout. The constructor
 * finds each required id in source, casts it to the field's type and assigns the target field. For
 * the eight clickable ids it also installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and it keeps each of those views so they can be reached later. unbind
 * clears every target field and detaches those listeners; calling it a second time throws
 * IllegalStateException.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and doubles as the marker that bindings were already cleared.
   */
  public LoginPhoneActivity target;

  /**
   * These eight click views are kept only so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  public View btnBackView;
  public View btnDelateView;
  public View btnVerificationView;
  public View btnLoginView;
  public View btnTvAccountLoginView;
  public View btnTvRegisterView;
  public View btnQqView;
  public View btnWxView;

  @UiThread
  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and its message uses the given
    // field and method description.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another one before
    // doClick runs, and every clickable view forwards the clicked view to the one switch in
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are looked up and cast in a single step, and no reference is
    // kept here.
    target.imgIcoPhone = Utils.findRequiredViewAsType(source, R.id.img_ico_phone, "field 'imgIcoPhone'", ImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delate, "field 'btnDelate' and method 'onViewClicked'");
    target.btnDelate = Utils.castView(view, R.id.btn_delate, "field 'btnDelate'", ImageView.class);
    btnDelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onViewClicked'");
    target.btnVerification = Utils.castView(view, R.id.btn_verification, "field 'btnVerification'", TextView.class);
    btnVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgIcoVerification = Utils.findRequiredViewAsType(source, R.id.img_ico_verification, "field 'imgIcoVerification'", ImageView.class);
    target.edtVerification = Utils.findRequiredViewAsType(source, R.id.edt_verification, "field 'edtVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_account_login, "field 'btnTvAccountLogin' and method 'onViewClicked'");
    target.btnTvAccountLogin = Utils.castView(view, R.id.btn_tv_account_login, "field 'btnTvAccountLogin'", TextView.class);
    btnTvAccountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_register, "field 'btnTvRegister' and method 'onViewClicked'");
    target.btnTvRegister = Utils.castView(view, R.id.btn_tv_register, "field 'btnTvRegister'", TextView.class);
    btnTvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onViewClicked'");
    target.btnQq = Utils.castView(view, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    btnQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onViewClicked'");
    target.btnWx = Utils.castView(view, R.id.btn_wx, "field 'btnWx'", ImageView.class);
    btnWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // layoutThirdLogin and tvWelcome are bound last; onCreate uses both right after
    // ButterKnife.bind returns.
    target.layoutThirdLogin = Utils.findRequiredViewAsType(source, R.id.layout_third_login, "field 'layoutThirdLogin'", LinearLayout.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy and clears the field before any other work, so a second unbind hits the
    // exception instead of nulling the fields again.
    LoginPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all fourteen bound fields, including the views that have no click handler.
    target.btnBack = null;
    target.imgIcoPhone = null;
    target.edtPhone = null;
    target.btnDelate = null;
    target.btnVerification = null;
    target.imgIcoVerification = null;
    target.edtVerification = null;
    target.btnLogin = null;
    target.btnTvAccountLogin = null;
    target.btnTvRegister = null;
    target.btnQq = null;
    target.btnWx = null;
    target.layoutThirdLogin = null;
    target.tvWelcome = null;

    // Removing each listener drops the reference to the target held by its anonymous class, and
    // then the stored view is released.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDelateView.setOnClickListener(null);
    btnDelateView = null;
    btnVerificationView.setOnClickListener(null);
    btnVerificationView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnTvAccountLoginView.setOnClickListener(null);
    btnTvAccountLoginView = null;
    btnTvRegisterView.setOnClickListener(null);
    btnTvRegisterView = null;
    btnQqView.setOnClickListener(null);
    btnQqView = null;
    btnWxView.setOnClickListener(null);
    btnWxView = null;
  }
}
