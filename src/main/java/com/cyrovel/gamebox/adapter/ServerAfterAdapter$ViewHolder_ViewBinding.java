/*
 * Fills the eight view fields of ServerAfterAdapter.ViewHolder from an inflated row, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor creates it, so the fields are
 * null until that call has run.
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

public class ServerAfterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ServerAfterAdapter.ViewHolder target;

  @UiThread
  public ServerAfterAdapter$ViewHolder_ViewBinding(ServerAfterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, and
    // the quoted field name appears in that error message.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.btnRemind = Utils.findRequiredViewAsType(source, R.id.btn_remind, "field 'btnRemind'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerAfterAdapter.ViewHolder target = this.target;
    // The target is read and nulled before the fields are cleared, so a second unbind finds null
    // and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.btnRemind = null;
    target.tvGameName = null;
    target.tvTime = null;
    target.tvServerName = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
  }
}
