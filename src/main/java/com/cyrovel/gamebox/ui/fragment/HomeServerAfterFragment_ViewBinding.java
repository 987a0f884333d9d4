/*
 * Finds the fragment's RecyclerView, refresh layout and no-data label by id and assigns them to
 * its fields; unbind sets those fields back to null. Each lookup throws an exception naming the
 * field when the view is missing or has another type.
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

public class HomeServerAfterFragment_ViewBinding implements Unbinder {
  public HomeServerAfterFragment target;

  @UiThread
  public HomeServerAfterFragment_ViewBinding(HomeServerAfterFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeServerAfterFragment target = this.target;
    // Only the first unbind succeeds: it clears target, so a repeated call throws
    // IllegalStateException instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvNoData = null;
  }
}
