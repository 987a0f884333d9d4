/*
 * Binds banner slides to image views in a banner carousel and turns a tap on a slide into
 * navigation. Each holder wraps one rounded, center-cropped image view built in code. Binding
 * loads the slide's image with Glide and attaches a click listener. The listener opens either a
 * web page or a game detail screen, started from the activity given to the constructor.
 */
package com.cyrovel.gamebox.adapter.pager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.bean.HomeDataBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.activity.WebViewActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.AppHelper;
import unnamed.ImageOptions;

public class ImageAdapter extends BannerAdapter<HomeDataBean.AdvBean.SlideBean, ImageAdapter.ImageHolder> {

    /**
     * Serves as the Intent context and the caller of startActivity; image loading uses the
     * application object instead.
     */
    public final Activity activity;

    public ImageAdapter(List<HomeDataBean.AdvBean.SlideBean> mDatas, Activity activity) {
        super(mDatas);
        this.activity = activity;
    }

    //创建ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        NiceImageView nImg = new NiceImageView(parent.getContext());
        nImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        nImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A 6 pt corner radius converted to pixels for the current screen.
        int dimension = AdaptScreenUtils.pt2Px(6F);
        nImg.setCornerRadius(dimension);
        return new ImageHolder(nImg);
    }

    //绑定数据
    @Override
    public void onBindView(ImageHolder holder, HomeDataBean.AdvBean.SlideBean data, int position, int size) {
        // Glide is bound to the application object rather than the activity, so loads follow the
        // application's lifecycle.
        Glide.with(AppHelper.app)
                .load(data.getData())
                .apply(ImageOptions.getInstance().getOptions())
                .into(holder.imageView);
        // A new listener is set on each bind, replacing the one from the view's previous slide, so
        // a recycled view acts on its current data.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens the slide's URL in the web view, but only if the URL is non-empty;
                // otherwise the tap does nothing. Any other type opens game detail with game_id.
                // The "" + concatenation turns a null value into the string "null".
                if (data.getType() == 0) {
                    if (!TextUtils.isEmpty(data.getUrl())) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", "" + data.getUrl());
                        intent.putExtra("title", "" + data.getTitle());
                        activity.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(activity, GameDetActivity.class);
                    intent.putExtra("game_id", "" + data.getGame_id());
                    activity.startActivity(intent);
                }
            }
        });
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
