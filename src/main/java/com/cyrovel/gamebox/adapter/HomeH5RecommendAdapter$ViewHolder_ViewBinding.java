/*
 * Connects a HomeH5RecommendAdapter.ViewHolder to a recommended-game row. The constructor finds
 * the icon, button, name, two type, server, time, three label and line views by id in the source
 * view, and stores them in the holder. unbind clears those eleven fields, and it works only once
 * per binding.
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

public class HomeH5RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeH5RecommendAdapter.ViewHolder target;

  @UiThread
  public HomeH5RecommendAdapter$ViewHolder_ViewBinding(HomeH5RecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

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
    // viewLine uses findRequiredView because its holder field is a plain View and needs no type
    // check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeH5RecommendAdapter.ViewHolder target = this.target;
    // Nulling this.target before clearing the fields makes a repeated unbind hit this check and
    // throw.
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
