/*
 * Fills a RecyclerView with one row per HomeDiscountBean, showing the game icon, name and type, up
 * to four discount labels, and a tap that opens GameDetActivity for that game. setDiscounts swaps
 * in a new list and refreshes. onCreateViewHolder inflates the row, and SYViewHolder binds its
 * views through ButterKnife. onBindViewHolder counts how many of the four discount values pass
 * their checks, picks a layout from that count and fills the slots in a fixed order: ratio,
 * first_discount, bind_recharge_discount, continue_discount. The discountLabels list is shared by
 * every bind, and only its size is read.
 */
package com.cyrovel.gamebox.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.HomeDiscountBean;
import com.cyrovel.gamebox.ui.activity.GameDetActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ImageOptions;

public class HomeDiscountRecyAdapter extends RecyclerView.Adapter<HomeDiscountRecyAdapter.SYViewHolder> {
    /**
     * Serves both as the context of the detail-screen intent and as the object that starts it.
     */
    public FragmentActivity activity;
    /**
     * Starts empty so getItemCount returns 0 before setDiscounts is called. setDiscounts stores
     * the caller's list reference directly, so a null argument would make getItemCount throw.
     */
    public List<HomeDiscountBean> discounts = new ArrayList<>();
    /**
     * Scratch list rebuilt on every bind; only its size is read, to choose a case in the switch
     * below.
     */
    public List<String> discountLabels = new ArrayList<>();

    public HomeDiscountRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }

    /**
     * notifyDataSetChanged redraws every row, since no finer change information is kept.
     */
    public void setDiscounts(List<HomeDiscountBean> discounts) {
        this.discounts = discounts;
        this.notifyDataSetChanged();
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to the RecyclerView.
        return new SYViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_home_game_discount, parent, false));
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        HomeDiscountBean discount = discounts.get(position);

        // The icon is loaded again on every bind, so a recycled row does not keep the previous
        // game's picture.
        Glide.with(AppHelper.app)
                .load(discount.getIcon())
                .apply(ImageOptions.getInstance().getOptions())
                .into(holder.imgGameIcon);

        holder.tvGameName.setText(discount.getRelation_game_name());
        holder.tvGameType.setText(discount.getGame_type_name());

        // Clearing first matters because this field is shared by all binds. Without it the count
        // would grow from row to row and soon match no case at all. The checks below must stay the
        // same as those inside the switch, because each case assumes exactly the values counted
        // here are valid. Ratio is tested with isValidNumber, and the other three with
        // isValidAmount.
        discountLabels.clear();
        if (AppHelper.isValidNumber(discount.getRatio())) {//比例
            discountLabels.add(discount.getRatio());
        }
        if (AppHelper.isValidAmount(discount.getFirst_discount())) {//首冲折扣
            discountLabels.add(discount.getFirst_discount());
        }
        if (AppHelper.isValidAmount(discount.getBind_recharge_discount())) {//充绑币折扣
            discountLabels.add(discount.getBind_recharge_discount());
        }
        if (AppHelper.isValidAmount(discount.getContinue_discount())) {//续充折扣
            discountLabels.add(discount.getContinue_discount());
        }
        // The number of available discounts decides how many label slots are shown
        switch (discountLabels.size()) {
            // With no valid discount both label rows are hidden. INVISIBLE rather than GONE keeps
            // their space in the layout.
            case 0:
                holder.llLayout1.setVisibility(View.INVISIBLE);
                holder.llLayout2.setVisibility(View.INVISIBLE);
                break;
            // With a count of 1, exactly one of the four checks below passes, so slot 1 receives
            // that single value. The divider and slot 2 are hidden, and hiding llLayout2 also
            // hides slots 3 and 4, along with any text a recycled row left there.
            case 1:
                holder.llLayout1.setVisibility(View.VISIBLE);
                holder.llLayout2.setVisibility(View.INVISIBLE);

                holder.llTvLayout1.setVisibility(View.VISIBLE);
                holder.viewShu1.setVisibility(View.INVISIBLE);
                holder.llTvLayout2.setVisibility(View.INVISIBLE);
                if (AppHelper.isValidNumber(discount.getRatio())) {//比例
                    holder.tvRed1.setText(discount.getRatio() + "%");
                    holder.tvHint1.setText("返利");
                }
                if (AppHelper.isValidAmount(discount.getFirst_discount())) {//首冲折扣
                    holder.tvRed1.setText(discount.getFirst_discount() + "折");
                    holder.tvHint1.setText("首充");
                }
                if (AppHelper.isValidAmount(discount.getBind_recharge_discount())) {//充绑币折扣
                    holder.tvRed1.setText(discount.getBind_recharge_discount() + "折");
                    holder.tvHint1.setText("充绑币");
                }
                if (AppHelper.isValidAmount(discount.getContinue_discount())) {//续充折扣
                    holder.tvRed1.setText(discount.getContinue_discount() + "折");
                    holder.tvHint1.setText("续充");
                }
                break;
            // The six pair checks are separate ifs rather than else-ifs, but with exactly two
            // valid values only one pair matches. For example, if only ratio and continue_discount
            // are valid, the third block alone runs: slot 1 shows the ratio with a percent sign
            // and slot 2 shows continue_discount with its suffix. In every pair, the value that
            // comes first in the fixed order goes in slot 1.
            case 2:
                holder.llLayout1.setVisibility(View.VISIBLE);
                holder.llLayout2.setVisibility(View.INVISIBLE);

                holder.llTvLayout1.setVisibility(View.VISIBLE);
                holder.viewShu1.setVisibility(View.VISIBLE);
                holder.llTvLayout2.setVisibility(View.VISIBLE);
                if (AppHelper.isValidNumber(discount.getRatio()) && AppHelper.isValidAmount(discount.getFirst_discount())) {
                    holder.tvRed1.setText(discount.getRatio() + "%");
                    holder.tvHint1.setText("返利");
                    holder.tvRed2.setText(discount.getFirst_discount() + "折");
                    holder.tvHint2.setText("首充");
                }
                if (AppHelper.isValidNumber(discount.getRatio()) && AppHelper.isValidAmount(discount.getBind_recharge_discount())) {
                    holder.tvRed1.setText(discount.getRatio() + "%");
                    holder.tvHint1.setText("返利");
                    holder.tvRed2.setText(discount.getBind_recharge_discount() + "折");
                    holder.tvHint2.setText("充绑币");
                }
                if (AppHelper.isValidNumber(discount.getRatio()) && AppHelper.isValidAmount(discount.getContinue_discount())) {
                    holder.tvRed1.setText(discount.getRatio() + "%");
                    holder.tvHint1.setText("返利");
                    holder.tvRed2.setText(discount.getContinue_discount() + "折");
                    holder.tvHint2.setText("续充");
                }
                if (AppHelper.isValidAmount(discount.getFirst_discount()) && AppHelper.isValidAmount(discount.getBind_recharge_discount())) {
                    holder.tvRed1.setText(discount.getFirst_discount() + "折");
                    holder.tvHint1.setText("首充");
                    holder.tvRed2.setText(discount.getBind_recharge_discount() + "折");
                    holder.tvHint2.setText("充绑币");
                }
                if (AppHelper.isValidAmount(discount.getFirst_discount()) && AppHelper.isValidAmount(discount.getContinue_discount())) {
                    holder.tvRed1.setText(discount.getFirst_discount() + "折");
                    holder.tvHint1.setText("首充");
                    holder.tvRed2.setText(discount.getContinue_discount() + "折");
                    holder.tvHint2.setText("续充");
                }
                if (AppHelper.isValidAmount(discount.getBind_recharge_discount()) && AppHelper.isValidAmount(discount.getContinue_discount())) {
                    holder.tvRed1.setText(discount.getBind_recharge_discount() + "折");
                    holder.tvHint1.setText("充绑币");
                    holder.tvRed2.setText(discount.getContinue_discount() + "折");
                    holder.tvHint2.setText("续充");
                }
                break;
            // Each triple check names three of the four values, so with a count of 3 exactly one
            // matches, and it fills slots 1 to 3 in the fixed order. llLayout2 is shown because
            // slot 3 sits inside it, while the second divider and slot 4 stay hidden.
            case 3:
                holder.llLayout1.setVisibility(View.VISIBLE);
                holder.llTvLayout1.setVisibility(View.VISIBLE);
                holder.viewShu1.setVisibility(View.VISIBLE);
                holder.llTvLayout2.setVisibility(View.VISIBLE);
                holder.llLayout2.setVisibility(View.VISIBLE);
                holder.llTvLayout3.setVisibility(View.VISIBLE);
                holder.viewShu2.setVisibility(View.INVISIBLE);
                holder.llTvLayout4.setVisibility(View.INVISIBLE);

                if (AppHelper.isValidNumber(discount.getRatio()) && AppHelper.isValidAmount(discount.getFirst_discount())
                        && AppHelper.isValidAmount(discount.getBind_recharge_discount())) {
                    holder.tvRed1.setText(discount.getRatio() + "%");
                    holder.tvHint1.setText("返利");
                    holder.tvRed2.setText(discount.getFirst_discount() + "折");
                    holder.tvHint2.setText("首充");
                    holder.tvRed3.setText(discount.getBind_recharge_discount() + "折");
                    holder.tvHint3.setText("充绑币");
                }
                if (AppHelper.isValidNumber(discount.getRatio()) && AppHelper.isValidAmount(discount.getFirst_discount())
                        && AppHelper.isValidAmount(discount.getContinue_discount())) {
                    holder.tvRed1.setText(discount.getRatio() + "%");
                    holder.tvHint1.setText("返利");
                    holder.tvRed2.setText(discount.getFirst_discount() + "折");
                    holder.tvHint2.setText("首充");
                    holder.tvRed3.setText(discount.getContinue_discount() + "折");
                    holder.tvHint3.setText("续充");
                }
                if (AppHelper.isValidNumber(discount.getRatio()) && AppHelper.isValidAmount(discount.getBind_recharge_discount())
                        && AppHelper.isValidAmount(discount.getContinue_discount())) {
                    holder.tvRed1.setText(discount.getRatio() + "%");
                    holder.tvHint1.setText("返利");
                    holder.tvRed2.setText(discount.getBind_recharge_discount() + "折");
                    holder.tvHint2.setText("充绑币");
                    holder.tvRed3.setText(discount.getContinue_discount() + "折");
                    holder.tvHint3.setText("续充");
                }
                if (AppHelper.isValidAmount(discount.getFirst_discount()) && AppHelper.isValidAmount(discount.getBind_recharge_discount())
                        && AppHelper.isValidAmount(discount.getContinue_discount())) {
                    holder.tvRed1.setText(discount.getFirst_discount() + "折");
                    holder.tvHint1.setText("首充");
                    holder.tvRed2.setText(discount.getBind_recharge_discount() + "折");
                    holder.tvHint2.setText("充绑币");
                    holder.tvRed3.setText(discount.getContinue_discount() + "折");
                    holder.tvHint3.setText("续充");
                }
                break;
            // A count of 4 means every value passed its check, so all four are written without
            // testing them again, one per slot in the fixed order.
            case 4:
                holder.llLayout1.setVisibility(View.VISIBLE);
                holder.llTvLayout1.setVisibility(View.VISIBLE);
                holder.viewShu1.setVisibility(View.VISIBLE);
                holder.llTvLayout2.setVisibility(View.VISIBLE);
                holder.llLayout2.setVisibility(View.VISIBLE);
                holder.llTvLayout3.setVisibility(View.VISIBLE);
                holder.viewShu2.setVisibility(View.VISIBLE);
                holder.llTvLayout4.setVisibility(View.VISIBLE);

                holder.tvRed1.setText(discount.getRatio() + "%");
                holder.tvHint1.setText("返利");
                holder.tvRed2.setText(discount.getFirst_discount() + "折");
                holder.tvHint2.setText("首充");
                holder.tvRed3.setText(discount.getBind_recharge_discount() + "折");
                holder.tvHint3.setText("充绑币");
                holder.tvRed4.setText(discount.getContinue_discount() + "折");
                holder.tvHint4.setText("续充");
                break;
        }

        // The listener is replaced on every bind and captures this position's bean, so a recycled
        // row opens the game it now shows. The id is turned into a String before it goes into the
        // extra.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", discount.getGame_id() + "");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Holds one row's views. The annotated fields are filled by the ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_game_icon)
        public NiceImageView imgGameIcon;
        @BindView(R.id.tv_game_name)
        public TextView tvGameName;
        @BindView(R.id.tv_game_type)
        public TextView tvGameType;
        @BindView(R.id.tv_red_1)
        public TextView tvRed1;
        @BindView(R.id.tv_hint_1)
        public TextView tvHint1;
        @BindView(R.id.ll_tv_layout_1)
        public LinearLayout llTvLayout1;
        @BindView(R.id.view_shu_1)
        public View viewShu1;
        @BindView(R.id.tv_red_2)
        public TextView tvRed2;
        @BindView(R.id.tv_hint_2)
        public TextView tvHint2;
        @BindView(R.id.ll_tv_layout_2)
        public LinearLayout llTvLayout2;
        @BindView(R.id.ll_layout_1)
        public LinearLayout llLayout1;
        @BindView(R.id.tv_red_3)
        public TextView tvRed3;
        @BindView(R.id.tv_hint_3)
        public TextView tvHint3;
        @BindView(R.id.ll_tv_layout_3)
        public LinearLayout llTvLayout3;
        @BindView(R.id.view_shu_2)
        public View viewShu2;
        @BindView(R.id.tv_red_4)
        public TextView tvRed4;
        @BindView(R.id.tv_hint_4)
        public TextView tvHint4;
        @BindView(R.id.ll_tv_layout_4)
        public LinearLayout llTvLayout4;
        @BindView(R.id.ll_layout_2)
        public LinearLayout llLayout2;
        /**
         * The inflated row itself, kept so the whole item can take the click listener.
         */
        public final View rootView;

        public SYViewHolder(View view) {
            super(view);
            // bind must run before imgGameIcon is used below, since every annotated field is null
            // until then.
            ButterKnife.bind(this, view);
            this.rootView = view;

            // The corner radius is set once per holder here rather than on each bind, because it
            // does not depend on the row's data.
            imgGameIcon.setCornerRadius(9);
        }
    }
}
