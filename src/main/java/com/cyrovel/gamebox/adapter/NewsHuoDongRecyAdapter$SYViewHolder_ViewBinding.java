/*
 * Implements ButterKnife's Unbinder for the activity-news row holder. It sets the icon, time,
 * thumbnail, title and three connector-line views by id when built and nulls them all in unbind().
 * The names and ids must match the @BindView fields in NewsHuoDongRecyAdapter.SYViewHolder,
 * because ButterKnife.bind there creates this class.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;

public class NewsHuoDongRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
    public NewsHuoDongRecyAdapter.SYViewHolder target;

    @UiThread
    public NewsHuoDongRecyAdapter$SYViewHolder_ViewBinding(NewsHuoDongRecyAdapter.SYViewHolder target, View source) {
        this.target = target;
        target.indicatorIcon = Utils.findRequiredViewAsType(source, R.id.indicator_icon, "field 'indicatorIcon'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        // The three lines are taken as plain View with no cast, since the adapter only toggles
        // their visibility.
        target.Line1 = Utils.findRequiredView(source, R.id.line_1, "field 'Line1'");
        target.Line2 = Utils.findRequiredView(source, R.id.line_2, "field 'Line2'");
        target.Line3 = Utils.findRequiredView(source, R.id.line_3, "field 'Line3'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsHuoDongRecyAdapter.SYViewHolder target = this.target;
        // Clearing target first makes any later unbind() call throw instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorIcon = null;
        target.tvTime = null;
        target.imgIcon = null;
        target.tvMsg = null;
        target.Line1 = null;
        target.Line2 = null;
        target.Line3 = null;
    }
}
