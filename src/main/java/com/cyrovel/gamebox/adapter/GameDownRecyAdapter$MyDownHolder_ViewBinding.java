/*
 * Looks up the icon, select image, select button and two text views of
 * GameDownRecyAdapter.MyDownHolder in a row layout by id and type. All five are nulled when the
 * binding is released.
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

public class GameDownRecyAdapter$MyDownHolder_ViewBinding implements Unbinder {
  public GameDownRecyAdapter.MyDownHolder target;

  @UiThread
  public GameDownRecyAdapter$MyDownHolder_ViewBinding(GameDownRecyAdapter.MyDownHolder target,
      View source) {
    this.target = target;

    // Must be a NiceImageView, because the holder calls setCornerRadius on it right after binding.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", RelativeLayout.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameMsg = Utils.findRequiredViewAsType(source, R.id.tv_game_msg, "field 'tvGameMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDownRecyAdapter.MyDownHolder target = this.target;
    // Only one unbind is allowed; a repeat finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.imgSelect = null;
    target.btnSelect = null;
    target.tvGameName = null;
    target.tvGameMsg = null;
  }
}
