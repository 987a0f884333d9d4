/*
 * Fills a HomeRankingRecyAdapter.ViewHolder with the views of one ranking row: icon, rank, name,
 * type, play count, size, features text, count label and two divider views. The constructor looks
 * up each one under the row view. unbind clears the holder reference first and then every field,
 * so a second unbind throws.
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

public class HomeRankingRecyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeRankingRecyAdapter.ViewHolder target;

  @UiThread
  public HomeRankingRecyAdapter$ViewHolder_ViewBinding(HomeRankingRecyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent from the row or the view is not of the given
    // class; the quoted name only labels that error.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvRacking = Utils.findRequiredViewAsType(source, R.id.tv_racking, "field 'tvRacking'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvDownHint = Utils.findRequiredViewAsType(source, R.id.tv_down_hint, "field 'tvDownHint'", TextView.class);
    // The two divider views are looked up as plain Views, with no type check.
    target.shu1 = Utils.findRequiredView(source, R.id.view_shu_1, "field 'shu1'");
    target.shu2 = Utils.findRequiredView(source, R.id.view_shu_2, "field 'shu2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingRecyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvRacking = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPlayNum = null;
    target.tvSize = null;
    target.tvMsg = null;
    target.tvDownHint = null;
    target.shu1 = null;
    target.shu2 = null;
  }
}
