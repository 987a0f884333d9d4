/*
 * Fills the fragment's three view fields by id from the given root view, and unbind sets them back
 * to null so the fragment stops holding those views. unbind works only once.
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

public class HomeServerAlreadyFragment_ViewBinding implements Unbinder {
  public HomeServerAlreadyFragment target;

  @UiThread
  public HomeServerAlreadyFragment_ViewBinding(HomeServerAlreadyFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the message it raises if the view is absent or of another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeServerAlreadyFragment target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvNoData = null;
  }
}
