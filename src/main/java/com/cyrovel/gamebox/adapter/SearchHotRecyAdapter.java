/*
 * Shows hot search games by name and opens the game detail screen for the tapped row. setGames
 * replaces the list and redraws every row; before it is called the list is null and getItemCount
 * returns 0. A game's name gets an H5 suffix unless its sdk_version is 1, and the click listener
 * passes the game id as a string in the game_id extra.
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
import com.cyrovel.gamebox.bean.SearchHotGameBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;

import java.util.ArrayList;

public class SearchHotRecyAdapter extends RecyclerView.Adapter<SearchHotRecyAdapter.SYViewHolder> {
    public Activity activity;
    public ArrayList<SearchHotGameBean> games;

    public SearchHotRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set, so the RecyclerView draws nothing and never calls
        // onBindViewHolder.
        return games == null ? 0 : games.size();
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        final SearchHotGameBean game = games.get(position);
        // sdk_version 1 shows the name unchanged; any other value, e.g. 2, appends H5 with no
        // space, so a name X shows as XH5.
        if (game.getSdk_version() == 1) {
            holder.tvName.setText(game.getGame_name());
        } else {
            holder.tvName.setText(game.getGame_name() + "H5");
        }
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
                parent.getContext()).inflate(R.layout.item_search_hot, parent, false);
        SYViewHolder holder = new SYViewHolder(view);
        return holder;
    }

    public void setGames(ArrayList<SearchHotGameBean> games) {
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
