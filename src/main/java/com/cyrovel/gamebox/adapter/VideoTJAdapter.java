/*
 * Fills a RecyclerView of game videos. Each row shows a cover, an in-place video player, game
 * details, and like, comment and share buttons. Each VideoViewHolder owns one TXVodPlayer, created
 * with the holder and drawn into its TXCloudVideoView. onBindViewHolder fills the row from the
 * VideoBean at its position and sets the player callback and every click handler again on each
 * bind, so they act on the current bean. Tapping the video toggles play and pause and records the
 * state in the shared AppConfig.isVideoPlaying flag. Like taps go through FollowClickListener,
 * which changes the bean in place.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.VideoBean;
import com.cyrovel.gamebox.easybarrage.BarrageView;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.VideoCommentActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiUrl;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.ImageOptions;

public class VideoTJAdapter extends RecyclerView.Adapter<VideoTJAdapter.VideoViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setVideos supplies a list.
     */
    public List<VideoBean> videos = new ArrayList<>();
    /**
     * Used to open every screen that the row buttons lead to and to load the download button's
     * drawables.
     */
    public Activity activity;

    public VideoTJAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Keeps the caller's list reference as given and redraws every row. Later changes made to that
     * list show up only after another notify call.
     */
    public void setVideos(List<VideoBean> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.item_video_tj, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // position comes from the RecyclerView and lies within videos.size(), as reported by
        // getItemCount.
        VideoBean bean = videos.get(position);
        Glide.with(AppHelper.app).load(bean.getVideo_cover()).into(holder.imgCover);
        Glide.with(AppHelper.app).load(R.drawable.loadinggif).into(holder.imgLoding);
        // Reset first, since a recycled holder may still show the error from an earlier video. A
        // holder bound to another video also drops that video's faded cover and stream; a rebind
        // to the same video, as after a load-more, keeps it playing.
        holder.tvError.setVisibility(View.GONE);
        // The comparison is by reference. A new bean object for the same video, such as one from a
        // fresh list passed to setVideos, counts as a different video and stops playback.
        if (holder.boundVideo != bean) {
            holder.boundVideo = bean;
            holder.imgCover.setAlpha(1f);
            holder.btnStart.setAlpha(1f);
            // Stops whatever this reused player was streaming for the previous bean.
            holder.player.stopPlay(true);
        }
        // Replaced on every bind. It only touches this holder's views and never reads the bean.
        holder.player.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
                switch (event){
                    // playback started: hide cover and loading indicator
                    case 2004:
                        holder.imgCover.animate().alpha(0).setDuration(200).start();
                        holder.imgLoding.animate().alpha(0).setDuration(200).start();
                        break;
                    // playback ended: play again
                    case 2006:
                        holder.player.resume();
                        break;
                    // Error events are negative: shows the error text and hides the spinner; the
                    // cover is left as it is.
                    default:
                        if (event < 0) {
                            holder.tvError.setText("该视频无法播放");
                            holder.tvError.setVisibility(View.VISIBLE);
                            holder.imgLoding.animate().alpha(0).start();
                        }
                        break;
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle bundle) {
            }
        });
        // The tap toggles play and pause based on the player's own isPlaying state, not on the
        // shared flag.
        holder.layoutVideo.setOnClickListener(v -> {
            if (holder.player.isPlaying()){
                // A single static flag that every row writes, so it reflects whichever row was
                // tapped last.
                AppConfig.isVideoPlaying = false;
                holder.imgLoding.animate().alpha(0).start();
                holder.btnStart.animate().alpha(1).start();
                holder.player.pause();
            } else {
                AppConfig.isVideoPlaying = true;
                // A playable duration of 0 is taken to mean nothing has loaded yet, so the stream
                // starts from the bean's URL. Otherwise the paused stream resumes.
                if (holder.player.getPlayableDuration() == 0f){
                    holder.player.startPlay(bean.getVideo_url());
                } else {
                    holder.player.resume();
                }
                // The spinner stays visible until event 2004 or an error event fades it out.
                holder.imgLoding.animate().alpha(1).start();
                holder.btnStart.animate().alpha(0).start();
            }
        });
        Glide.with(AppHelper.app).load(bean.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(holder.imgIcon);
        holder.tvName.setTextColor(Color.parseColor("#ffffff"));
        holder.tvName.setText(bean.getGame_name());
        holder.tvType1.setTextColor(Color.parseColor("#ffffff"));
        holder.tvType1.setText(bean.getGame_type_name());
        holder.tvType2.setVisibility(View.GONE);
        // With no server name, the divider, server name and time are all hidden.
        if (TextUtils.isEmpty(bean.getServer_name())){
            holder.tvServer.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.tvServer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getServer_time())){
                // Names are shortened only when a time is also shown. A 14-character name becomes
                // its first 10 characters plus "..." (13 in all), while without a time the full
                // name is shown.
                if (bean.getServer_name().length() > 10){
                    holder.tvServer.setText(bean.getServer_name().substring(0, 10) + "...");
                } else {
                    holder.tvServer.setText(bean.getServer_name());
                }
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(bean.getServer_time());
            } else {
                holder.tvServer.setText(bean.getServer_name());
                holder.tvTime.setVisibility(View.GONE);
            }
        }
        // sdk_version 1 shows "下载" (download), blue when down_status is 1 and grey otherwise. Any
        // other sdk_version shows a blue "去玩" (go play).
        if (bean.getSdk_version() == 1){
            holder.btnDown.setText("下载");
            if (bean.getDown_status() == 1){
                holder.btnDown.setTextColor(Color.parseColor("#2089FE"));
                holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
            } else {
                holder.btnDown.setTextColor(Color.parseColor("#d6d6d6"));
                holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_hui_bg));
            }
        } else {
            holder.btnDown.setText("去玩");
            holder.btnDown.setTextColor(Color.parseColor("#2089FE"));
            holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
        }
        // All three labels are hidden first so that a reused row never keeps tags from its
        // previous bean. Then only the first three tags are shown. For example, two tags show
        // lable1 and lable2 and leave lable3 hidden, and a fourth tag matches no case.
        holder.lable1.setVisibility(View.GONE);
        holder.lable2.setVisibility(View.GONE);
        holder.lable3.setVisibility(View.GONE);
        if (bean.getTag_name().size() > 0){
            for (int i = 0; i < bean.getTag_name().size(); i++) {
                String str = (String) bean.getTag_name().get(i);
                switch (i){
                    case 0:
                        holder.lable1.setVisibility(View.VISIBLE);
                        holder.lable1.setText(str);
                        break;
                    case 1:
                        holder.lable2.setVisibility(View.VISIBLE);
                        holder.lable2.setText(str);
                        break;
                    case 2:
                        holder.lable3.setVisibility(View.VISIBLE);
                        holder.lable3.setText(str);
                        break;
                }
            }
        }
        holder.tvDZNum.setText(String.valueOf(bean.getFollow_num()));
        holder.tvPlNum.setText(bean.getComment_num());
        // Only status 1 draws the liked icon. FollowCallback later flips this status and repaints
        // the same icon without a rebind.
        if (bean.getFollow_status() == 1){
            holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_s);
        } else {
            holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_n);
        }
        holder.layoutGameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(VideoTJAdapter.this), GameDetActivity.class);
                intent.putExtra("game_id", bean.getGame_id());
                getActivity(VideoTJAdapter.this).startActivity(intent);
            }
        });
        // A new listener on each bind carries this bean and holder through to FollowCallback.
        holder.btnDz.setOnClickListener(new FollowClickListener(this, bean, holder));
        holder.btnPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment and share buttons both send logged-out users to the login screen
                // instead.
                if (DatabaseHelper.getLoginUser() == null){
                    getActivity(VideoTJAdapter.this).startActivity(new Intent(getActivity(VideoTJAdapter.this), LoginAccountActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(VideoTJAdapter.this), VideoCommentActivity.class);
                    // Passes the current comment count and game id on to the comment screen.
                    intent.putExtra("comment_size", bean.getComment_num());
                    intent.putExtra("game_id", bean.getGame_id());
                    getActivity(VideoTJAdapter.this).startActivity(intent);
                }
            }
        });
        holder.btnFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DatabaseHelper.getLoginUser() == null){
                    getActivity(VideoTJAdapter.this).startActivity(new Intent(getActivity(VideoTJAdapter.this), LoginAccountActivity.class));
                } else {
                    // Logged-in users go to AppHelper.startAuthCheck with the auth URL.
                    AppHelper.startAuthCheck(getActivity(VideoTJAdapter.this), ApiUrl.AUTH_URL);
                }
            }
        });
    }

    /**
     * Static accessor that FollowClickListener uses to reach the adapter's activity.
     */
    public static Activity getActivity(VideoTJAdapter adapter){
        return adapter.activity;
    }

    /**
     * A non-static inner class, so each holder belongs to the adapter instance that created it in
     * onCreateViewHolder.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img_cover)
        public ImageView imgCover;
        @BindView(R.id.btn_start)
        public ImageView btnStart;
        @BindView(R.id.danmuView)
        public BarrageView danmuView;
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
        @BindView(R.id.view_line)
        public View viewLine;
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
        @BindView(R.id.layout_game_item)
        public LinearLayout layoutGameItem;
        @BindView(R.id.img_dz)
        public ImageView imgDz;
        @BindView(R.id.btn_dz)
        public LinearLayout btnDz;
        @BindView(R.id.btn_pl)
        public LinearLayout btnPl;
        @BindView(R.id.btn_fx)
        public LinearLayout btnFx;
        @BindView(R.id.root_view)
        public RelativeLayout rootView;
        @BindView(R.id.layout_video)
        public RelativeLayout layoutVideo;
        @BindView(R.id.tv_pl_num)
        public TextView tvPlNum;
        @BindView(R.id.tv_dz_num)
        public TextView tvDZNum;
        @BindView(R.id.tv_error)
        public TextView tvError;
        @BindView(R.id.img_loding)
        public ImageView imgLoding;
        @BindView(R.id.video_view)
        public TXCloudVideoView videoView;

        /**
         * Created once in the constructor and reused across every bind of this holder.
         */
        public TXVodPlayer player;
        /** The video this row was last bound to. */
        public VideoBean boundVideo;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            // Must run before any view field is used, since the fields are null until the binding
            // fills them.
            ButterKnife.bind(this, itemView);

            imgIcon.setCornerRadius(9);

            // Uses the application context, not the activity, to create the player.
            player = new TXVodPlayer(AppHelper.app);
            player.setPlayerView(videoView);
            player.setRenderMode(1);
            player.setRenderRotation(0);
        }
    }
}
