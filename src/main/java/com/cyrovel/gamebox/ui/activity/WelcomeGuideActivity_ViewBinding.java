/*
 * Connects WelcomeGuideActivity's annotated view fields to views found under a source view and
 * forwards btn_ok clicks to its onViewClicked, following ButterKnife's Unbinder contract; unbind
 * undoes both.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class WelcomeGuideActivity_ViewBinding implements Unbinder {
  public WelcomeGuideActivity target;

  public View btnOkView;

  @UiThread
  public WelcomeGuideActivity_ViewBinding(final WelcomeGuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.imgPon_1 = Utils.findRequiredViewAsType(source, R.id.img_pon_1, "field 'imgPon_1'", ImageView.class);
    target.imgPon_2 = Utils.findRequiredViewAsType(source, R.id.img_pon_2, "field 'imgPon_2'", ImageView.class);
    target.imgPon_3 = Utils.findRequiredViewAsType(source, R.id.img_pon_3, "field 'imgPon_3'", ImageView.class);
    // The button is fetched as a plain View first so that same reference can be kept in btnOkView
    // to remove the listener on unbind.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // cleared, so a double tap does not start two ad requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeGuideActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.imgPon_1 = null;
    target.imgPon_2 = null;
    target.imgPon_3 = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
