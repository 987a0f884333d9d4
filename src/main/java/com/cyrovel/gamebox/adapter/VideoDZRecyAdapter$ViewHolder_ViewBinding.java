/*
 * Looks up the icon, title, type and count views of one video row, assigns them to the holder, and
 * clears them on unbind. Each lookup throws if the id is missing or the view has another type.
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

public class VideoDZRecyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoDZRecyAdapter.ViewHolder holder;

  @UiThread
  public VideoDZRecyAdapter$ViewHolder_ViewBinding(VideoDZRecyAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    holder.tvDownNum = Utils.findRequiredViewAsType(source, R.id.tv_down_num, "field 'tvDownNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDZRecyAdapter.ViewHolder holder = this.holder;
    // A second call finds the holder reference already nulled and throws, so the bindings can be
    // released only once.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.imgIcon = null;
    holder.tvTitle = null;
    holder.tvType = null;
    holder.tvDownNum = null;
  }
}
