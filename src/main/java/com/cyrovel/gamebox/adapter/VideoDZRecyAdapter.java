/*
 * Lists videos as rows showing a cover image, game name, type and a download or player count, and
 * forwards row clicks, by position, to a single listener. setBeans swaps the list and redraws all
 * rows. onBindViewHolder fills the views and attaches a fresh click handler each time a row is
 * bound.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.VideoBean;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ImageOptions;
import unnamed.OnVideoItemClickListener;

public class VideoDZRecyAdapter extends RecyclerView.Adapter<VideoDZRecyAdapter.ViewHolder> {
   /**
    * setBeans replaces this by reference, and getItemCount and binding always read whichever list
    * is current.
    */
   public List<VideoBean> beans = new ArrayList<>();
   public OnVideoItemClickListener listener;

    /**
     * The activity argument is not kept, and images load through the application context instead.
     */
    public VideoDZRecyAdapter(Activity mActivity) {

    }

    public void setListener(OnVideoItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setBeans(List<VideoBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public VideoDZRecyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_dz, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VideoBean data = beans.get(position);
        Glide.with(AppHelper.app)
                .load(data.getVideo_cover())
                .apply(ImageOptions.getInstance().getOptions())
                .into(holder.imgIcon);
        holder.tvTitle.setText(data.getGame_name());
        holder.tvType.setText(data.getGame_type_name());
        //1:下载  其他:在玩
        if (data.getSdk_version() == 1) {
            holder.tvDownNum.setText(data.getDow_num() + "人下载");
        } else {
            holder.tvDownNum.setText(data.getDow_num() + "人在玩");
        }
        // Each bind replaces the previous handler, and the handler reports the position captured
        // at that bind. setListener must be called before any row is clicked, because a null
        // listener makes the click throw.
        ViewHolder.getRootView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListener(VideoDZRecyAdapter.this).onItemClick(position);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.tv_down_num)
        public TextView tvDownNum;

        public final View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // The corner radius is set once, when the holder is made, not on every bind; recycled
            // holders keep it.
            imgIcon.setCornerRadius(2);
        }

        public static View getRootView(ViewHolder holder) {
            return holder.rootView;
        }
    }

    public static OnVideoItemClickListener getListener(VideoDZRecyAdapter adapter) {
        return adapter.listener;
    }
}
