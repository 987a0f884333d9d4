/*
 * Links LoginAccountActivity's view fields and click handling to the inflated layout, and removes
 * those links again. The constructor looks up each required view by id and casts it into the
 * matching field of target. For the ten clickable views it also keeps the view and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by nulling the
 * activity's fields and removing the listeners through the kept views.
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

public class LoginAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  public LoginAccountActivity target;

  /**
   * These references keep the clickable views reachable so that unbind can detach their listeners
   * after the activity's own fields have been nulled.
   */
  public View btnBackView;
  public View btnDelateAccountView;
  public View btnForgetPasswordView;
  public View btnSeeView;
  public View btnDelatePasswordView;
  public View btnLoginView;
  public View btnTvCodeLoginView;
  public View btnTvRegisterView;
  public View btnQqView;
  public View btnWxView;

  @UiThread
  public LoginAccountActivity_ViewBinding(LoginAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView checks that the found view has the declared type before assigning it to the
    // activity field.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener drops rapid repeat clicks before passing the view to onViewClicked,
    // which chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call, and no extra reference is kept
    // for them.
    target.imgIcoAccount = Utils.findRequiredViewAsType(source, R.id.img_ico_account, "field 'imgIcoAccount'", ImageView.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delate_account, "field 'btnDelateAccount' and method 'onViewClicked'");
    target.btnDelateAccount = Utils.castView(view, R.id.btn_delate_account, "field 'btnDelateAccount'", ImageView.class);
    btnDelateAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "field 'btnForgetPassword' and method 'onViewClicked'");
    target.btnForgetPassword = Utils.castView(view, R.id.btn_forget_password, "field 'btnForgetPassword'", TextView.class);
    btnForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIcoPassword = Utils.findRequiredViewAsType(source, R.id.img_ico_password, "field 'imgIcoPassword'", ImageView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.imgSee = Utils.findRequiredViewAsType(source, R.id.img_see, "field 'imgSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onViewClicked'");
    target.btnSee = Utils.castView(view, R.id.btn_see, "field 'btnSee'", RelativeLayout.class);
    btnSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delate_password, "field 'btnDelatePassword' and method 'onViewClicked'");
    target.btnDelatePassword = Utils.castView(view, R.id.btn_delate_password, "field 'btnDelatePassword'", ImageView.class);
    btnDelatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_code_login, "field 'btnTvCodeLogin' and method 'onViewClicked'");
    target.btnTvCodeLogin = Utils.castView(view, R.id.btn_tv_code_login, "field 'btnTvCodeLogin'", TextView.class);
    btnTvCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_register, "field 'btnTvRegister' and method 'onViewClicked'");
    target.btnTvRegister = Utils.castView(view, R.id.btn_tv_register, "field 'btnTvRegister'", TextView.class);
    btnTvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onViewClicked'");
    target.btnQq = Utils.castView(view, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    btnQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onViewClicked'");
    target.btnWx = Utils.castView(view, R.id.btn_wx, "field 'btnWx'", ImageView.class);
    btnWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two views have no click handler, so they need only field assignment.
    target.layoutThirdLogin = Utils.findRequiredViewAsType(source, R.id.layout_third_login, "field 'layoutThirdLogin'", LinearLayout.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second unbind call fails
    // the null check below.
    LoginAccountActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is set back to null here, including the ten clickable
    // views.
    target.btnBack = null;
    target.imgIcoAccount = null;
    target.edtAccount = null;
    target.btnDelateAccount = null;
    target.btnForgetPassword = null;
    target.imgIcoPassword = null;
    target.edtPassword = null;
    target.imgSee = null;
    target.btnSee = null;
    target.btnDelatePassword = null;
    target.btnLogin = null;
    target.btnTvCodeLogin = null;
    target.btnTvRegister = null;
    target.btnQq = null;
    target.btnWx = null;
    target.layoutThirdLogin = null;
    target.tvWelcome = null;

    // The kept view references are used because the activity's fields were already cleared above.
    // Each listener is removed before its reference is dropped.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDelateAccountView.setOnClickListener(null);
    btnDelateAccountView = null;
    btnForgetPasswordView.setOnClickListener(null);
    btnForgetPasswordView = null;
    btnSeeView.setOnClickListener(null);
    btnSeeView = null;
    btnDelatePasswordView.setOnClickListener(null);
    btnDelatePasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnTvCodeLoginView.setOnClickListener(null);
    btnTvCodeLoginView = null;
    btnTvRegisterView.setOnClickListener(null);
    btnTvRegisterView = null;
    btnQqView.setOnClickListener(null);
    btnQqView = null;
    btnWxView.setOnClickListener(null);
    btnWxView = null;
  }
}
