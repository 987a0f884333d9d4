/*
 * Fills a MyCommonMoreRecyAdapter.ViewHolder with the icon, layout, name and point views of one
 * grid cell, and clears them again in unbind. Each lookup under the source view throws if the id
 * is missing or the view has another type.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class MyCommonMoreRecyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyCommonMoreRecyAdapter.ViewHolder target;

  @UiThread
  public MyCommonMoreRecyAdapter$ViewHolder_ViewBinding(MyCommonMoreRecyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgPoint = Utils.findRequiredViewAsType(source, R.id.img_point, "field 'imgPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first means unbind succeeds once and any later call hits the
    // IllegalStateException. The holder's fields are then nulled so it keeps no views.
    MyCommonMoreRecyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.layoutView = null;
    target.tvName = null;
    target.imgPoint = null;
  }
}
