/*
 * Connects an UnBindPhoneActivity's view fields to the views in a source hierarchy, and sends
 * clicks on four of them to the activity's onViewClicked; unbind undoes both. The constructor
 * finds each view by id, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps the plain View here, so unbind can still detach that view's
 * listener after the target's fields are nulled. The first unbind call clears everything; any
 * later call throws.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.jyn.vcview.VerificationCodeView;

/**
 * 解绑手机
 */

public class UnBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this field the marker for a binding that has already
   * been cleared.
   */
  public UnBindPhoneActivity target;

  /**
   * Holds the same view as target.btnBack, kept here so unbind can remove its listener without
   * relying on the target's field.
   */
  public View btnBackView;

  public View btn1NextView;

  public View tv2TimeView;

  public View btn2NextView;

  @UiThread
  public UnBindPhoneActivity_ViewBinding(UnBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field and method if the layout has no view with this id, so
    // a renamed id is caught when the screen opens.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // A debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this one handler; the activity tells them apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_1_next, "field 'btn1Next' and method 'onViewClicked'");
    target.btn1Next = Utils.castView(view, R.id.btn_1_next, "field 'btn1Next'", TextView.class);
    btn1NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    target.tv1Phone = Utils.findRequiredViewAsType(source, R.id.tv_1_phone, "field 'tv1Phone'", TextView.class);
    target.tv2Phone = Utils.findRequiredViewAsType(source, R.id.tv_2_phone, "field 'tv2Phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_2_time, "field 'tv2Time' and method 'onViewClicked'");
    target.tv2Time = Utils.castView(view, R.id.tv_2_time, "field 'tv2Time'", TextView.class);
    tv2TimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.verificationCodeView = Utils.findRequiredViewAsType(source, R.id.verificationCodeView, "field 'verificationCodeView'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.btn_2_next, "field 'btn2Next' and method 'onViewClicked'");
    target.btn2Next = Utils.castView(view, R.id.btn_2_next, "field 'btn2Next'", TextView.class);
    btn2NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnBindPhoneActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btn1Next = null;
    target.layout1 = null;
    target.tv1Phone = null;
    target.tv2Phone = null;
    target.tv2Time = null;
    target.verificationCodeView = null;
    target.btn2Next = null;
    target.layout2 = null;

    // The listeners are removed through the views stored here, because the target's fields were
    // nulled just above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btn1NextView.setOnClickListener(null);
    btn1NextView = null;
    tv2TimeView.setOnClickListener(null);
    tv2TimeView = null;
    btn2NextView.setOnClickListener(null);
    btn2NextView = null;
  }
}
