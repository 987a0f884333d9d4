/*
 * Implements ButterKnife's Unbinder for the message row holder: the constructor fills the holder's
 * four view fields from the inflated row by id, and unbind() clears them again. ButterKnife.bind
 * in SYViewHolder's constructor finds this class by name and builds it, so the field names and ids
 * here must match the @BindView annotations in MyMsgRecyAdapter.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class MyMsgRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
    public MyMsgRecyAdapter.SYViewHolder target;

    @UiThread
    public MyMsgRecyAdapter$SYViewHolder_ViewBinding(MyMsgRecyAdapter.SYViewHolder target, View source) {
        this.target = target;
        target.pint = Utils.findRequiredView(source, R.id.pint, "field 'pint'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCon = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMsgRecyAdapter.SYViewHolder target = this.target;
        // A second unbind() call finds target already null and throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pint = null;
        target.tvTitle = null;
        target.tvCon = null;
        target.tvTime = null;
    }
}
