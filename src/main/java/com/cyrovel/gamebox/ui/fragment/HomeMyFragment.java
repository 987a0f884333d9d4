/*
 * Builds the account page of the home screen, switching between a logged-out layout and a
 * logged-in layout that is filled from a user-info request. initView binds the views, sizes the
 * top area around the status bar and fills two four-column grids from getMoreItems and
 * getCenterItems. Each onResume checks the stored login: with one it calls loadUserInfo, whose
 * callback writes balances, avatar, VIP and card state and the unread mark; without one it resets
 * those views to defaults. Clicks go through onViewClicked, which sends logged-out users to login
 * before opening balance, member or register screens.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.MyCommonMoreRecyAdapter;
import com.cyrovel.gamebox.adapter.MyCommonWanjiaRecyAdapter;
import com.cyrovel.gamebox.base.BaseFragment;
import com.cyrovel.gamebox.bean.MyGridBean;
import com.cyrovel.gamebox.bean.UserInfoBean;
import com.cyrovel.gamebox.ui.activity.BalanceActivity;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.MainActivity;
import com.cyrovel.gamebox.ui.activity.RegisterPhoneActivity;
import com.cyrovel.gamebox.ui.activity.UserInfoActivity;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.LogoutListener;
import unnamed.ApiUrl;
import unnamed.ResponseCallback2;
import unnamed.ApiResponse;
import unnamed.EventBusHelper;
import unnamed.HttpClient;
import unnamed.AppConfig;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PostRequest;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.PermissionUtil;
import unnamed.StatusBarHelper;

public class HomeMyFragment extends BaseFragment {
    @BindView(R.id.img_top)
    public ImageView imgTop;
    /**
     * layoutLogined and layoutNologin are shown as opposites: onResume sets one VISIBLE and the
     * other GONE depending on whether a stored login user exists.
     */
    @BindView(R.id.layout_logined)
    public RelativeLayout layoutLogined;
    @BindView(R.id.layout_nologin)
    public LinearLayout layoutNologin;
    /**
     * Adapter for the grid built from getMoreItems. onResume and the user-info callback move its
     * selected position to mark an entry, or clear it with -1, so initView must assign it before
     * either of them runs.
     */
    public MyCommonWanjiaRecyAdapter wanjiaAdapter;
    /**
     * Adapter for the three-item grid from getCenterItems; this class sets it once in initView and
     * does not touch it again.
     */
    public MyCommonMoreRecyAdapter moreAdapter;
    @BindView(R.id.img_head_icon)
    public NiceImageView imgHeadIcon;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_bindPTB_balance)
    public TextView tvBindPTBBalance;
    @BindView(R.id.tv_ptb_balance)
    public TextView tvPtbBalance;
    @BindView(R.id.tv_point)
    public TextView tvPoint;
    @BindView(R.id.btn_layout_bindPTB)
    public LinearLayout btnLayoutBindPTB;
    @BindView(R.id.btn_layout_ptb)
    public LinearLayout btnLayoutPtb;
    @BindView(R.id.btn_layout_point)
    public LinearLayout btnLayoutPoint;

    @BindView(R.id.recy_view_common_wanjia)
    public RecyclerView recyViewCommonWanjia;
    @BindView(R.id.recy_view_common)
    public RecyclerView recyViewCommon;

    @BindView(R.id.img_line)
    public ImageView imgLine;
    @BindView(R.id.tv_vip_live)
    public TextView tvVipLive;
    @BindView(R.id.layout_vip)
    public RelativeLayout layoutVip;
    @BindView(R.id.tv_vip_leve)
    public TextView tvVipLeve;
    @BindView(R.id.btn_vip_layout)
    public RelativeLayout btnVipLayout;
    @BindView(R.id.btn_register)
    public TextView btnRegister;
    @BindView(R.id.btn_login)
    public TextView btnLogin;
    @BindView(R.id.img_ico_zun)
    public ImageView imgIcoZun;
    @BindView(R.id.tv_card_Time)
    public TextView tvCardTime;
    @BindView(R.id.img_vip_bg)
    public ImageView imgVipBg;
    @BindView(R.id.tv_card_title)
    public TextView tvCardTitle;
    @BindView(R.id.tv_card_msg)
    public TextView tvCardMsg;
    @BindView(R.id.btn_open)
    public TextView btnOpen;
    @BindView(R.id.layout_card)
    public RelativeLayout layoutCard;
    @BindView(R.id.layout_my_balance)
    public LinearLayout layoutMyBalance;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    /**
     * Returns a new list on each call with exactly three entries in fixed order; nothing here
     * depends on configuration or login state.
     */
    public final ArrayList<MyGridBean> getCenterItems() {

        ArrayList<MyGridBean> dataList = new ArrayList<MyGridBean>();

        MyGridBean bean1 = new MyGridBean();
        bean1.img = getResources().getDrawable(R.mipmap.my_ico_game);
        bean1.name = "我的游戏";
        dataList.add(bean1);

        MyGridBean bean2 = new MyGridBean();
        bean2.img = getResources().getDrawable(R.mipmap.my_ico_gift);
        bean2.name = "我的礼包";
        dataList.add(bean2);

        MyGridBean bean3 = new MyGridBean();
        bean3.img = getResources().getDrawable(R.mipmap.my_ico_bill);
        bean3.name = "游戏账单";
        dataList.add(bean3);

        return dataList;
    }

    /**
     * Builds a list of five to eight entries. The voucher entry comes first, then up to three
     * entries that are each added only when their AppConfig flag equals exactly 1, then four fixed
     * entries. Because the optional entries come before the fixed ones, the index of "我的返利" moves:
     * it is 2 with no flags on, 3 with only scoreStatus on, and 5 with all three on.
     */
    public final ArrayList<MyGridBean> getMoreItems() {
        ArrayList<MyGridBean> dataList = new ArrayList<MyGridBean>();

        MyGridBean bean1 = new MyGridBean();
        bean1.img = getResources().getDrawable(R.mipmap.my_ico_conpouns);
        bean1.name = "代金券";
        dataList.add(bean1);
        if (AppConfig.scoreStatus == 1) {
            MyGridBean bean2 = new MyGridBean();
            bean2.img = getResources().getDrawable(R.mipmap.my_ico_jifen);
            bean2.name = "积分商场";
            dataList.add(bean2);
        }
        if (AppConfig.inviteStatus == 1) {
            MyGridBean bean3 = new MyGridBean();
            bean3.img = getResources().getDrawable(R.mipmap.my_ico_invite);
            bean3.name = "邀请奖励";
            dataList.add(bean3);
        }
        if (AppConfig.tryPlayStatus == 1) {
            MyGridBean bean4 = new MyGridBean();
            bean4.img = getResources().getDrawable(R.mipmap.my_ico_demo);
            bean4.name = "试玩有奖";
            dataList.add(bean4);
        }

        MyGridBean bean5 = new MyGridBean();
        bean5.img = getResources().getDrawable(R.mipmap.my_ico_account);
        bean5.name = "小号管理";
        dataList.add(bean5);

        MyGridBean bean6 = new MyGridBean();
        bean6.img = getResources().getDrawable(R.mipmap.my_ico_back);
        bean6.name = "我的返利";
        dataList.add(bean6);

        MyGridBean bean7 = new MyGridBean();
        bean7.img = getResources().getDrawable(R.mipmap.my_ico_message);
        bean7.name = "消息中心";
        dataList.add(bean7);

        MyGridBean bean8 = new MyGridBean();
        bean8.img = getResources().getDrawable(R.mipmap.my_ico_server);
        bean8.name = "客服";
        dataList.add(bean8);

        return dataList;
    }


    @Override
    public void onResume() {
        super.onResume();
        // 如果已经登录，从服务器获取最新的用户信息
        if (DatabaseHelper.getLoginUser() != null) {
            // getLoginUser is read again for the id and the token. loadUserInfo only sends the
            // request, so the logged-in views keep their earlier values until its callback fills
            // them.
            layoutNologin.setVisibility(View.GONE);
            layoutLogined.setVisibility(View.VISIBLE);
            loadUserInfo(DatabaseHelper.getLoginUser().id);

            PermissionUtil.checkLoginToken(getActivity(), DatabaseHelper.getLoginUser().token);

        } else {
            layoutNologin.setVisibility(View.VISIBLE);
            layoutLogined.setVisibility(View.GONE);

            // Logged-out defaults: the three balance fields read 0.00, the avatar returns to the
            // built-in head image and the icon is hidden, so values from an earlier login do not
            // stay on screen.
            tvBindPTBBalance.setText("0.00");
            tvPtbBalance.setText("0.00");
            tvPoint.setText("0.00");
            imgHeadIcon.setImageDrawable(getResources().getDrawable(R.mipmap.my_img_head));
            imgIcoZun.setVisibility(View.GONE);
            // -1 clears any marked grid entry. This dereferences wanjiaAdapter, so initView must
            // already have run.
            wanjiaAdapter.setSelectedPosition(-1);

            // MainActivity.instance is read through the class and may be null, so the unread mark
            // is cleared only when an instance exists.
            if (MainActivity.instance != null) {
                MainActivity.instance.hideUnreadMark();
            }

            //设置vip 状态
            if (AppConfig.cardEnabled == 1) {
                // Without a login the card block always shows the not-opened texts and hides the
                // day count; when cardEnabled is anything other than 1, the whole block is hidden.
                tvCardTitle.setText("尊享卡");
                btnOpen.setText("立即开通>>");
                tvCardMsg.setText("超值代金券天天领！");
                layoutCard.setVisibility(View.VISIBLE);
                tvCardTime.setVisibility(View.GONE);
            } else {
                layoutCard.setVisibility(View.GONE);
            }
            // Without a login the VIP badge always reads VIP0 when VIP is enabled.
            if (AppConfig.vipEnabled == 1) {
                layoutVip.setVisibility(View.VISIBLE);
                btnVipLayout.setVisibility(View.VISIBLE);
                tvVipLeve.setText("VIP0");
            } else {
                layoutVip.setVisibility(View.GONE);
                btnVipLayout.setVisibility(View.GONE);
            }

        }

    }


    /**
     * ButterKnife routes nine ids here, and the guard names six of them as needing an account. For
     * example, tapping btn_layout_ptb while logged out opens LoginAccountActivity and returns
     * before the switch, while btn_login, btn_register and layout_logined skip the guard.
     */
    @OnClick({R.id.btn_layout_ptb, R.id.btn_layout_bindPTB, R.id.img_head_icon, R.id.btn_vip_layout, R.id.layout_logined, R.id.btn_register, R.id.btn_login, R.id.btn_layout_point, R.id.btn_open})
    public void onViewClicked(View view) {
        if ((view.getId() == R.id.btn_layout_ptb || view.getId() == R.id.btn_layout_bindPTB || view.getId() == R.id.img_head_icon || view.getId() == R.id.btn_layout_point || view.getId() == R.id.btn_open || view.getId() == R.id.btn_vip_layout) && DatabaseHelper.getLoginUser() == null) {
            startActivity(new Intent(getActivity(), LoginAccountActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.btn_login:
                startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                break;
            case R.id.btn_open:
                // startAuthCheck receives the target URL: btn_open passes openUrl, and
                // btn_layout_point and btn_vip_layout both pass memberCenterUrl.
                AppHelper.startAuthCheck(getActivity(), ApiUrl.openUrl);
                break;
            case R.id.btn_register:
                //手机号注册前会判断IP是否被禁用注册
                checkRegisterBan();
                break;
            // Both balance buttons open BalanceActivity and differ only in the type extra: 1 for
            // the bindPTB entry and 0 for the ptb entry.
            case R.id.btn_layout_bindPTB:
                Intent bindIntent = new Intent(getActivity(), BalanceActivity.class);
                bindIntent.putExtra("type", 1);
                getActivity().startActivity(bindIntent);
                break;
            case R.id.btn_layout_ptb:
                Intent ptbIntent = new Intent(getActivity(), BalanceActivity.class);
                ptbIntent.putExtra("type", 0);
                getActivity().startActivity(ptbIntent);
                break;
            case R.id.btn_layout_point:
                //进入会员中心
                AppHelper.startAuthCheck(getActivity(), ApiUrl.memberCenterUrl);
                break;
            // layout_logined falls through to the head-icon case, so both open UserInfoActivity.
            // layout_logined is outside the login guard, but onResume only makes it visible after
            // finding a login user.
            case R.id.layout_logined:
            case R.id.img_head_icon:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.btn_vip_layout:
                AppHelper.startAuthCheck(getActivity(), ApiUrl.memberCenterUrl);
                break;
        }
    }

    /**
     * Shows a loading dialog, posts to CHECK_REGISTER_IP tagged with this fragment, and dismisses
     * the dialog in both callbacks. Any success response opens RegisterPhoneActivity, so only the
     * onError path keeps the user on this screen.
     */
    public final void checkRegisterBan() {// 查询当前IP是否被禁用注册接口、
        AppHelper.showLoadingDialog(getActivity());
        PostRequest<ApiResponse<Object>> request = HttpClient.post(ApiUrl.CHECK_REGISTER_IP).tag(this);
        request.execute(new ResponseCallback2<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                ApiResponse<Object> apiResponse = response.body();
                Object data = apiResponse.data;
                AppHelper.dismissLoadingDialog();
                startActivity(new Intent(getActivity(), RegisterPhoneActivity.class));
            }

            @Override
            public void onError(HttpResponse<ApiResponse<Object>> response) {
                AppHelper.dismissLoadingDialog();
                // A log entry and toast appear only when the error carries an exception; otherwise
                // the dialog just closes.
                if (response.getException() != null) {
                    LogUtils.error("查询当前IP是否被禁用注册失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);


        // imgLine first takes the status bar height, and applyNotchHeight works on it from there.
        // imgTop then grows by whatever height imgLine ends with, so this order matters. For
        // example, a 200 px top image with a 60 px line becomes 260 px.
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarHelper.applyNotchHeight(imgLine,getContext());

        imgTop.getLayoutParams().height = imgTop.getLayoutParams().height + imgLine.getLayoutParams().height;
        imgHeadIcon.setCornerRadius(100);
        // Views that depend on user data start hidden until onResume or the user-info callback
        // decides. The VIP button and card block follow their AppConfig flags, where only 1 means
        // shown.
        layoutVip.setVisibility(View.GONE);
        imgIcoZun.setVisibility(View.GONE);
        tvCardTime.setVisibility(View.GONE);
        if (AppConfig.vipEnabled == 1) {
            btnVipLayout.setVisibility(View.VISIBLE);
        } else {
            btnVipLayout.setVisibility(View.GONE);
        }

        if (AppConfig.cardEnabled == 1) {
            layoutCard.setVisibility(View.VISIBLE);
        } else {
            layoutCard.setVisibility(View.GONE);
        }
        // Both grids use four columns, so the five to eight entries from getMoreItems fill two
        // rows and the three from getCenterItems fill one partial row.
        recyViewCommonWanjia.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ArrayList<MyGridBean> netList = getMoreItems();
        wanjiaAdapter = new MyCommonWanjiaRecyAdapter(netList, getActivity());
        recyViewCommonWanjia.setAdapter(wanjiaAdapter);

        recyViewCommon.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ArrayList<MyGridBean> netList2 = getCenterItems();
        moreAdapter = new MyCommonMoreRecyAdapter(netList2, getActivity());
        recyViewCommon.setAdapter(moreAdapter);
    }

    /**
     * Nothing is loaded here; user data is requested from onResume through loadUserInfo.
     */
    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_home_my;
    }

    /**
     * Posts user_id to USER_INFO, tagged with this fragment; all view updates happen inside the
     * callback.
     */
    public final void loadUserInfo(String loginUserId) {
        PostRequest<ApiResponse<UserInfoBean>> request = HttpClient.post(ApiUrl.USER_INFO).tag(this);
        request.params("user_id", loginUserId);
        request.execute(new ResponseCallback2<ApiResponse<UserInfoBean>>() {
            @RequiresApi(api = Build.VERSION_CODES.P)
            @Override
            public void onSuccess(HttpResponse<ApiResponse<UserInfoBean>> response) {
                // The body's data is used without a null check, so a success response must carry a
                // user object.
                ApiResponse<UserInfoBean> apiResponse = response.body();
                UserInfoBean userInfo = apiResponse.data;
                // 更新UI
                tvNickname.setText(userInfo.getNickname());
                tvAccount.setText("账号：" + userInfo.getAccount());
                tvPhone.setText("绑定手机：" + userInfo.getPhone());
                // The balance and point strings are shown as received. The bind balance is parsed
                // with Double.valueOf and reformatted by formatPrice, so a non-numeric bind
                // balance throws NumberFormatException here.
                tvPtbBalance.setText(userInfo.getBalance());
                tvBindPTBBalance.setText(AppHelper.formatPrice(Double.valueOf(userInfo.getBind_balance()).doubleValue()));
                tvPoint.setText(userInfo.getPoint());
                // An empty or null avatar URL leaves whatever image the view already holds.
                if (!TextUtils.isEmpty(userInfo.getHead_img())) {
                    Glide.with(AppHelper.app).load(userInfo.getHead_img()).into(imgHeadIcon);
                }
                //用户返利通知
                if (userInfo.getTip_status() == 1) {
                    // The rebate entry is marked wherever the optional items put it in the grid.
                    for (int i = 0; i < wanjiaAdapter.beans.size(); i++) {
                        // Entries are matched by name, so renaming "我的返利" in getMoreItems would
                        // stop the mark. If the name appeared twice, the later index would win.
                        if ("我的返利".equals(wanjiaAdapter.beans.get(i).name)) {
                            wanjiaAdapter.setSelectedPosition(i);
                        }
                    }
                    // The tab-level unread mark mirrors the grid mark: it is shown when tip_status
                    // is 1 and hidden for any other value.
                    if (MainActivity.instance != null) {
                        MainActivity.instance.showUnreadMark();
                    }
                } else {
                    wanjiaAdapter.setSelectedPosition(-1);
                    if (MainActivity.instance != null) {
                        MainActivity.instance.hideUnreadMark();
                    }
                }

                //设置vip 状态
                if (AppConfig.vipEnabled == 1) {
                    layoutVip.setVisibility(View.VISIBLE);
                    btnVipLayout.setVisibility(View.VISIBLE);
                    // Both labels show the raw level, so level 3 gives V3 and VIP3. Level 0
                    // switches to grey text and the icon_vip_n background; any other level
                    // switches to white text and icon_vip.
                    tvVipLive.setText("V" + userInfo.getVip_level());
                    tvVipLeve.setText("VIP" + userInfo.getVip_level());
                    if (userInfo.getVip_level() == 0) {
                        tvVipLive.setTextColor(Color.parseColor("#b7b7b7"));
                        imgVipBg.setBackgroundResource(R.mipmap.icon_vip_n);
                    } else {
                        tvVipLive.setTextColor(Color.parseColor("#ffffff"));
                        imgVipBg.setBackgroundResource(R.mipmap.icon_vip);
                    }
                } else {
                    layoutVip.setVisibility(View.GONE);
                    btnVipLayout.setVisibility(View.GONE);
                }

                //卡状态 0 未开通 1 已开通 2已过期
                tvCardTime.setVisibility(View.GONE);
                // Both views are reset before the switch, so only status 1 leaves them visible. A
                // status outside 0 to 2 matches no case and keeps the button and message texts
                // from the previous display.
                imgIcoZun.setVisibility(View.GONE);

                if (AppConfig.cardEnabled == 1) {
                    layoutCard.setVisibility(View.VISIBLE);
                    // While the card block is enabled, the title always comes from the server's
                    // card name, whatever the status.
                    tvCardTitle.setText(userInfo.getMcard_name());
                    switch (userInfo.getMember_status()) {
                        case 0:
                            btnOpen.setText("立即开通>>");
                            tvCardMsg.setText("超值代金券天天领！");

                            break;
                        case 1:

                            // The icon is only made visible here. It is hidden above before the
                            // status is checked.
                            imgIcoZun.setVisibility(View.VISIBLE);
                            tvCardTime.setVisibility(View.VISIBLE);
                            btnOpen.setText("去续费>>");
                            tvCardMsg.setText("有效期至：" + userInfo.getEnd_time());
                            // The day count is wrapped in parentheses, so member_days of 30
                            // displays as (30天).
                            tvCardTime.setText("(" + userInfo.getMember_days() + "天)");
                            break;
                        // Status 2 keeps the renew button text but appends the expired marker to
                        // the end time, and leaves the day count and icon hidden.
                        case 2:
                            btnOpen.setText("去续费>>");
                            tvCardMsg.setText("有效期至：" + userInfo.getEnd_time() + "（已过期）");

                            break;
                    }
                } else {
                    layoutCard.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(HttpResponse<ApiResponse<UserInfoBean>> response) {
                // Every error except a network failure clears the stored login and notifies
                // each logout listener before any message is shown.
                if (!(response.getException() instanceof IOException)) {
                    // A null exception also fails the instanceof test, so it logs the user out too
                    // but then reaches no log or toast below.
                    DatabaseHelper.clearLoginUsers();// 清除本地登录的用户信息
                    // Each registered listener gets onLogout once, in list order, after the stored
                    // login users are cleared.
                    ArrayList<LogoutListener> logoutListeners = EventBusHelper.getInstance().getLogoutListeners();
                    for (int i = 0; i < logoutListeners.size(); i++) {
                        logoutListeners.get(i).onLogout();
                    }
                }
                // Only errors that carry an exception are logged and toasted, so an IOException
                // keeps the login but still shows its message.
                if (response.getException() != null) {
                    LogUtils.error("请求用户信息失败", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }

}
