/*
 * Shows game search results by name and opens the game detail screen, with the game id in the
 * game_id extra, when a row is tapped. setGames replaces the list and redraws every row; before
 * that the list is null and getItemCount returns 0. Unlike the hot-search list, names are shown
 * without any suffix.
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
import com.cyrovel.gamebox.ui.activity.GameDetActivity;

import java.util.List;

public class SearchRecyAdapter extends RecyclerView.Adapter<SearchRecyAdapter.SYViewHolder> {
    public Activity activity;
    /**
     * Null until setGames is called; getItemCount guards that case.
     */
    public List<SearchBean.GameBean> games;

    public SearchRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return games == null ? 0 : games.size();
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        final SearchBean.GameBean game = games.get(position);
        holder.tvName.setText(game.getGame_name());
        // Replaced on every bind so a reused holder opens the game it now shows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // The empty-string concatenation sends the id as a String extra.
                intent.putExtra("game_id", game.getGame_id() + "");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_search, parent, false);
        SYViewHolder holder = new SYViewHolder(view);
        return holder;
    }

    public void setGames(List<SearchBean.GameBean> games) {
        this.games = games;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;

        public final View rootView;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // rootView is the whole row, so a tap anywhere on it opens the game.
            this.rootView = itemView;
        }
    }
}
