/*
 * Fills the game-row holder's fields from its item view: nine text views, one image view and one
 * plain separator view, each found by id. unbind releases the holder and sets every field back to
 * null. It may run only once, because a second call finds the holder reference already cleared and
 * throws.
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

public class GameRenqiRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private GameRenqiRecyAdapter.SYViewHolder target;

  @UiThread
  public GameRenqiRecyAdapter$SYViewHolder_ViewBinding(GameRenqiRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another
    // class; the quoted field name labels that error.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
    // viewLine is looked up as a plain View with no cast; the adapter only toggles its visibility.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRenqiRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.btnDown = null;
    target.tvName = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvServer = null;
    target.tvTime = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.viewLine = null;
  }
}
