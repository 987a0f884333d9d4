/*
 * Binds and unbinds the single tvName TextView of a SearchNewsRecyAdapter.SYViewHolder. The
 * constructor runs through ButterKnife.bind in the holder, and unbind clears the field once,
 * throwing IllegalStateException if called again.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class SearchNewsRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  public SearchNewsRecyAdapter.SYViewHolder target;

  @UiThread
  public SearchNewsRecyAdapter$SYViewHolder_ViewBinding(SearchNewsRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // Throws if source holds no TextView with id tv_name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNewsRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
