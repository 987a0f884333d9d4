/*
 * Connects MainActivity's annotated view fields and its click handler to the inflated view tree.
 * The constructor looks up each view by id, casts it to the field's type and stores it on the
 * target. Each of the five tab buttons also gets a debouncing listener that forwards to
 * onViewClicked, and each button is kept in its own field so that unbind can detach that listener
 * later. unbind reverses all of this once: it nulls the target's view fields, removes the
 * listeners and drops the button references.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NoSlidePager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  public MainActivity target;

  /**
   * Kept only so that unbind can remove the listener set in the constructor; the same holds for
   * the four fields below.
   */
  public View gameClickView;

  public View videoClickView;

  public View myClickView;

  public View sealClickView;

  public View mallClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, if the id is missing or the view has the wrong type.
    target.imgGame = Utils.findRequiredViewAsType(source, R.id.img_game, "field 'imgGame'", ImageView.class);
    target.tvGame = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tvGame'", TextView.class);
    // The button is fetched untyped first so that the same reference can be cast for the field,
    // saved for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_game, "field 'btnGame' and method 'onViewClicked'");
    target.btnGame = Utils.castView(view, R.id.btn_game, "field 'btnGame'", RelativeLayout.class);
    gameClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // re-enabled, so a very fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_video, "field 'btnVideo' and method 'onViewClicked'");
    target.btnVideo = Utils.castView(view, R.id.btn_video, "field 'btnVideo'", RelativeLayout.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMy = Utils.findRequiredViewAsType(source, R.id.img_my, "field 'imgMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_my, "field 'btnMy' and method 'onViewClicked'");
    target.btnMy = Utils.castView(view, R.id.btn_my, "field 'btnMy'", RelativeLayout.class);
    myClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pagerNoSlide = Utils.findRequiredViewAsType(source, R.id.pager_NoSlide, "field 'pagerNoSlide'", NoSlidePager.class);
    target.imgSeal = Utils.findRequiredViewAsType(source, R.id.img_seal, "field 'imgSeal'", ImageView.class);
    target.tvSeal = Utils.findRequiredViewAsType(source, R.id.tv_seal, "field 'tvSeal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_seal, "field 'btnSeal' and method 'onViewClicked'");
    target.btnSeal = Utils.castView(view, R.id.btn_seal, "field 'btnSeal'", RelativeLayout.class);
    sealClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMall = Utils.findRequiredViewAsType(source, R.id.img_mall, "field 'imgMall'", ImageView.class);
    target.tvMall = Utils.findRequiredViewAsType(source, R.id.tv_mall, "field 'tvMall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mall, "field 'btnMall' and method 'onViewClicked'");
    target.btnMall = Utils.castView(view, R.id.btn_mall, "field 'btnMall'", RelativeLayout.class);
    mallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // line is a plain View, so it needs no cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.myMsgWeiDu = Utils.findRequiredViewAsType(source, R.id.my_msg_weidu, "field 'myMsgWeiDu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGame = null;
    target.tvGame = null;
    target.btnGame = null;
    target.imgVideo = null;
    target.btnVideo = null;
    target.imgMy = null;
    target.tvMy = null;
    target.btnMy = null;
    target.pagerNoSlide = null;
    target.imgSeal = null;
    target.tvSeal = null;
    target.btnSeal = null;
    target.imgMall = null;
    target.tvMall = null;
    target.btnMall = null;
    target.layoutBottom = null;
    target.line = null;
    target.myMsgWeiDu = null;

    // Each anonymous listener captures the activity, so removing the listeners drops those
    // references along with the button fields.
    gameClickView.setOnClickListener(null);
    gameClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    myClickView.setOnClickListener(null);
    myClickView = null;
    sealClickView.setOnClickListener(null);
    sealClickView = null;
    mallClickView.setOnClickListener(null);
    mallClickView = null;
  }
}
