/*
 * Binds the indicator and pager fields of HomeRackingFragment and routes clicks on the back button
 * to its onViewClicked. unbind clears both fields, removes the listener and throws if it is called
 * a second time.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeRackingFragment_ViewBinding implements Unbinder {
  public HomeRackingFragment target;

  /**
   * The back button has no field on the target. This reference is the only way unbind can reach it
   * to detach its listener.
   */
  public View btnBackView;

  @UiThread
  public HomeRackingFragment_ViewBinding(final HomeRackingFragment target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Only the method is named in the description, because this view is bound for clicks alone.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRackingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
