/*
 * Binds ReceiveDJQActivity's back button, list and no-data text from a layout, and sends
 * back-button clicks to the activity's no-argument onViewClicked. unbind clears the three fields,
 * detaches the listener, and throws if called a second time.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

/**
 * Provides unbinding support for {@link ReceiveDJQActivity}.
 */
public class ReceiveDJQActivity_ViewBinding implements Unbinder {
  public ReceiveDJQActivity target;

  /**
   * Held so that unbind can clear the listener on the same view after the activity field is
   * nulled.
   */
  public View btnBackView;

  @UiThread
  public ReceiveDJQActivity_ViewBinding(final ReceiveDJQActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only one button is bound here, so no view needs to be passed for the activity to tell
        // which one was clicked.
        target.onViewClicked();
      }
    });
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveDJQActivity target = this.target;
    // target is set to null on the first unbind, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.recyview = null;
    target.layoutNoData = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
