/*
 * Connects the banner image field of the banner row holder to its view and clears it on unbind; a
 * second unbind throws because the stored holder is already null.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;

public class GameXinYouRecyAdapter$SYViewHolder2_ViewBinding implements Unbinder {
    public GameXinYouRecyAdapter.SYViewHolder2 holder;

    @UiThread
    public GameXinYouRecyAdapter$SYViewHolder2_ViewBinding(GameXinYouRecyAdapter.SYViewHolder2 holder, View source) {
        this.holder = holder;
        // Throws if the row has no img_banner view or if that view is not a NiceImageView.
        holder.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", NiceImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameXinYouRecyAdapter.SYViewHolder2 holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.imgBanner = null;
    }
}
