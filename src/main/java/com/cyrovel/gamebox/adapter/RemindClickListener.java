/*
 * Click handler for one row's reminder button, built on each bind in ServerAfterAdapter with that
 * row's bean and holder. With no logged-in user it opens the login screen and stops. Otherwise it
 * posts the row's server_id to the reminder endpoint, and RemindCallback updates the row when the
 * reply arrives.
 */
package com.cyrovel.gamebox.adapter;

import android.content.Intent;
import android.view.View;

import com.cyrovel.gamebox.bean.ServerAfterBean;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;

import unnamed.ApiUrl;
import unnamed.DatabaseHelper;
import unnamed.HttpClient;

/**
 * 开服提醒
 * */
public class RemindClickListener implements View.OnClickListener {
    public final ServerAfterAdapter adapter;
    public final ServerAfterBean bean;
    public final ServerAfterAdapter.ViewHolder holder;

    public RemindClickListener(ServerAfterAdapter adapter, ServerAfterBean bean, ServerAfterAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (DatabaseHelper.getLoginUser() == null) {
            adapter.activity.startActivity(new Intent(adapter.activity, LoginAccountActivity.class));
            return;
        }
        // The listener itself is the request tag.
        HttpClient.post(ApiUrl.SERVER_REMIND)
                .tag(this)
                .params("server_id", bean.getServer_id())
                .execute(new RemindCallback(this));
    }
}
