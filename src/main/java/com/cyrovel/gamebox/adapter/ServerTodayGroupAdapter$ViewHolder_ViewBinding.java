/*
 * Binds the two views of one date-group row to the holder's fields and later releases them. The
 * constructor must run before the fields are used, and unbind works only once.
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

public class ServerTodayGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ServerTodayGroupAdapter.ViewHolder holder;

  @UiThread
  public ServerTodayGroupAdapter$ViewHolder_ViewBinding(ServerTodayGroupAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // mismatched layout fails here, when the holder is made, rather than later during binding.
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    holder.recyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerTodayGroupAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvDate = null;
    holder.recyclerViewGroup = null;
  }
}
