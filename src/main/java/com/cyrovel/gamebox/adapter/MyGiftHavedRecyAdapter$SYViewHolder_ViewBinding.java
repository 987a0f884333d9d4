/*
 * Wires the six view fields of a MyGiftHavedRecyAdapter row holder to the views of an inflated
 * row, and later clears them. The constructor looks up each id under the source view and throws if
 * a view is missing or has the wrong type. unbind nulls every field so the holder no longer
 * references the row's views. It can succeed only once for each binding.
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

public class MyGiftHavedRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  public MyGiftHavedRecyAdapter.SYViewHolder target;

  @UiThread
  public MyGiftHavedRecyAdapter$SYViewHolder_ViewBinding(MyGiftHavedRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain all six ids with these classes, including the code hint label
    // that the adapter never fills.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftTime = Utils.findRequiredViewAsType(source, R.id.tv_gift_time, "field 'tvGiftTime'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    target.tvCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_code_hint, "field 'tvCodeHint'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftHavedRecyAdapter.SYViewHolder target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvGiftName = null;
    target.tvGiftTime = null;
    target.btnCopy = null;
    target.tvCodeHint = null;
    target.tvCode = null;
  }
}
