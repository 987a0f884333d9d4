/*
 * Connects BindMailActivity to its inflated layout. The constructor looks up thirteen views under
 * source, casts each to its field type and stores it on the activity. Five of them, the back,
 * next, resend and finish controls, get a debouncing listener that forwards the click to
 * onViewClicked, which tells them apart by id. unbind nulls every field and detaches the five
 * listeners. It may run only once, since a second call finds target null and throws.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.jyn.vcview.VerificationCodeView;

public class BindMailActivity_ViewBinding implements Unbinder {
  public BindMailActivity target;

  /**
   * The five clickable views are held here as plain View references so unbind can remove their
   * listeners after the activity's fields are nulled.
   */
  public View btnBackView;
  public View btn1NextView;
  public View tv2TimeView;
  public View btn2NextView;
  public View btn3NextView;

  @UiThread
  public BindMailActivity_ViewBinding(final BindMailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img1IcoMail = Utils.findRequiredViewAsType(source, R.id.img_1_ico_mail, "field 'img1IcoMail'", ImageView.class);
    target.edt1Mail = Utils.findRequiredViewAsType(source, R.id.edt_1_mail, "field 'edt1Mail'", EditText.class);
    // The shared local view is reassigned for each clickable control before its reference is
    // copied into the matching field.
    view = Utils.findRequiredView(source, R.id.btn_1_next, "field 'btn1Next' and method 'onViewClicked'");
    target.btn1Next = Utils.castView(view, R.id.btn_1_next, "field 'btn1Next'", TextView.class);
    btn1NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    target.tv2Mail = Utils.findRequiredViewAsType(source, R.id.tv_2_mail, "field 'tv2Mail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_2_time, "field 'tv2Time' and method 'onViewClicked'");
    target.tv2Time = Utils.castView(view, R.id.tv_2_time, "field 'tv2Time'", TextView.class);
    tv2TimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code view is bound but gets no click listener here; the activity attaches its own
    // completion listener to it.
    target.verificationCodeView = Utils.findRequiredViewAsType(source, R.id.verificationCodeView, "field 'verificationCodeView'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.btn_2_next, "field 'btn2Next' and method 'onViewClicked'");
    target.btn2Next = Utils.castView(view, R.id.btn_2_next, "field 'btn2Next'", TextView.class);
    btn2NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_3_next, "field 'btn3Next' and method 'onViewClicked'");
    target.btn3Next = Utils.castView(view, R.id.btn_3_next, "field 'btn3Next'", TextView.class);
    btn3NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.img1IcoMail = null;
    target.edt1Mail = null;
    target.btn1Next = null;
    target.layout1 = null;
    target.tv2Mail = null;
    target.tv2Time = null;
    target.verificationCodeView = null;
    target.btn2Next = null;
    target.layout2 = null;
    target.btn3Next = null;
    target.layout3 = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btn1NextView.setOnClickListener(null);
    btn1NextView = null;
    tv2TimeView.setOnClickListener(null);
    tv2TimeView = null;
    btn2NextView.setOnClickListener(null);
    btn2NextView = null;
    btn3NextView.setOnClickListener(null);
    btn3NextView = null;
  }
}
