/*
 * Looks up the two views that BalanceBindBFragment needs in the inflated layout and assigns them
 * to its fields; unbind sets them back to null. The constructor must have run before the fragment
 * touches recyclerView or tvError, and unbind can run only once.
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

public class BalanceBindBFragment_ViewBinding implements Unbinder {

    public BalanceBindBFragment target;

    @UiThread
    public BalanceBindBFragment_ViewBinding(BalanceBindBFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceBindBFragment target = this.target;
        // The first unbind sets target to null, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to views that belong to the
        // layout.
        target.recyclerView = null;
        target.tvError = null;
    }
}
