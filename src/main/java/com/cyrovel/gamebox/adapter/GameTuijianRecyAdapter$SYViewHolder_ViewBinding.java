/*
 * Connects each view field of a recommendation row holder to the matching view in its inflated
 * row, and later disconnects them. ButterKnife.bind in the holder's constructor finds this class
 * by name and runs its constructor, which looks up every id in the row at once. unbind then clears
 * the fields and the stored holder, and a second call fails.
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

public class GameTuijianRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; unbind sets this to null, and that null is how a repeated
     * unbind is detected.
     */
    public GameTuijianRecyAdapter.SYViewHolder holder;

    @UiThread
    public GameTuijianRecyAdapter$SYViewHolder_ViewBinding(GameTuijianRecyAdapter.SYViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws if the id is absent from the row or the view is not of the given
        // class; the quoted text only names the field in that error.
        holder.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
        holder.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
        holder.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
        holder.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
        holder.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
        holder.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
        // The divider is kept as a plain View, so no class check is made on it.
        holder.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is read into a local and the field is cleared before the views are nulled, so
        // a second unbind finds null and throws instead of running again.
        GameTuijianRecyAdapter.SYViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.imgIcon = null;
        holder.btnDown = null;
        holder.tvName = null;
        holder.tvType1 = null;
        holder.tvType2 = null;
        holder.tvServer = null;
        holder.tvTime = null;
        holder.lable1 = null;
        holder.lable2 = null;
        holder.lable3 = null;
        holder.viewLine = null;
    }
}
