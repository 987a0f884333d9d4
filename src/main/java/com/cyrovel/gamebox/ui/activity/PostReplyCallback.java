/*
 * Handles the server reply to posting a reply to an existing comment; success shows the same
 * pending-review toast and dismisses the listener's popup.
 */
package com.cyrovel.gamebox.ui.activity;

import unnamed.ApiResponse;
import unnamed.AppHelper;
import unnamed.HttpResponse;
import unnamed.ResponseCallback2;

public class PostReplyCallback extends ResponseCallback2<ApiResponse<Object>> {
    public final PublishClickListener listener;

    public PostReplyCallback(PublishClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(HttpResponse<ApiResponse<Object>> httpResponse) {
        AppHelper.showToast("评论发表成功，请等待平台审核~");
        this.listener.popupWindow.dismiss();
    }

    @Override
    public void onError(HttpResponse<ApiResponse<Object>> httpResponse) {
        // A failure keeps the popup and its typed text; a toast appears only when an exception is
        // attached.
        if (httpResponse.getException() != null) {
            AppHelper.showToast("评论发表：" + AppHelper.getErrorMessage(httpResponse));
        }
    }
}
