/*
 * Connects GiftDetActivity's annotated fields to views looked up in a source view and sends clicks
 * on its four buttons to onViewClicked. The constructor resolves each id, checks its type and
 * stores it on the activity. For clickable views it also keeps its own reference and attaches a
 * listener. unbind clears the activity's fields, then uses those kept references to remove the
 * listeners. It can run once per binding.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;

public class GiftDetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are gone.
   */
  public GiftDetActivity target;

  /**
   * These four are kept apart from the activity's fields because unbind nulls those fields before
   * it removes the listeners.
   */
  public View btnBackView;
  public View btnLingqujiluView;
  public View btnLingquView;
  public View btnCopyView;

  @UiThread
  public GiftDetActivity_ViewBinding(final GiftDetActivity target, View source) {
    this.target = target;

    View view;
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    // If the id is not in source, the lookup fails with an error naming this description. Every
    // bound view is required.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView fails if the found view is not a LinearLayout, matching the field's declared type.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    btnBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the reset from the
    // previous click has run on the main thread. This keeps a fast double tap from calling
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lingqujilu, "field 'btnLingqujilu' and method 'onViewClicked'");
    target.btnLingqujilu = Utils.castView(view, R.id.btn_lingqujilu, "field 'btnLingqujilu'", TextView.class);
    btnLingqujiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one call, and no reference to them is
    // kept here.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_lingqu, "field 'btnLingqu' and method 'onViewClicked'");
    target.btnLingqu = Utils.castView(view, R.id.btn_lingqu, "field 'btnLingqu'", TextView.class);
    btnLingquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJihuoma = Utils.findRequiredViewAsType(source, R.id.tv_jihuoma, "field 'tvJihuoma'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvZige = Utils.findRequiredViewAsType(source, R.id.tv_zige, "field 'tvZige'", TextView.class);
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvZhuyi = Utils.findRequiredViewAsType(source, R.id.tv_zhuyi, "field 'tvZhuyi'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
    target.layoutQixian = Utils.findRequiredViewAsType(source, R.id.layout_qixian, "field 'layoutQixian'", LinearLayout.class);
    target.layoutZige = Utils.findRequiredViewAsType(source, R.id.layout_zige, "field 'layoutZige'", LinearLayout.class);
    target.layoutNeirong = Utils.findRequiredViewAsType(source, R.id.layout_neirong, "field 'layoutNeirong'", LinearLayout.class);
    target.layoutShuoming = Utils.findRequiredViewAsType(source, R.id.layout_shuoming, "field 'layoutShuoming'", LinearLayout.class);
    target.layoutShixiang = Utils.findRequiredViewAsType(source, R.id.layout_shixiang, "field 'layoutShixiang'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDetActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above, not partway
    // through.
    this.target = null;

    target.lineview = null;
    target.btnBack = null;
    target.btnLingqujilu = null;
    target.imgIcon = null;
    target.tvName = null;
    target.btnLingqu = null;
    target.btnCopy = null;
    target.tvJihuoma = null;
    target.layoutBottom = null;
    target.tvTime = null;
    target.tvZige = null;
    target.tvNeirong = null;
    target.tvShuoming = null;
    target.tvZhuyi = null;
    target.tvShengyu = null;
    target.layoutQixian = null;
    target.layoutZige = null;
    target.layoutNeirong = null;
    target.layoutShuoming = null;
    target.layoutShixiang = null;

    // Listeners are removed through the kept references, because the activity's button fields were
    // nulled just above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnLingqujiluView.setOnClickListener(null);
    btnLingqujiluView = null;
    btnLingquView.setOnClickListener(null);
    btnLingquView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
