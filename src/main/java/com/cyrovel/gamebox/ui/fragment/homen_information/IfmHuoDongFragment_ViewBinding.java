/*
 * Binder that finds the recycler, the refresh layout and the no-data text in the inflated view,
 * assigns them to the fragment's public fields, and sets those fields back to null on unbind. Each
 * lookup throws when its id is missing or the view is of another type.
 */
package com.cyrovel.gamebox.ui.fragment.homen_information;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IfmHuoDongFragment_ViewBinding implements Unbinder {
  public IfmHuoDongFragment target;

  @UiThread
  public IfmHuoDongFragment_ViewBinding(IfmHuoDongFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IfmHuoDongFragment target = this.target;
    // target is nulled before the fields are, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.layoutNoData = null;
  }
}
