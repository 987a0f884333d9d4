/*
 * Looks up the views of the VideoCommentActivity layout by id and stores them in the activity's
 * fields. It also sends clicks on the close button, the comment button and the other layout to the
 * activity's onViewClicked. The constructor fills the fields from the given source view. unbind
 * later sets those fields to null and detaches the three listeners. unbind can run only once: a
 * second call throws because target has already been cleared.
 */
package com.cyrovel.gamebox.ui.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoCommentActivity_ViewBinding implements Unbinder {
  public VideoCommentActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still reach them
   * after it has set the activity's fields to null.
   */
  public View viewBtnColse;

  public View viewBtnComment;

  public View viewLayoutOther;

  @UiThread
  public VideoCommentActivity_ViewBinding(final VideoCommentActivity target, View source) {
    this.target = target;

    View view;
    target.tvCommentSize = Utils.findRequiredViewAsType(source, R.id.tv_comment_size, "field 'tvCommentSize'", TextView.class);
    // findRequiredView fails when the id is absent from source; the description string names the
    // field and method involved in that failure.
    view = Utils.findRequiredView(source, R.id.btn_colse, "field 'btnColse' and method 'onViewClicked'");
    target.btnColse = Utils.castView(view, R.id.btn_colse, "field 'btnColse'", ImageView.class);
    viewBtnColse = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onViewClicked'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", RelativeLayout.class);
    viewBtnComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // All three clickable views call the same onViewClicked, so the activity tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.layout_other, "field 'layoutOther' and method 'onViewClicked'");
    target.layoutOther = Utils.castView(view, R.id.layout_other, "field 'layoutOther'", RelativeLayout.class);
    viewLayoutOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCommentActivity target = this.target;
    // target is set to null just below, so this check is what makes a second unbind fail
    // immediately instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentSize = null;
    target.btnColse = null;
    target.btnComment = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.layoutOther = null;
    target.layoutNoData = null;

    // Listeners are removed through the saved views, because the activity's fields were already
    // set to null above.
    viewBtnColse.setOnClickListener(null);
    viewBtnColse = null;
    viewBtnComment.setOnClickListener(null);
    viewBtnComment = null;
    viewLayoutOther.setOnClickListener(null);
    viewLayoutOther = null;
  }
}
