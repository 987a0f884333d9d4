/*
 * Fills the search activity's public view fields by id and sends clicks on the cancel button to
 * onViewClicked through a DebouncingOnClickListener, which drops rapid repeat clicks. The
 * constructor must run after the layout is inflated, because each required lookup throws when its
 * id is missing. unbind reverses all of it exactly once.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it to mark the binding as cleared.
   */
  public SearchActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  public View btnCancelView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // One lookup serves both the field and the click wiring; the description string names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.RecyclerViewGame = Utils.findRequiredViewAsType(source, R.id.RecyclerView_game, "field 'RecyclerViewGame'", RecyclerView.class);
    target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layout_game, "field 'layoutGame'", LinearLayout.class);
    target.RecyclerViewGift = Utils.findRequiredViewAsType(source, R.id.RecyclerView_gift, "field 'RecyclerViewGift'", RecyclerView.class);
    target.layoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'layoutGift'", LinearLayout.class);
    target.RecyclerViewNews = Utils.findRequiredViewAsType(source, R.id.RecyclerView_news, "field 'RecyclerViewNews'", RecyclerView.class);
    target.layoutNews = Utils.findRequiredViewAsType(source, R.id.layout_news, "field 'layoutNews'", LinearLayout.class);
    target.layoutHaveData = Utils.findRequiredViewAsType(source, R.id.layout_have_data, "field 'layoutHaveData'", LinearLayout.class);
    target.RecyclerViewHot = Utils.findRequiredViewAsType(source, R.id.RecyclerView_hot, "field 'RecyclerViewHot'", RecyclerView.class);
    target.layoutHot = Utils.findRequiredViewAsType(source, R.id.layout_hot, "field 'layoutHot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.btnCancel = null;
    target.RecyclerViewGame = null;
    target.layoutGame = null;
    target.RecyclerViewGift = null;
    target.layoutGift = null;
    target.RecyclerViewNews = null;
    target.layoutNews = null;
    target.layoutHaveData = null;
    target.RecyclerViewHot = null;
    target.layoutHot = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
