/*
 * ButterKnife binding for SettingNickname. The constructor finds each required view in the layout,
 * casts it into the activity's fields, and routes clicks on the back, clear and OK views to
 * onViewClicked. unbind undoes all of it.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class SettingNickname_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and doubles as the already-cleared marker.
   */
  public SettingNickname target;

  /**
   * These three hold the clickable views apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  public View btnBackView;

  public View btnDeleteView;

  public View btnOkView;

  @UiThread
  public SettingNickname_ViewBinding(final SettingNickname target, View source) {
    this.target = target;

    View view;
    // Fails with the description string when the id is absent from the layout, so a changed id
    // surfaces here.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // Each of the three debouncing listeners forwards to the same onViewClicked, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgIcoAccount = Utils.findRequiredViewAsType(source, R.id.img_ico_account, "field 'imgIcoAccount'", ImageView.class);
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delate_nickname, "field 'btnDelateNickname' and method 'onViewClicked'");
    target.btnDelateNickname = Utils.castView(view, R.id.btn_delate_nickname, "field 'btnDelateNickname'", ImageView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingNickname target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.imgIcoAccount = null;
    target.edtNickname = null;
    target.btnDelateNickname = null;
    target.btnOk = null;

    // Clearing the listeners drops the views' references to the activity through these anonymous
    // classes.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
