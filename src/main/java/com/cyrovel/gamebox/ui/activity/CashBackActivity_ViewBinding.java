/*
 * Attaches CashBackActivity to its layout through ButterKnife. The constructor looks up each view
 * under the given root by resource id and stores it in the activity's fields. It also gives the
 * back button a debounced click listener that calls the activity's no-argument onViewClicked.
 * unbind undoes this by nulling those fields and removing the listener, and it may run only once
 * per binding.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class CashBackActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public CashBackActivity target;

  /**
   * Back-button view kept here so unbind can still detach its listener after the activity's
   * btnBack field is cleared.
   */
  public View viewBtnBack;

  @UiThread
  public CashBackActivity_ViewBinding(final CashBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, naming the field in the message,
    // so a layout missing any of these views fails at bind time.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    viewBtnBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.listFanli = Utils.findRequiredViewAsType(source, R.id.list_fanli, "field 'listFanli'", RecyclerView.class);
    target.listZhekou = Utils.findRequiredViewAsType(source, R.id.list_zhekou, "field 'listZhekou'", RecyclerView.class);
    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
    target.layoutBangding = Utils.findRequiredViewAsType(source, R.id.layout_bangding, "field 'layoutBangding'", LinearLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
    target.layoutFanLi = Utils.findRequiredViewAsType(source, R.id.layout_fanli, "field 'layoutFanLi'", LinearLayout.class);
    target.layoutCCZhekou = Utils.findRequiredViewAsType(source, R.id.layout_CCzhekou, "field 'layoutCCZhekou'", LinearLayout.class);
    target.layoutBBZhekou = Utils.findRequiredViewAsType(source, R.id.layout_BBzhekou, "field 'layoutBBZhekou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashBackActivity target = this.target;
    // Clearing target first makes unbind one-shot: a repeated call finds null here and throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineview = null;
    target.btnBack = null;
    target.listFanli = null;
    target.listZhekou = null;
    target.tvZhekou = null;
    target.layoutBangding = null;
    target.layoutNoData = null;
    target.layoutFanLi = null;
    target.layoutCCZhekou = null;
    target.layoutBBZhekou = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
