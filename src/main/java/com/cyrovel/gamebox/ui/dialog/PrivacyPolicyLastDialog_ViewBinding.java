/*
 * Connects PrivacyPolicyLastDialog to its layout. The constructor looks up the title and the two
 * buttons inside source and stores them on the dialog's fields. Clicks on either button go to the
 * dialog's single onViewClicked, which tells them apart by the view passed in. unbind undoes all
 * of this and may run only once per binding, because a second call throws.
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

/**
 * Binds the title and both buttons of the last policy dialog.
 */
public class PrivacyPolicyLastDialog_ViewBinding implements Unbinder {
  public PrivacyPolicyLastDialog target;

  /**
   * Kept so unbind can still detach the listener after it has cleared the dialog's own btnCancel
   * field.
   */
  public View viewBtnCancel;

  public View viewBtnOk;

  @UiThread
  public PrivacyPolicyLastDialog_ViewBinding(final PrivacyPolicyLastDialog target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at once, and the quoted text names the field in the
    // error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    viewBtnCancel = view;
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
    PrivacyPolicyLastDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnCancel = null;
    target.btnOk = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
