/*
 * Fills the set-password activity's view fields by id and wires four clickable views (back, eye
 * toggle, confirm, clear) to one onViewClicked(View), which tells them apart by id. Each click
 * goes through a DebouncingOnClickListener. The constructor must run after inflation, because
 * required lookups throw on a missing id. unbind nulls every field and detaches every listener,
 * and it may run only once.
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

public class SetPasswordActivity_ViewBinding implements Unbinder {
  public SetPasswordActivity target;

  /**
   * Each clickable view is also held here so that unbind can remove its listener.
   */
  public View btnBackView;

  public View btnSeeView;

  public View btnRegisterView;

  public View btnDelateView;

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The same pattern repeats for each clickable view: look it up, cast it into the field, keep
    // it, and pass the clicked view to onViewClicked so its switch can pick the branch.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are only looked up and cast.
    target.imgIcoPhone = Utils.findRequiredViewAsType(source, R.id.img_ico_phone, "field 'imgIcoPhone'", ImageView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.imgSee = Utils.findRequiredViewAsType(source, R.id.img_see, "field 'imgSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onViewClicked'");
    target.btnSee = Utils.castView(view, R.id.btn_see, "field 'btnSee'", RelativeLayout.class);
    btnSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delate, "field 'btnDelate' and method 'onViewClicked'");
    target.btnDelate = Utils.castView(view, R.id.btn_delate, "field 'btnDelate'", ImageView.class);
    btnDelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind throws, because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.imgIcoPhone = null;
    target.edtPassword = null;
    target.imgSee = null;
    target.btnSee = null;
    target.btnRegister = null;
    target.btnDelate = null;

    // Detaching each listener releases the captured reference to the activity before the view
    // reference is dropped.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSeeView.setOnClickListener(null);
    btnSeeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnDelateView.setOnClickListener(null);
    btnDelateView = null;
  }
}
