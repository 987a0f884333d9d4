/*
 * Lists MyDownBean entries with icon, name and features text, and supports an edit mode in which
 * each row shows a select toggle. Two flags on each item drive a row: show, which setEditMode sets
 * on all items, and Select, which selectAll or a tap on btnSelect sets. onBindViewHolder only
 * reflects these flags. Selection changes are passed to MyGameDownFragment.instance through
 * setSelectAll, so its select-all state follows the rows, and getSelectedItems collects the chosen
 * items. Outside edit mode, tapping a row opens GameDetActivity for that game.
 */
package com.cyrovel.gamebox.adapter;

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
import com.cyrovel.gamebox.bean.MyDownBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.fragment.MyGameDownFragment;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ImageOptions;

public class GameDownRecyAdapter extends RecyclerView.Adapter<GameDownRecyAdapter.MyDownHolder> {

    /**
     * Starts empty, so getItemCount works before setDownloads. Passing null to setDownloads would
     * make the later size calls throw.
     */
    public List<MyDownBean> downloads = new ArrayList<>();
    public Activity activity;

    public GameDownRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    public void setDownloads(List<MyDownBean> downloads) {
        // Kept by reference. The Select and show flags are written onto these same bean objects.
        this.downloads = downloads;
        notifyDataSetChanged();
    }

    /**
     * Sets every item's flag and redraws all rows in one pass.
     */
    public void selectAll(boolean select) {
        for (int i = 0; i < downloads.size(); i++) {
            downloads.get(i).Select = select;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyDownHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_my_down, parent, false);
        return new MyDownHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyDownHolder holder, int position) {
        final MyDownBean item = downloads.get(position);
        holder.tvGameName.setText(item.getGame_name());
        holder.tvGameMsg.setText(item.getFeatures());
        Glide.with(AppHelper.app).load(item.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(holder.imgIcon);
        if (item.show) {
            holder.btnSelect.setVisibility(View.VISIBLE);
            // In edit mode the row is disabled, so its click listener does not fire and only
            // btnSelect responds.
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
                // The tap flips the flag and swaps the image directly, without a notify call, so
                // only this row changes.
                if (item.Select) {
                    item.Select = false;
                    holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_n);
                    MyGameDownFragment fragment = MyGameDownFragment.instance;
                    if (fragment != null) {
                        // Clearing any one item also clears the fragment's select-all state. The
                        // call is skipped while no fragment instance is set.
                        fragment.setSelectAll(false);
                    }
                } else {
                    item.Select = true;
                    holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_s);
                    // Select-all turns on only when every item is chosen. For example, with 3
                    // items and 2 selected, tapping the third gives 3 == 3.
                    if (getSelectedItems().size() == downloads.size()) {
                        MyGameDownFragment fragment = MyGameDownFragment.instance;
                        if (fragment != null) {
                            fragment.setSelectAll(true);
                        }
                    }
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // The id is turned into a String by concatenation before it is put in the intent.
                intent.putExtra("game_id", "" + item.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    public void setEditMode(boolean value) {
        for (int i = 0; i < downloads.size(); i++) {
            downloads.get(i).show = value;
        }
        notifyDataSetChanged();
        // Leaving edit mode also clears every selection through selectAll(false), which redraws a
        // second time. Entering edit mode keeps the existing selections.
        if (!value) {
            selectAll(value);
        }
    }

    /**
     * Builds a new list on each call, in list order, by scanning all items. The select tap calls
     * it each time an item is selected.
     */
    public ArrayList<MyDownBean> getSelectedItems() {
        ArrayList<MyDownBean> downs = new ArrayList<>();
        for (int i = 0; i < downloads.size(); i++) {
            MyDownBean down = downloads.get(i);
            if (down.Select) {
                downs.add(down);
            }
        }
        return downs;
    }


    public class MyDownHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        public NiceImageView imgIcon;
        @BindView(R.id.img_select)
        public ImageView imgSelect;
        @BindView(R.id.btn_select)
        public RelativeLayout btnSelect;
        @BindView(R.id.tv_game_name)
        public TextView tvGameName;
        @BindView(R.id.tv_game_msg)
        public TextView tvGameMsg;

        public MyDownHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The icon's corner radius is set once per holder.
            imgIcon.setCornerRadius(9);
        }
    }
}
