/*
 * Connects a GameBillRecyAdapter.SYViewHolder to its item layout. The constructor looks up four
 * text views and a divider view by id. unbind clears all five fields and the target.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class GameBillRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  public GameBillRecyAdapter.SYViewHolder target;

  @UiThread
  public GameBillRecyAdapter$SYViewHolder_ViewBinding(GameBillRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The divider uses findRequiredView with no cast, because the holder declares it as a plain
    // View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameBillRecyAdapter.SYViewHolder target = this.target;
    // A null target means unbind already ran, and the exception makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvName = null;
    target.tvPayType = null;
    target.tvTime = null;
    target.line = null;
  }
}
