/*
 * Binds a gift row's holder to its name, claim button, remaining-amount label, details button and
 * description label by id. unbind nulls those fields and the stored target, and throws if it is
 * called again after the bindings were cleared.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class GameDetGiftRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  public GameDetGiftRecyAdapter.SYViewHolder target;

  @UiThread
  public GameDetGiftRecyAdapter$SYViewHolder_ViewBinding(GameDetGiftRecyAdapter.SYViewHolder target, View source) {
    this.target = target;

    // Each call throws, naming the quoted field, if the id is missing from the row layout or the
    // view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnLingqu = Utils.findRequiredViewAsType(source, R.id.btn_lingqu, "field 'btnLingqu'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btnShuoming = Utils.findRequiredViewAsType(source, R.id.btn_shuoming, "field 'btnShuoming'", TextView.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetGiftRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the check above.
    this.target = null;

    target.tvName = null;
    target.btnLingqu = null;
    target.tvNum = null;
    target.btnShuoming = null;
    target.tvJieshao = null;
  }
}
