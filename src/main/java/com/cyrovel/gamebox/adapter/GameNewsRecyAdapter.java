/*
 * Shows a list of news articles, each row holding an icon, a shortened title and a creation time,
 * and opens the article's detail screen when a row is tapped. Callers hand in the data through
 * setArticles, which replaces the list and redraws every row; before that the list is empty and
 * nothing is shown. onCreateViewHolder inflates a row and lets SYViewHolder bind its views.
 * onBindViewHolder then fills that row from the article at the same position.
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

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.HomeDataBean;
import com.cyrovel.gamebox.ui.activity.NewsDetailActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ImageOptions;

public class GameNewsRecyAdapter extends RecyclerView.Adapter<GameNewsRecyAdapter.SYViewHolder> {

    private Activity activity;
    /**
     * Starts empty rather than null so getItemCount works before setArticles. setArticles swaps in
     * the caller's own list, not a copy.
     */
    private List<HomeDataBean.ArticleBean> articles = new ArrayList<>();

    public GameNewsRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_news, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        HomeDataBean.ArticleBean article = articles.get(position);
        Glide.with(AppHelper.app).load(article.getThumbnail()).apply(ImageOptions.getInstance().getOptions()).into(holder.imgIcon);
        holder.tvTime.setText(article.getCreate_time());
        // Titles over 26 characters are cut to their first 26 plus an ellipsis, so a 30-character
        // title shows as 29 characters. A null title would throw at length().
        if (article.getPost_title().length() > 26) {
            holder.tvTitle.setText(article.getPost_title().substring(0, 26) + "...");
        } else {
            holder.tvTitle.setText(article.getPost_title());
        }
        // The listener is replaced on every bind so a recycled row opens the article it now shows;
        // the id travels under the key "article_id".
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                intent.putExtra("article_id", article.getArticle_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;

        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // Set once at creation because holders are reused; the radius stays with the view
            // through every later bind.
            imgIcon.setCornerRadius(2);
        }

        public View getRootView() {
            return rootView;
        }
    }

    /**
     * notifyDataSetChanged redraws every row, since no per-item change is tracked.
     */
    public void setArticles(List<HomeDataBean.ArticleBean> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }
}
