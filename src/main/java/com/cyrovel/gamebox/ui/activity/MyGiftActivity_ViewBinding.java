/*
 * Connects a MyGiftActivity to its inflated views. The constructor finds the back button,
 * indicator and pager by id, and gives the back button a debounced listener that forwards to
 * onViewClicked. unbind clears those fields and detaches the listener.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyGiftActivity_ViewBinding implements Unbinder {
  public MyGiftActivity target;

  public View btnBackView;

  @UiThread
  public MyGiftActivity_ViewBinding(final MyGiftActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the layout. The view
    // is also kept in btnBackView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws before touching the already
    // nulled btnBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.magicIndicator = null;
    target.viewPager = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
