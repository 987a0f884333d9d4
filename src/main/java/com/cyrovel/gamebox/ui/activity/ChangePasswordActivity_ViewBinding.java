/*
 * Attaches ChangePasswordActivity to its layout through ButterKnife. The constructor finds each
 * view by id under the given root and assigns it to the activity's matching field. It gives eight
 * views (back, OK, and the toggle and clear button of each of the three fields) a debounced
 * listener. That listener forwards the clicked view to onViewClicked, which switches on its id.
 * unbind, callable once, nulls the activity's fields and then removes the eight listeners using
 * the views kept in this object.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind so that a repeated unbind throws.
   */
  public ChangePasswordActivity target;

  /**
   * Each clickable view is also held here, apart from the activity's field, so unbind can remove
   * its listener after the activity fields are already nulled.
   */
  public View viewBtnOldPasswordsee;

  public View viewBtnOldPasswordDelate;

  public View viewBtnNewPasswordsee;

  public View viewBtnNewPasswordDelate;

  public View viewBtnAgainPasswordsee;

  public View viewBtnAgainPasswordDelate;

  public View viewBtnOk;

  public View viewBtnBack;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not a RelativeLayout. A layout mismatch therefore fails while binding, and the message names
    // the field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    viewBtnBack = view;
    // The debounced listener drops taps in quick succession, so a fast double tap on OK starts one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the activity's single handler tell the eight sources apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which finds and type-checks in one
    // call and attaches no listener.
    target.imgIcoOldPassword = Utils.findRequiredViewAsType(source, R.id.img_ico_old_password, "field 'imgIcoOldPassword'", ImageView.class);
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", EditText.class);
    target.imgOldPasswordSee = Utils.findRequiredViewAsType(source, R.id.img_old_password_see, "field 'imgOldPasswordSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_old_passwordsee, "field 'btnOldPasswordsee' and method 'onViewClicked'");
    target.btnOldPasswordsee = Utils.castView(view, R.id.btn_old_passwordsee, "field 'btnOldPasswordsee'", RelativeLayout.class);
    viewBtnOldPasswordsee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_old_password_delate, "field 'btnOldPasswordDelate' and method 'onViewClicked'");
    target.btnOldPasswordDelate = Utils.castView(view, R.id.btn_old_password_delate, "field 'btnOldPasswordDelate'", ImageView.class);
    viewBtnOldPasswordDelate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIcoNewPassword = Utils.findRequiredViewAsType(source, R.id.img_ico_new_password, "field 'imgIcoNewPassword'", ImageView.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.imgNewPasswordsee = Utils.findRequiredViewAsType(source, R.id.img_new_passwordsee, "field 'imgNewPasswordsee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_new_passwordsee, "field 'btnNewPasswordsee' and method 'onViewClicked'");
    target.btnNewPasswordsee = Utils.castView(view, R.id.btn_new_passwordsee, "field 'btnNewPasswordsee'", RelativeLayout.class);
    viewBtnNewPasswordsee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_password_delate, "field 'btnNewPasswordDelate' and method 'onViewClicked'");
    target.btnNewPasswordDelate = Utils.castView(view, R.id.btn_new_password_delate, "field 'btnNewPasswordDelate'", ImageView.class);
    viewBtnNewPasswordDelate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIcoAgainPassword = Utils.findRequiredViewAsType(source, R.id.img_ico_again_password, "field 'imgIcoAgainPassword'", ImageView.class);
    target.edtAgainPassword = Utils.findRequiredViewAsType(source, R.id.edt_again_password, "field 'edtAgainPassword'", EditText.class);
    target.imgAgainPasswordSee = Utils.findRequiredViewAsType(source, R.id.img_again_password_see, "field 'imgAgainPasswordSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_again_passwordsee, "field 'btnAgainPasswordsee' and method 'onViewClicked'");
    target.btnAgainPasswordsee = Utils.castView(view, R.id.btn_again_passwordsee, "field 'btnAgainPasswordsee'", RelativeLayout.class);
    viewBtnAgainPasswordsee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_again_password_delate, "field 'btnAgainPasswordDelate' and method 'onViewClicked'");
    target.btnAgainPasswordDelate = Utils.castView(view, R.id.btn_again_password_delate, "field 'btnAgainPasswordDelate'", ImageView.class);
    viewBtnAgainPasswordDelate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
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
    ChangePasswordActivity target = this.target;
    // After the first unbind, target is null and this throws rather than nulling fields on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.imgIcoOldPassword = null;
    target.edtOldPassword = null;
    target.imgOldPasswordSee = null;
    target.btnOldPasswordsee = null;
    target.btnOldPasswordDelate = null;
    target.imgIcoNewPassword = null;
    target.edtNewPassword = null;
    target.imgNewPasswordsee = null;
    target.btnNewPasswordsee = null;
    target.btnNewPasswordDelate = null;
    target.imgIcoAgainPassword = null;
    target.edtAgainPassword = null;
    target.imgAgainPasswordSee = null;
    target.btnAgainPasswordsee = null;
    target.btnAgainPasswordDelate = null;
    target.btnOk = null;

    // Listeners are removed after the fields are nulled. The views come from this object's own
    // references, which unbind nulls right after, so no view keeps a listener that points at the
    // activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnOldPasswordsee.setOnClickListener(null);
    viewBtnOldPasswordsee = null;
    viewBtnOldPasswordDelate.setOnClickListener(null);
    viewBtnOldPasswordDelate = null;
    viewBtnNewPasswordsee.setOnClickListener(null);
    viewBtnNewPasswordsee = null;
    viewBtnNewPasswordDelate.setOnClickListener(null);
    viewBtnNewPasswordDelate = null;
    viewBtnAgainPasswordsee.setOnClickListener(null);
    viewBtnAgainPasswordsee = null;
    viewBtnAgainPasswordDelate.setOnClickListener(null);
    viewBtnAgainPasswordDelate = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
