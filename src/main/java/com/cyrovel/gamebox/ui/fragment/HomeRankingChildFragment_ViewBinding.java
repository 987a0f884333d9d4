/*
 * Binds the views of one ranking page. These are three podium slots, each with its own crown
 * image, icon, picture, name and button, followed by a game list, a refresh layout and an
 * empty-state text. Only the three slot containers get click listeners, and all of them call the
 * fragment's single onViewClicked, which must tell them apart by view id. unbind clears all
 * twenty-one fields first, then detaches the three listeners, and throws on a second call.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeRankingChildFragment_ViewBinding implements Unbinder {
  public HomeRankingChildFragment target;

  /**
   * These three references exist only so unbind can remove the container listeners after the
   * fragment fields have been nulled.
   */
  public View llLayoutTopTwoView;

  public View llLayoutTopThreeView;

  public View llLayoutTopOneView;

  /**
   * Every lookup throws if its id is missing or the view has another class, so the page layout
   * must provide all twenty-one ids.
   */
  @UiThread
  public HomeRankingChildFragment_ViewBinding(final HomeRankingChildFragment target, View source) {
    this.target = target;

    View view;
    // Slot two is bound before slots one and three. Each lookup is independent of the others, so
    // this order has no effect on the result.
    target.imgHgTwo = Utils.findRequiredViewAsType(source, R.id.img_hg_two, "field 'imgHgTwo'", ImageView.class);
    target.imgIconTwo = Utils.findRequiredViewAsType(source, R.id.img_icon_two, "field 'imgIconTwo'", NiceImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    // The per-slot buttons are bound as plain fields. Their clicks are not routed through this
    // binding.
    target.btnDownTwo = Utils.findRequiredViewAsType(source, R.id.btn_down_two, "field 'btnDownTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout_top_two, "field 'llLayoutTopTwo' and method 'onViewClicked'");
    target.llLayoutTopTwo = Utils.castView(view, R.id.ll_layout_top_two, "field 'llLayoutTopTwo'", LinearLayout.class);
    llLayoutTopTwoView = view;
    // The debouncing listener lets one click through and drops any further click until its posted
    // reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_top_three, "field 'llLayoutTopThree' and method 'onViewClicked'");
    target.llLayoutTopThree = Utils.castView(view, R.id.ll_layout_top_three, "field 'llLayoutTopThree'", LinearLayout.class);
    llLayoutTopThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgHgOne = Utils.findRequiredViewAsType(source, R.id.img_hg_one, "field 'imgHgOne'", ImageView.class);
    target.imgIconOne = Utils.findRequiredViewAsType(source, R.id.img_icon_one, "field 'imgIconOne'", NiceImageView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvNameOne'", TextView.class);
    target.btnDownOne = Utils.findRequiredViewAsType(source, R.id.btn_down_one, "field 'btnDownOne'", TextView.class);
    // Slot one follows the same pattern as the other slots: a container lookup that is both stored
    // and made clickable.
    view = Utils.findRequiredView(source, R.id.ll_layout_top_one, "field 'llLayoutTopOne' and method 'onViewClicked'");
    target.llLayoutTopOne = Utils.castView(view, R.id.ll_layout_top_one, "field 'llLayoutTopOne'", LinearLayout.class);
    llLayoutTopOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgHgThree = Utils.findRequiredViewAsType(source, R.id.img_hg_three, "field 'imgHgThree'", ImageView.class);
    target.imgIconThree = Utils.findRequiredViewAsType(source, R.id.img_icon_three, "field 'imgIconThree'", NiceImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.tvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'tvNameThree'", TextView.class);
    target.btnDownThree = Utils.findRequiredViewAsType(source, R.id.btn_down_three, "field 'btnDownThree'", TextView.class);
    // The list, the refresh layout and the no-data text are plain fields with no listeners. unbind
    // only has to null them.
    target.recyGame = Utils.findRequiredViewAsType(source, R.id.recy_game, "field 'recyGame'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.SmartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingChildFragment target = this.target;
    // this.target is cleared before any other step, so a repeated call fails here instead of
    // reaching the listener removal with null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHgTwo = null;
    target.imgIconTwo = null;
    target.imgTwo = null;
    target.tvNameTwo = null;
    target.btnDownTwo = null;
    target.llLayoutTopTwo = null;
    target.llLayoutTopThree = null;
    target.imgHgOne = null;
    target.imgIconOne = null;
    target.imgOne = null;
    target.tvNameOne = null;
    target.btnDownOne = null;
    target.llLayoutTopOne = null;
    target.imgHgThree = null;
    target.imgIconThree = null;
    target.imgThree = null;
    target.tvNameThree = null;
    target.btnDownThree = null;
    target.recyGame = null;
    target.smartRefresh = null;
    target.tvNoData = null;

    // Detaching the listeners drops the captured fragment from the container views.
    llLayoutTopTwoView.setOnClickListener(null);
    llLayoutTopTwoView = null;
    llLayoutTopThreeView.setOnClickListener(null);
    llLayoutTopThreeView = null;
    llLayoutTopOneView.setOnClickListener(null);
    llLayoutTopOneView = null;
  }
}
