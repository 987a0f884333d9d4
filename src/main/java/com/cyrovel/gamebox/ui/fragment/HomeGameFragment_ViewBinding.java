/*
 * Wires a home game screen's views to a HomeGameFragment. The constructor looks up each required
 * view by id in the source hierarchy and stores it on the target's fields. It also hooks nine
 * clickable views to the target's single onViewClicked handler through debouncing listeners. Each
 * clickable view is kept in a field of this binding so unbind can detach its listener later.
 * unbind may succeed only once after construction: it clears the target's view fields and the
 * listeners, then drops every reference.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.HomeTopTtitleView;
import com.cyrovel.gamebox.ui.view.TopLabelTextView;

public class HomeGameFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public HomeGameFragment target;

  /**
   * These nine fields hold the clicked views only so unbind can remove their listeners. They point
   * at the same views as the target's button fields, except downView, which has no target field.
   */
  public View tuijianView;
  public View serverView;
  public View rackingView;
  public View zhekouView;
  public View sreachView;
  public View classView;
  public View giftView;
  public View childSearchView;
  public View downView;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a view of another
   * type, makes Utils throw with the quoted field description before later fields are set.
   */
  @UiThread
  public HomeGameFragment_ViewBinding(final HomeGameFragment target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable in four steps: look it up, cast it into the
    // target field, remember it in a binding field, then attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_tuijian, "field 'btnTuijian' and method 'onViewClicked'");
    target.btnTuijian = Utils.castView(view, R.id.btn_tuijian, "field 'btnTuijian'", RelativeLayout.class);
    tuijianView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onViewClicked. Every
    // handler passes the clicked view, so the target tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_server, "field 'btnServer' and method 'onViewClicked'");
    target.btnServer = Utils.castView(view, R.id.btn_server, "field 'btnServer'", RelativeLayout.class);
    serverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_racking, "field 'btnRacking' and method 'onViewClicked'");
    target.btnRacking = Utils.castView(view, R.id.btn_racking, "field 'btnRacking'", RelativeLayout.class);
    rackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhekou, "field 'btnZhekou' and method 'onViewClicked'");
    target.btnZhekou = Utils.castView(view, R.id.btn_zhekou, "field 'btnZhekou'", RelativeLayout.class);
    zhekouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sreach, "field 'btnSreach' and method 'onViewClicked'");
    target.btnSreach = Utils.castView(view, R.id.btn_sreach, "field 'btnSreach'", RelativeLayout.class);
    sreachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step and are not kept by the
    // binding.
    target.gamePager = Utils.findRequiredViewAsType(source, R.id.game_pager, "field 'gamePager'", ViewPager.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TopLabelTextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TopLabelTextView.class);
    target.tvRacking = Utils.findRequiredViewAsType(source, R.id.tv_racking, "field 'tvRacking'", TopLabelTextView.class);
    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TopLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_classification, "field 'btnClass' and method 'onViewClicked'");
    target.btnClass = Utils.castView(view, R.id.btn_classification, "field 'btnClass'", RelativeLayout.class);
    classView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClass'", TopLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onViewClicked'");
    target.btnGift = Utils.castView(view, R.id.btn_gift, "field 'btnGift'", RelativeLayout.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TopLabelTextView.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_child_search, "field 'layoutChildSearch' and method 'onViewClicked'");
    target.layoutChildSearch = Utils.castView(view, R.id.layout_child_search, "field 'layoutChildSearch'", RelativeLayout.class);
    childSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", HomeTopTtitleView.class);
    target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", TopLabelTextView.class);
    target.tv_h5 = Utils.findRequiredViewAsType(source, R.id.tv_h5, "field 'tv_h5'", TopLabelTextView.class);
    // btn_down is looked up only for its click handler; the target gets no field for it, so only
    // downView holds it.
    view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClicked'");
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * this.target is cleared before anything else, so a repeated call hits the guard and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor set on the target, so the fragment keeps no views from
    // the discarded layout.
    target.btnTuijian = null;
    target.btnServer = null;
    target.btnRacking = null;
    target.btnZhekou = null;
    target.btnSreach = null;
    target.gamePager = null;
    target.tvTuijian = null;
    target.tvServer = null;
    target.tvRacking = null;
    target.tvZhekou = null;
    target.btnClass = null;
    target.tvClass = null;
    target.btnGift = null;
    target.tvGift = null;
    target.imgLine = null;
    target.layoutChildSearch = null;
    target.layoutTitle = null;
    target.tv_game = null;
    target.tv_h5 = null;

    // Listeners are removed before the references are dropped; each removal relies on the binding
    // field the constructor always set.
    tuijianView.setOnClickListener(null);
    tuijianView = null;
    serverView.setOnClickListener(null);
    serverView = null;
    rackingView.setOnClickListener(null);
    rackingView = null;
    zhekouView.setOnClickListener(null);
    zhekouView = null;
    sreachView.setOnClickListener(null);
    sreachView = null;
    classView.setOnClickListener(null);
    classView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    childSearchView.setOnClickListener(null);
    childSearchView = null;
    downView.setOnClickListener(null);
    downView = null;
  }
}
