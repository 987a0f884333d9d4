/*
 * Shows category tabs, each row showing its type name. The row at selectedPosition gets a visible
 * line, a white background and blue text, and every other row gets a grey background, dark text
 * and a hidden line. A click only reports its position to the listener. The selection changes only
 * when the caller calls setSelectedPosition, which redraws all rows.
 */
package com.cyrovel.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.ClassTabBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnTabSelectedListener;

public class ClassTabRecyAdapter extends RecyclerView.Adapter<ClassTabRecyAdapter.MyViewHolder> {
    public List<ClassTabBean> items = new ArrayList<>();
    public OnTabSelectedListener listener;
    /**
     * Defaults to 0, so the first tab is drawn selected until set.
     */
    public int selectedPosition;

    public ClassTabRecyAdapter(Activity activity) {
    }

    public static OnTabSelectedListener getListener(ClassTabRecyAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ClassTabBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_class_tab, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * No range check: a position outside the list leaves every row unhighlighted.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final ClassTabBean classTabBean = items.get(position);
        // Needs setListener first; with no listener set, a tap throws NullPointerException. The
        // position is captured at bind time, and notifyDataSetChanged in setItems and
        // setSelectedPosition rebinds it.
        MyViewHolder.getRootView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onTabSelected(position);
            }
        });

        // Both branches set the same text; only the line, background and text colours depend on
        // selection.
        if (selectedPosition == position) {
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.layoutBg.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.tvName.setTextColor(Color.parseColor("#2089FE"));
            holder.tvName.setText(classTabBean.getType_name());
        } else {
            holder.viewLine.setVisibility(View.GONE);
            holder.layoutBg.setBackgroundColor(Color.parseColor("#f1f1f1"));
            holder.tvName.setTextColor(Color.parseColor("#333333"));
            holder.tvName.setText(classTabBean.getType_name());
        }

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        @BindView(R.id.view_line)
        public View viewLine;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.layout_bg)
        public RelativeLayout layoutBg;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }

        /**
         * Static accessor for the holder's root view, which takes the click listener.
         */
        public static View getRootView(MyViewHolder holder) {
            return holder.rootView;
        }
    }
}
