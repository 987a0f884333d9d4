/*
 * Binds ten views of the fragment by id and wires the three header buttons to `onViewClicked`
 * through debouncing click listeners. The button views are also kept in fields here, so that
 * `unbind` can detach their listeners after it nulls the fragment's fields.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class HomeVideoFragment_ViewBinding implements Unbinder {
  public HomeVideoFragment target;

  /**
   * Kept so that `unbind` can remove the click listener from this view.
   */
  public View tuijianButtonView;

  public View zanButtonView;

  public View tanmuButtonView;

  @UiThread
  public HomeVideoFragment_ViewBinding(final HomeVideoFragment target, View source) {
    this.target = target;

    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    target.lineTuijian = Utils.findRequiredViewAsType(source, R.id.line_tuijian, "field 'lineTuijian'", ImageView.class);
    View view;
    // The view is looked up untyped first because it serves both as the field value and as the
    // click source; the message names both uses.
    view = Utils.findRequiredView(source, R.id.btn_tuijian, "field 'btnTuijian' and method 'onViewClicked'");
    target.btnTuijian = Utils.castView(view, R.id.btn_tuijian, "field 'btnTuijian'", LinearLayout.class);
    tuijianButtonView = view;
    // `DebouncingOnClickListener` drops further clicks until its re-enable post has run, so a
    // rapid double tap reaches `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.lineZan = Utils.findRequiredViewAsType(source, R.id.line_zan, "field 'lineZan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_zan, "field 'btnZan' and method 'onViewClicked'");
    target.btnZan = Utils.castView(view, R.id.btn_zan, "field 'btnZan'", LinearLayout.class);
    zanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgDanmu = Utils.findRequiredViewAsType(source, R.id.img_danmu, "field 'imgDanmu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_tanmu, "field 'btnTanmu' and method 'onViewClicked'");
    target.btnTanmu = Utils.castView(view, R.id.btn_tanmu, "field 'btnTanmu'", RelativeLayout.class);
    tanmuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoFragment target = this.target;
    // A second `unbind` call throws, because `target` is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.viewPager = null;
    target.tvTuijian = null;
    target.lineTuijian = null;
    target.btnTuijian = null;
    target.tvZan = null;
    target.lineZan = null;
    target.btnZan = null;
    target.imgDanmu = null;
    target.btnTanmu = null;

    // Removing the listeners drops the views' references to the fragment, which each anonymous
    // listener holds through the captured `target`.
    tuijianButtonView.setOnClickListener(null);
    tuijianButtonView = null;
    zanButtonView.setOnClickListener(null);
    zanButtonView = null;
    tanmuButtonView.setOnClickListener(null);
    tanmuButtonView = null;
  }
}
