/*
 * Binds the balance text view and the OK button for BalancePTBFragment, and sends clicks on the
 * button to onViewClicked through a DebouncingOnClickListener. The button view is kept in
 * clickView so that unbind can detach the listener. unbind clears the fragment's fields and that
 * listener, and it can run only once.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class BalancePTBFragment_ViewBinding implements Unbinder {

    public BalancePTBFragment target;

    /**
     * Kept only so that unbind can remove the click listener, which holds a reference to the
     * fragment.
     */
    public View clickView;

    @UiThread
    public BalancePTBFragment_ViewBinding(final BalancePTBFragment target, View source) {
        this.target = target;

        target.tvBalancePtb = Utils.findRequiredViewAsType(source, R.id.tv_balance_ptb, "field 'tvBalancePtb'", TextView.class);
        View view;
        // The description names both the field and the handler method, so the error for a missing
        // view points at both.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        clickView = view;
        // The ButterKnife debouncing listener drops rapid repeated clicks, so a double tap starts
        // the recharge check only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BalancePTBFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBalancePtb = null;
        target.btnOk = null;

        // Removing the listener drops the anonymous class's captured reference to the fragment.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
