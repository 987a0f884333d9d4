/*
 * Hosts the app's main screen: a pager that cannot be swiped, with a bottom tab bar whose buttons
 * switch pages and restyle every tab icon, label, bar background and the status bar together. On
 * creation it binds the views and builds the pager. It hides the mall and video buttons according
 * to AppConfig flags. It then fetches about-us data, stores it in AppConfig, and either offers an
 * update or opens a game detail screen for a game id passed in the launching intent. It also hands
 * file-chooser results to callbacks held in static fields of HomeSealFragment, and it exits the
 * process on a second back press within two seconds unless a download service is running.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.pager.MainPagerAdapter;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.AboutUsBean;
import com.cyrovel.gamebox.ui.dialog.PrivacyPolicyDialog;
import com.cyrovel.gamebox.ui.dialog.UpdateDialog;
import com.cyrovel.gamebox.ui.fragment.HomeSealFragment;
import com.cyrovel.gamebox.ui.view.NoSlidePager;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppStateUtil;
import unnamed.DatabaseHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.PermissionUtil;
import unnamed.PostRequest;
import unnamed.ResponseCallback2;
import unnamed.StatusBarHelper;

public class MainActivity extends BaseActivity {

    @BindView(R.id.img_game)
    public ImageView imgGame;
    @BindView(R.id.tv_game)
    public TextView tvGame;
    @BindView(R.id.btn_game)
    public RelativeLayout btnGame;
    @BindView(R.id.img_video)
    public ImageView imgVideo;
    @BindView(R.id.btn_video)
    public RelativeLayout btnVideo;
    @BindView(R.id.img_my)
    public ImageView imgMy;
    @BindView(R.id.tv_my)
    public TextView tvMy;
    @BindView(R.id.btn_my)
    public RelativeLayout btnMy;

    @BindView(R.id.pager_NoSlide)
    public NoSlidePager pagerNoSlide;

    @BindView(R.id.img_seal)
    public ImageView imgSeal;
    @BindView(R.id.tv_seal)
    public TextView tvSeal;
    @BindView(R.id.btn_seal)
    public RelativeLayout btnSeal;
    @BindView(R.id.img_mall)
    public ImageView imgMall;
    @BindView(R.id.tv_mall)
    public TextView tvMall;
    @BindView(R.id.btn_mall)
    public RelativeLayout btnMall;
    @BindView(R.id.layout_bottom)
    public LinearLayout layoutBottom;
    @BindView(R.id.line)
    public View line;

    /**
     * Unread-message badge, changed only by showUnreadMark and hideUnreadMark in this class.
     */
    @BindView(R.id.my_msg_weidu)
    public ImageView myMsgWeiDu;

    /**
     * Game id from the launching intent's "game_id" int extra; 0, the default when the extra is
     * absent, means no game detail screen is opened after the version check.
     */
    public int gameId;
    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press is always more than 2000 ms later and only shows the toast.
     */
    public long lastBackPressTime;
    /**
     * Holds the most recently created instance. It is set in onCreate and cleared in onDestroy.
     */
    public static MainActivity instance;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it;
        // binding in turn must come before initView, which uses pagerNoSlide.
        setContentView(R.layout.act_main);
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        StatusBarHelper.setStatusBarDarkMode(this, true,true);
        initView();
        // Set before checkUpdate is called, because its success callback reads this value.
        gameId = getIntent().getIntExtra("game_id", 0);
        // Only the exact value 1 shows a button; 0 or any other value hides it with GONE, so it
        // takes no space in the bar.
        if (AppConfig.showSealTab == 1) {
            btnMall.setVisibility(View.VISIBLE);
        } else {
            btnMall.setVisibility(View.GONE);
        }
        if (AppConfig.showVideoTab == 1) {
            btnVideo.setVisibility(View.VISIBLE);
        } else {
            btnVideo.setVisibility(View.GONE);
        }
        checkUpdate();
        showPrivacyPolicy();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points here, so destroying an older
        // instance after a newer one has been created does not wipe the newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /*
     * 检查app版本信息
     */
    public final void checkUpdate() {
        // Posts to the about-us endpoint with this activity as the tag; the response drives both
        // the update prompt and the optional jump to a game detail page.
        PostRequest<ApiResponse<AboutUsBean>> tag = HttpClient.post(ApiUrl.ABOUT_US).tag(this);
        tag.execute(new ResponseCallback2<ApiResponse<AboutUsBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<AboutUsBean>> httpResponse) {
                AboutUsBean data = httpResponse.body().data;
                AppConfig.qq = data.getQq();
                AppConfig.appName = data.getApp_name();
                AppConfig.copyright = data.getApp_copyright() + "\n" + data.getApp_copyright_en();
                // An empty version shows a toast and returns early, which also skips opening the
                // game detail screen.
                if (TextUtils.isEmpty(data.getVersion())) {
                    AppHelper.showToast("请在后台设置app版本号");
                    return;
                }
                try {
                    // Integer.valueOf throws NumberFormatException on anything but a plain
                    // integer, such as "1.2", which lands in the catch below; that catch also
                    // covers failures from showing the dialog or starting the activity.
                    int version = Integer.valueOf(data.getVersion());
                    // Example: remote 12 against local 10 shows UpdateDialog and skips the game
                    // jump, while remote 10 against local 10 takes the else branch.
                    if (version > AppHelper.getVersionCode(MainActivity.this)) {
                        UpdateDialog updateDialog = new UpdateDialog(MainActivity.this, R.style.MyDialogStyle, data);
                        updateDialog.show();
                    } else {
                        // The id is passed on as a String extra by appending an empty string, so
                        // 57 becomes "57".
                        if (getGameId(MainActivity.this) != 0) {
                            Intent intent = new Intent(MainActivity.this, GameDetActivity.class);
                            intent.putExtra("game_id", getGameId(MainActivity.this) + "");
                            startActivity(intent);
                        }
                    }
                    LogUtils.log("后端配置的版本号：" + data.getVersion(), "本地的版本号：" + AppHelper.getVersionCode(MainActivity.this));
                } catch (Exception e) {
                    AppHelper.showToast("后台设置app版本号格式错误");
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<AboutUsBean>> httpResponse) {
                // Only errors that carry an exception are logged and shown as a toast; an error
                // response without one is ignored.
                if (httpResponse.getException() != null) {
                    LogUtils.error("检查更新失败", AppHelper.getErrorMessage(httpResponse));
                    AppHelper.showToast(AppHelper.getErrorMessage(httpResponse));
                }
            }
        });
    }

    /**
     * Static accessor that returns the given activity's gameId field.
     */
    public static int getGameId(MainActivity mainActivity) {
        return mainActivity.gameId;
    }

    /**
     * Hides the unread-message badge; this method and showUnreadMark only change visibility and
     * keep no count.
     */
    public void hideUnreadMark() {
        myMsgWeiDu.setVisibility(View.GONE);
    }

    public void showUnreadMark() {
        myMsgWeiDu.setVisibility(View.VISIBLE);
    }

    /*
     * 显示隐私政策
     */
    public final void showPrivacyPolicy() {
        // The dialog opens only when PermissionUtil asks for it and both AppConfig titles are
        // non-empty; if either title is empty, a toast is shown instead.
        if(PermissionUtil.shouldShowPrivacyPolicy(this)){
            if(TextUtils.isEmpty(AppConfig.registerAgreementTitle)||TextUtils.isEmpty(AppConfig.privacyTitle)){
                AppHelper.showToast("注册协议或隐私政策内容为空");
            }else {
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(this, R.style.MyDialogStyle);
                privacyPolicyDialog.show();
            }
        }

    }

    public final void initView() {
        // ViewPager keeps this many pages alive on each side of the current one; the indices used
        // in onViewClicked go up to 4, so from page 0 every page through index 4 stays created
        // across tab switches.
        pagerNoSlide.setOffscreenPageLimit(4);//保留的离屏页面数量
        pagerNoSlide.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 carries the file-chooser result for Lollipop and later as a Uri array, which
        // FileChooserParams.parseResult builds from the result code and data.
        if (requestCode == 100 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A null callback means no chooser is waiting, so the result is dropped.
            if (HomeSealFragment.uploadMessageArray == null) {
                return;
            }
            HomeSealFragment.uploadMessageArray.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // The static callback is cleared after delivery so that a later result cannot be sent
            // to one that has already received its value.
            HomeSealFragment.uploadMessageArray = null;
        } else if (requestCode == 101) {
            if (null == HomeSealFragment.uploadMessage) {
                return;
            }
            // Request 101 delivers a single Uri, or null when the result was not OK or no data
            // came back, so the waiting callback is still answered.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            HomeSealFragment.uploadMessage.onReceiveValue(result);
            HomeSealFragment.uploadMessage = null;
        }
    }

    @Override
    public void onBackPressed() {
        // If AppStateUtil consumes the press, nothing else here runs.
        if (AppStateUtil.handleBackPressed(this)) return;
        // While either download service is running, back sends the user to the home screen instead
        // of exiting, which leaves the process and its service alive; NEW_TASK is set because the
        // home intent starts another task.
        if (AppHelper.isServiceRunning(getPackageName() + ".service.DownLoadService", this)) {
            AppHelper.showToast("后台下载游戏中...");
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        } else if (AppHelper.isServiceRunning(getPackageName() + ".service.UpDataAppService", this)) {
            AppHelper.showToast("后台下载更新中...");
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        } else {
            // Double-press exit: presses at t and t+1500 ms kill the process, while a second press
            // at t+2500 ms only shows the toast again and restarts the window from that time.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {//重置双击退出应用的计时
                AppHelper.showToast("再按一次退出应用");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Kills the process outright rather than finishing the activity, so no further
                // lifecycle callbacks run.
                Process.killProcess(Process.myPid());
            }
        }
    }

    @OnClick({R.id.btn_game, R.id.btn_seal, R.id.btn_mall, R.id.btn_video, R.id.btn_my})
    public void onViewClicked(View view) {
        // Reset first so that only the video branch leaves the flag true; every other branch ends
        // with it false, including the mall branch that returns early for login.
        AppConfig.videoTabSelected = false;
        switch (view.getId()) {
            // The game, seal, mall and my cases each set a pager page, give their own icon the _s
            // variant and the others the _n variant, colour their own label lan and the others
            // hei, and post VIDEO_TJ_N on the bus.
            case R.id.btn_game:
                StatusBarHelper.setStatusBarDarkMode(this, true,true);
                pagerNoSlide.setCurrentItem(0);
                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_mall_s);
                imgSeal.setBackgroundResource(R.mipmap.my_tab_btn_game_n);
                imgMall.setBackgroundResource(R.mipmap.my_tab_btn_seal_n);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_n);
                tvGame.setTextColor(getResources().getColor(R.color.lan));
                tvSeal.setTextColor(getResources().getColor(R.color.hei));
                tvMall.setTextColor(getResources().getColor(R.color.hei));
                tvMy.setTextColor(getResources().getColor(R.color.hei));
                layoutBottom.setBackgroundColor(getResources().getColor(R.color.bai));
                line.setBackgroundColor(Color.parseColor("#EDEDEE"));
                BusUtils.post("VIDEO_TJ_N");
                break;
            case R.id.btn_seal:
                StatusBarHelper.setStatusBarDarkMode(this, true,true);
                pagerNoSlide.setCurrentItem(1);
                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_mall_n);
                imgSeal.setBackgroundResource(R.mipmap.my_tab_btn_game_s);
                imgMall.setBackgroundResource(R.mipmap.my_tab_btn_seal_n);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_n);
                tvGame.setTextColor(getResources().getColor(R.color.hei));
                tvSeal.setTextColor(getResources().getColor(R.color.lan));
                tvMall.setTextColor(getResources().getColor(R.color.hei));
                tvMy.setTextColor(getResources().getColor(R.color.hei));
                layoutBottom.setBackgroundColor(getResources().getColor(R.color.bai));
                line.setBackgroundColor(Color.parseColor("#EDEDEE"));
                BusUtils.post("VIDEO_TJ_N");
                break;
            case R.id.btn_mall:
                // Without a logged-in user, the login screen opens and both the tab bar and the
                // page stay unchanged.
                if (DatabaseHelper.getLoginUser() == null) {
                    startActivity(new Intent(this, LoginAccountActivity.class));
                    return;
                }

                StatusBarHelper.setStatusBarDarkMode(this, true,true);
                // The page index depends on the two flags: both flags at 1 give 3, both at 0 give
                // 1, and any other combination, such as showSealTab 1 with showVideoTab 0, gives
                // 2.
                if (AppConfig.showSealTab == 1 && AppConfig.showVideoTab == 1) {
                    pagerNoSlide.setCurrentItem(3);
                } else if (AppConfig.showSealTab == 0 && AppConfig.showVideoTab == 0) {
                    pagerNoSlide.setCurrentItem(1);
                } else {
                    pagerNoSlide.setCurrentItem(2);
                }
                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_mall_n);
                imgSeal.setBackgroundResource(R.mipmap.my_tab_btn_game_n);
                imgMall.setBackgroundResource(R.mipmap.my_tab_btn_seal_s);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_n);
                tvGame.setTextColor(getResources().getColor(R.color.hei));
                tvSeal.setTextColor(getResources().getColor(R.color.hei));
                tvMall.setTextColor(getResources().getColor(R.color.lan));
                tvMy.setTextColor(getResources().getColor(R.color.hei));
                layoutBottom.setBackgroundColor(getResources().getColor(R.color.bai));
                line.setBackgroundColor(Color.parseColor("#EDEDEE"));
                BusUtils.post("VIDEO_TJ_N");
                break;
            case R.id.btn_my:
                // Same flag check as the mall tab, one page further along: both flags at 1 give 4,
                // both at 0 give 2, and anything else gives 3.
                if (AppConfig.showSealTab == 1 && AppConfig.showVideoTab == 1) {
                    pagerNoSlide.setCurrentItem(4);
                } else if (AppConfig.showSealTab == 0 && AppConfig.showVideoTab == 0) {
                    pagerNoSlide.setCurrentItem(2);
                } else {
                    pagerNoSlide.setCurrentItem(3);
                }
                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_mall_n);
                imgSeal.setBackgroundResource(R.mipmap.my_tab_btn_game_n);
                imgMall.setBackgroundResource(R.mipmap.my_tab_btn_seal_n);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_s);
                tvGame.setTextColor(getResources().getColor(R.color.hei));
                tvSeal.setTextColor(getResources().getColor(R.color.hei));
                tvMall.setTextColor(getResources().getColor(R.color.hei));
                tvMy.setTextColor(getResources().getColor(R.color.lan));
                // Unlike the game, seal and mall tabs, this tab passes false as the first
                // status-bar argument.
                StatusBarHelper.setStatusBarDarkMode(this, false,true);
                layoutBottom.setBackgroundColor(getResources().getColor(R.color.bai));
                line.setBackgroundColor(Color.parseColor("#EDEDEE"));
                BusUtils.post("VIDEO_TJ_N");
                break;
            case R.id.btn_video:
                // Video comes after seal, which is always shown, so it is 2.
                pagerNoSlide.setCurrentItem(2);
                AppConfig.videoTabSelected = true;
                StatusBarHelper.setStatusBarDarkMode(this, false,true);
                // The video tab switches the whole bar to a dark theme: _h icon variants, grey
                // labels and a dark background on both the bar and its divider line, and it then
                // posts VIDEO_S instead of VIDEO_TJ_N.
                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_mall_h);
                imgSeal.setBackgroundResource(R.mipmap.my_tab_btn_game_h);
                imgMall.setBackgroundResource(R.mipmap.my_tab_btn_seal_h);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_h);
                tvGame.setTextColor(Color.parseColor("#7e8494"));
                tvSeal.setTextColor(Color.parseColor("#7e8494"));
                tvMall.setTextColor(Color.parseColor("#7e8494"));
                tvMy.setTextColor(Color.parseColor("#7e8494"));
                layoutBottom.setBackgroundColor(Color.parseColor("#18181d"));
                line.setBackgroundColor(Color.parseColor("#18181d"));
                BusUtils.post("VIDEO_S");
                break;
        }
    }
}
