/*
 * Handles a tap on a row's like button. It captures the adapter, the row's VideoBean and its
 * holder so that FollowCallback can later change those same objects. Users who are not logged in
 * are sent to the login screen. Otherwise a POST with the bean's game_id goes to the follow
 * endpoint.
 */
package com.cyrovel.gamebox.adapter;

import android.content.Intent;
import android.view.View;

import com.cyrovel.gamebox.bean.VideoBean;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;

import unnamed.ApiUrl;
import unnamed.DatabaseHelper;
import unnamed.HttpClient;

public class FollowClickListener implements View.OnClickListener {

    public final VideoBean bean;
    public final VideoTJAdapter.VideoViewHolder holder;
    public final VideoTJAdapter adapter;

    public FollowClickListener(VideoTJAdapter adapter, VideoBean bean, VideoTJAdapter.VideoViewHolder holder){
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (DatabaseHelper.getLoginUser() == null){
            VideoTJAdapter.getActivity(adapter).startActivity(new Intent(VideoTJAdapter.getActivity(adapter), LoginAccountActivity.class));
        } else {
            // The request is tagged with this listener, and its reply goes to FollowCallback,
            // which toggles the bean's like state and count.
            HttpClient.post(ApiUrl.FOLLOW_URL).tag(this)
                .params("game_id", bean.getGame_id())
                .execute(new FollowCallback(this));
        }
    }
}
