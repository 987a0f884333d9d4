/*
 * Wires the eleven views of a game-list row holder by id when constructed and nulls all of them in
 * unbind. Each lookup is required, so a layout missing any id fails at construction. unbind clears
 * target first, so calling it twice throws IllegalStateException.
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

public class ClassGameRecyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ClassGameRecyAdapter.MyViewHolder target;

  @UiThread
  public ClassGameRecyAdapter$MyViewHolder_ViewBinding(ClassGameRecyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // findRequiredView returns a plain View with no type check, matching the two holder fields
    // declared as View.
    target.viewShu1 = Utils.findRequiredView(source, R.id.view_shu_1, "field 'viewShu1'");
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.tvDownHint = Utils.findRequiredViewAsType(source, R.id.tv_down_hint, "field 'tvDownHint'", TextView.class);
    target.viewShu2 = Utils.findRequiredView(source, R.id.view_shu_2, "field 'viewShu2'");
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local and the field cleared first, so the nulling below works on the holder
    // while a repeat call sees null and throws.
    ClassGameRecyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.tvType = null;
    target.viewShu1 = null;
    target.tvPlayNum = null;
    target.tvDownHint = null;
    target.viewShu2 = null;
    target.tvSize = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
  }
}
