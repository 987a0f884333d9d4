/*
 * Binds the three views of a balance row holder by id when constructed and nulls them again in
 * unbind. A second unbind finds target already null and throws IllegalStateException.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;

public class BalanceBindBRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  public BalanceBindBRecyAdapter.SYViewHolder target;

  @UiThread
  public BalanceBindBRecyAdapter$SYViewHolder_ViewBinding(BalanceBindBRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type; the quoted text names the
    // field in that error.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // holder.
    BalanceBindBRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.tvBalance = null;
  }
}
