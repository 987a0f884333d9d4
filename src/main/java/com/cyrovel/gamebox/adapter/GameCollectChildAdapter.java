/*
 * Shows one date group's collected games as grid cells with an icon and a name, and runs a
 * selection mode over them. Each cell reads two flags on its bean: show reveals the select button
 * and disables the cell, and Select picks the checked or unchecked mark. Tapping the select button
 * flips Select, redraws the mark and reports the all-selected state to the collection fragment.
 * Picks are counted across every group through the group adapter's static instance. Tapping a cell
 * outside selection mode opens the game detail screen.
 */
package com.cyrovel.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.GameCollectBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.fragment.MyGameCollectFragment;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ImageOptions;

public class GameCollectChildAdapter extends RecyclerView.Adapter<GameCollectChildAdapter.ViewHolder> {
    /**
     * The same list object the owning group holder refills in place, so this adapter sees new
     * beans after a notify without copying.
     */
    public List<GameCollectBean.ListBean> items = new ArrayList<>();
    public Activity activity;
    public int totalCount = 0; //与已选数量比较，判断是否全选

    public GameCollectChildAdapter(Activity activity, List<GameCollectBean.ListBean> items, int totalCount) {
        this.activity = activity;
        this.items = items;
        this.totalCount = totalCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_child, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GameCollectBean.ListBean item = items.get(position);
        Glide.with(AppHelper.app).load(item.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(holder.imgIcon);
        holder.tvGameName.setText(item.getGame_name());

        // Disabling the row in selection mode keeps taps from reaching the row click listener
        // below, so a tap there can only toggle selection.
        if (item.show) {
            holder.btnSelect.setVisibility(View.VISIBLE);
            holder.itemView.setEnabled(false);
        } else {
            holder.btnSelect.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
        }

        if (item.Select) {
            holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_s);
        } else {
            holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_n);
        }

        holder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unselecting any one item means not everything is selected, so the fragment is
                // told false without counting.
                if (item.Select) {
                    item.Select = false;
                    holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_n);
                    if (MyGameCollectFragment.instance != null) {
                        MyGameCollectFragment.instance.setAllSelected(false);
                    }
                } else {
                    item.Select = true;
                    holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_s);
                    // Example: totalCount is 5 and four games are already picked in this or other
                    // groups. Picking a fifth makes getSelectedItems return 5 beans, so
                    // all-selected is reported true. This bean was set true just above, so it is
                    // included in that count.
                    if (GameCollectGroupAdapter.instance != null) {
                        ArrayList<GameCollectBean.ListBean> selectedItems = GameCollectGroupAdapter.instance.getSelectedItems();
                        if (selectedItems.size() == totalCount) {
                            if (MyGameCollectFragment.instance != null) {
                                MyGameCollectFragment.instance.setAllSelected(true);
                            }
                        }
                    }
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // The game id is sent as a String extra under game_id.
                intent.putExtra("game_id", item.getGame_id() + "");
                activity.startActivity(intent);
            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;

        @BindView(R.id.img_select)
        public ImageView imgSelect;

        @BindView(R.id.btn_select)
        public RelativeLayout btnSelect;

        @BindView(R.id.tv_game_name)
        public TextView tvGameName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The corner radius is set once per holder, because holders are reused across rows.
            imgIcon.setCornerRadius(9);
        }

    }
}
