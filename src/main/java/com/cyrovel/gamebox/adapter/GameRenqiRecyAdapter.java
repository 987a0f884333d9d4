/*
 * Shows a list of game rows that can be broken by one banner image, and opens a detail or web
 * screen on tap. Callers supply games through setGames and the banner through setBanner; only
 * setGames redraws the list. getItemCount adds one slot when the banner has image data.
 * getItemViewType places that slot at position 1, or at 0 when there are no games.
 * onBindViewHolder then shifts later game positions back by one so each game still appears exactly
 * once.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.HomeDataBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.activity.WebViewActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.ImageOptions;

public class GameRenqiRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Starts empty so counts and types work before setGames. setGames stores the caller's list
     * itself.
     */
    private List<HomeDataBean.HotBeanX> games = new ArrayList<>();
    /**
     * Null until setBanner is called. A null banner or one with empty image data means no banner
     * slot.
     */
    private HomeDataBean.AdvBean.HotBean banner;

    public GameRenqiRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        if (position != 1 || banner == null || TextUtils.isEmpty(banner.getData())) {
            // With no games, the banner is the only item and sits at position 0, so position 1
            // never exists. This check is what still lets it show.
            if (games.size() == 0 &&  banner != null && !TextUtils.isEmpty(banner.getData())) return 2;
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_renqi, parent, false);
                holder = new SYViewHolder(view);
                break;
            // Every type other than 1 gets the banner layout, which matches getItemViewType
            // returning only 1 or 2.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_banner, parent, false);
                holder = new SYViewHolder2(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than read from the holder. Both come
        // from getItemViewType, so the cast below matches the holder created for it.
        if (getItemViewType(position) == 1) {
            SYViewHolder viewHolder = (SYViewHolder) holder;
            HomeDataBean.HotBeanX game;
            // When the banner slot exists, the count is one above games.size(), so positions past
            // 0 skip it: position 2 reads games[1] and position 3 reads games[2]. Position 0
            // always reads games[0], and position 1 is then the banner and never reaches this
            // branch.
            if (position != 0 && getItemCount() != games.size()) {
                game = games.get(position - 1);
            } else {
                game = games.get(position);
            }

            Glide.with(AppHelper.app).load(game.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(viewHolder.imgIcon);
            viewHolder.tvName.setText(game.getGame_name());
            viewHolder.tvType1.setText(game.getGame_type_name());
            // tvType2 is hidden on every bind, so only the first type name shows.
            viewHolder.tvType2.setVisibility(View.GONE);
            // appType 1 shows a download button. It is blue when down_status is 1 and grey
            // otherwise. Any other mode shows a blue play button.
            if (AppConfig.appType == 1) {
                viewHolder.btnDown.setText("下载");
                if (game.getDown_status() == 1) {
                    viewHolder.btnDown.setTextColor(Color.parseColor("#2089FE"));
                    viewHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
                } else {
                    viewHolder.btnDown.setTextColor(Color.parseColor("#d6d6d6"));
                    viewHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_hui_bg));
                }
            } else {
                viewHolder.btnDown.setText("去玩");
                viewHolder.btnDown.setTextColor(Color.parseColor("#2089FE"));
                viewHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
            }

            // Without a server name, the server text, time and separator are all hidden. With a
            // name but no time, the full name is shown. With both, names over 8 characters are cut
            // to 8 plus an ellipsis, so a 10-character name shows as 11 characters.
            if (TextUtils.isEmpty(game.getServer_name())) {
                viewHolder.tvServer.setVisibility(View.GONE);
                viewHolder.tvTime.setVisibility(View.GONE);
                viewHolder.viewLine.setVisibility(View.GONE);
            } else {
                viewHolder.viewLine.setVisibility(View.VISIBLE);
                viewHolder.tvServer.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(game.getServer_time())) {
                    viewHolder.tvServer.setText(game.getServer_name());
                    viewHolder.tvTime.setVisibility(View.GONE);
                } else {
                    if (game.getServer_name().length() > 8) {
                        viewHolder.tvServer.setText(game.getServer_name().substring(0, 8) + "...");
                    } else {
                        viewHolder.tvServer.setText(game.getServer_name());
                    }
                    viewHolder.tvTime.setVisibility(View.VISIBLE);
                    viewHolder.tvTime.setText(game.getServer_time());
                }
            }
            // All three labels are hidden first so a recycled row drops labels left from its
            // previous game. The first three tag names then fill lable1 to lable3 in order, and
            // further tags are not shown. An empty tag list leaves all three hidden, while a null
            // list would throw at size().
            viewHolder.lable1.setVisibility(View.GONE);
            viewHolder.lable2.setVisibility(View.GONE);
            viewHolder.lable3.setVisibility(View.GONE);
            if (game.getTag_name().size() > 0) {
                for (int i = 0; i < game.getTag_name().size(); i++) {
                    String lable = game.getTag_name().get(i);
                    switch (i) {
                        case 0:
                            viewHolder.lable1.setVisibility(View.VISIBLE);
                            viewHolder.lable1.setText(lable);
                            break;
                        case 1:
                            viewHolder.lable2.setVisibility(View.VISIBLE);
                            viewHolder.lable2.setText(lable);
                            break;
                        case 2:
                            viewHolder.lable3.setVisibility(View.VISIBLE);
                            viewHolder.lable3.setText(lable);
                            break;
                    }
                }
            }
            // Replaced on every bind so the listener refers to the game now in this row. The id is
            // converted to a string and sent under "game_id".
            viewHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, GameDetActivity.class);
                    intent.putExtra("game_id", "" + game.getGame_id());
                    activity.startActivity(intent);
                }
            });
        } else {
            SYViewHolder2 viewHolder = (SYViewHolder2) holder;
            // banner is used without a null check because this branch runs only when
            // getItemViewType returned 2, which needs a non-null banner with image data.
            Glide.with(AppHelper.app).load(banner.getData()).apply(ImageOptions.getInstance().getOptions()).into(viewHolder.imgBanner);
            viewHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // banner is read when the row is tapped, not when it was bound, so a newer
                    // setBanner takes effect here. Type 0 opens the banner's URL in the web view
                    // with its title and does nothing when the URL is empty. Any other type opens
                    // the banner game's detail screen.
                    if (banner.getType() == 0) {
                        if (!TextUtils.isEmpty(banner.getUrl())) {
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            intent.putExtra("url", banner.getUrl());
                            intent.putExtra("title", banner.getTitle());
                            activity.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(activity, GameDetActivity.class);
                        intent.putExtra("game_id", "" + banner.getGame_id());
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The banner adds a slot only when its image data is non-empty; a banner object with empty
        // data is ignored everywhere else too.
        if (banner != null && !TextUtils.isEmpty(banner.getData())) {
            return games.size() + 1;
        }
        return games.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;

        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type1)
        TextView tvType1;
        @BindView(R.id.tv_type2)
        TextView tvType2;
        @BindView(R.id.tv_server)
        TextView tvServer;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.lable_1)
        TextView lable1;
        @BindView(R.id.lable_2)
        TextView lable2;
        @BindView(R.id.lable_3)
        TextView lable3;
        @BindView(R.id.btn_down)
        TextView btnDown;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // Set once at creation; the radius stays with the view through every later bind.
            imgIcon.setCornerRadius(9);
        }

        public View getRootView() {
            return rootView;
        }
    }

    public class SYViewHolder2 extends RecyclerView.ViewHolder {

        private final View rootView;

        @BindView(R.id.img_banner)
        NiceImageView imgBanner;

        public SYViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            imgBanner.setCornerRadius(9);
        }

        public View getRootView() {
            return rootView;
        }
    }

    /**
     * Redraws every row, which also picks up a banner stored earlier by setBanner.
     */
    public void setGames(List<HomeDataBean.HotBeanX> games) {
        this.games = games;
        notifyDataSetChanged();
    }

    /**
     * Stores the banner without notifying the adapter, so the change appears only after the next
     * redraw, such as the one setGames triggers.
     */
    public void setBanner(HomeDataBean.AdvBean.HotBean banner) {
        this.banner = banner;
    }
}
