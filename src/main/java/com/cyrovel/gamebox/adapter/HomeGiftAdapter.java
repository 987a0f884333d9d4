/*
 * Backs an expandable list of gifts grouped by game. Each HomeGiftBean is a group row showing its
 * icon, game name and the size of its gblist. Each entry of that list is a child row whose button
 * label, colour and click action depend on the entry's geted flag, the login state and userVip. A
 * tap on the button opens login, calls receiveGift, logs a VIP shortfall or copies the entry's
 * novice text, and a tap elsewhere on the row opens the gift detail screen. Rows reuse inflated
 * views through holders kept in each view's tag.
 */
package com.cyrovel.gamebox.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.GiftReceiveBean;
import com.cyrovel.gamebox.bean.HomeGiftBean;
import com.cyrovel.gamebox.ui.activity.GiftDetActivity;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.dialog.ReceiveGiftsDialog;
import com.cyrovel.gamebox.ui.fragment.GameGiftFragment;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.util.ArrayList;

import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.ImageOptions;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.ResponseCallback2;

public class HomeGiftAdapter extends BaseExpandableListAdapter {

    public final FragmentActivity activity;
    /**
     * The constructor replaces this empty default with the caller's list itself, so both share one
     * list.
     */
    public ArrayList<HomeGiftBean> gifts = new ArrayList<>();
    /**
     * Holds the child row being bound; getChildView reassigns it on every call before using it.
     */
    public ItemViewHolder childHolder;
    /**
     * Compared with each entry's getVip(). It stays 0 until setUserVip runs, so for a logged-in
     * user any entry needing a level above 0 gets the grey style.
     */
    public int userVip;

    public HomeGiftAdapter(FragmentActivity activity, ArrayList<HomeGiftBean> gifts) {
        this.activity = activity;
        this.gifts = gifts;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        if (gifts.size() > 0) {
            return gifts.size();
        }
        return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder is kept in the tag so later calls skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_gift_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        HomeGiftBean gift = gifts.get(groupPosition);
        Glide.with(AppHelper.app).load(gift.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(holder.imgGift);
        holder.tvName.setText(gift.getGame_name());
        // The empty-string concatenation turns the entry count into text, so setText does not
        // treat the int as a resource id.
        holder.tvNum.setText("" + gift.getGblist().size());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        HomeGiftBean item = gifts.get(groupPosition);
        // A null group yields 0 children instead of an exception; otherwise the count is the
        // gblist size, so 4 entries give 4 child rows.
        if (item != null && item.getGblist().size() > 0) {
            return item.getGblist().size();
        }
        return 0;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_gift_child, null);
            childHolder = new ItemViewHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ItemViewHolder) convertView.getTag();
        }

        final HomeGiftBean.GblistBean gift = gifts.get(groupPosition).getGblist().get(childPosition);
        childHolder.tvName.setText(gift.getGiftbag_name());
        childHolder.tvJieshao.setText(gift.getDigest());
        // White is set first because a recycled row may still carry grey text from an entry the
        // user could not claim; only the grey branch below changes it.
        childHolder.btnLingqu.setTextColor(Color.parseColor("#ffffff"));
        // A getGeted() of 0 shows the claim label. A logged-out user still gets the blue style, so
        // the tap can lead to login. A logged-in user whose userVip is below the entry's getVip()
        // (1 against 3, say) gets a grey background and grey text.
        if(gift.getGeted() == 0) {
            childHolder.btnLingqu.setText("领取");
            if (DatabaseHelper.getLoginUser() == null) {
                childHolder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
            } else {
                if (userVip >= gift.getVip()) {
                    childHolder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
                } else {
                    childHolder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_hui_bg);
                    childHolder.btnLingqu.setTextColor(Color.parseColor("#999999"));
                }
            }
        }else{
            childHolder.btnLingqu.setText("复制");
            childHolder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
        }
        // The listener captures this row's entry but reads the login state and userVip at tap
        // time, so these can differ from the values that chose the button style.
        childHolder.btnLingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DatabaseHelper.getLoginUser() == null) {
                    activity.startActivity(new Intent(activity, LoginAccountActivity.class));
                } else {
                    if(gift.getGeted() == 0) {
                        if (userVip >= gift.getVip()) {
                            receiveGift(gift);
                        } else {
                            LogUtils.error("领取礼包失败", "用户vip等级不符合领取条件");
                        }
                    }else{
                        // Any non-zero getGeted() makes the button copy the entry's novice text to
                        // the clipboard as plain text.
                        ClipboardManager l_cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        l_cm.setPrimaryClip(ClipData.newPlainText("Label", gift.getNovice()));
                        AppHelper.showToast("已复制");
                    }
                }
            }
        });
        childHolder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GiftDetActivity.class);
                intent.putExtra("gift_id", "" + gift.getGift_id());
                activity.startActivity(intent);
            }
        });

        // layoutBottom shows only under the last child of a group that is not the final group.
        // With 3 groups, the last child of group 1 shows it and the last child of group 2 does
        // not, and every other child hides it.
        if (isLastChild) {
            if(groupPosition == gifts.size()-1){
                childHolder.layoutBottom.setVisibility(View.GONE);
            }else {
                childHolder.layoutBottom.setVisibility(View.VISIBLE);
            }
        } else {
            childHolder.layoutBottom.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public class GroupViewHolder {
        @BindView(R.id.img_gift)
        public NiceImageView imgGift;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_num)
        public TextView tvNum;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
            imgGift.setCornerRadius(5);
        }
    }

    public class ItemViewHolder {
        @BindView(R.id.btn_lingqu)
        public TextView btnLingqu;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_jieshao)
        public TextView tvJieshao;
        @BindView(R.id.layout_bottom)
        public LinearLayout layoutBottom;

        public final View rootView;

        /**
         * rootView is kept so getChildView can attach the detail-screen click to the whole row.
         */
        public ItemViewHolder(View view) {
            rootView = view;
            ButterKnife.bind(this, view);
        }

        View getRootView() {
            return rootView;
        }
    }

    public final void receiveGift(HomeGiftBean.GblistBean gift) {
        // The loading dialog shown here is dismissed in both callbacks.
        AppHelper.showLoadingDialog(activity);

        PostRequest postRequest = HttpClient.post(ApiUrl.GIFT_RECEIVE).tag(this);
        postRequest.params("gift_id", gift.getGift_id());
        postRequest.execute(new ResponseCallback2<ApiResponse<GiftReceiveBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<GiftReceiveBean>> response) {
                AppHelper.dismissLoadingDialog();
                GiftReceiveBean bean = response.body().data;

                // getNovice() from the response data is handed to ReceiveGiftsDialog for display.
                new ReceiveGiftsDialog(activity, bean.getNovice()).show(activity.getSupportFragmentManager(), "ReceiveGiftsDialog");

                // GameGiftFragment exposes a static instance, and it is refreshed only while that
                // instance is set.
                if(GameGiftFragment.instance != null){
                    GameGiftFragment.instance.refresh();
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<GiftReceiveBean>> response) {
                AppHelper.dismissLoadingDialog();
                // Only responses carrying an exception are logged; an error without one just
                // closes the loading dialog.
                if(response.getException() != null) {
                    LogUtils.error("领取礼包失败", AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * Affects rows bound after this call and any button tap, since both read userVip when they
     * run.
     */
    public void setUserVip(int userVip) {
        this.userVip = userVip;
    }
}
