/*
 * Connects a HomeGiftAdapter.ItemViewHolder to a child row. The constructor looks up the button,
 * name, description and bottom layout by id in the source view and stores them in the holder.
 * unbind releases those four fields a single time.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class HomeGiftAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public HomeGiftAdapter.ItemViewHolder target;

  @UiThread
  public HomeGiftAdapter$ItemViewHolder_ViewBinding(HomeGiftAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent from the layout.
    target.btnLingqu = Utils.findRequiredViewAsType(source, R.id.btn_lingqu, "field 'btnLingqu'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGiftAdapter.ItemViewHolder target = this.target;
    // Nulling this.target before the fields makes a repeated unbind hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLingqu = null;
    target.tvName = null;
    target.tvJieshao = null;
    target.layoutBottom = null;
  }
}
