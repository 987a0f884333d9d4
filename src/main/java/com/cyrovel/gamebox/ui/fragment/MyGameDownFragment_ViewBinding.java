/*
 * Connects MyGameDownFragment's view fields to views in its layout and sends clicks on the
 * select-all and delete buttons to its onViewClicked. The constructor looks up each id with the
 * required-view helpers, which throw when a view is missing. unbind clears the fields and detaches
 * both click listeners, and it may run only once.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class MyGameDownFragment_ViewBinding implements Unbinder {
  public MyGameDownFragment target;

  /**
   * Kept so that unbind can remove the click listener it set on this view.
   */
  public View viewSelectAll;

  public View viewDelete;

  @UiThread
  public MyGameDownFragment_ViewBinding(final MyGameDownFragment target, View source) {
    this.target = target;

    View view;
    target.imgGou = Utils.findRequiredViewAsType(source, R.id.img_gou, "field 'imgGou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_all, "field 'btnSelectAll' and method 'onViewClicked'");
    target.btnSelectAll = Utils.castView(view, R.id.btn_select_all, "field 'btnSelectAll'", LinearLayout.class);
    viewSelectAll = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap on
    // delete does not run deleteSelected twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", RelativeLayout.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameDownFragment target = this.target;
    // A second unbind throws instead of failing on the fields it already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGou = null;
    target.btnSelectAll = null;
    target.btnDelete = null;
    target.recyclerView = null;
    target.layoutNoData = null;

    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
