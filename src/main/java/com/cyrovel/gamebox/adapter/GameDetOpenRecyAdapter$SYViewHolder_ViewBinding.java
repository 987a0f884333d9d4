/*
 * Finds the dot image, time text and server text of GameDetOpenRecyAdapter.SYViewHolder in a row
 * layout by id and type, and nulls them on unbind.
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

public class GameDetOpenRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  public GameDetOpenRecyAdapter.SYViewHolder target;

  @UiThread
  public GameDetOpenRecyAdapter$SYViewHolder_ViewBinding(GameDetOpenRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // The view must be a NiceImageView, because the holder's constructor calls setCornerRadius on
    // it right after binding.
    target.imgDian = Utils.findRequiredViewAsType(source, R.id.img_dian, "field 'imgDian'", NiceImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetOpenRecyAdapter.SYViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDian = null;
    target.tvTime = null;
    target.tvServer = null;
  }
}
