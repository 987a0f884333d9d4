/*
 * Assigns the fragment's two view fields from the layout by id, and clears them on unbind. Each
 * lookup fails with an exception naming the field if the view is missing or of another type.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class HomeSealFragment_ViewBinding implements Unbinder {
  public HomeSealFragment target;

  @UiThread
  public HomeSealFragment_ViewBinding(HomeSealFragment target, View source) {
    this.target = target;

    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSealFragment target = this.target;
    // target is nulled on the first unbind, so any repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.webview = null;
  }
}
