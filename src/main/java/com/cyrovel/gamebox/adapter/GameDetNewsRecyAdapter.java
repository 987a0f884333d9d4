/*
 * Shows GameDeiNewsBean entries as rows with a category label and a title, and opens
 * NewsDetailActivity with the row's article id when a row is tapped. setItems replaces the list
 * and redraws every row. Until setItems is called the list is null, and getItemCount then reports
 * zero rows, so onBindViewHolder never runs. Each row is inflated from item_game_det_news, and
 * SYViewHolder finds its views through ButterKnife.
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

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.GameDeiNewsBean;
import com.cyrovel.gamebox.ui.activity.NewsDetailActivity;

import java.util.ArrayList;

public class GameDetNewsRecyAdapter extends RecyclerView.Adapter<GameDetNewsRecyAdapter.SYViewHolder> {

    public ArrayList<GameDeiNewsBean> items;

    public Activity activity;

    public GameDetNewsRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from being called before
        // setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final SYViewHolder holder, int position) {
        final GameDeiNewsBean bean = items.get(position);
        // Only these four category names get a coloured label. Any other name shows its own text
        // with no background.
        holder.tvLable.setBackgroundResource(0);
        holder.tvLable.setText(bean.getCategory_name());
        // The name checks are separate ifs, but the four names differ, so at most one matches. The
        // category name must not be null, because equals is called on it.
        if(bean.getCategory_name().equals("活动")){
            holder.tvLable.setBackgroundResource(R.drawable.news_lable_hong_bg);
            holder.tvLable.setText("活动");
        }
        if(bean.getCategory_name().equals("公告")){
            holder.tvLable.setBackgroundResource(R.drawable.news_lable_lv_bg);
            holder.tvLable.setText("公告");
        }
        if(bean.getCategory_name().equals("资讯")){
            holder.tvLable.setBackgroundResource(R.drawable.news_lable_cheng_bg);
            holder.tvLable.setText("资讯");
        }
        if(bean.getCategory_name().equals("攻略")){
            holder.tvLable.setBackgroundResource(R.drawable.news_lable_lan_bg);
            holder.tvLable.setText("攻略");
        }
        holder.tvTitle.setText(bean.getPost_title());



        // The listener captures this bind's bean. Rebinding a recycled holder replaces the
        // listener, so a tap opens the article currently shown.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                intent.putExtra("article_id", bean.getArticle_id());
                activity.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_det_news, parent, false);
        return new SYViewHolder(itemView);
    }


    /**
     * The list is held by reference. Changes made to it later appear only after another notify
     * call.
     */
    public void setItems(ArrayList<GameDeiNewsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        @BindView(R.id.tv_lable)
        public TextView tvLable;
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

}
