/*
 * Handles the reply to a reminder toggle sent by RemindClickListener, reaching the tapped row's
 * bean and holder through that listener. On success it flips the bean's notice_status between 0
 * and 1 and restyles the row's button to match. On error it closes the loading dialog and, when
 * the reply carries an exception, logs and toasts the error message.
 */
package com.cyrovel.gamebox.adapter;

import android.graphics.Color;

import com.cyrovel.gamebox.R;

import unnamed.ApiResponse;
import unnamed.AppHelper;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.ResponseCallback2;

public class RemindCallback extends ResponseCallback2<ApiResponse<Object>> {
    public final RemindClickListener listener;

    public RemindCallback(RemindClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
        // Status 0 means no reminder was set, so a success switches to "cancel" in white on the
        // filled background, the same look ServerAfterAdapter draws for status 1.
        if(listener.bean.getNotice_status() == 0){
            listener.holder.btnRemind.setText("取消");
            listener.holder.btnRemind.setTextColor(Color.parseColor("#ffffff"));
            listener.holder.btnRemind.setBackgroundResource(R.drawable.circle_lan_bg);
            listener.bean.setNotice_status(1);
        }else {
            listener.holder.btnRemind.setText("提醒");
            listener.holder.btnRemind.setTextColor(Color.parseColor("#2089FE"));
            listener.holder.btnRemind.setBackgroundResource(R.drawable.btn_down_lan_bg);
            listener.bean.setNotice_status(0);
        }
    }

    @Override
    public void onError(HttpResponse<ApiResponse<Object>> response) {
        AppHelper.dismissLoadingDialog();
        if (response.getException() != null) {
            LogUtils.log("开服提醒失败", AppHelper.getErrorMessage(response));
            AppHelper.showToast(AppHelper.getErrorMessage(response));
        }
    }
}
