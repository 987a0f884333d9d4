/*
 * Wires a CommentGroupAdapter.ViewHolder to the twelve views of a top-level comment item. The
 * constructor looks up each view by id and casts it to the declared field type. unbind drops all
 * twelve references together with the target, so the holder no longer keeps the views.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;

public class CommentGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CommentGroupAdapter.ViewHolder target;

  @UiThread
  public CommentGroupAdapter$ViewHolder_ViewBinding(CommentGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the message. A layout change therefore fails here at bind time rather than
    // as a later null.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvPublishNum = Utils.findRequiredViewAsType(source, R.id.tv_publish_num, "field 'tvPublishNum'", TextView.class);
    target.tvCommentMsg = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg, "field 'tvCommentMsg'", TextView.class);
    // Only the reference is stored here; CommentGroupAdapter.onBindViewHolder later gives this
    // nested list its CommentChildAdapter.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgDz = Utils.findRequiredViewAsType(source, R.id.img_dz, "field 'imgDz'", ImageView.class);
    target.tvDzNum = Utils.findRequiredViewAsType(source, R.id.tv_dz_num, "field 'tvDzNum'", TextView.class);
    target.btnLayoutDz = Utils.findRequiredViewAsType(source, R.id.btn_layout_dz, "field 'btnLayoutDz'", LinearLayout.class);
    target.imgPl = Utils.findRequiredViewAsType(source, R.id.img_pl, "field 'imgPl'", ImageView.class);
    target.tvPlNum = Utils.findRequiredViewAsType(source, R.id.tv_pl_num, "field 'tvPlNum'", TextView.class);
    target.btnLayoutPl = Utils.findRequiredViewAsType(source, R.id.btn_layout_pl, "field 'btnLayoutPl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentGroupAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released even while the holder object stays referenced.
    target.imgIcon = null;
    target.tvNickName = null;
    target.tvPublishNum = null;
    target.tvCommentMsg = null;
    target.recyclerView = null;
    target.tvTime = null;
    target.imgDz = null;
    target.tvDzNum = null;
    target.btnLayoutDz = null;
    target.imgPl = null;
    target.tvPlNum = null;
    target.btnLayoutPl = null;
  }
}
