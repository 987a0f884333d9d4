/*
 * Fills a date group's holder with its date label and nested grid list, found by id in the
 * inflated row. unbind clears both fields again and throws if the binding was already cleared.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class GameCollectGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameCollectGroupAdapter.ViewHolder target;

  @UiThread
  public GameCollectGroupAdapter$ViewHolder_ViewBinding(GameCollectGroupAdapter.ViewHolder target, View source) {
    this.target = target;

    // Either lookup throws, naming the quoted field, if its id is missing from the row or the view
    // has another type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.recyclerView_group, "field 'recyclerViewGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCollectGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.recyclerViewGroup = null;
  }
}
