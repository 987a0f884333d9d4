/*
 * Connects a MyGameActivity to its inflated views. The constructor finds each required view by id
 * and stores it in the activity's fields. It attaches debounced click listeners that forward to
 * onViewClicked, and keeps those three views so unbind can detach the listeners later.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyGameActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which acts as the marker that the bindings were already cleared.
   */
  public MyGameActivity target;

  /**
   * Kept apart from the target's fields so that unbind can still remove the listener after it has
   * cleared those fields.
   */
  public View btnBackView;

  public View btnImgDelateView;

  public View btnDelCancelView;

  @UiThread
  public MyGameActivity_ViewBinding(final MyGameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // appears in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_img_delate, "field 'btnImgDelate' and method 'onViewClicked'");
    target.btnImgDelate = Utils.castView(view, R.id.btn_img_delate, "field 'btnImgDelate'", RelativeLayout.class);
    btnImgDelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delate_cancel, "field 'btnDelCancel' and method 'onViewClicked'");
    target.btnDelCancel = Utils.castView(view, R.id.btn_delate_cancel, "field 'btnDelCancel'", TextView.class);
    btnDelCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameActivity target = this.target;
    // A second unbind throws instead of dereferencing the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.btnImgDelate = null;
    target.btnDelCancel = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnImgDelateView.setOnClickListener(null);
    btnImgDelateView = null;
    btnDelCancelView.setOnClickListener(null);
    btnDelCancelView = null;
  }
}
