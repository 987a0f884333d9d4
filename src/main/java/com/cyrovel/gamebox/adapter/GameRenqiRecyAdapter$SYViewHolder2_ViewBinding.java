/*
 * Connects the banner holder's single image field to the view with id img_banner in its item view.
 * unbind releases the holder and clears that field.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;

public class GameRenqiRecyAdapter$SYViewHolder2_ViewBinding implements Unbinder {
  private GameRenqiRecyAdapter.SYViewHolder2 target;

  @UiThread
  public GameRenqiRecyAdapter$SYViewHolder2_ViewBinding(GameRenqiRecyAdapter.SYViewHolder2 target,
      View source) {
    this.target = target;

    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", NiceImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRenqiRecyAdapter.SYViewHolder2 target = this.target;
    // A repeated unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBanner = null;
  }
}
