/*
 * Binds the two TextViews of GameDetNewsRecyAdapter.SYViewHolder to views in a row layout, and
 * clears them again on unbind.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class GameDetNewsRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  public GameDetNewsRecyAdapter.SYViewHolder target;

  @UiThread
  public GameDetNewsRecyAdapter$SYViewHolder_ViewBinding(GameDetNewsRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetNewsRecyAdapter.SYViewHolder target = this.target;
    // Unbind works only once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLable = null;
    target.tvTitle = null;
  }
}
