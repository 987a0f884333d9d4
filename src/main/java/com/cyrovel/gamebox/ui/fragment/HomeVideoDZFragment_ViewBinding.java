/*
 * Looks up the fragment's three views by id and stores them in its fields; `unbind` clears them
 * again and can be called only once.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeVideoDZFragment_ViewBinding implements Unbinder {
  public HomeVideoDZFragment target;

  @UiThread
  public HomeVideoDZFragment_ViewBinding(HomeVideoDZFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing from the layout or the view has the
    // wrong type, naming the field in the message.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoDZFragment target = this.target;
    // `target` is nulled first, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.recyclerview = null;
    target.layoutNoData = null;
  }
}
