/*
 * Shows one gift package, identified by the "gift_id" intent extra, and lets the user claim it,
 * see its code and copy that code. Each onResume calls refreshVipLevel: a logged-in user's info is
 * fetched first so their vip level can be passed to requestGiftDetail, while guests go straight to
 * requestGiftDetail with level 0. The detail response fills the views, stores giftDetail and picks
 * the claim button's state. The copy and claim handlers both read giftDetail. A successful claim
 * shows the returned code, repeats the whole refresh and asks any live GameGiftFragment to refresh
 * as well.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.GiftDetBean;
import com.cyrovel.gamebox.bean.GiftReceiveBean;
import com.cyrovel.gamebox.bean.UserInfoBean;
import com.cyrovel.gamebox.ui.fragment.GameGiftFragment;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import unnamed.ActivityHelper;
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

public class GiftDetActivity extends BaseActivity {
    @BindView(R.id.lineview)
    public View lineview;
    @BindView(R.id.btn_back)
    public LinearLayout btnBack;
    @BindView(R.id.btn_lingqujilu)
    public TextView btnLingqujilu;
    @BindView(R.id.img_icon)
    public NiceImageView imgIcon;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.btn_lingqu)
    public TextView btnLingqu;
    @BindView(R.id.btn_copy)
    public TextView btnCopy;
    @BindView(R.id.tv_jihuoma)
    public TextView tvJihuoma;
    @BindView(R.id.layout_bottom)
    public RelativeLayout layoutBottom;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_zige)
    public TextView tvZige;
    @BindView(R.id.tv_neirong)
    public TextView tvNeirong;
    @BindView(R.id.tv_shuoming)
    public TextView tvShuoming;
    @BindView(R.id.tv_zhuyi)
    public TextView tvZhuyi;
    @BindView(R.id.tv_shengyu)
    public TextView tvShengyu;
    @BindView(R.id.layout_qixian)
    public LinearLayout layoutQixian;
    @BindView(R.id.layout_zige)
    public LinearLayout layoutZige;
    @BindView(R.id.layout_neirong)
    public LinearLayout layoutNeirong;
    @BindView(R.id.layout_shuoming)
    public LinearLayout layoutShuoming;
    @BindView(R.id.layout_shixiang)
    public LinearLayout layoutShixiang;

    /**
     * Read once in onCreate and sent as the gift_id parameter of every detail request. It is null
     * when the intent carries no such extra.
     */
    public String giftId;
    /**
     * Null until the first successful detail response, and replaced on each refresh. The copy
     * handler and receiveGift dereference it.
     */
    public GiftDetBean giftDetail;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gift_det);
        ActivityHelper.init(this);
        // Binding must come after setContentView, because the bound views are looked up in the
        // content just set.
        ButterKnife.bind(this);

        // The claim button stays hidden until a detail response makes it visible, so receiveGift
        // cannot be reached while giftDetail is still null.
        btnLingqu.setVisibility(View.GONE);
        imgIcon.setCornerRadius(9);
        // Nothing is loaded here. onResume runs after onCreate and does the loading, so the page
        // also reloads whenever it returns to the foreground, for example after the login screen.
        giftId = getIntent().getStringExtra("gift_id");
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshVipLevel();
    }

    @OnClick({R.id.btn_back, R.id.btn_lingqujilu, R.id.btn_lingqu, R.id.btn_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_lingqujilu:
                //领取记录
                if (DatabaseHelper.getLoginUser() == null) {
                    startActivity(new Intent(this, LoginAccountActivity.class));
                } else {
                    startActivity(new Intent(this, MyGiftActivity.class));
                }
                break;
            case R.id.btn_lingqu:
                //领取
                if (DatabaseHelper.getLoginUser() == null) {
                    startActivity(new Intent(this, LoginAccountActivity.class));
                } else {
                    receiveGift();
                }
                break;
            case R.id.btn_copy:
                //复制
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mData = ClipData.newPlainText("Label", giftDetail.getNovice());
                manager.setPrimaryClip(mData);
                AppHelper.showToast("\u5df2\u590d\u5236");
                break;
        }
    }

    /**
     * 领取礼包
     */
    public final void receiveGift() {
        AppHelper.showLoadingDialog(this);
        PostRequest postRequest = HttpClient.post(ApiUrl.GIFT_RECEIVE).tag(this);
        postRequest.params("gift_id", giftDetail.getGift_id());
        postRequest.execute(new ResponseCallback2<ApiResponse<GiftReceiveBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<GiftReceiveBean>> response) {
                AppHelper.dismissLoadingDialog();
                GiftReceiveBean bean = response.body().data;
                tvJihuoma.setText(bean.getNovice());
                // A full refresh, rather than only updating the code, re-runs the state logic in
                // requestGiftDetail so the button hides and the bottom code area appears.
                refreshVipLevel();
                // The static instance is only refreshed when one exists, so claiming works when no
                // gift list is alive.
                if(GameGiftFragment.instance!=null){
                    GameGiftFragment.instance.refresh();
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<GiftReceiveBean>> response) {
                AppHelper.dismissLoadingDialog();
                // Only failures that carry an exception are logged and toasted. Any other error
                // just closes the dialog.
                if (response.getException() != null) {
                    LogUtils.log("\u9886\u53d6\u793c\u5305\u5931\u8d25", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * 刷新页面
     */
    public final void refreshVipLevel() {
        if (DatabaseHelper.getLoginUser() != null) {
            String userId = DatabaseHelper.getLoginUser().id;
            fetchUserInfo(userId);
        } else {
            requestGiftDetail(0);
        }
    }

    /**
     * vipLevel only matters for a logged-in user whose gift is unclaimed, where it is compared
     * against the gift's required vip.
     */
    public final void requestGiftDetail(int vipLevel) {
        PostRequest postRequest = HttpClient.post(ApiUrl.GIFT_DETAIL).tag(this);
        postRequest.params("gift_id", giftId);
        postRequest.execute(new ResponseCallback2<ApiResponse<GiftDetBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<GiftDetBean>> response) {
                giftDetail = response.body().data;

                Glide.with(AppHelper.app).load(giftDetail.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(imgIcon);
                tvName.setText(giftDetail.getGame_name() + giftDetail.getGiftbag_name());
                // Remaining amount: AppHelper.calcPercent's result for novice_num and surplus,
                // with a percent sign appended.
                tvShengyu.setText(AppHelper.calcPercent(giftDetail.getNovice_num(), giftDetail.getSurplus()) + "%");
                // Each optional section is made visible only when its text is non-empty. Nothing
                // here hides one again, so a section shown once stays visible on later refreshes
                // even if its text becomes empty.
                if (!TextUtils.isEmpty(giftDetail.getStart_time()) && !TextUtils.isEmpty(giftDetail.getEnd_time())) {
                    layoutQixian.setVisibility(View.VISIBLE);
                    // The validity line needs both a start and an end time. If either is empty,
                    // the section is left as it was.
                    tvTime.setText("\u6709\u6548\u671f\uff1a" + giftDetail.getStart_time() + "\u81f3" + giftDetail.getEnd_time());
                }
                if (!TextUtils.isEmpty(giftDetail.getCompetence())) {
                    layoutZige.setVisibility(View.VISIBLE);
                    tvZige.setText(giftDetail.getCompetence());
                }
                if (!TextUtils.isEmpty(giftDetail.getDigest())) {
                    layoutNeirong.setVisibility(View.VISIBLE);
                    tvNeirong.setText(giftDetail.getDigest());
                }
                if (!TextUtils.isEmpty(giftDetail.getDesribe())) {
                    layoutShuoming.setVisibility(View.VISIBLE);
                    tvShuoming.setText(giftDetail.getDesribe());
                }
                if (!TextUtils.isEmpty(giftDetail.getNotice())) {
                    layoutShixiang.setVisibility(View.VISIBLE);
                    tvZhuyi.setText(giftDetail.getNotice());
                }

                // Three outcomes: guest, logged in with the gift unclaimed, or already received.
                // Each sets the claim button and the bottom code area together.
                if (DatabaseHelper.getLoginUser() == null) {
                    //未登录
                    btnLingqu.setVisibility(View.VISIBLE);
                    layoutBottom.setVisibility(View.GONE);
                    btnLingqu.setTextColor(Color.parseColor("#ffffff"));
                    btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
                    btnLingqu.setEnabled(true);
                } else {
                    //已登录
                    if (giftDetail.getReceived() == 0) {
                        //未领取
                        btnLingqu.setVisibility(View.VISIBLE);
                        layoutBottom.setVisibility(View.GONE);
                        // Example: vipLevel 2 against a gift vip of 3 gives a grey, disabled
                        // button, while vipLevel 3 or more enables it in blue.
                        if (vipLevel >= giftDetail.getVip()) {
                            btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
                            btnLingqu.setTextColor(Color.parseColor("#ffffff"));
                            btnLingqu.setEnabled(true);
                        } else {
                            btnLingqu.setBackgroundResource(R.drawable.btn_gift_hui_bg);
                            btnLingqu.setTextColor(Color.parseColor("#999999"));
                            btnLingqu.setEnabled(false);
                        }
                    } else {
                        //已领取
                        btnLingqu.setVisibility(View.GONE);
                        layoutBottom.setVisibility(View.VISIBLE);
                        tvJihuoma.setText(giftDetail.getNovice());
                    }
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<GiftDetBean>> response) {
                // Failures are only logged, with no toast. The views keep whatever an earlier
                // response put there.
                if (response.getException() != null) {
                    LogUtils.log("\u5931\u8d25", AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    public final void fetchUserInfo(String userId) {
        PostRequest request = HttpClient.post(ApiUrl.USER_INFO).tag(this);
        request.params("user_id", userId);
        request.execute(new ResponseCallback2<ApiResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<UserInfoBean>> response) {
                UserInfoBean bean = response.body().data;
                requestGiftDetail(bean.getVip_level());
            }

            @Override
            public void onError(HttpResponse<ApiResponse<UserInfoBean>> response) {
                if (response.getException() != null) {
                    LogUtils.log("\u8bf7\u6c42\u7528\u6237\u4fe1\u606f\u5931\u8d25", AppHelper.getErrorMessage(response));
                    AppHelper.showToast(AppHelper.getErrorMessage(response));
                }
                // The detail still loads when user info fails, treating the user as level 0, which
                // disables claiming for any gift whose vip is above 0.
                requestGiftDetail(0);
            }
        });
    }

}
