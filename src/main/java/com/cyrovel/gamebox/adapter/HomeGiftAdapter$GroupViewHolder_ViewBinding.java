/*
 * Connects a HomeGiftAdapter.GroupViewHolder to its group row. The constructor finds the icon,
 * name and count views by id in the source view and stores them in the holder. unbind clears those
 * fields, and it can do so only once.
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

public class HomeGiftAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  public HomeGiftAdapter.GroupViewHolder target;

  @UiThread
  public HomeGiftAdapter$GroupViewHolder_ViewBinding(HomeGiftAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGiftAdapter.GroupViewHolder target = this.target;
    // Because this.target is nulled right after this check, a second unbind call finds null here
    // and throws instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGift = null;
    target.tvName = null;
    target.tvNum = null;
  }
}
