/*
 * Shows a list of ServerAlreadyBean rows from item_server_alread in a RecyclerView. Each bind
 * fills the icon, names and start time, and styles the action button from AppConfig.appType and
 * down_status. It also shows up to three tag labels and makes the whole row open GameDetActivity
 * for its game. The button is only styled here, and no listener is set on it.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.cyrovel.gamebox.bean.ServerAlreadyBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.ImageOptions;

public class ServerAlreadAdapter extends RecyclerView.Adapter<ServerAlreadAdapter.ViewHolder> {
    /**
     * Needed to start GameDetActivity and to load the button backgrounds from resources.
     */
    public Activity activity;
    /**
     * setItems replaces this with the caller's list by reference and redraws all rows.
     */
    public List<ServerAlreadyBean> items = new ArrayList<>();

    public ServerAlreadAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ServerAlreadyBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server_alread, parent, false);
        return new ViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServerAlreadyBean bean = items.get(position);
        // Glide loads the icon asynchronously into the holder's image view, using the shared
        // request options from ImageOptions.
        Glide.with(AppHelper.app).load(bean.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(holder.imgIcon);
        holder.tvGameName.setText(bean.getGame_name());
        holder.tvServerName.setText(bean.getServer_name());
        holder.tvTime.setText(bean.getStart_time());
        // In appType 1 the button reads "download": blue when down_status is 1, grey
        // otherwise. In any other mode it always reads "play" in blue, whatever down_status holds.
        if (AppConfig.appType == 1){
            holder.btnDown.setText("下载");
            // Both branches set colour and background, so a recycled holder never keeps the
            // previous row's look.
            if (bean.getDown_status() == 1) {
                holder.btnDown.setTextColor(Color.parseColor("#2089FE"));
                holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
            } else {
                holder.btnDown.setTextColor(Color.parseColor("#d6d6d6"));
                holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_hui_bg));
            }
        }else {
            holder.btnDown.setText("去玩");
            holder.btnDown.setTextColor(Color.parseColor("#2089FE"));
            holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
        }
        // The tag count picks how many labels show, filled in list order. One tag shows only
        // lable1, and three tags show all three. Every case sets all three visibilities. A count
        // above three matches no case and leaves the labels as the recycled holder had them.
        switch (bean.getTag_name().size()) {
            case 0:
                holder.lable3.setVisibility(View.GONE);
                holder.lable2.setVisibility(View.GONE);
                holder.lable1.setVisibility(View.GONE);
                break;
            case 1:
                holder.lable3.setVisibility(View.GONE);
                holder.lable2.setVisibility(View.GONE);
                holder.lable1.setVisibility(View.VISIBLE);
                holder.lable1.setText(bean.getTag_name().get(0));
                break;
            case 2:
                holder.lable3.setVisibility(View.GONE);
                holder.lable2.setVisibility(View.VISIBLE);
                holder.lable1.setVisibility(View.VISIBLE);
                holder.lable1.setText(bean.getTag_name().get(0));
                holder.lable2.setText(bean.getTag_name().get(1));
                break;
            case 3:
                holder.lable3.setVisibility(View.VISIBLE);
                holder.lable2.setVisibility(View.VISIBLE);
                holder.lable1.setVisibility(View.VISIBLE);
                holder.lable1.setText(bean.getTag_name().get(0));
                holder.lable2.setText(bean.getTag_name().get(1));
                holder.lable3.setText(bean.getTag_name().get(2));
                break;
        }

        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // Concatenation makes the extra a String, whatever type getGame_id returns.
                intent.putExtra("game_id", "" + bean.getGame_id());
                activity.startActivity(intent);
            }
        });

    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields in the constructor, so
     * those fields cannot be used before it runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;
        @BindView(R.id.btn_down)
        public TextView btnDown;
        @BindView(R.id.tv_game_name)
        public TextView tvGameName;
        @BindView(R.id.tv_server_name)
        public TextView tvServerName;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.lable_1)
        public TextView lable1;
        @BindView(R.id.lable_2)
        public TextView lable2;
        @BindView(R.id.lable_3)
        public TextView lable3;


        /**
         * Returns the inflated row, the same object passed to super as itemView, and it is used
         * for the row-wide click.
         */
        public View getRootView() {
            return rootView;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // The corner radius is applied once per holder, since binds reuse the holder.
            imgIcon.setCornerRadius(9);
        }
    }
}
