/*
 * Wires the views of the pay-password change screen into the fields of a
 * ChangePayPasswordActivity, and sends every click on its nine clickable views to that activity's
 * onViewClicked. The constructor looks up each view by id under the given source view, checks its
 * type and stores it on the activity. For clickable views it also keeps the raw view here and
 * attaches a debouncing listener. unbind undoes both halves: it nulls the activity's view fields,
 * then detaches and drops the nine listeners. It may run at most once per instance, after the
 * constructor has finished.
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

public class ChangePayPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity is non-null from construction until unbind, and unbind uses this null check
   * to detect a second call.
   */
  public ChangePayPasswordActivity target;

  /**
   * Each of these raw View fields mirrors the activity field for the same id. It is kept only so
   * unbind can remove the listener from the same object it was put on, without a cast.
   */
  public View btnBackView;

  public View btnDelateView;

  public View btnVerificationView;

  public View btnOldPasswordseeView;

  public View btnOldPasswordDelateView;

  public View btnPayPasswordseeView;

  public View btnPayPasswordDelateView;

  public View btnOkView;

  public View btnKefuView;

  /**
   * Bindings run in a fixed order, and a missing id or a wrong widget type throws part way
   * through. Any activity fields assigned before the failing one stay set.
   */
  @UiThread
  public ChangePayPasswordActivity_ViewBinding(final ChangePayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. The text names the field and
    // the click method, so the error message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView checks that the found view really is a RelativeLayout before the assignment. If the
    // layout changes the widget type, the failure shows up here rather than at first use.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not reach
    // onViewClicked twice. The activity tells the buttons apart by v's id, because all nine
    // listeners call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are fetched and cast in one call. No raw reference is kept for
    // them, since there is no listener to remove later.
    target.imgIcoPhone = Utils.findRequiredViewAsType(source, R.id.img_ico_phone, "field 'imgIcoPhone'", ImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delate, "field 'btnDelate' and method 'onViewClicked'");
    target.btnDelate = Utils.castView(view, R.id.btn_delate, "field 'btnDelate'", ImageView.class);
    btnDelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.imgIcoOldPassword = Utils.findRequiredViewAsType(source, R.id.img_ico_old_password, "field 'imgIcoOldPassword'", ImageView.class);
    target.imgOldPasswordSee = Utils.findRequiredViewAsType(source, R.id.img_old_password_see, "field 'imgOldPasswordSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_old_passwordsee, "field 'btnOldPasswordsee' and method 'onViewClicked'");
    target.btnOldPasswordsee = Utils.castView(view, R.id.btn_old_passwordsee, "field 'btnOldPasswordsee'", RelativeLayout.class);
    btnOldPasswordseeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_old_password_delate, "field 'btnOldPasswordDelate' and method 'onViewClicked'");
    target.btnOldPasswordDelate = Utils.castView(view, R.id.btn_old_password_delate, "field 'btnOldPasswordDelate'", ImageView.class);
    btnOldPasswordDelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", EditText.class);
    target.imgIcoPayPassword = Utils.findRequiredViewAsType(source, R.id.img_ico_pay_password, "field 'imgIcoPayPassword'", ImageView.class);
    target.imgPayPasswordSee = Utils.findRequiredViewAsType(source, R.id.img_pay_password_see, "field 'imgPayPasswordSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_passwordsee, "field 'btnPayPasswordsee' and method 'onViewClicked'");
    target.btnPayPasswordsee = Utils.castView(view, R.id.btn_pay_passwordsee, "field 'btnPayPasswordsee'", RelativeLayout.class);
    btnPayPasswordseeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_password_delate, "field 'btnPayPasswordDelate' and method 'onViewClicked'");
    target.btnPayPasswordDelate = Utils.castView(view, R.id.btn_pay_password_delate, "field 'btnPayPasswordDelate'", ImageView.class);
    btnPayPasswordDelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtPayPassword = Utils.findRequiredViewAsType(source, R.id.edt_pay_password, "field 'edtPayPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onViewClicked'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", LinearLayout.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call this once, when the activity's views are no longer in use.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared at once, while the activity's fields are still
    // reached through the local.
    ChangePayPasswordActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields means it no longer refers to the old view tree. Any code that
    // reads these fields after unbind gets null.
    target.btnBack = null;
    target.imgIcoPhone = null;
    target.edtPhone = null;
    target.btnDelate = null;
    target.btnVerification = null;
    target.imgIcoVerification = null;
    target.edtVerification = null;
    target.imgIcoOldPassword = null;
    target.imgOldPasswordSee = null;
    target.btnOldPasswordsee = null;
    target.btnOldPasswordDelate = null;
    target.edtOldPassword = null;
    target.imgIcoPayPassword = null;
    target.imgPayPasswordSee = null;
    target.btnPayPasswordsee = null;
    target.btnPayPasswordDelate = null;
    target.edtPayPassword = null;
    target.btnOk = null;
    target.btnKefu = null;

    // Each anonymous listener captures the activity, so the listeners are detached. The raw fields
    // are then nulled so this object holds no views either.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDelateView.setOnClickListener(null);
    btnDelateView = null;
    btnVerificationView.setOnClickListener(null);
    btnVerificationView = null;
    btnOldPasswordseeView.setOnClickListener(null);
    btnOldPasswordseeView = null;
    btnOldPasswordDelateView.setOnClickListener(null);
    btnOldPasswordDelateView = null;
    btnPayPasswordseeView.setOnClickListener(null);
    btnPayPasswordseeView = null;
    btnPayPasswordDelateView.setOnClickListener(null);
    btnPayPasswordDelateView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
  }
}
