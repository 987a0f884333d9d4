/*
 * Lists a game's gift packs, showing a name, a remaining percentage and a short description in
 * each row. The claim button's look and action come from one chain of checks: logged in, already
 * received, stock left, then the user's VIP level against the gift's required level. Claiming
 * posts the gift id to the server; on success the returned code is shown in a dialog and the gift
 * fragments are asked to reload. setData must supply the list and the VIP level before rows are
 * bound.
 */
package com.cyrovel.gamebox.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.bean.GameDetGiftBean;
import com.cyrovel.gamebox.bean.GiftReceiveBean;
import com.cyrovel.gamebox.ui.activity.GiftDetActivity;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.dialog.GiftDetDialog;
import com.cyrovel.gamebox.ui.dialog.ReceiveGiftsDialog;
import com.cyrovel.gamebox.ui.fragment.GameDetGiftFragment;
import com.cyrovel.gamebox.ui.fragment.GameGiftFragment;

import java.util.ArrayList;

import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.ResponseCallback2;

public class GameDetGiftRecyAdapter extends RecyclerView.Adapter<GameDetGiftRecyAdapter.SYViewHolder> {
    public FragmentActivity activity;// 上下文
    /**
     * Null until setData runs; getItemCount treats null as an empty list.
     */
    public ArrayList<GameDetGiftBean> gifts;
    /**
     * Compared with each gift's required level to decide whether it can be claimed. It stays 0
     * until setData sets it.
     */
    public int userVip; //会员等级

    public GameDetGiftRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return null == gifts ? 0 : gifts.size();
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_det_gift, parent, false);
        SYViewHolder viewHolder = new SYViewHolder(v);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        final GameDetGiftBean gift = gifts.get(position);
        holder.tvName.setText(gift.getGiftbag_name());
        // calcPercent gets the total count and the remaining count, and its result is shown with a
        // percent sign appended.
        holder.tvNum.setText(AppHelper.calcPercent(gift.getNovice_num(), gift.getSurplus()) + "%");
        holder.tvJieshao.setText(gift.getDigest());

        // Logged-out users see the active style so that the tap can send them to login.
        if (DatabaseHelper.getLoginUser() == null) {
            //没有登录
            holder.btnLingqu.setText("领取");
            holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
            holder.btnLingqu.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // The checks run in this order, so a received gift shows the copy label even when
            // stock is gone or the VIP level is too low.
            if (gift.getReceived() == 1) {  //已领取
                holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
                holder.btnLingqu.setTextColor(Color.parseColor("#ffffff"));
                holder.btnLingqu.setText("复制");
            } else if (gift.getSurplus() > 0) {          //还有余量
                // Example: userVip 2 against a gift vip of 3 gives the grey style, while userVip 3
                // passes because equal levels are allowed.
                if (userVip >= gift.getVip()) {
                    //可以领取
                    holder.btnLingqu.setText("领取");
                    holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
                    holder.btnLingqu.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    //VIP等级不够
                    holder.btnLingqu.setText("领取");
                    holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_hui_bg);
                    holder.btnLingqu.setTextColor(Color.parseColor("#999999"));
                }
            } else {
                //已领完
                holder.btnLingqu.setText("领取");
                holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_hui_bg);
                holder.btnLingqu.setTextColor(Color.parseColor("#999999"));
            }
        }
        // The click repeats the styling checks at tap time and reads the login state again rather
        // than relying on how the row was drawn.
        holder.btnLingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DatabaseHelper.getLoginUser() == null) {
                    activity.startActivity(new Intent(activity, LoginAccountActivity.class));
                    return;
                }
                // A received gift copies its code from getNovice to the clipboard instead of being
                // claimed again.
                if (gift.getReceived() == 1) {  //已领取
                    ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", gift.getNovice());
                    cm.setPrimaryClip(mClipData);
                    AppHelper.showToast("已复制");
                } else if (gift.getSurplus() > 0) {          //还有余量
                    // Grey buttons, for gifts that are sold out or above the user's level, fall
                    // through here and the tap does nothing.
                    if (userVip >= gift.getVip()) {
                        //可以领取
                        receiveGift(gift);
                    }
                }
            }
        });

        holder.btnShuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftDetDialog dialog = new GiftDetDialog(activity, gift);
                dialog.show(activity.getSupportFragmentManager(), "GiftDetDialog");
            }
        });

        // A tap anywhere else on the row opens the gift detail screen, with the gift id as a
        // String extra.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GiftDetActivity.class);
                intent.putExtra("gift_id", gift.getGift_id() + "");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 领取礼包
     */
    public final void receiveGift(GameDetGiftBean gift) {
        // The request is tagged with this adapter and carries only gift_id; the response arrives
        // in one of the two callbacks below.
        PostRequest<ApiResponse<GiftReceiveBean>> request = HttpClient.<ApiResponse<GiftReceiveBean>>post(ApiUrl.GIFT_RECEIVE).tag(this);
        request.params("gift_id", gift.getGift_id());
        request.execute(new ResponseCallback2<ApiResponse<GiftReceiveBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<GiftReceiveBean>> response) {
                AppHelper.dismissLoadingDialog();
                // The claimed code is read from the response data and shown in a dialog hosted by
                // the activity's fragment manager.
                GiftReceiveBean bean = response.body().data;
                ReceiveGiftsDialog receiveGiftsDialog = new ReceiveGiftsDialog(activity, bean.getNovice());
                receiveGiftsDialog.show(activity.getSupportFragmentManager(), "ReceiveGiftsDialog");

                // Each static fragment instance is called only if it exists: refresh on the gift
                // list fragment, loadVipLevel on the game detail gift fragment.
                if (GameGiftFragment.instance != null) {
                    GameGiftFragment.instance.refresh();
                }
                if (GameDetGiftFragment.instance != null) {
                    GameDetGiftFragment.instance.loadVipLevel();
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<GiftReceiveBean>> response) {
                AppHelper.dismissLoadingDialog();
                // Errors without an exception are not logged; only those carrying an exception are
                // written out.
                if (response.getException() != null) {
                    LogUtils.error("领取礼包失败", AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * Stores the list reference as given and redraws every row, so button styles pick up the new
     * VIP level.
     */
    public void setData(ArrayList<GameDetGiftBean> gifts, int userVip) {
        this.gifts = gifts;
        this.userVip = userVip;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.btn_lingqu)
        public TextView btnLingqu;

        @BindView(R.id.tv_num)
        public TextView tvNum;

        @BindView(R.id.btn_shuoming)
        public TextView btnShuoming;

        @BindView(R.id.tv_jieshao)
        public TextView tvJieshao;

        /**
         * Kept so that the row click listener can be set on the whole item.
         */
        public final View rootView;

        public SYViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

    }
}
