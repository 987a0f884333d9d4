/*
 * Connects a FanLiRecyAdapter.SYViewHolder to its single text view. The constructor finds tvZi in
 * the inflated item. unbind clears it and the target, and throws if it is called a second time.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class FanLiRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  public FanLiRecyAdapter.SYViewHolder target;

  @UiThread
  public FanLiRecyAdapter$SYViewHolder_ViewBinding(FanLiRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvZi = Utils.findRequiredViewAsType(source, R.id.tv_zi, "field 'tvZi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanLiRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZi = null;
  }
}
