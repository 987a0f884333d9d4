/*
 * Wires GameGiftFragment's views. The constructor looks up three required views by id, stores them
 * in the target's fields with the expected types, and routes back-button clicks through a
 * debouncing listener to onViewClicked. unbind reverses this by clearing the fields and removing
 * the click listener.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameGiftFragment_ViewBinding implements Unbinder {
  public GameGiftFragment target;

  public View backButton;

  @UiThread
  public GameGiftFragment_ViewBinding(GameGiftFragment target, View source) {
    this.target = target;

    View view;
    target.homeGiftList = Utils.findRequiredViewAsType(source, R.id.home_gift_list, "field 'homeGiftList'", ExpandableListView.class);
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'sfLayout'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
    // The back button is kept in a field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGiftFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeGiftList = null;
    target.sfLayout = null;
    target.layoutNoData = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
