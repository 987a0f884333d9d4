/*
 * Connects GameBillActivity's annotated fields to views in a given root view and routes
 * back-button clicks to its onViewClicked handler. The constructor looks up each view by id,
 * checks its type and assigns it to the activity. unbind reverses this by nulling each field and
 * removing the click listener, and it may run only once per binding.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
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

public class GameBillActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is set to null by unbind, which marks the binding as
     * spent.
     */
    public GameBillActivity target;

    /**
     * Kept only so that unbind can detach the click listener set in the constructor.
     */
    public View btnBackView;

    @UiThread
    public GameBillActivity_ViewBinding(final GameBillActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws an exception naming this field and method if the root view has no view
        // with this id.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.RecyclerViewBill = Utils.findRequiredViewAsType(source, R.id.RecyclerView_bill, "field 'RecyclerViewBill'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameBillActivity target = this.target;
        // A second call finds target already null and throws, because the field is cleared on the
        // next line before any other work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.RecyclerViewBill = null;
        target.layoutNoData = null;
        target.tvPrice = null;
        target.layoutPrice = null;
        target.smartRefresh = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
