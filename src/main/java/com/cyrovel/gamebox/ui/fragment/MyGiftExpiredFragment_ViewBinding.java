/*
 * Looks up MyGiftExpiredFragment's list, error text and clear button by id and stores them in its
 * fields. unbind sets the fields to null again and throws if called a second time. No click
 * listener is set here; the fragment sets the clear button's listener itself in initView.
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

public class MyGiftExpiredFragment_ViewBinding implements Unbinder {
  public MyGiftExpiredFragment target;

  @UiThread
  public MyGiftExpiredFragment_ViewBinding(MyGiftExpiredFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local lets it be cleared before its fields are set to null.
    MyGiftExpiredFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvError = null;
    target.btnClear = null;
  }
}
