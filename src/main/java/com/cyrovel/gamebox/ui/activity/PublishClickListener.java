/*
 * Sends the text typed in the comment popup when the publish button is tapped. It chooses between
 * a new comment and a reply by the type the popup was opened with. The matching callback receives
 * this listener so it can dismiss the popup on success.
 */
package com.cyrovel.gamebox.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;

public class PublishClickListener implements View.OnClickListener {
    public final VideoCommentActivity activity;
    public final EditText text;
    public final int type;
    public final PopupWindow popupWindow;
    public final int commentId;
    public final String commentAccount;

    public PublishClickListener(VideoCommentActivity activity, EditText text, int type, PopupWindow popupWindow, int commentId, String commentAccount) {
        this.activity = activity;
        this.text = text;
        this.type = type;
        this.popupWindow = popupWindow;
        this.commentId = commentId;
        this.commentAccount = commentAccount;
    }

    @Override
    public void onClick(View view) {
        String obj = this.text.getText().toString();
        // Counts chars of the untrimmed text: 9 chars shows the toast and sends nothing, while 10
        // are sent.
        if (obj.length() < 10) {
            AppHelper.showToast("评论字数不可少于10个");
        } else if (this.type == 1) {
            HttpClient.post(ApiUrl.ADD_COMMENT).tag(this).params("content", obj).params("game_id", VideoCommentActivity.getGameId(this.activity)).execute(new PostCommentCallback(this));
        } else {
            // Any type other than 1 goes to the same endpoint, with the target comment id and
            // account added.
            HttpClient.post(ApiUrl.ADD_COMMENT).tag(this).params("content", obj).params("game_id", VideoCommentActivity.getGameId(this.activity)).params("comment_id", this.commentId).params("comment_account", this.commentAccount).execute(new PostReplyCallback(this));
        }
    }
}
