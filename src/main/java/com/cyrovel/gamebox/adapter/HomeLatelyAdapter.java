/*
 * Shows the recently played games in a RecyclerView, one row per entry with an icon and a name.
 * setItems replaces the list and redraws every row. onCreateViewHolder inflates a row, and its
 * ViewHolder binds the views, which onBindViewHolder then fills. A tap sends a logged-out user to
 * the login screen. Otherwise it opens the game's play address through AppHelper, using the user
 * id from UserManager.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.HomeDataBean;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.ImageOptions;
import unnamed.UserManager;

public class HomeLatelyAdapter extends RecyclerView.Adapter<HomeLatelyAdapter.ViewHolder> {

    public Activity activity;

    /**
     * Starts empty, so getItemCount returns 0 before the first setItems. setItems stores the
     * passed list itself, and getItemCount calls size on it, so the list passed must not be null.
     */
    public List<HomeDataBean.RecentPlayBean> items = new ArrayList<>();

    public HomeLatelyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<HomeDataBean.RecentPlayBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_lately, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        HomeDataBean.RecentPlayBean item = items.get(i);
        viewHolder.tvGameName.setText(item.getGame_name());
        // Glide is tied to AppHelper.app rather than to the activity, and the request uses the
        // shared options from ImageOptions.
        Glide.with(AppHelper.app).load(item.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(viewHolder.imgIcon);
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs when the row is tapped, not when it is bound, so a login
                // that happens after the row is drawn is still seen.
                if (DatabaseHelper.getLoginUser() == null) {
                    activity.startActivity(new Intent(activity, LoginAccountActivity.class));
                } else {
                    // The detail address is PLAY_GAME_URL + game id + "/pid/" + user id. For
                    // example, game 12 and user 34 give "...12/pid/34".
                    AppHelper.startAuthCheckForGame(activity, ApiUrl.PLAY_GAME_URL +
                            item.getGame_id() + "/pid/" + UserManager.getInstance().getUserId(), item.getScreen_type());
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;

        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;
        @BindView(R.id.tv_game_name)
        public TextView tvGameName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come before setCornerRadius, because imgIcon stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            imgIcon.setCornerRadius(9);
        }

    }

}
