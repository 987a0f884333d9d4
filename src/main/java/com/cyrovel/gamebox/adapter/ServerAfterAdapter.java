/*
 * Shows a list of ServerAfterBean rows from item_server_after in a RecyclerView. Each bind fills
 * the icon, names and start time, styles the reminder button from notice_status, and shows up to
 * three tag labels. It also wires two clicks. The button hands off to RemindClickListener and then
 * RemindCallback, which flip the status and restyle the same holder. The row opens GameDetActivity
 * for its game.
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
import com.cyrovel.gamebox.bean.ServerAfterBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ImageOptions;

public class ServerAfterAdapter extends RecyclerView.Adapter<ServerAfterAdapter.ViewHolder> {
    /**
     * setItems swaps in the caller's list by reference, and all reads go straight to it.
     */
    public List<ServerAfterBean> items = new ArrayList<>();
    /**
     * Used both for the row click here and by RemindClickListener to start activities.
     */
    public Activity activity;

    public ServerAfterAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ServerAfterBean> items) {
        this.items = items;
        // Redraws every row, since the new list may differ in size and content.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server_after, parent, false);
        return new ViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServerAfterBean bean = items.get(position);
        Glide.with(AppHelper.app).load(bean.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(holder.imgIcon);
        holder.tvGameName.setText(bean.getGame_name());
        holder.tvServerName.setText(bean.getServer_name());
        holder.tvTime.setText(bean.getStart_time());
        // Both branches set text, colour and background, so a recycled holder never keeps the
        // previous row's style. These two looks must stay the same as the ones
        // RemindCallback.onSuccess draws.
        if (bean.getNotice_status() == 0) {
            holder.btnRemind.setText("提醒");
            holder.btnRemind.setTextColor(Color.parseColor("#2089FE"));
            holder.btnRemind.setBackgroundResource(R.drawable.btn_down_lan_bg);
        } else {
            holder.btnRemind.setText("取消");
            holder.btnRemind.setTextColor(Color.parseColor("#ffffff"));
            holder.btnRemind.setBackgroundResource(R.drawable.circle_lan_bg);
        }
        // A new listener on each bind captures the current bean and holder, and the reply later
        // writes to that holder object.
        holder.btnRemind.setOnClickListener(new RemindClickListener(this, bean, holder));
        // The tag count picks how many labels show, filled in list order. For example, two tags
        // show lable1 and lable2 and hide lable3. Each case sets all three visibilities to undo a
        // recycled holder's state. A count above three matches no case and leaves the labels as
        // they were.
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
                // Concatenation makes the extra a String whatever type getGame_id returns.
                intent.putExtra("game_id", "" + bean.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Holds one row's views. The annotated fields are filled by ButterKnife.bind in the
     * constructor, so the fields are null until then.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;
        @BindView(R.id.btn_remind)
        public TextView btnRemind;
        @BindView(R.id.tv_game_name)
        public TextView tvGameName;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_server_name)
        public TextView tvServerName;
        @BindView(R.id.lable_1)
        public TextView lable1;
        @BindView(R.id.lable_2)
        public TextView lable2;
        @BindView(R.id.lable_3)
        public TextView lable3;

        public View getRootView() {
            return rootView;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // The corner radius is set once here because the holder is reused across binds.
            imgIcon.setCornerRadius(9);
        }
    }
}
