/*
 * Binds PrivacyPolicyAgainDialog's title, message and two button fields to the views in its
 * window. Both button clicks go to the single onViewClicked, which tells them apart by view id.
 * The button views are also held here so that unbind can detach their listeners after nulling the
 * dialog's fields.
 */
package com.cyrovel.gamebox.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class PrivacyPolicyAgainDialog_ViewBinding implements Unbinder {
  public PrivacyPolicyAgainDialog target;

  public View viewBtnCancel;

  public View viewBtnOk;

  @UiThread
  public PrivacyPolicyAgainDialog_ViewBinding(final PrivacyPolicyAgainDialog target, View source) {
    this.target = target;

    View view;
    // Title and message are only looked up and cast; they get no listener, so this class keeps no
    // reference to them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    viewBtnCancel = view;
    // The listener forwards the clicked view itself, which lets onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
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
    PrivacyPolicyAgainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the null check above instead of
    // touching the views twice.
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;
    target.btnCancel = null;
    target.btnOk = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
