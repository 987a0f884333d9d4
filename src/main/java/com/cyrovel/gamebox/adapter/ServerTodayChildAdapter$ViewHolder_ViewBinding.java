/*
 * Fills the four view fields of ServerTodayChildAdapter.ViewHolder from an inflated row, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor creates it.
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

public class ServerTodayChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ServerTodayChildAdapter.ViewHolder target;

  @UiThread
  public ServerTodayChildAdapter$ViewHolder_ViewBinding(
      ServerTodayChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the stated class.
    target.imgGameIcon = Utils.findRequiredViewAsType(source, R.id.img_game_icon, "field 'imgGameIcon'", NiceImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerTodayChildAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGameIcon = null;
    target.tvGameName = null;
    target.tvGameType = null;
    target.tvServerName = null;
  }
}
