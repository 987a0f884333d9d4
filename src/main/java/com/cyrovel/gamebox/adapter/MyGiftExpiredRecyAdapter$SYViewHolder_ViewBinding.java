package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;

/**
 * Fills the holder's four views. A missing id or a wrong view type in the layout throws at bind
 * time.
 */
public class MyGiftExpiredRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  public MyGiftExpiredRecyAdapter.SYViewHolder target;

  @UiThread
  public MyGiftExpiredRecyAdapter$SYViewHolder_ViewBinding(MyGiftExpiredRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.btnDelate = Utils.findRequiredViewAsType(source, R.id.btn_delate, "field 'btnDelate'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftTime = Utils.findRequiredViewAsType(source, R.id.tv_gift_time, "field 'tvGiftTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftExpiredRecyAdapter.SYViewHolder target = this.target;
    // The fields are cleared only once, and calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelate = null;
    target.imgIcon = null;
    target.tvGiftName = null;
    target.tvGiftTime = null;
  }
}
