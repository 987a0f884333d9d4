/*
 * Fills the news fragment's recycler, empty-state text and refresh layout from the inflated view.
 * Unbind nulls those fields again, so the fragment no longer points at views it has dropped.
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

public class GameDetNewsFragment_ViewBinding implements Unbinder {
  public GameDetNewsFragment target;

  @UiThread
  public GameDetNewsFragment_ViewBinding(GameDetNewsFragment target, View source) {
    this.target = target;

    // Each lookup is by id under the source view and is cast to the field's type. The quoted label
    // names the field in the error raised when the id is missing.
    target.RecyclerViewNews = Utils.findRequiredViewAsType(source, R.id.RecyclerView_news, "field 'RecyclerViewNews'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
    target.layoutHaveData = Utils.findRequiredViewAsType(source, R.id.layout_have_data, "field 'layoutHaveData'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetNewsFragment target = this.target;
    // Unbind works only once: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerViewNews = null;
    target.layoutNoData = null;
    target.layoutHaveData = null;
  }
}
