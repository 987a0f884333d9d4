/*
 * Binds the single NiceImageView of GameDetPicRecyAdapter.hengViewHolder to its view by id, and
 * clears it when unbound.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;

public class GameDetPicRecyAdapter$hengViewHolder_ViewBinding implements Unbinder {
  public GameDetPicRecyAdapter.hengViewHolder target;

  @UiThread
  public GameDetPicRecyAdapter$hengViewHolder_ViewBinding(GameDetPicRecyAdapter.hengViewHolder target,
      View source) {
    this.target = target;

    target.imgHeng = Utils.findRequiredViewAsType(source, R.id.img_heng, "field 'imgHeng'", NiceImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetPicRecyAdapter.hengViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeng = null;
  }
}
