/*
 * Startup screen that runs a fixed chain of requests before handing off to the next screen. Once
 * the permission prompt is answered either way, fetchAppGameType, fetchRegisterAgreement, fetchAdv
 * and fetchHomeData each start the next request from both their success and error callbacks. A
 * failed request therefore does not stop the chain. The last step posts a delayed message to
 * handler, which sends a first launch to the welcome guide and other launches to the ad screen or
 * the main screen. Results are passed along through static AppConfig fields and the advBean field.
 */
package com.cyrovel.gamebox.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cyrovel.gamebox.bean.AdvBean;
import com.cyrovel.gamebox.bean.AppGameTypeBean;
import com.cyrovel.gamebox.bean.HomeDataBean;
import com.cyrovel.gamebox.bean.registerAgreementBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppStateUtil;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PermissionConstants;
import unnamed.PermissionRequester;
import unnamed.PermissionUtil;
import unnamed.ResponseCallback2;
import unnamed.StartupState;

public class SplashActivity extends FragmentActivity {
    public String TAG = "SplashActivity";
    /**
     * Created on the main thread with the no-argument constructor, so handleMessage runs on the
     * main looper. The message's what value is not inspected.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            StartupState.getInstance().update(1);
            if (PermissionUtil.isFirstLaunch(SplashActivity.this)) {
                fetchGuideList();
            } else {
                // The ad screen is chosen only when home data loaded, an ad bean arrived and its
                // data string is non-empty. For example, a failed ad request leaves advBean null,
                // so startup goes straight to MainActivity.
                if (AppConfig.homeData != null && advBean != null && !TextUtils.isEmpty(advBean.getData())) {
                    Intent intent = new Intent(SplashActivity.this, AdActivity.class);
                    intent.putExtra("addata", advBean);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                // Only this branch finishes here. The guide branch finishes in fetchGuideList's
                // callbacks, after the guide screen has been started.
                finish();
            }
        }
    };


    @Override
    public Resources getResources() {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 1080);
    }

    @Override
    public void onBackPressed() {
        // AppStateUtil gets the back press first. The default behaviour runs only when it returns
        // false.
        if (!AppStateUtil.handleBackPressed(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Also applied before super.onCreate, so the adaptation is in place before anything is
        // inflated.
        AdaptScreenUtils.adaptWidth(getResources(), 1080);
        super.onCreate(savedInstanceState);
        // When the activity is not the root of its task, it closes instead of starting the request
        // chain again.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityHelper.init(this);
        // Both callbacks start the same request chain. Denial only adds a toast, so startup
        // continues without the phone-state and storage permissions.
        PermissionRequester.request(new PermissionRequester.Callback() {
            @Override
            public void onGranted() {
                fetchAppGameType();//获取APP游戏类型，本地化应用入口和内容显示
            }

            @Override
            public void onDenied(List<String> permissionsGranted, List<String> permissionsDenied) {
                AppHelper.showToast("拒绝权限将无法正常下载游戏");
                fetchAppGameType();//获取APP游戏类型，本地化应用入口和内容显示
            }

        }, new PermissionConstants(SplashActivity.this), "android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Evaluated right after the request is issued rather than in its callbacks, so it records
        // the grant state at that moment. initialPermissionGranted keeps a copy of this starting
        // value.
        if (PermissionUtil.isGranted(SplashActivity.this)) {
            AppConfig.permissionGranted = true;
        } else {
            AppConfig.permissionGranted = false;
        }
        AppConfig.initialPermissionGranted = AppConfig.permissionGranted;
    }

    /***
     * 获取首页营销活动
     */
    public final void fetchAdv() {
        HttpClient.post(ApiUrl.ADV)
                .tag(this)
                .execute(new ResponseCallback2<ApiResponse<AdvBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<AdvBean>> response) {
                        // Stored for the handler's routing decision. Home data is then loaded
                        // whether or not this request succeeded.
                        advBean = response.body().data;
                        fetchHomeData();
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<AdvBean>> response) {
                        if (response.getException() != null) {
                            LogUtils.error("获取活动页失败", AppHelper.getErrorMessage(response));
                        }
                        fetchHomeData();

                    }
                });
    }

    public final void fetchHomeData() {
        HttpClient.post(ApiUrl.HOME_DATA)
                .tag(this)
                .execute(new ResponseCallback2<ApiResponse<HomeDataBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<HomeDataBean>> response) {
                        // The same 500 ms delay is used on error. In that case homeData keeps its
                        // previous value and the user sees a network toast.
                        AppConfig.homeData = response.body().data;
                        handler.sendEmptyMessageDelayed(1,500);
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<HomeDataBean>> response) {
                        if (response.getException() !=null){
                            LogUtils.error("首页数据",AppHelper.getErrorMessage(response));
                        }
                        AppHelper.showToast("网络异常，请稍候再试");
                        handler.sendEmptyMessageDelayed(1,500);
                    }
                });
    }

    /**
     * 获取APP游戏类型，本地化应用入口和内容显示
     */
    public final void fetchAppGameType() {
        HttpClient.post(ApiUrl.APP_GAME_TYPE)
                .tag(this)
                .execute(new ResponseCallback2<ApiResponse<AppGameTypeBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<AppGameTypeBean>> response) {
                        // Copies the server flags into AppConfig. The switch below then derives
                        // defaultGameType from appType.
                        AppGameTypeBean data = response.body().data;
                        AppConfig.appType = data.getModelX();
                        AppConfig.defaultShowSyH5 = data.getDefault_show_sy_h5();
                        AppConfig.forcedUpdate = data.getForced_update();
                        AppConfig.discountShow = data.getDiscount_show();
                        data.getServer_show();
                        data.getRank_show();
                        data.getCategory_show();
                        AppConfig.showVideoTab = data.getVideo_show();
                        AppConfig.showSealTab = data.getTrade_show();
                        AppConfig.realNameRequired = data.getReal_register();
                        AppConfig.cardEnabled = data.getMcard_status();
                        AppConfig.vipEnabled = data.getVip_status();
                        AppConfig.discountEntry = data.getDiscount_entry();
                        AppConfig.tryPlayStatus = data.getTry_play_status();
                        AppConfig.inviteStatus = data.getInvite_status();
                        AppConfig.scoreStatus = data.getScore_status();
                        // appType 1 defaults to mobile games (1) and 2 to H5 (2). Model 3 picks
                        // H5 only when defaultShowSyH5 is 2. Any other value leaves
                        // defaultGameType unchanged.
                        switch (AppConfig.appType) {
                            case 1:
                                //单手游模式
                                LogUtils.log(TAG, "当前为单手游平台");
                                AppConfig.defaultGameType = 1;
                                break;
                            case 2:
                                //单H5模式
                                LogUtils.log(TAG, "当前为单H5平台");
                                AppConfig.defaultGameType = 2;
                                break;
                            case 3:
                                //手游H5双平台
                                if (AppConfig.defaultShowSyH5 == 2) {
                                    LogUtils.log(TAG, "当前为手游H5双平台，默认定位H5游戏");
                                    AppConfig.defaultGameType = 2;
                                } else {
                                    LogUtils.log(TAG, "当前为手游H5双平台，默认定位手游");
                                    AppConfig.defaultGameType = 1;
                                }
                                break;
                        }
                        fetchRegisterAgreement();
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<AppGameTypeBean>> response) {
                        // The next request starts before the failure is logged. AppConfig keeps
                        // whatever values it already had.
                        fetchRegisterAgreement();
                        if (response.getException() != null) {
                            LogUtils.error("获取购买App游戏类型失败", AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

    //获取注册协议地址
    public final void fetchRegisterAgreement() {
        HttpClient.post(ApiUrl.REGISTER_AGREEMENT)
                .tag(this)
                .execute(new ResponseCallback2<ApiResponse<registerAgreementBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<registerAgreementBean>> response) {
                        registerAgreementBean agreementBean = response.body().data;
                        // Titles are wrapped in book-title brackets, so a post title X becomes
                        // 《X》.
                        AppConfig.registerAgreementTitle = "《" + agreementBean.getPost_title() + "》";
                        AppConfig.registerAgreementUrl = agreementBean.getUrl();
                        AppConfig.privacyTitle = "《" + agreementBean.getPrivacy_title() + "》";
                        AppConfig.privacyUrl = agreementBean.getPrivacy_url();
                        fetchAdv();
                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<registerAgreementBean>> response) {
                        fetchAdv();
                        if (response.getException() != null) {
                            LogUtils.error("查询隐私政策协议地址失败", AppHelper.getErrorMessage(response));
                        }
                    }
                });
    }

    /**
     * Written by fetchAdv and read by handler. It stays null until an ad response succeeds.
     */
    public AdvBean advBean;//活动页

    /**
     * Reached only on a first launch. The guide screen opens on success and on error: on success
     * the fetched string list goes in "list_guide", and on error no extra is added.
     */
    public final void fetchGuideList() {
        HttpClient.post(ApiUrl.WELCOME_GUIDE)
                .tag(this)
                .execute(new ResponseCallback2<ApiResponse<ArrayList<String>>>() {
                    @Override
                    public void onSuccess(HttpResponse<ApiResponse<ArrayList<String>>> response) {
                        ArrayList<String> welcomeGuides = response.body().data;
                        Intent intent = new Intent(SplashActivity.this, WelcomeGuideActivity.class);
                        intent.putExtra("list_guide", welcomeGuides);
                        startActivity(intent);
                        finish();

                    }

                    @Override
                    public void onError(HttpResponse<ApiResponse<ArrayList<String>>> response) {
                        if (response.getException() != null) {
                            LogUtils.error("获取引导页失败", AppHelper.getErrorMessage(response));
                        }
                        Intent intent = new Intent(SplashActivity.this, WelcomeGuideActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

}
