/*
 * Wires the four view fields of a MyCommonWanjiaRecyAdapter row holder to the views of an inflated
 * row, and later clears them. The constructor looks up each id under the source view and throws if
 * a view is missing or has the wrong type. unbind releases the references and can succeed only
 * once for each binding.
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

public class MyCommonWanjiaRecyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyCommonWanjiaRecyAdapter.ViewHolder target;

  @UiThread
  public MyCommonWanjiaRecyAdapter$ViewHolder_ViewBinding(MyCommonWanjiaRecyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only below source, so the row layout must contain all four ids with
    // these view classes.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgPoint = Utils.findRequiredViewAsType(source, R.id.img_point, "field 'imgPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommonWanjiaRecyAdapter.ViewHolder target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.layoutView = null;
    target.tvName = null;
    target.imgPoint = null;
  }
}
