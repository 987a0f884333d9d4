/*
 * Assigns the four views that GameClassFragment uses, namely the two RecyclerViews, the no-data
 * text view and the SmartRefreshLayout, from the inflated layout. Each lookup through
 * findRequiredViewAsType fails when the id is missing or the view has the wrong type. unbind nulls
 * all four fields, and a second unbind throws because target is already cleared.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameClassFragment_ViewBinding implements Unbinder {

    public GameClassFragment target;

    @UiThread
    public GameClassFragment_ViewBinding(GameClassFragment target, View source) {
        this.target = target;

        // Each description string becomes part of the exception message when its view cannot be
        // found or cast.
        target.recyclerviewTab = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab, "field 'recyclerviewTab'", RecyclerView.class);
        target.recyclerviewGame = Utils.findRequiredViewAsType(source, R.id.recyclerview_game, "field 'recyclerviewGame'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind hits the check above.
        this.target = null;

        target.recyclerviewTab = null;
        target.recyclerviewGame = null;
        target.layoutNoData = null;
        target.smartRefresh = null;
    }
}
