/*
 * Fills the seven TextView fields of a ReceiveDJQRecyAdapter.SYViewHolder from the views inside
 * one list row, and clears them again on unbind. The constructor runs through ButterKnife.bind in
 * the holder's constructor, once per holder. Unbind works only once: it nulls target, so a second
 * call throws IllegalStateException.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class ReceiveDJQRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  public ReceiveDJQRecyAdapter.SYViewHolder target;

  @UiThread
  public ReceiveDJQRecyAdapter$SYViewHolder_ViewBinding(ReceiveDJQRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and throws, naming the field, if the view is absent or is
    // not a TextView, so the row layout must keep all seven ids.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnLingqu = Utils.findRequiredViewAsType(source, R.id.btn_lingqu, "field 'btnLingqu'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveDJQRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a later unbind fail the check above.
    this.target = null;

    target.tvMoney = null;
    target.tvMan = null;
    target.tvShuoming = null;
    target.tvName = null;
    target.tvTime = null;
    target.btnLingqu = null;
    target.tvShengyu = null;
  }
}
