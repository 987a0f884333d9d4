/*
 * Fills a MyCashBackRecyAdapter.SYViewHolder with the name, money and time views of one row,
 * looking each up under the row view, and releases them in unbind. Clearing target before the
 * fields makes a second unbind throw instead of running twice.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class MyCashBackRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  public MyCashBackRecyAdapter.SYViewHolder target;

  @UiThread
  public MyCashBackRecyAdapter$SYViewHolder_ViewBinding(MyCashBackRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws an exception if the view is missing or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCashBackRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tvTime = null;
  }
}
