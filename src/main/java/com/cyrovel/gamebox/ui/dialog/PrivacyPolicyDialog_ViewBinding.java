/*
 * Attaches PrivacyPolicyDialog's four view fields to the views in its window and sends OK and
 * cancel clicks to onViewClicked. Lookups use the ids that the dialog's fields declare, and any
 * missing id makes the constructor throw. unbind nulls the dialog's fields, removes the two click
 * listeners, and refuses to run twice.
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

public class PrivacyPolicyDialog_ViewBinding implements Unbinder {
  public PrivacyPolicyDialog target;

  public View viewBtnOk;

  public View viewBtnCancel;

  @UiThread
  public PrivacyPolicyDialog_ViewBinding(final PrivacyPolicyDialog target, View source) {
    this.target = target;

    View view;
    // tvMsg must be bound before showPolicyText writes to it; this holds because onCreate calls
    // ButterKnife.bind first.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    viewBtnCancel = view;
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
    PrivacyPolicyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;
    target.btnOk = null;
    target.btnCancel = null;

    // Detaching the listeners drops the anonymous classes that hold the dialog, so the views no
    // longer reference it.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
