/*
 * Shows the ListBean entries of one ServerTodayBean as rows with game name, type, server name and
 * icon. Tapping a row opens GameDetActivity for its game. The list arrives through the constructor
 * and is kept by reference. The class has no setter that notifies the RecyclerView.
 */
package com.cyrovel.gamebox.adapter;

import android.annotation.SuppressLint;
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
import com.cyrovel.gamebox.bean.ServerTodayBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ImageOptions;

public class ServerTodayChildAdapter extends RecyclerView.Adapter<ServerTodayChildAdapter.ViewHolder> {
    public Activity activity;
    /**
     * The constructor's list replaces this default and must be non-null, since getItemCount calls
     * size() on it.
     */
    public List<ServerTodayBean.ListBean> items = new ArrayList<>();

    public ServerTodayChildAdapter(Activity activity, List<ServerTodayBean.ListBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServerTodayBean.ListBean bean = items.get(position);
        holder.tvGameName.setText(bean.getGame_name());
        holder.tvGameType.setText(bean.getGame_type_name());
        holder.tvServerName.setText(bean.getServer_name());
        Glide.with(AppHelper.app).load(bean.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(holder.imgGameIcon);
        // This holder keeps no separate root field, so itemView takes the click. A new listener on
        // each bind captures the current bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // Concatenation makes the extra a String, whatever type getGame_id returns.
                intent.putExtra("game_id", "" + bean.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server_today_child, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Static nested class, so holders keep no reference to the adapter. ButterKnife.bind fills the
     * fields in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_game_icon)
        public NiceImageView imgGameIcon;
        @BindView(R.id.tv_game_type)
        public TextView tvGameType;
        @BindView(R.id.tv_game_name)
        public TextView tvGameName;
        @BindView(R.id.tv_server_name)
        public TextView tvServerName;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The corner radius is set once here because the holder is reused across binds.
            imgGameIcon.setCornerRadius(9);
        }
    }

}
