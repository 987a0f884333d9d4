/*
 * Fills a RecyclerView of recommended games from a list that setRecommendList replaces wholesale
 * before redrawing every row. onCreateViewHolder inflates item_game_renqi, and onBindViewHolder
 * writes one RecommendBean into the holder: the icon, a button styled by AppConfig.appType and
 * down_status, the name, server and time, the type, and up to three tag labels. Because holders
 * are reused, each bind sets the visibility of every optional view instead of relying on layout
 * defaults. Tapping a row opens GameDetActivity with the game id.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.ImageOptions;

public class HomeH5RecommendAdapter extends RecyclerView.Adapter<HomeH5RecommendAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before any data arrives. setRecommendList then stores
     * the caller's list itself.
     */
    public List<HomeDataBean.RecommendBean> recommendList = new ArrayList<>();
    public Activity activity;

    public HomeH5RecommendAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return recommendList.size();
    }

    public void setRecommendList(List<HomeDataBean.RecommendBean> recommendList) {
        this.recommendList = recommendList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeH5RecommendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_renqi, parent, false);
        return new HomeH5RecommendAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeH5RecommendAdapter.ViewHolder holder, int position) {
        final HomeDataBean.RecommendBean recommend = recommendList.get(position);
        Glide.with(AppHelper.app).load(recommend.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(holder.imgIcon);

        // In appType 1 the button is styled by down_status, with 1 getting the blue style and
        // any other value grey. In any other mode it shows the play label in blue whatever the
        // status.
        if (AppConfig.appType == 1) {
            holder.btnDown.setText("下载");
            if (recommend.getDown_status() == 1) {
                holder.btnDown.setTextColor(Color.parseColor("#2089FE"));
                holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
            } else {
                holder.btnDown.setTextColor(Color.parseColor("#d6d6d6"));
                holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_hui_bg));
            }
        } else {
            holder.btnDown.setText("去玩");
            holder.btnDown.setTextColor(Color.parseColor("#2089FE"));
            holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
        }

        holder.tvName.setText(recommend.getGame_name());

        // TextUtils.isEmpty treats null as empty, so a missing server name hides the server, time
        // and line views together.
        if(TextUtils.isEmpty(recommend.getServer_name())) {
            holder.tvServer.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
        }else {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.tvServer.setVisibility(View.VISIBLE);
            // With both name and time present, a name longer than 8 characters is cut to its first
            // 8 plus "...", so a 10-character name loses its last 2. A name without a time is
            // shown in full and the time is hidden.
            if (! TextUtils.isEmpty(recommend.getServer_time())) {
                if (recommend.getServer_name().length() > 8) {
                    holder.tvServer.setText(recommend.getServer_name().substring(0, 8) + "...");
                } else {
                    holder.tvServer.setText(recommend.getServer_name());
                }
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(recommend.getServer_time());
            } else {
                holder.tvServer.setText(recommend.getServer_name());
                holder.tvTime.setVisibility(View.GONE);
            }
        }

        holder.tvType1.setText(recommend.getGame_type_name());
        // tvType2 is hidden on every bind, so only the first type line is shown.
        holder.tvType2.setVisibility(View.GONE);

        // All three labels are hidden first so a recycled row never keeps a tag from an earlier
        // game. The loop then shows one label for each of indexes 0 to 2 and ignores the rest, so
        // 5 tags show the first 3.
        holder.lable1.setVisibility(View.GONE);
        holder.lable2.setVisibility(View.GONE);
        holder.lable3.setVisibility(View.GONE);
        if (recommend.getTag_name().size() > 0) {
            for (int i = 0; i < recommend.getTag_name().size(); i++) {
                String tag = recommend.getTag_name().get(i);
                switch (i) {
                    case 0:
                        holder.lable1.setVisibility(View.VISIBLE);
                        holder.lable1.setText(tag);
                        break;
                    case 1:
                        holder.lable2.setVisibility(View.VISIBLE);
                        holder.lable2.setText(tag);
                        break;
                    case 2:
                        holder.lable3.setVisibility(View.VISIBLE);
                        holder.lable3.setText(tag);
                        break;
                }
            }
        }

        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // The game id goes into the intent as a String extra built by concatenation.
                intent.putExtra("game_id", "" + recommend.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;
        @BindView(R.id.btn_down)
        public TextView btnDown;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_type1)
        public TextView tvType1;
        @BindView(R.id.tv_type2)
        public TextView tvType2;
        @BindView(R.id.tv_server)
        public TextView tvServer;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.lable_1)
        public TextView lable1;
        @BindView(R.id.lable_2)
        public TextView lable2;
        @BindView(R.id.lable_3)
        public TextView lable3;
        @BindView(R.id.view_line)
        public View viewLine;
        public final View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
            // The icon's corner radius of 9 is set once per holder, because the holder outlives
            // the rows it shows.
            imgIcon.setCornerRadius(9);
        }

        View getRootView() {
            return rootView;
        }
    }
}
