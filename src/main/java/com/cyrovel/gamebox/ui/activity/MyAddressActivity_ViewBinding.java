/*
 * Connects MyAddressActivity's view fields to views found inside a given source view, and routes
 * clicks on the back button, add button and address row to its onViewClicked(View). The
 * constructor looks up each id as a required view, casts it to the field's type, and keeps the
 * clickable ones so unbind can detach their listeners. unbind nulls the target's fields and those
 * listeners, and can succeed only once.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * released.
   */
  public MyAddressActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View btnBackView;

  public View btnAddAddressView;

  public View btnLayoutAddressView;

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when source lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The clicked view is passed through so the activity's single handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", TextView.class);
    btnAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so each is found and cast in one call and no reference is kept
    // here.
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_layout_address, "field 'btnLayoutAddress' and method 'onViewClicked'");
    target.btnLayoutAddress = Utils.castView(view, R.id.btn_layout_address, "field 'btnLayoutAddress'", RelativeLayout.class);
    btnLayoutAddressView = view;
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
    MyAddressActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnAddAddress = null;
    target.layoutNoData = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.btnLayoutAddress = null;

    // Removing the listeners stops these views from holding the activity through the callbacks.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
    btnLayoutAddressView.setOnClickListener(null);
    btnLayoutAddressView = null;
  }
}
