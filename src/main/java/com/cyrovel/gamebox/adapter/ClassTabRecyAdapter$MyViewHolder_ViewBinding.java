/*
 * Binds a tab row holder's line view, name text and background layout by id. unbind nulls them and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class ClassTabRecyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ClassTabRecyAdapter.MyViewHolder target;

  @UiThread
  public ClassTabRecyAdapter$MyViewHolder_ViewBinding(ClassTabRecyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the holder's views are nulled.
    ClassTabRecyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.tvName = null;
    target.layoutBg = null;
  }
}
