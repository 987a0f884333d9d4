/*
 * Binds EditAddressActivity's eight view fields to views found under the source view, and routes
 * clicks on the back, save and choose-address views to its onViewClicked. unbind clears those
 * fields, then removes the three listeners, and may run only once.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  public EditAddressActivity target;

  public View btnBackView;

  public View btnSaveAddressView;

  public View btnChooseAddressView;

  /**
   * A missing id or a view of the wrong type throws during construction, so the layout must
   * contain all eight ids with the expected widget types.
   */
  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // Each listener is debounced against rapid repeat taps and captures the activity, which is why
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_address, "field 'btnSaveAddress' and method 'onViewClicked'");
    target.btnSaveAddress = Utils.castView(view, R.id.btn_save_address, "field 'btnSaveAddress'", TextView.class);
    btnSaveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The form inputs and the title get no listener, so no raw view is kept for them.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_choose_address, "field 'btnChooseAddress' and method 'onViewClicked'");
    target.btnChooseAddress = Utils.castView(view, R.id.btn_choose_address, "field 'btnChooseAddress'", LinearLayout.class);
    btnChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnSaveAddress = null;
    target.edtName = null;
    target.edtPhone = null;
    target.tvAddress = null;
    target.edtAddress = null;
    target.btnChooseAddress = null;
    target.tvTitle = null;

    // The listeners come off after the activity's fields are cleared, and the raw view references
    // are then dropped.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSaveAddressView.setOnClickListener(null);
    btnSaveAddressView = null;
    btnChooseAddressView.setOnClickListener(null);
    btnChooseAddressView = null;
  }
}
