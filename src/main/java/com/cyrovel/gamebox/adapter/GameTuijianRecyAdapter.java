/*
 * Shows a list of recommended games in a RecyclerView, one row per entry, with every row using the
 * same layout. setRecommendations swaps in a new list and redraws everything. onCreateViewHolder
 * inflates a row whose holder binds its views through ButterKnife, and onBindViewHolder fills that
 * row from the entry at its position. The activity given to the constructor supplies drawables and
 * starts the game detail screen when a row is tapped.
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
import unnamed.ImageOptions;
import unnamed.AppHelper;

public class GameTuijianRecyAdapter extends RecyclerView.Adapter<GameTuijianRecyAdapter.SYViewHolder>{
    /**
     * Backing list for getItemCount and onBindViewHolder; setRecommendations replaces the
     * reference itself, so later edits to the caller's list appear only after another notify.
     */
    public List<HomeDataBean.RecommendBean> recommendations = new ArrayList<>();

    public Activity activity;

    public GameTuijianRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return recommendations.size();
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        final HomeDataBean.RecommendBean bean = recommendations.get(position);
        // The icon is loaded with the shared image options, and the load is tied to AppHelper.app
        // rather than to the activity.
        Glide.with(AppHelper.app).load(bean.getIcon())
                .apply(ImageOptions.getInstance().getOptions())
                .into(holder.imgIcon);

        // With appType 1 the button shows the download text, blue only when down_status is 1 and
        // grey otherwise; any other appType shows the play text, always in blue.
        if (AppConfig.appType==1){
            holder.btnDown.setText("下载");
            if (bean.getDown_status()==1){
                holder.btnDown.setTextColor(Color.parseColor("#2089FE"));
                holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));

            }else {
                holder.btnDown.setTextColor(Color.parseColor("#d6d6d6"));
                holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_hui_bg));
            }
        }else {
            holder.btnDown.setText("去玩");
            holder.btnDown.setTextColor(Color.parseColor("#2089FE"));
            holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
        }

        holder.tvName.setText(bean.getGame_name());

        // A null or empty server name hides the server, time and divider together.
        if (TextUtils.isEmpty(bean.getServer_name())){
            holder.tvServer.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
        }else {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.tvServer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getServer_time())){
                // Names are cut only when a server time is shown beside them: "Server 12345" (12
                // chars) becomes "Server 1...". Without a time the full name is kept and the time
                // view is hidden again.
                if (bean.getServer_name().length()>8){
                    holder.tvServer.setText(bean.getServer_name().substring(0,8)+"...");
                }else {
                    holder.tvServer.setText(bean.getServer_name());
                }
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(bean.getServer_time());
            }else {
                holder.tvServer.setText(bean.getServer_name());
                holder.tvTime.setVisibility(View.GONE);
            }
        }

        holder.tvType1.setText(bean.getGame_type_name());
        // Every optional view is hidden first because rows are recycled; without this reset, a row
        // with fewer tags would keep the labels of the item it last showed. tvType2 stays hidden.
        holder.tvType2.setVisibility(View.GONE);
        holder.lable1.setVisibility(View.GONE);
        holder.lable2.setVisibility(View.GONE);
        holder.lable3.setVisibility(View.GONE);
        // Only the first three tags fill labels; with four tags, the fourth matches no case and is
        // dropped.
        if (bean.getTag_name().size()>0){
            for (int i=0;i<bean.getTag_name().size();i++){
                String s=bean.getTag_name().get(i);
                switch (i){
                    case 0:
                        holder.lable1.setVisibility(View.VISIBLE);
                        holder.lable1.setText(s);
                        break;
                    case 1:
                        holder.lable2.setVisibility(View.VISIBLE);
                        holder.lable2.setText(s);
                        break;
                    case 2:
                        holder.lable3.setVisibility(View.VISIBLE);
                        holder.lable3.setText(s);
                        break;
                }
            }
        }

        // A new listener is set on each bind and captures this row's bean, so a recycled row opens
        // the game it now shows; the id is passed as a string.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,GameDetActivity.class);
                intent.putExtra("game_id",""+bean.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The row is not attached to the parent here because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_renqi, parent, false);
        return new SYViewHolder(view);
    }

    public class SYViewHolder extends RecyclerView.ViewHolder{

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
        public SYViewHolder(View itemView) {
            super(itemView);
            // bind must run before imgIcon is used, since it is what fills that field; calling
            // setCornerRadius first would hit null.
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
            imgIcon.setCornerRadius(9);
        }
    }

    /**
     * Replaces the list and redraws every row, with no diffing against the old list.
     */
    public void setRecommendations(List<HomeDataBean.RecommendBean> recommendations) {
        this.recommendations = recommendations;
        notifyDataSetChanged();
    }
}
