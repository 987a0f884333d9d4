/*
 * Shows a game's screenshots, using one of two layouts per item. Entries whose getType() is 1 use
 * item_gamedet_pic_shu with shuViewHolder, and all others use item_gamedet_pic_heng with
 * hengViewHolder. getItemViewType makes that choice, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the holder by the same rule before Glide loads the URL into
 * it. Tapping any item opens ScreenshotsActivity with the whole list and the tapped position.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.GameDetBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.activity.ScreenshotsActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.io.Serializable;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ImageOptions;

public class GameDetPicRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be non-null, since getItemCount calls size on it directly. It is held by reference and
     * never copied.
     */
    public final List<GameDetBean.ScreenshotBean> screenshots;
    public Activity activity;

    public GameDetPicRecyAdapter(List<GameDetBean.ScreenshotBean> screenshots, GameDetActivity gameDetActivity) {
        this.screenshots = screenshots;
        this.activity = gameDetActivity;
    }

    @Override
    public int getItemCount() {
        return screenshots.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 1, including 0 or unknown values, falls to view type 0.
        if (screenshots.get(position).getType() == 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        String img = screenshots.get(position).getUrl();
        // Asking getItemViewType again keeps the cast in step with the holder made in
        // onCreateViewHolder. If the two rules differed, the cast would throw ClassCastException.
        if (getItemViewType(position) == 1) {
            shuViewHolder shuViewHolder = (shuViewHolder) holder;
            Glide.with(AppHelper.app).load(img).apply(ImageOptions.getInstance().getOptions()).into(shuViewHolder.imgShu);
        } else {
            hengViewHolder hengViewHolder = (hengViewHolder) holder;
            Glide.with(AppHelper.app).load(img).apply(ImageOptions.getInstance().getOptions()).into(hengViewHolder.imgHeng);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first screenshot's URL is checked, not the tapped one. For example, an
                // empty first URL stops every item from opening the viewer.
                if (screenshots.size() > 0 && !TextUtils.isEmpty(screenshots.get(0).getUrl())) {
                    Intent intent = new Intent(activity, ScreenshotsActivity.class);
                    // The cast needs a Serializable List implementation, such as ArrayList; any
                    // other list throws at tap time.
                    intent.putExtra("list_bean", (Serializable) screenshots);
                    // This is the position captured when the item was bound.
                    intent.putExtra("select_pos", position);
                    activity.startActivity(intent);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Matches the 1 returned by getItemViewType; every other type gets the heng layout.
        if (viewType == 1) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamedet_pic_shu, parent, false);
            holder = new shuViewHolder(rootView);
        } else {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamedet_pic_heng, parent, false);
            holder = new hengViewHolder(rootView);
        }
        return holder;
    }

    public class shuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_shu)
        public NiceImageView imgShu;

        public shuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The corner radius is applied once when the holder is created.
            imgShu.setCornerRadius(9);
        }
    }

    public class hengViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_heng)
        public NiceImageView imgHeng;

        public hengViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imgHeng.setCornerRadius(9);
        }
    }
}
