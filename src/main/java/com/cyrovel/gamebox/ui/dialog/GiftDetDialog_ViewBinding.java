/*
 * Connects GiftDetDialog's close button and three text views to the views in the fragment's
 * content view. Close clicks go to onViewClicked, which takes no argument because only one view
 * triggers it. unbind nulls the fields, removes the close listener, and throws if the bindings
 * were already cleared.
 */
package com.cyrovel.gamebox.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class GiftDetDialog_ViewBinding implements Unbinder {
  public GiftDetDialog target;

  public View viewBtnClose;

  @UiThread
  public GiftDetDialog_ViewBinding(final GiftDetDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", RelativeLayout.class);
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // These three views are only looked up and cast, with no listener. findRequiredViewAsType
    // throws if an id is missing or the view is not a TextView.
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    target.tvShuming = Utils.findRequiredViewAsType(source, R.id.tv_shuming, "field 'tvShuming'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvNeirong = null;
    target.tvShuming = null;
    target.tvTime = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
