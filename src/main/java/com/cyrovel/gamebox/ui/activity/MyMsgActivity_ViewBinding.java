/*
 * Binds the message screen's back button, list, refresh layout and no-data text from a layout onto
 * a MyMsgActivity, and routes back-button clicks to its no-argument onViewClicked. The constructor
 * looks up each view by id under the given source view and casts it to the field's type. unbind
 * reverses this by clearing the activity's fields and the button's listener, and it can succeed
 * only once per binding.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Provides unbinding support for {@link MyMsgActivity}.
 */
public class MyMsgActivity_ViewBinding implements Unbinder {
  public MyMsgActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  public View btnBackView;

  @UiThread
  public MyMsgActivity_ViewBinding(final MyMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener collapses clicks that arrive in quick succession into a single call
    // on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.SRLayout = Utils.findRequiredViewAsType(source, R.id.SR_layout, "field 'SRLayout'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgActivity target = this.target;
    // The target is nulled on the first call, so a second unbind reaches this check and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.recyview = null;
    target.SRLayout = null;
    target.layoutNoData = null;

    // Removing the listener drops the anonymous class's reference to the old activity, which would
    // otherwise stay reachable from the view.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
