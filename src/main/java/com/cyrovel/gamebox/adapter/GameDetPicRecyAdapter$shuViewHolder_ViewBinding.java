/*
 * Binds the single NiceImageView of GameDetPicRecyAdapter.shuViewHolder to its view by id, and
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

public class GameDetPicRecyAdapter$shuViewHolder_ViewBinding implements Unbinder {
  public GameDetPicRecyAdapter.shuViewHolder target;

  @UiThread
  public GameDetPicRecyAdapter$shuViewHolder_ViewBinding(GameDetPicRecyAdapter.shuViewHolder target,
      View source) {
    this.target = target;

    target.imgShu = Utils.findRequiredViewAsType(source, R.id.img_shu, "field 'imgShu'", NiceImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetPicRecyAdapter.shuViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShu = null;
  }
}
