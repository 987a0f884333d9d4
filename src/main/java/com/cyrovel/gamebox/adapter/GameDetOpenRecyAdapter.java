/*
 * Lists GameDetServerBean entries as rows showing the server name and a formatted start time. A
 * dot's background is picked from the code that AppHelper.isToday returns for the start time.
 * setServers replaces the list and redraws all rows, and a null list counts as empty. The
 * constructor keeps nothing from its Activity argument.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.GameDetServerBean;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;

import unnamed.AppHelper;

public class GameDetOpenRecyAdapter extends RecyclerView.Adapter<GameDetOpenRecyAdapter.SYViewHolder> {

    public ArrayList<GameDetServerBean> servers;

    public GameDetOpenRecyAdapter(Activity activity) {

    }

    @Override
    public int getItemCount() {
        // Zero rows until setServers is given a non-null list.
        return servers == null ? 0 : servers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final SYViewHolder holder, int position) {
        final GameDetServerBean bean = servers.get(position);
        // start_time is in seconds; append zeros to get milliseconds
        String time = AppHelper.formatTimestamp(bean.getStart_time() + "000", "MM-dd      HH:mm");
        holder.tvServer.setText(bean.getServer_name());
        // The plain time is set first, so a recycled row that earlier got the suffix for code 1
        // loses it when rebound with another code.
        holder.tvTime.setText(time);
        // No branch resets the dot for codes other than 1, 2 or 3. Such a row keeps whatever
        // background the recycled holder last had.
        int code = AppHelper.isToday(bean.getStart_time());
        if(code==1){
            holder.imgDian.setBackgroundResource(R.drawable.circle_hong_bg);
            holder.tvTime.setText(time+"      今日");
        }
        if(code==2){
            holder.imgDian.setBackgroundResource(R.drawable.circle_lan_bg);
        }
        if(code==3){
            holder.imgDian.setBackgroundResource(R.drawable.circle_hui_bg);
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_det_open, parent, false);
        return new SYViewHolder(itemView);
    }


    public void setServers(ArrayList<GameDetServerBean> servers) {
        // Held by reference; every row is redrawn at once.
        this.servers = servers;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        @BindView(R.id.img_dian)
        public NiceImageView imgDian;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_server)
        public TextView tvServer;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // The radius is set once per holder, not on each bind.
            imgDian.setCornerRadius(20);
        }
    }

}
