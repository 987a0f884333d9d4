/*
 * Wires a HomeDiscountRecyAdapter.SYViewHolder to the views of its inflated row. The constructor
 * looks up each id in the source view and stores the result in the matching holder field, and
 * unbind later drops those references. The binding keeps the holder as target, so unbind must come
 * after construction and may run only once; a second call throws because target is already null.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;

public class HomeDiscountRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value marks the binding as
   * already released.
   */
  public HomeDiscountRecyAdapter.SYViewHolder target;

  /**
   * Each lookup is a required one, so a row layout lacking any of these ids fails here with an
   * exception naming the field from its description string, instead of leaving a null field to
   * fail later during binding. The two divider views are kept as plain View, while the rest are
   * cast to their declared widget type.
   */
  @UiThread
  public HomeDiscountRecyAdapter$SYViewHolder_ViewBinding(HomeDiscountRecyAdapter.SYViewHolder target, View source) {
    this.target = target;

    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    target.tvRed1 = Utils.findRequiredViewAsType(source, R.id.tv_red_1, "field 'tvRed1'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint_1, "field 'tvHint1'", TextView.class);
    target.llTvLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_tv_layout_1, "field 'llTvLayout1'", LinearLayout.class);
    target.viewShu1 = Utils.findRequiredView(source, R.id.view_shu_1, "field 'viewShu1'");
    target.tvRed2 = Utils.findRequiredViewAsType(source, R.id.tv_red_2, "field 'tvRed2'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_2, "field 'tvHint2'", TextView.class);
    target.llTvLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_tv_layout_2, "field 'llTvLayout2'", LinearLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout_1, "field 'llLayout1'", LinearLayout.class);
    target.tvRed3 = Utils.findRequiredViewAsType(source, R.id.tv_red_3, "field 'tvRed3'", TextView.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint_3, "field 'tvHint3'", TextView.class);
    target.llTvLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_tv_layout_3, "field 'llTvLayout3'", LinearLayout.class);
    target.viewShu2 = Utils.findRequiredView(source, R.id.view_shu_2, "field 'viewShu2'");
    target.tvRed4 = Utils.findRequiredViewAsType(source, R.id.tv_red_4, "field 'tvRed4'", TextView.class);
    target.tvHint4 = Utils.findRequiredViewAsType(source, R.id.tv_hint_4, "field 'tvHint4'", TextView.class);
    target.llTvLayout4 = Utils.findRequiredViewAsType(source, R.id.ll_tv_layout_4, "field 'llTvLayout4'", LinearLayout.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout_2, "field 'llLayout2'", LinearLayout.class);
    target.imgGameIcon = Utils.findRequiredViewAsType(source, R.id.img_game_icon, "field 'imgGameIcon'", NiceImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before clearing makes a repeated unbind hit
    // the check below and throw, rather than running twice.
    HomeDiscountRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is released here, so a new bound view must be added
    // to both lists.
    target.tvGameName = null;
    target.tvGameType = null;
    target.tvRed1 = null;
    target.tvHint1 = null;
    target.llTvLayout1 = null;
    target.viewShu1 = null;
    target.tvRed2 = null;
    target.tvHint2 = null;
    target.llTvLayout2 = null;
    target.llLayout1 = null;
    target.tvRed3 = null;
    target.tvHint3 = null;
    target.llTvLayout3 = null;
    target.viewShu2 = null;
    target.tvRed4 = null;
    target.tvHint4 = null;
    target.llTvLayout4 = null;
    target.llLayout2 = null;
    target.imgGameIcon = null;
  }
}
