/*
 * Shows article search results by title and opens the news detail screen for the tapped row.
 * setArticles swaps in a new list and redraws every row; with no list set yet, getItemCount is 0.
 * Unlike the game and gift search adapters, the article id goes into the article_id extra without
 * conversion to a string.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.SearchBean;
import com.cyrovel.gamebox.ui.activity.NewsDetailActivity;

import java.util.List;

public class SearchNewsRecyAdapter extends RecyclerView.Adapter<SearchNewsRecyAdapter.SYViewHolder> {
    public Activity activity;
    /**
     * Null until setArticles is called; getItemCount guards that case.
     */
    public List<SearchBean.ArticleBean> articles;

    public SearchNewsRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        final SearchBean.ArticleBean article = articles.get(position);
        holder.tvName.setText(article.getPost_title());
        // Set on every bind so a reused holder opens the article it now shows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                // The extra takes whatever type getArticle_id returns, so the reading screen must
                // use the matching getter.
                intent.putExtra("article_id", article.getArticle_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same item_search row layout used by the game and gift search adapters.
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_search, parent, false);
        SYViewHolder holder = new SYViewHolder(view);
        return holder;
    }

    public void setArticles(List<SearchBean.ArticleBean> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;

        public final View rootView;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // rootView is the whole row, so a tap anywhere on it opens the article.
            this.rootView = itemView;
        }
    }
}
