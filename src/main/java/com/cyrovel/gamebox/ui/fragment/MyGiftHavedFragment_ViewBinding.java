/*
 * Finds MyGiftHavedFragment's list and error-text views by id and stores them in its fields;
 * unbind sets both fields to null and throws if the bindings were already cleared.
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

public class MyGiftHavedFragment_ViewBinding implements Unbinder {
  public MyGiftHavedFragment target;

  @UiThread
  public MyGiftHavedFragment_ViewBinding(MyGiftHavedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the view fields, so a second call fails at the check above.
    MyGiftHavedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvError = null;
  }
}
