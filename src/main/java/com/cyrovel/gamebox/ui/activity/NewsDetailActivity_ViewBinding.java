/*
 * Binds NewsDetailActivity's back and share buttons, web view and game-card views from a layout.
 * Clicks on both buttons are routed to onViewClicked with the clicked view. The constructor looks
 * up each id under the source view and casts it to the field's type. unbind nulls all eight
 * fields, detaches both listeners, and throws if the bindings were already cleared.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.webkit.WebView;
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

/**
 * Provides unbinding support for {@link NewsDetailActivity}.
 */
public class NewsDetailActivity_ViewBinding implements Unbinder {
  public NewsDetailActivity target;

  /**
   * Button views are held here so that unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  public View btnBackView;

  public View btnShareView;

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so the activity can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Share clicks use the same activity method as back; the activity decides by the view's
        // id.
        target.onViewClicked(v);
      }
    });
    // The remaining lookups attach no listeners; each one fails with an exception naming the field
    // if the id is missing or the view has another type.
    target.newsWebview = Utils.findRequiredViewAsType(source, R.id.news_webview, "field 'newsWebview'", WebView.class);
    target.imgGameIcon = Utils.findRequiredViewAsType(source, R.id.img_game_icon, "field 'imgGameIcon'", NiceImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameMsg = Utils.findRequiredViewAsType(source, R.id.tv_game_msg, "field 'tvGameMsg'", TextView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
    target.llLayoutGame = Utils.findRequiredViewAsType(source, R.id.ll_layout_game, "field 'llLayoutGame'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // Nulling target first means a second unbind always stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnShare = null;
    target.newsWebview = null;
    target.imgGameIcon = null;
    target.tvGameName = null;
    target.tvGameMsg = null;
    target.btnDown = null;
    target.llLayoutGame = null;

    // Clearing each listener drops the anonymous class's reference to the activity captured in the
    // constructor.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
