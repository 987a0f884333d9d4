/*
 * Lists plain news items, with each row showing the raw create time, title and a rounded
 * thumbnail. Tapping a row starts NewsDetailActivity with the item's article id. The flow matches
 * NewsHuoDongRecyAdapter except that there are no connector lines, there is no time prefix, a
 * different layout is used and the corner radius is smaller.
 */
package com.cyrovel.gamebox.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.InformationBean;
import com.cyrovel.gamebox.ui.activity.NewsDetailActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ImageOptions;

public class NewsRecyAdapter extends RecyclerView.Adapter<NewsRecyAdapter.SYViewHolder> {
    public FragmentActivity activity;
    /**
     * Stays empty until setItems runs, and setItems stores the caller's list rather than a copy.
     */
    public List<InformationBean> items = new ArrayList<>();

    public void setItems(List<InformationBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public NewsRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_infomation, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        InformationBean bean = items.get(position);
        holder.tvTime.setText(bean.getCreate_time());
        holder.tvMsg.setText(bean.getPost_title());
        // Uses the application context for Glide, so the load is not tied to this activity's
        // lifecycle.
        Glide.with(AppHelper.app).load(bean.getThumbnail())
                .apply(ImageOptions.getInstance().getOptions())
                .into(holder.imgIcon);
        // Re-registered on every bind so that recycled rows point at their current bean's
        // article_id.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                intent.putExtra("article_id", bean.getArticle_id());
                activity.startActivity(intent);
            }
        });
    }


    public class SYViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;
        @BindView(R.id.tv_msg)
        public TextView tvMsg;
        public final View rootView;

        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // Runs after ButterKnife.bind because imgIcon is null until binding fills it.
            imgIcon.setCornerRadius(4);
        }
    }
}
