/*
 * Fills the screen's strip and pager fields by id from the root view and routes back-button clicks
 * to onViewClicked. unbind clears those fields and detaches the click listener. btnBackView is
 * kept only so unbind can remove that listener. As with the other bindings, a second unbind
 * throws.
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

public class HomeServerFragment_ViewBinding implements Unbinder {
  public HomeServerFragment target;

  public View btnBackView;

  @UiThread
  public HomeServerFragment_ViewBinding(final HomeServerFragment target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the current click has been
    // handled, so one quick double tap calls onViewClicked once.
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
    HomeServerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous listener's reference to target, so the back button
    // no longer keeps the screen reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
