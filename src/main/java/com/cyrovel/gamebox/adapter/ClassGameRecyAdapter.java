/*
 * Shows game rows with icon, name, type, size, play count and up to three tag labels. game_type
 * picks between download wording with the size shown and playing wording with the size hidden.
 * Tapping a row starts GameDetActivity with the row's game_id, using the Activity passed to the
 * constructor.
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

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.ClassGameBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageOptions;
import unnamed.AppHelper;

public class ClassGameRecyAdapter extends RecyclerView.Adapter<ClassGameRecyAdapter.MyViewHolder> {
    public List<ClassGameBean> items = new ArrayList<>();
    public Activity activity;

    public ClassGameRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ClassGameBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ClassGameRecyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_game_class, parent, false);
        return new ClassGameRecyAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClassGameRecyAdapter.MyViewHolder holder, int position) {
        final ClassGameBean bean = items.get(position);
        Glide.with(AppHelper.app).load(bean.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(holder.imgIcon);
        holder.tvName.setText(bean.getGame_name());
        holder.tvType.setText(bean.getGame_type_name());
        holder.tvSize.setText(bean.getGame_size());
        holder.tvPlayNum.setText(bean.getDow_num());

        // All labels are hidden first because holders are recycled, so labels left over from a
        // previous row must not stay visible. For tags ["A","B"], lable1 shows A, lable2 shows B
        // and lable3 stays hidden. A fourth tag or later matches no case and is skipped.
        holder.lable1.setVisibility(View.GONE);
        holder.lable2.setVisibility(View.GONE);
        holder.lable3.setVisibility(View.GONE);
        if (bean.getTag_name().size() > 0) {
            for (int i = 0; i < bean.getTag_name().size(); i++) {
                String s = bean.getTag_name().get(i);
                switch (i) {
                    case 0:
                        holder.lable1.setVisibility(View.VISIBLE);
                        holder.lable1.setText(s);
                        break;
                    case 1:
                        holder.lable2.setVisibility(View.VISIBLE);
                        holder.lable2.setText(s);
                        break;
                    case 2:
                        holder.lable3.setVisibility(View.VISIBLE);
                        holder.lable3.setText(s);
                        break;
                }
            }
        }

        // game_type 1 shows "人下载" (people downloaded) with the second divider and size visible.
        // Any other value shows "人在玩" (people playing) and hides both.
        if (bean.game_type == 1) {
            holder.tvDownHint.setText("人下载");
            holder.viewShu2.setVisibility(View.VISIBLE);
            holder.tvSize.setVisibility(View.VISIBLE);
        } else {
            holder.tvDownHint.setText("人在玩");
            holder.viewShu2.setVisibility(View.GONE);
            holder.tvSize.setVisibility(View.GONE);
        }

        MyViewHolder.getRootView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is captured final at bind time, so the click opens the game of the row as
                // it was last bound.
                Intent intent = new Intent(getActivity(ClassGameRecyAdapter.this), GameDetActivity.class);
                intent.putExtra("game_id", bean.getGame_id());
                getActivity(ClassGameRecyAdapter.this).startActivity(intent);
            }
        });
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.view_shu_1)
        public View viewShu1;
        @BindView(R.id.tv_play_num)
        public TextView tvPlayNum;
        @BindView(R.id.tv_down_hint)
        public TextView tvDownHint;
        @BindView(R.id.view_shu_2)
        public View viewShu2;
        @BindView(R.id.tv_size)
        public TextView tvSize;
        @BindView(R.id.lable_1)
        public TextView lable1;
        @BindView(R.id.lable_2)
        public TextView lable2;
        @BindView(R.id.lable_3)
        public TextView lable3;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }

        public static View getRootView(MyViewHolder holder) {
            return holder.rootView;
        }
    }

    /**
     * Static accessor used by the click listener to reach the adapter's Activity.
     */
    public static Activity getActivity(ClassGameRecyAdapter adapter) {
        return adapter.activity;
    }
}
