/*
 * Looks up the views of the VideoDZDetActivity layout by id and stores them in the activity's
 * fields. Clicks on the back button and the danmu toggle are sent to onViewClicked. unbind sets
 * those fields to null, detaches both listeners, and throws if called a second time.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class VideoDZDetActivity_ViewBinding implements Unbinder {
  public VideoDZDetActivity target;

  /**
   * Saved so unbind can remove this view's listener after the activity's fields are cleared.
   */
  public View viewBtnBack;

  public View viewBtnTanmu;

  @UiThread
  public VideoDZDetActivity_ViewBinding(final VideoDZDetActivity target, View source) {
    this.target = target;

    View view;
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgDanmu = Utils.findRequiredViewAsType(source, R.id.img_danmu, "field 'imgDanmu'", ImageView.class);
    // The danmu toggle shares onViewClicked with the back button, so the activity branches on the
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_tanmu, "field 'btnTanmu' and method 'onViewClicked'");
    target.btnTanmu = Utils.castView(view, R.id.btn_tanmu, "field 'btnTanmu'", RelativeLayout.class);
    viewBtnTanmu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id here is R.id.recyclerview, lowercase, while the activity field is
    // recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDZDetActivity target = this.target;
    // target is set to null just below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTop = null;
    target.btnBack = null;
    target.imgDanmu = null;
    target.btnTanmu = null;
    target.recyclerView = null;

    // Listeners are detached through the saved views, because the activity's fields were already
    // set to null above.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnTanmu.setOnClickListener(null);
    viewBtnTanmu = null;
  }
}
