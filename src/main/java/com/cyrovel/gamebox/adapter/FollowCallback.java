/*
 * Handles the server's reply to a like request sent by FollowClickListener. It reads the VideoBean
 * and row holder through that listener, so it updates the row that was captured at click time. On
 * success it flips the bean's like status and count and repaints the icon and number. On error it
 * closes the loading dialog and reports the failure.
 */
package com.cyrovel.gamebox.adapter;

import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.VideoBean;

import unnamed.ApiResponse;
import unnamed.AppHelper;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

public class FollowCallback extends ResponseCallback2<ApiResponse<Object>> {

    public final FollowClickListener listener;

    public FollowCallback(FollowClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
        // Status 0 means not liked, and any other value takes the else branch as liked. For
        // example, status 0 with count 5 becomes status 1 with count 6, and the count text then
        // shows "6".
        if (listener.bean.getFollow_status() == 0){
            listener.bean.setFollow_status(1);
            VideoBean bean = listener.bean;
            bean.setFollow_num(bean.getFollow_num() + 1);
            listener.holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_s);
            listener.holder.tvDZNum.setText(String.valueOf(listener.bean.getFollow_num()));
        } else {
            listener.bean.setFollow_status(0);
            VideoBean bean = listener.bean;
            bean.setFollow_num(bean.getFollow_num() - 1);
            listener.holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_n);
            listener.holder.tvDZNum.setText(String.valueOf(listener.bean.getFollow_num()));
        }
        // Posted after either branch, so any BusUtils subscriber registered for this tag is told
        // that a like changed.
        BusUtils.post("REFRESH_VIEDOS_DZ");
    }

    @Override
    public void onError(HttpResponse<ApiResponse<Object>> response) {
        AppHelper.dismissLoadingDialog();
        // The loading dialog is dismissed on every error, but only failures that carry an
        // exception are logged and shown as a toast.
        if (response.getException() != null) {
            LogUtils.error("视频点赞", AppHelper.getErrorMessage(response));
            AppHelper.showToast(AppHelper.getErrorMessage(response));
        }
    }
}
