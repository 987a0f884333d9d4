/*
 * Handles the server reply to posting a new top-level comment: success shows a pending-review
 * toast and closes the input popup held by the publishing listener.
 */
package com.cyrovel.gamebox.ui.activity;

import unnamed.ApiResponse;
import unnamed.AppHelper;
import unnamed.HttpResponse;
import unnamed.ResponseCallback2;

public class PostCommentCallback extends ResponseCallback2<ApiResponse<Object>> {
    public final PublishClickListener listener;

    public PostCommentCallback(PublishClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(HttpResponse<ApiResponse<Object>> httpResponse) {
        AppHelper.showToast("评论发表成功，请等待平台审核~");
        this.listener.popupWindow.dismiss();
    }

    @Override
    public void onError(HttpResponse<ApiResponse<Object>> httpResponse) {
        // An error without an exception shows no toast, and the popup stays open in both cases.
        if (httpResponse.getException() != null) {
            AppHelper.showToast("评论发表：" + AppHelper.getErrorMessage(httpResponse));
        }
    }
}
