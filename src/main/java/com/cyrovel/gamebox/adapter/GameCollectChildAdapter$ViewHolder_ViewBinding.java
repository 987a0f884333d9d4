/*
 * Binds a collected-game cell's holder to its views, then releases them. The constructor finds the
 * icon, select mark, select button and name label inside the inflated cell and stores them in the
 * holder's public fields. unbind nulls those fields again and may run only once per binding.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;

public class GameCollectChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public GameCollectChildAdapter.ViewHolder target;

  @UiThread
  public GameCollectChildAdapter$ViewHolder_ViewBinding(GameCollectChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the layout
    // or the view has another type.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", RelativeLayout.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCollectChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.imgIcon = null;
    target.imgSelect = null;
    target.btnSelect = null;
    target.tvGameName = null;
  }
}
