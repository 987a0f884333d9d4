/*
 * Wires the discount list's recycler, refresh layout and no-data text from the inflated layout
 * into the fragment, then clears them on unbind.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameDiscountFragment_ViewBinding implements Unbinder {
  public GameDiscountFragment target;

  @UiThread
  public GameDiscountFragment_ViewBinding(GameDiscountFragment target, View source) {
    this.target = target;

    // These ids differ from the game-detail fragments' ids, so this binding fits only a layout
    // containing recyclerView, smartRefresh and tv_no_data.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDiscountFragment target = this.target;
    // Unbind works only once: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvNoData = null;
  }
}
