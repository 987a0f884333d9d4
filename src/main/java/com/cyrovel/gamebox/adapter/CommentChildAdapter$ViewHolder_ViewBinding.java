/*
 * Wires a CommentChildAdapter.ViewHolder to its item layout. The constructor finds the required
 * comment text view in the inflated item and stores it on the holder. unbind clears that field and
 * the target.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;

public class CommentChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CommentChildAdapter.ViewHolder target;

  @UiThread
  public CommentChildAdapter$ViewHolder_ViewBinding(CommentChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCommentMsg = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg, "field 'tvCommentMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentChildAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran. Throwing here turns a second call into a clear error
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentMsg = null;
  }
}
