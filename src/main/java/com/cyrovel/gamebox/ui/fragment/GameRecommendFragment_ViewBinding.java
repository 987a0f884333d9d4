/*
 * Binds the views of GameRecommendFragment's layout into its fields and routes clicks from six
 * views to the fragment's single onViewClicked handler, then undoes both in unbind. The
 * constructor finds each view by resource id under the source view. The ButterKnife required
 * lookups throw if an id is missing or has the wrong type, and the error names the field. The six
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind works once; a second call throws.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * target is non-null from construction until unbind, and unbind checks it for null to detect a
 * repeated call.
 */
public class GameRecommendFragment_ViewBinding implements Unbinder {
  public GameRecommendFragment target;

  /**
   * These six references exist only so unbind can clear the click listeners. The three "more"
   * buttons are also stored on the target as RelativeLayouts, while newView, openView and giftView
   * are held only here.
   */
  public View renqiMoreView;
  public View newGameMoreView;
  public View newsMoreView;
  public View newView;
  public View openView;
  public View giftView;

  /**
   * The annotation marks this for the UI thread, and source must be a view that contains every id
   * looked up below. If a lookup throws partway through, the fields assigned before it stay filled
   * on the target.
   */
  @UiThread
  public GameRecommendFragment_ViewBinding(final GameRecommendFragment target, View source) {
    this.target = target;

    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.gameSmartRefresh = Utils.findRequiredViewAsType(source, R.id.game_SmartRefresh, "field 'gameSmartRefresh'", SmartRefreshLayout.class);
    target.RecyclerViewTuijian = Utils.findRequiredViewAsType(source, R.id.RecyclerView_tuijian, "field 'RecyclerViewTuijian'", RecyclerView.class);
    View view;
    // This uses findRequiredView followed by castView instead of findRequiredViewAsType because
    // the plain View is also needed for the listener and for renqiMoreView. The description names
    // both the field and the method, so a failure message points at either use.
    view = Utils.findRequiredView(source, R.id.btn_renqi_more, "field 'btnRenqiMore' and method 'onViewClicked'");
    target.btnRenqiMore = Utils.castView(view, R.id.btn_renqi_more, "field 'btnRenqiMore'", RelativeLayout.class);
    renqiMoreView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has
    // re-enabled clicks, so a fast double tap reaches onViewClicked once. The fragment tells the
    // buttons apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.RecyclerViewRenqi = Utils.findRequiredViewAsType(source, R.id.RecyclerView_renqi, "field 'RecyclerViewRenqi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_newGame_more, "field 'btnNewGameMore' and method 'onViewClicked'");
    target.btnNewGameMore = Utils.castView(view, R.id.btn_newGame_more, "field 'btnNewGameMore'", RelativeLayout.class);
    newGameMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.RecyclerViewNewGame = Utils.findRequiredViewAsType(source, R.id.RecyclerView_newGame, "field 'RecyclerViewNewGame'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_news_more, "field 'btnNewsMore' and method 'onViewClicked'");
    target.btnNewsMore = Utils.castView(view, R.id.btn_news_more, "field 'btnNewsMore'", RelativeLayout.class);
    newsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.RecyclerViewNews = Utils.findRequiredViewAsType(source, R.id.RecyclerView_news, "field 'RecyclerViewNews'", RecyclerView.class);
    target.layoutNoTuijian = Utils.findRequiredViewAsType(source, R.id.layout_no_tuijian, "field 'layoutNoTuijian'", TextView.class);
    target.layoutNoRenqi = Utils.findRequiredViewAsType(source, R.id.layout_no_renqi, "field 'layoutNoRenqi'", TextView.class);
    target.layoutNoNewGame = Utils.findRequiredViewAsType(source, R.id.layout_no_newGame, "field 'layoutNoNewGame'", TextView.class);
    target.layoutNoGongGao = Utils.findRequiredViewAsType(source, R.id.layout_no_gongGao, "field 'layoutNoGongGao'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.layoutLately = Utils.findRequiredViewAsType(source, R.id.layout_lately, "field 'layoutLately'", LinearLayout.class);
    target.layoutTuijian = Utils.findRequiredViewAsType(source, R.id.layout_tuijian, "field 'layoutTuijian'", RelativeLayout.class);
    target.recyclerViewLately = Utils.findRequiredViewAsType(source, R.id.recyclerView_lately, "field 'recyclerViewLately'", RecyclerView.class);
    target.llHomeStoreMarquee = Utils.findRequiredViewAsType(source, R.id.ll_home_store_marquee, "field 'llHomeStoreMarquee'", LinearLayout.class);
    target.layoutH5Recommend = Utils.findRequiredViewAsType(source, R.id.layout_h5_recommend, "field 'layoutH5Recommend'", RelativeLayout.class);
    target.recyclerH5Recommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_h5_recommend, "field 'recyclerH5Recommend'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // bt_new, bt_open and bt_gift have no field on the fragment, so only the listener is attached,
    // and the view kept here is the only reference this class holds.
    view = Utils.findRequiredView(source, R.id.bt_new, "method 'onViewClicked'");
    newView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_open, "method 'onViewClicked'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gift, "method 'onViewClicked'");
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears this.target before anything else, so a second call fails the null check. It then nulls
   * every view field on the fragment, so the fragment no longer points into the old view tree.
   * Because of CallSuper, an override must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBanner = null;
    target.gameSmartRefresh = null;
    target.RecyclerViewTuijian = null;
    target.btnRenqiMore = null;
    target.RecyclerViewRenqi = null;
    target.btnNewGameMore = null;
    target.RecyclerViewNewGame = null;
    target.btnNewsMore = null;
    target.RecyclerViewNews = null;
    target.layoutNoTuijian = null;
    target.layoutNoRenqi = null;
    target.layoutNoNewGame = null;
    target.layoutNoGongGao = null;
    target.marqueeView = null;
    target.layoutLately = null;
    target.layoutTuijian = null;
    target.recyclerViewLately = null;
    target.llHomeStoreMarquee = null;
    target.layoutH5Recommend = null;
    target.recyclerH5Recommend = null;
    target.tv_no_data = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the fragment, and once removed the views no longer point back at it.
    renqiMoreView.setOnClickListener(null);
    renqiMoreView = null;
    newGameMoreView.setOnClickListener(null);
    newGameMoreView = null;
    newsMoreView.setOnClickListener(null);
    newsMoreView = null;
    newView.setOnClickListener(null);
    newView = null;
    openView.setOnClickListener(null);
    openView = null;
    giftView.setOnClickListener(null);
    giftView = null;
  }
}
