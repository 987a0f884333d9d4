/*
 * Implements ButterKnife's Unbinder for the plain news row holder. It fills the time, thumbnail
 * and title fields by id on construction and clears them in unbind(). The names and ids must match
 * NewsRecyAdapter.SYViewHolder's @BindView fields.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;

public class NewsRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
    public NewsRecyAdapter.SYViewHolder target;

    @UiThread
    public NewsRecyAdapter$SYViewHolder_ViewBinding(NewsRecyAdapter.SYViewHolder target, View source) {
        this.target = target;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsRecyAdapter.SYViewHolder target = this.target;
        // A repeated unbind() throws here because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.imgIcon = null;
        target.tvMsg = null;
    }
}
