/*
 * Lists ranked games from a RankingBean list in a RecyclerView, skipping the first three entries.
 * Each row is offset by three, so a position maps to both an item index and a displayed rank.
 * onBindViewHolder fills the row and hides the type divider when the entry has no type name. It
 * also switches the count label, the second divider and the size between two forms according to
 * AppConfig.appType. A tap opens GameDetActivity with the entry's relation game id.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.cyrovel.gamebox.bean.RankingBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.ImageOptions;

public class HomeRankingRecyAdapter extends RecyclerView.Adapter<HomeRankingRecyAdapter.ViewHolder> {

    public Activity activity;

    /**
     * Starts empty, so there are no rows before setItems. setItems keeps the caller's list object
     * itself.
     */
    public List<RankingBean> items = new ArrayList<>();

    public HomeRankingRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    // the first three entries are shown elsewhere
    @Override
    public int getItemCount() {
        // Three or fewer entries give no rows; for example, six entries give three rows.
        return Math.max(0, items.size() - 3);
    }

    public void setItems(List<RankingBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_game_ranking, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Position 0 reads items[3] and shows "NO.4". The item index adds 3 and the rank adds 4
        // because ranks count from 1. The index stays in range because getItemCount returns the
        // size minus 3.
        RankingBean item = items.get(i + 3);
        viewHolder.tvRacking.setText("NO." + (i + 4));
        Glide.with(AppHelper.app).load(item.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(viewHolder.imgIcon);
        viewHolder.tvName.setText(item.getGame_name());
        viewHolder.tvType.setText(item.getGame_type_name());
        viewHolder.tvMsg.setText(item.getFeatures());
        viewHolder.tvPlayNum.setText(item.getDow_num());
        viewHolder.tvSize.setText(item.getGame_size());
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra under the key "game_id" carries the entry's relation game id, not a
                // field named game_id.
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", item.getRelation_game_id());
                activity.startActivity(intent);
            }
        });
        // Both visibility branches are set explicitly because rows are recycled. Setting only GONE
        // would leave a reused row's divider hidden for an entry that does have a type.
        if (TextUtils.isEmpty(item.getGame_type_name())) {
            viewHolder.shu1.setVisibility(View.GONE);
        } else {
            viewHolder.shu1.setVisibility(View.VISIBLE);
        }
        // When appType is 1, the size and the second divider are shown with the first count label.
        // Any other value hides both and shows the second label.
        if (AppConfig.appType == 1) {
            viewHolder.tvDownHint.setText("人下载");
            viewHolder.shu2.setVisibility(View.VISIBLE);
            viewHolder.tvSize.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDownHint.setText("人在玩");
            viewHolder.shu2.setVisibility(View.GONE);
            viewHolder.tvSize.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;

        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;
        @BindView(R.id.tv_racking)
        public TextView tvRacking;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.tv_play_num)
        public TextView tvPlayNum;
        @BindView(R.id.tv_size)
        public TextView tvSize;
        @BindView(R.id.tv_msg)
        public TextView tvMsg;
        @BindView(R.id.tv_down_hint)
        public TextView tvDownHint;
        @BindView(R.id.view_shu_1)
        public View shu1;
        @BindView(R.id.view_shu_2)
        public View shu2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            imgIcon.setCornerRadius(9);
        }

    }

}
