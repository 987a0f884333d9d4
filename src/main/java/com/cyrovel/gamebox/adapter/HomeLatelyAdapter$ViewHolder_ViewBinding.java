/*
 * Fills a HomeLatelyAdapter.ViewHolder with the icon and name views of one inflated row, and later
 * releases them. The constructor must run before the holder's fields are read, and unbind may be
 * called only once.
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

public class HomeLatelyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeLatelyAdapter.ViewHolder target;

  @UiThread
  public HomeLatelyAdapter$ViewHolder_ViewBinding(HomeLatelyAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw, with the quoted field name
    // in its message.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLatelyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvGameName = null;
  }
}
