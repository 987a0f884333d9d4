/*
 * Lists activity news items in a timeline: each row shows the publish time, title and a rounded
 * thumbnail. Three connector views are toggled so the first, middle and last rows draw different
 * lines. Tapping a row opens NewsDetailActivity for that article. setItems swaps the backing list
 * and redraws every row.
 */
package com.cyrovel.gamebox.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class NewsHuoDongRecyAdapter extends RecyclerView.Adapter<NewsHuoDongRecyAdapter.SYViewHolder> {
    public FragmentActivity activity;
    /**
     * Empty at first, so the list shows nothing until setItems runs.
     */
    public List<InformationBean> items = new ArrayList<>();

    public void setItems(List<InformationBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public NewsHuoDongRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_activitys, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        InformationBean bean = items.get(position);
        // The fixed prefix is put before the bean's time string.
        holder.tvTime.setText("发布时间：" + bean.getCreate_time());
        holder.tvMsg.setText(bean.getPost_title());
        // Loads through the application context, so the load follows the app's lifecycle rather
        // than the activity's.
        Glide.with(AppHelper.app).load(bean.getThumbnail())
                .apply(ImageOptions.getInstance().getOptions())
                .into(holder.imgIcon);
        // Row 0 shows Line1 and other rows show Line2, then the last row is switched to Line3.
        // With three items that gives Line1, Line2, Line3. With one item, row 0 is also the last,
        // so Line3 wins because this check runs second.
        if (position == 0) {
            holder.Line1.setVisibility(View.VISIBLE);
            holder.Line2.setVisibility(View.GONE);
            holder.Line3.setVisibility(View.GONE);
        } else {
            holder.Line1.setVisibility(View.GONE);
            holder.Line2.setVisibility(View.VISIBLE);
            holder.Line3.setVisibility(View.GONE);
        }
        if (position == items.size() - 1) {
            holder.Line1.setVisibility(View.GONE);
            holder.Line2.setVisibility(View.GONE);
            holder.Line3.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind so a recycled row opens the article of its current
        // bean.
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
        @BindView(R.id.line_1)
        public View Line1;
        @BindView(R.id.line_2)
        public View Line2;
        @BindView(R.id.line_3)
        public View Line3;
        @BindView(R.id.indicator_icon)
        public ImageView indicatorIcon;
        /**
         * Keeps the whole row view so onBindViewHolder can put the click listener on it.
         */
        public final View rootView;

        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            imgIcon.setCornerRadius(9);
        }
    }
}
