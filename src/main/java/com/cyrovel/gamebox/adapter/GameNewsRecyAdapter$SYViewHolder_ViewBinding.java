/*
 * Fills the news-row holder's image, title and time fields from its item view, and later clears
 * them. The constructor looks up each view by id in the source view and casts it to the field's
 * type. unbind drops the holder reference and sets those fields back to null.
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

public class GameNewsRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private GameNewsRecyAdapter.SYViewHolder target;

  @UiThread
  public GameNewsRecyAdapter$SYViewHolder_ViewBinding(GameNewsRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the layout or the view has another class;
    // the quoted field name labels that error.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewsRecyAdapter.SYViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
