/*
 * Connects MyGameCollectFragment's five annotated view fields to the views with matching ids in
 * the layout. It also routes clicks on the select-all and delete buttons to onViewClicked. Those
 * two clickable views are kept in fields so that unbind can detach their listeners after nulling
 * the target's fields.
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

public class MyGameCollectFragment_ViewBinding implements Unbinder {
  private MyGameCollectFragment target;

  private View selectAllView;
  private View deleteView;

  @UiThread
  public MyGameCollectFragment_ViewBinding(final MyGameCollectFragment target, View source) {
    this.target = target;

    target.imgGou = Utils.findRequiredViewAsType(source, R.id.img_gou, "field 'imgGou'", ImageView.class);
    View view;
    // The error message names both the field and the method, because this view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.btn_select_all, "field 'btnSelectAll' and method 'onViewClicked'");
    target.btnSelectAll = Utils.castView(view, R.id.btn_select_all, "field 'btnSelectAll'", LinearLayout.class);
    selectAllView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on delete calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", RelativeLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameCollectFragment target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGou = null;
    target.btnSelectAll = null;
    target.btnDelete = null;
    target.recyclerView = null;
    target.layoutNoData = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
