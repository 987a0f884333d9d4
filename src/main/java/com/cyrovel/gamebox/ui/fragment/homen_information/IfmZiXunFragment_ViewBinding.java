/*
 * Looks up the fragment's three views by id in the given root view and assigns them to its public
 * fields. unbind nulls those fields and may run only once per binding.
 */
package com.cyrovel.gamebox.ui.fragment.homen_information;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 资讯
 */
public class IfmZiXunFragment_ViewBinding implements Unbinder {
    public IfmZiXunFragment target;

    @UiThread
    public IfmZiXunFragment_ViewBinding(IfmZiXunFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type fails here, using
        // the quoted field name in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IfmZiXunFragment target = this.target;
        // Because the first call clears target, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
        target.layoutNoData = null;
    }
}
