/*
 * Shows one game's detail screen for the id passed in the intent, and drives its download,
 * install, open and play buttons. onCreate binds the views, registers with Aria for download
 * events and calls loadGameDetail. That request's success fills the views and sets gameDet, which
 * the download buttons need before they act. onResume reads the stored DownloadTaskInfo for the
 * game and brings the button texts in line with its numeric status and with the install and file
 * state, saving any status change. Clicks pass through login and storage-permission checks to
 * downloadGameFile, which asks the server for a file URL and then either hands an .apk to
 * DownLoadService or opens the URL in a viewer, while the Aria callbacks update progress for the
 * task whose key equals taskInfo.url.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.GameDetPicRecyAdapter;
import com.cyrovel.gamebox.adapter.pager.GameDetPagerAdapter;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.GameDetBean;
import com.cyrovel.gamebox.bean.GameDownUrlBean;
import com.cyrovel.gamebox.service.DownLoadService;
import com.cyrovel.gamebox.ui.view.FlikerProgressBar;
import com.cyrovel.gamebox.ui.view.GameDetTabView;
import com.cyrovel.gamebox.ui.view.NiceImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.DownloadTaskInfo;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.ImageOptions;
import unnamed.LogUtils;
import unnamed.PermissionConstants;
import unnamed.PermissionHelper;
import unnamed.PermissionRequester;
import unnamed.UserManager;
import unnamed.PostRequest;
import unnamed.ResponseCallback2;
import unnamed.ShareHelper;
import unnamed.SharePopup;
import unnamed.StatusBarHelper;
import unnamed.StoragePaths;
import unnamed.TabSelectListener;

/**
 * Implements TabSelectListener so that taps on gameTabView switch gamePager pages, while the
 * pager's own page listener moves the tab back in step with swipes.
 */
public class GameDetActivity extends BaseActivity implements TabSelectListener {

    @BindView(R.id.btn_back)
    public LinearLayout btnBack;
    @BindView(R.id.img_top)
    public ImageView imgTop;
    @BindView(R.id.img_game)
    public NiceImageView imgGame;
    @BindView(R.id.btn_top_down)
    public RelativeLayout btnTopDown;
    @BindView(R.id.game_pager)
    public ViewPager gamePager;
    @BindView(R.id.RecyclerView_pic)
    public RecyclerView RecyclerViewPic;

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_downNum)
    public TextView tvDownNum;
    @BindView(R.id.tv_type1)
    public TextView tvType1;
    @BindView(R.id.tv_type2)
    public TextView tvType2;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.view_shu_1)
    public View shu1;
    @BindView(R.id.view_shu_2)
    public View shu2;
    @BindView(R.id.lable_1)
    public TextView lable1;
    @BindView(R.id.lable_2)
    public TextView lable2;
    @BindView(R.id.lable_3)
    public TextView lable3;
    @BindView(R.id.layout_fen)
    public RelativeLayout layoutFen;
    @BindView(R.id.tv_game_fen)
    public TextView tvGameFen;
    @BindView(R.id.layout_top)
    public RelativeLayout layoutTop;

    @BindView(R.id.layout_top2)
    public RelativeLayout layoutTop2;

    @BindView(R.id.btn_dowm_progress)
    public FlikerProgressBar btnDowmProgress;
    @BindView(R.id.btn_dowm)
    public TextView btnDowm;

    @BindView(R.id.rl_main)
    public RelativeLayout rlMain;

    @BindView(R.id.ll_layout_down)
    public LinearLayout llLayoutDown;
    @BindView(R.id.btn_collect)
    public RelativeLayout btnCollect;
    @BindView(R.id.img_collect)
    public ImageView imgCollect;
    @BindView(R.id.gameTabView)
    public GameDetTabView gameTabView;

    @BindView(R.id.btn_fanli)
    public ImageView btnFanli;//领取返利
    @BindView(R.id.btn_daijinquan)
    public ImageView btnDaijinquan;//领取代金券

    @BindView(R.id.tv_top_name)
    public TextView tvTopName;//顶部游戏名称
    @BindView(R.id.btn_weiduan)
    public TextView btnWeiDuan;//微端下载按钮

    @BindView(R.id.btn_share)
    public RelativeLayout btnShare;//顶部分享按钮

    public GameDetPagerAdapter pagerAdapter;//详情页面viewpager适配器
    /**
     * Stays null until loadGameDetail succeeds, and is replaced on each later success; both
     * download buttons check it before calling handleDownloadClick.
     */
    public GameDetBean gameDet;//游戏详情
    /**
     * Static, so one value is shared by every instance of this screen. Each onCreate and onResume
     * overwrites it, and code reading GameDetActivity.gameId sees the most recently shown game.
     */
    public static String gameId;
    /**
     * Holds the last Aria task whose key matched taskInfo.url, set by the download callbacks. The
     * stop branch in both click handlers pauses it, and when it is still null they fetch a new URL
     * instead.
     */
    public DownloadTask downloadTask;
    //暂停按钮等状态显示所依据
    public DownloadTaskInfo taskInfo;//根据id获取到下载信息
    /**
     * The pattern #.00 always prints two decimals but no integer digit below 1, so 0.5 formats as
     * .50; onTaskRunning adds the leading 0 itself.
     */
    public DecimalFormat decimalFormat;

    public SharePopup sharePopup;//分享弹窗
    /**
     * Starts true and turns false at the first onPause, and nothing sets it back. onResume reloads
     * details only when it is false, so the resume that follows onCreate does not repeat
     * onCreate's load.
     */
    public boolean needsRefresh = true;
    public String iconUrl;//分享用的图标
    public String shareUrl;//分享的链接
    public String features;//游戏特色(分享用)
    public String gameName;//游戏名称(分享用)

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_det);
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        // imgTop is given the status bar height first, and the notch helper then receives it.
        imgTop.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarHelper.applyNotchHeight(imgTop, this);
        imgGame.setCornerRadius(9);
        btnWeiDuan.setVisibility(View.GONE);

        // Must be set before loadGameDetail below, which posts this static field as game_id.
        gameId = getIntent().getStringExtra("game_id");
        // Registration makes Aria deliver the @Download-annotated methods below to this activity;
        // onDestroy undoes it.
        Aria.download(this).register();//注册下载监听

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        RecyclerViewPic.setLayoutManager(layoutManager);

        btnFanli.setVisibility(View.GONE);
        // The rebate button stays hidden unless the global config flag is exactly 1.
        if (AppConfig.discountEntry == 1) {
            btnFanli.setVisibility(View.VISIBLE);
        }

        //viewpager的初始化
        gamePager.setOffscreenPageLimit(3);//设置预加载相邻布局的数量
        pagerAdapter = new GameDetPagerAdapter(getSupportFragmentManager());
        gamePager.setAdapter(pagerAdapter);
        // Keeps the tab view's selected position in step with swipes; onTabSelected handles the
        // other direction.
        gamePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                gameTabView.setPos(position);
            }

        });
        gameTabView.setListener(this);
        // The three counts start blank and are filled from the detail response.
        gameTabView.setHuoDongNum("");
        gameTabView.setOpenNum("");
        gameTabView.setGiftNum("");
        // The bar starts full with the download label and stays invisible until loadGameDetail
        // shows it for games whose sdk_version is not 3.
        btnDowmProgress.setText("立即下载");
        btnDowmProgress.setProgress(100);
        btnDowmProgress.setVisibility(View.INVISIBLE);
        decimalFormat = new DecimalFormat("#.00");
        // The request is asynchronous, so the views below are filled only later, when its callback
        // succeeds.
        loadGameDetail();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate so that Aria stops calling into this activity once it is
        // destroyed.
        Aria.download(this).unRegister();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records that the screen has been paused, so the next onResume reloads the details.
        needsRefresh = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read from this instance's intent, because the static field may have been overwritten
        // by another instance of this screen.
        gameId = getIntent().getStringExtra("game_id");
        // This local shadows the field, and the field is assigned only when a record exists; if
        // none is found, the field keeps whatever it held before.
        DownloadTaskInfo taskInfo = DatabaseHelper.findGame(gameId);
        if (taskInfo != null) {
            // Any stored record hides llLayoutDown, whatever its status.
            llLayoutDown.setVisibility(View.GONE);
            LogUtils.debug("数据不为空", "数据不为空");
            this.taskInfo = taskInfo;
            // Each status sets its own button texts; a status not listed, such as 4, leaves the
            // texts as they were.
            switch (taskInfo.status) {
                case 0:
                case 6:
                    // With the record gone, the next download tap finds none and fetches a fresh
                    // URL with an empty task id.
                    DatabaseHelper.deleteGame(taskInfo.id);
                    btnDowmProgress.setText("立即下载");
                    btnDowmProgress.setProgress(100);
                    btnWeiDuan.setText("下载微端");
                    break;
                case 1:
                    // Searches Aria's unfinished tasks for the one keyed by the stored URL to
                    // restore its percent on the bar; with no match, the bar keeps its earlier
                    // progress.
                    List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask();
                    for (int i = 0; i < allNotCompleteTask.size(); i++) {
                        DownloadEntity downloadEntity = allNotCompleteTask.get(i);
                        if (downloadEntity.getKey().equals(taskInfo.url)) {//判断下载地址相同
                            btnDowmProgress.setProgress(downloadEntity.getPercent());
                            btnWeiDuan.setText(downloadEntity.getPercent() + "%");
                        }
                    }
                    btnDowmProgress.setText("继续下载");
                    btnWeiDuan.setText("继续下载");
                    break;
                case 8: {
                    // Same key match as status 1, but with the preparing label.
                    List<DownloadEntity> notCompleteTasks = Aria.download(this).getAllNotCompleteTask();
                    for (int i = 0; i < notCompleteTasks.size(); i++) {
                        DownloadEntity downloadEntity = notCompleteTasks.get(i);
                        if (downloadEntity.getKey().equals(taskInfo.url)) {//判断下载地址相同
                            btnDowmProgress.setProgress(downloadEntity.getPercent());
                            btnWeiDuan.setText(downloadEntity.getPercent() + "%");
                        }
                    }
                    btnDowmProgress.setText("准备");
                    btnWeiDuan.setText("准备");
                    break;
                }
                case 2: //下载完成
                case 3:
                    // Without a package name the install state cannot be checked. This leaves
                    // the switch unreconciled; the detail reload below still runs.
                    if (TextUtils.isEmpty(taskInfo.packageName)) {
                        LogUtils.debug("GameDetActivity", "包名为空");
                        break;
                    }
                    // An installed package takes priority over the file check: status 3 is saved,
                    // and the buttons offer to open the app.
                    if (AppUtils.isAppInstalled(taskInfo.packageName)) {
                        taskInfo.status = 3;
                        DatabaseHelper.saveGame(taskInfo);
                        btnDowmProgress.setProgress(100);
                        btnDowmProgress.setText("打开");
                        btnWeiDuan.setText("打开微端");

                        LogUtils.log("准备删除的路径为", StoragePaths.getInstance().getApkPath(gameId));
                        boolean delete = FileUtils.delete(StoragePaths.getInstance().getApkPath(gameId));//删除安装包
                        LogUtils.log("删除安装包是否成功", delete + "");
                    } else {
                        // Not installed and no APK on disk: status 6 is saved. Example: a record
                        // at status 2 whose file was removed becomes 6, and the next tap refetches
                        // a URL with the stored task id.
                        if (!FileUtils.isFileExists(StoragePaths.getInstance().getApkPath(gameId))) {
                            taskInfo.status = 6;
                            DatabaseHelper.saveGame(taskInfo);
                            btnDowmProgress.setProgress(100);
                            btnDowmProgress.setText("下载游戏");
                            btnWeiDuan.setText("下载微端");
                        } else {
                            // File present but not installed: status 2 is saved again, so the next
                            // tap runs the installer on that path.
                            btnDowmProgress.setProgress(100);
                            btnDowmProgress.setText("安装");
                            btnWeiDuan.setText("安装微端");
                            taskInfo.status = 2;
                            DatabaseHelper.saveGame(taskInfo);
                        }
                    }
                    break;
                case 5: //下载失败
                    btnDowmProgress.setText("下载失败");
                    btnDowmProgress.setProgress(100);
                    btnWeiDuan.setText("下载失败");
                    break;
                case 7:
                    btnDowmProgress.setText("等待");
                    btnDowmProgress.setProgress(0);
                    btnWeiDuan.setText("等待");
                    break;

            }
        }
        // True only after at least one onPause.
        if (!needsRefresh) {
            loadGameDetail();
        }
    }

    //按钮的点击事件
    @OnClick({R.id.btn_back, R.id.btn_top_down, R.id.btn_collect, R.id.btn_dowm_progress, R.id.btn_dowm, R.id.btn_fanli, R.id.btn_daijinquan, R.id.btn_weiduan})
    public void onViewClicked(View view) {

        // Every listed button except back and rebate needs a logged-in user. Without one, the
        // login screen opens and the click does nothing else.
        if ((view.getId() == R.id.btn_daijinquan || view.getId() == R.id.btn_top_down || view.getId() == R.id.btn_collect || view.getId() == R.id.btn_dowm_progress || view.getId() == R.id.btn_dowm || view.getId() == R.id.btn_weiduan) && (DatabaseHelper.getLoginUser() == null)) {
            startActivity(new Intent(this, LoginAccountActivity.class));
        } else {
            switch (view.getId()) {
                case R.id.btn_back:
                    finish();
                    break;
                case R.id.btn_top_down:
                    startActivity(new Intent(GameDetActivity.this, MyGameActivity.class));
                    break;
                case R.id.btn_collect: //点击收藏
                    toggleCollect();
                    break;
                case R.id.btn_dowm_progress:
                    // Both download buttons wait for gameDet, because handleDownloadClick reads
                    // its sdk_version and down_status; taps made before the details load are
                    // ignored.
                    if (gameDet != null) {
                        handleDownloadClick(gameId);
                    }
                    break;
                case R.id.btn_dowm://点击下载
                    if (gameDet != null) {
                        handleDownloadClick(gameId);
                    }
                    break;
                case R.id.btn_daijinquan: //领取代金券
                    Intent intent4 = new Intent(this, ReceiveDJQActivity.class);
                    // The target screen receives the game under the same game_id extra that this
                    // activity reads.
                    intent4.putExtra("game_id", gameId);
                    startActivity(intent4);
                    break;
                case R.id.btn_fanli: //领取游戏返利
                    Intent intent = new Intent(this, CashBackActivity.class);
                    intent.putExtra("game_id", gameId);
                    startActivity(intent);
                    break;
                case R.id.btn_weiduan:
                    // Goes straight to the permission flow, with no sdk_version or down_status
                    // check.
                    handleWeiduanClick(gameId);
                    break;
            }
        }
    }

    /**
     * Follows the same branches as handleDownloadClick once storage permission is granted. It
     * differs in two ways: it updates btnWeiDuan, and for status 0 it restarts the stored URL
     * through DownLoadService rather than fetching a new one.
     */
    public final void handleWeiduanClick(String gameId) {
        PermissionConstants permission = new PermissionConstants(this);
        PermissionHelper.requestStoragePermission(permission, new PermissionRequester.Callback() {
            @Override
            public void onGranted() {
                DownloadTaskInfo taskInfo = DatabaseHelper.findGame(gameId);
                // No record means a URL is fetched with an empty task id; status 6 also refetches,
                // but keeps the stored task id.
                if (taskInfo == null) {
                    downloadGameFile("", gameId);
                } else if (taskInfo.status == 6) {
                    downloadGameFile(taskInfo.taskId, gameId);
                } else {
                    // Stored on the field so that the Aria callbacks compare tasks against this
                    // record's URL.
                    GameDetActivity.this.taskInfo = taskInfo;
                    LogUtils.debug("按钮状态", taskInfo.status + "");
                    switch (taskInfo.status) {
                        case 3: //已安装
                            AppHelper.launchApp(taskInfo.packageName);
                            break;
                        case 2: //下载完成
                            AppHelper.installApk(StoragePaths.getInstance().getApkPath(gameId));
                            break;
                        case 0:
                        case 5: //下载失败的
                        // Status 6 never gets here, since the branch above takes it. Statuses 0
                        // and 1 restart the stored URL through DownLoadService, passing the
                        // record's id and task id.
                        case 1:
                        case 6:
                            if (taskInfo.status == 5) {
                                downloadGameFile(taskInfo.taskId, gameId);
                            } else {
                                Intent intent = new Intent(GameDetActivity.this, DownLoadService.class);//第二个参数是服务名
                                intent.putExtra("url", taskInfo.url);
                                intent.putExtra("id", taskInfo.id);
                                intent.putExtra("taskid", taskInfo.taskId);
                                GameDetActivity.this.startService(intent);//开启服务
                            }
                            break;
                        case 4:
                        case 7:
                        case 8:
                            // For statuses 4, 7 and 8, a tap stops the task recorded by the last
                            // matching callback. The label changes at once, before onTaskStop sets
                            // the same text.
                            if (downloadTask != null) {
                                Aria.download(this).load(downloadTask.getDownloadEntity().getId()).stop();
                                btnWeiDuan.setText("继续下载");
                            } else {//没有下载任务时重新获取下载地址
                                downloadGameFile(taskInfo.taskId, gameId);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                AppHelper.showToast("权限被拒绝，无法下载微端包");
            }
        });
    }

    /**
     * Posts only the game id and lets the server flip the state. A reply of 1 or 2 picks the icon
     * and toast, and any other value changes nothing.
     */
    public final void toggleCollect() {
        PostRequest request = HttpClient.post(ApiUrl.GAME_COLLECT).tag(this);
        request.params("game_id", gameId);
        request.execute(new ResponseCallback2<ApiResponse<String>>() {
            //1:已收藏 2:已取消收藏
            @Override
            public void onSuccess(HttpResponse<ApiResponse<String>> response) {
                String data = response.body().data;
                if (data.equals("1")) {
                    imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_s);
                    AppHelper.showToast("已收藏");
                }
                if (data.equals("2")) {
                    imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_n);
                    AppHelper.showToast("已取消收藏");
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<String>> response) {
                // Only failures that carry an exception show a toast; other failures stay silent.
                if (response.getException() != null) {
                    AppHelper.showToast("收藏失败：" + AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * Repeats the login check made in onViewClicked. sdk_version 1 downloads only when down_status
     * is 1, sdk_version 3 opens the play page, and any other combination does nothing.
     */
    public final void handleDownloadClick(String gameId) {
        if (DatabaseHelper.getLoginUser() == null) {
            startActivity(new Intent(this, LoginAccountActivity.class));
            return;
        }
        // Any other sdk_version or down_status skips this block and reaches the type-3 check
        // below.
        if (gameDet.getSdk_version() == 1 && gameDet.getDown_status() == 1) {
            PermissionConstants permission = new PermissionConstants(this);
            PermissionHelper.requestStoragePermission(permission, new PermissionRequester.Callback() {
                @Override
                public void onGranted() {
                    DownloadTaskInfo taskInfo = DatabaseHelper.findGame(gameId);
                    if (taskInfo == null) {
                        downloadGameFile("", gameId);
                    } else if (taskInfo.status == 6) {
                        downloadGameFile(taskInfo.taskId, gameId);
                    } else {
                        GameDetActivity.this.taskInfo = taskInfo;
                        LogUtils.debug("按钮状态", taskInfo.status + "");
                        switch (taskInfo.status) {
                            case 3: //已安装
                                AppHelper.launchApp(taskInfo.packageName);
                                break;
                            case 2: //下载完成
                                AppHelper.installApk(StoragePaths.getInstance().getApkPath(gameId));
                                break;
                            case 0:
                                // Here status 0 fetches a fresh URL, whereas handleWeiduanClick
                                // restarts the stored one.
                                downloadGameFile(taskInfo.taskId, gameId);
                                break;
                            case 5: //下载失败的
                            case 1:
                            case 6:
                                if (taskInfo.status == 5) {
                                    downloadGameFile(taskInfo.taskId, gameId);
                                } else {
                                    Intent intent = new Intent(GameDetActivity.this, DownLoadService.class);//第二个参数是服务名
                                    intent.putExtra("url", taskInfo.url);
                                    intent.putExtra("id", taskInfo.id);
                                    intent.putExtra("taskid", taskInfo.taskId);
                                    GameDetActivity.this.startService(intent);//开启服务
                                }
                                break;
                            case 4:
                            case 7:
                            case 8:
                                if (downloadTask != null) {
                                    Aria.download(this).load(downloadTask.getDownloadEntity().getId()).stop();
                                    btnDowmProgress.setText("继续下载");
                                } else {//没有下载任务时重新获取下载地址
                                    downloadGameFile(taskInfo.taskId, gameId);
                                }
                                break;
                        }
                    }
                }

                @Override
                public void onDenied(List<String> deniedForever, List<String> denied) {
                    AppHelper.showToast("权限被拒绝，无法下载游戏");
                }
            });
        }
        if (gameDet.getSdk_version() == 3) {
            // The URL is PLAY_GAME_URL, then the game id, then "/pid/" and the user id;
            // screen_type is passed through unchanged.
            AppHelper.startAuthCheckForGame(this, ApiUrl.PLAY_GAME_URL + gameDet.getGame_id()
                    + "/pid/" + UserManager.getInstance().getUserId(), gameDet.getScreen_type());
        }
    }

    /**
     * Reports the game after a download URL has been used. The reply data is read and discarded,
     * and only errors that carry an exception show a toast.
     */
    public final void reportDownloadedGame() {
        PostRequest request = HttpClient.post(ApiUrl.REPORT_DOWNLOAD).tag(this);
        request.params("game_id", gameId);
        request.execute(new ResponseCallback2<ApiResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<Object>> response) {
                Object data = response.body().data;
            }

            @Override
            public void onError(HttpResponse<ApiResponse<Object>> response) {
                if (response.getException() != null) {
                    AppHelper.showToast("上报下载的游戏-失败：" + AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    //下载游戏的文件
    public final void downloadGameFile(final String id, final String gameId) {
        // Dismissed when the request succeeds or errors.
        AppHelper.showLoadingDialog(this);
        // The id parameter is the stored download task id, empty on a first download; it is only
        // saved in a new record and forwarded to DownLoadService as taskid.
        PostRequest request = HttpClient.post(ApiUrl.GAME_DOWN_URL).tag(this);
        request.params("game_id", gameId);
        // Needs a logged-in user; every path here starts from a click that passed the login check.
        request.params("user_id", DatabaseHelper.getLoginUser().id);
        request.execute(new ResponseCallback2<ApiResponse<GameDownUrlBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<GameDownUrlBean>> response) {
                String fileUrl = response.body().data.getUrl();
                if (!TextUtils.isEmpty(fileUrl)) {
                    // The last four characters choose the route. A URL ending in game.apk gives
                    // .apk and goes to DownLoadService; any other ending is opened with a VIEW
                    // intent.
                    String fileType = fileUrl.substring(fileUrl.length() - 4, fileUrl.length());//获取到文件后缀
                    LogUtils.log("GameDetActivity", "下载链接后缀：" + fileType);
                    // For sdk_version 1, the lower download bar is hidden once a URL arrives.
                    if (gameDet.getSdk_version() == 1) {
                        llLayoutDown.setVisibility(View.GONE);
                    }
                    if (fileType.equals(".apk")) {//存储下载内容
                        // A record is created only the first time, with status 0 and the given
                        // task id, and it also becomes the field so that the Aria callbacks can
                        // match it. An existing record keeps its stored URL, while the service
                        // still receives the new one.
                        if (DatabaseHelper.findGame(GameDetActivity.gameId) == null) {
                            taskInfo = new DownloadTaskInfo();
                            taskInfo.status = 0; //没有下载
                            taskInfo.icon = GameDetActivity.this.gameDet.getIcon();//下载图标地址
                            taskInfo.id = gameId;
                            taskInfo.name = GameDetActivity.this.gameDet.getGame_name(); //游戏名称
                            taskInfo.url = fileUrl;//下载地址
                            taskInfo.taskId = id;//下载任务id
                            DatabaseHelper.saveGame(taskInfo);
                        }
                        Intent intent = new Intent(GameDetActivity.this, DownLoadService.class);//第二个参数是服务名
                        intent.putExtra("url", fileUrl);
                        intent.putExtra("id", gameId);
                        intent.putExtra("taskid", id);
                        GameDetActivity.this.startService(intent);//开启服务
                    } else {
                        try {
                            Intent mIntent = new Intent();
                            mIntent.setAction("android.intent.action.VIEW");
                            Uri uri = Uri.parse(fileUrl);
                            mIntent.setData(uri);
                            // A non-APK link goes to whatever app handles VIEW for the URI; if
                            // none can, the catch shows a toast.
                            startActivity(mIntent);
                        } catch (Exception e) {
                            LogUtils.debug("GameDetActivity", e.toString());
                            AppHelper.showToast("跳转异常，请稍候再试");
                        }
                    }
                    // The report is sent for both APK and viewed links, but not when the URL is
                    // empty.
                    reportDownloadedGame();
                    AppHelper.dismissLoadingDialog();
                } else {
                    AppHelper.dismissLoadingDialog();
                    AppHelper.showToast("下载链接为空");
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<GameDownUrlBean>> response) {
                AppHelper.dismissLoadingDialog();
                if (response.getException() != null) {
                    AppHelper.showToast("下载失败" + AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    @Override
    public void onTabSelected(int pos) {
        // Changing the page fires onPageSelected, which sets the tab position again.
        gamePager.setCurrentItem(pos);
    }

    /***************************下载的事件**********************/

    @Download.onWait
    public void onWait(DownloadTask task) {
        // Each download callback ignores events until taskInfo is set. After that it acts only on
        // the task whose key equals taskInfo.url, and that match also records the task in
        // downloadTask for the stop branch.
        if (taskInfo == null) {
            return;
        }
        if (task.getKey().equals(taskInfo.url)) {
            downloadTask = task;
            btnDowmProgress.setText("等待");
            btnDowmProgress.setProgress(task.getPercent());
            btnWeiDuan.setText("等待");
        }
    }

    @Download.onPre
    public void onPre(DownloadTask task) {
        if (taskInfo == null) {
            return;
        }
        if (task.getKey().equals(taskInfo.url)) {
            downloadTask = task;
            btnDowmProgress.setText("准备");
            btnDowmProgress.setProgress(task.getPercent());
            btnWeiDuan.setText("准备");
        }
    }

    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        if (taskInfo == null) {
            return;
        }
        if (task.getKey().equals(taskInfo.url)) {
            // Completion only records the task; this handler changes no labels.
            downloadTask = task;
        }
    }

    @Download.onTaskResume
    public void onTaskResume(DownloadTask task) {
        if (taskInfo == null) {
            return;
        }
        if (task.getKey().equals(taskInfo.url)) {
            downloadTask = task;
        }
    }

    @Download.onTaskStart
    public void onTaskStart(DownloadTask task) {
        if (taskInfo == null) {
            return;
        }
        if (task.getKey().equals(taskInfo.url)) {
            // Start and resume only record the task; progress text arrives through onTaskRunning.
            downloadTask = task;
        }
    }

    @Download.onTaskStop
    public void onTaskStop(DownloadTask task) {
        if (taskInfo == null) {
            return;
        }
        if (task.getKey().equals(taskInfo.url)) {
            downloadTask = task;
            btnDowmProgress.setText("继续下载");
            // The bar shows the percent reached when the task stopped.
            btnDowmProgress.setProgress(task.getPercent());
            btnWeiDuan.setText("继续下载");
        }
    }

    @Download.onTaskFail
    public void onTaskFail(DownloadTask task) {
        // The try block means that an exception while reading the entity still leaves both buttons
        // showing failure.
        try {
            if (taskInfo == null || task == null) {
                return;
            }
            LogUtils.debug("GameDetActivity", task.getDownloadEntity().getKey());
            // Matches on the entity's key rather than on task.getKey(), as the other handlers do.
            if (task.getDownloadEntity().getKey().equals(taskInfo.url)) {//获取下载地址进行比对
                downloadTask = task;
                btnDowmProgress.setText("下载失败");
                btnDowmProgress.setProgress(100);
                btnWeiDuan.setText("下载失败");
            }
        } catch (Exception e) {
            LogUtils.debug("GameDetActivity", "下载异常，" + e.toString());

            btnDowmProgress.setText("下载失败");
            btnDowmProgress.setProgress(100);
            btnWeiDuan.setText("下载失败");
        }
    }

    @Download.onTaskCancel
    public void onTaskCancel(DownloadTask task) {
        if (taskInfo == null) {
            return;
        }
        if (task.getKey().equals(taskInfo.url)) {
            downloadTask = task;
            // Cancel restores the initial download labels with a full bar.
            btnDowmProgress.setText("下载游戏");
            btnDowmProgress.setProgress(100);
            btnWeiDuan.setText("下载微端");
        }
    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        if (taskInfo == null) {
            return;
        }
        if (task.getKey().equals(taskInfo.url)) {
            downloadTask = task;
            // Computes a fractional percent from bytes. Example: 512 of 2048 bytes gives 25.0,
            // shown as 25.00%; 5 of 1000 gives 0.5, which formats as .50 and is shown as 0.50%. A
            // size of zero or less gives 0, shown as 0.00%.
            double len = task.getFileSize();
            double p = len > 0 ? (task.getCurrentProgress() / len * 100.0) : 0;
            String dd = decimalFormat.format(p);
            if (p < 1) {
                btnDowmProgress.setText("0" + dd + "%");
                btnWeiDuan.setText("0" + dd + "%");
            } else {
                btnDowmProgress.setText(dd + "%");
                btnWeiDuan.setText(dd + "%");
            }
            // The bar gets the raw percentage; the text shows it rounded to two decimals.
            btnDowmProgress.setProgress((float) p);
        }
    }
    /********************************下载的事件END********************/


    public final void loadGameDetail() {
        // Each success overwrites gameDet and the share fields. The share listener reads those
        // fields at click time, so it always uses the latest load.
        PostRequest request = HttpClient.post(ApiUrl.GAME_DETAIL).tag(this);
        request.params("game_id", gameId);
        request.execute(new ResponseCallback2<ApiResponse<GameDetBean>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<GameDetBean>> response) {
                gameDet = response.body().data;
                gameName = gameDet.getGame_name();
                features = gameDet.getFeatures();
                // The share link is BASE_URL followed by the share path from the server.
                shareUrl = ApiUrl.BASE_URL + gameDet.getShare_url();
                iconUrl = gameDet.getIcon();

                pagerAdapter.setIntroData(gameDet.getIntroduction());
                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All four share fields must be non-empty, or sharing is refused with a
                        // toast.
                        if (TextUtils.isEmpty(gameName) || TextUtils.isEmpty(features) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(iconUrl)) {
                            AppHelper.showToast("分享失败！分享参数有空值");
                        } else {//分享
                            // The popup's buttons route to shareClickListener, which passes a
                            // message code to shareHandler.
                            sharePopup = new SharePopup(GameDetActivity.this, shareClickListener);
                            if (!sharePopup.isShowing()) {
                                sharePopup.showAtLocation(rlMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            }
                        }
                    }
                });
                // For sdk_version 3, the main button reads 去玩, the progress bar stays hidden and
                // the size column is removed; btnWeiDuan appears only when down_status is 1.
                if (gameDet.getSdk_version() == 3) {
                    tvDownNum.setText(gameDet.getDow_num() + "人在玩");
                    btnDowm.setText("去玩");
                    btnDowm.setBackgroundResource(R.drawable.btn_gamedown_lan_bg);
                    btnDowmProgress.setVisibility(View.INVISIBLE);
                    llLayoutDown.setVisibility(View.VISIBLE);
                    if (gameDet.getDown_status() == 1) {
                        btnWeiDuan.setVisibility(View.VISIBLE);
                    }
                    shu2.setVisibility(View.GONE);
                    tvSize.setVisibility(View.GONE);
                } else {
                    tvDownNum.setText(gameDet.getDow_num() + "人下载");
                    btnDowm.setText("立即下载");
                    btnDowmProgress.setVisibility(View.VISIBLE);
                    // down_status 0 only greys the background; handleDownloadClick applies its own
                    // down_status check when tapped.
                    if (gameDet.getDown_status() == 0) {
                        btnDowm.setBackgroundResource(R.drawable.btn_gamedown_hui_bg);
                    } else {
                        btnDowm.setBackgroundResource(R.drawable.btn_gamedown_lan_bg);
                    }
                    shu2.setVisibility(View.VISIBLE);
                    tvSize.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(gameDet.getGame_type_name())) {
                    shu1.setVisibility(View.GONE);
                } else {
                    shu1.setVisibility(View.VISIBLE);

                }
                tvName.setText(gameDet.getGame_name());
                Glide.with(AppHelper.app).load(gameDet.getIcon()).apply(ImageOptions.getInstance().getOptions()).into(imgGame);
                final List<String> tags = gameDet.getTag_name();
                // Only the first three tags fill lable1 to lable3; any further tags are skipped.
                if (tags != null && tags.size() > 0) {
                    for (int i = 0; i < tags.size(); i++) {
                        if (i == 0) {
                            lable1.setVisibility(View.VISIBLE);
                            lable1.setText(tags.get(i));
                        }
                        if (i == 1) {
                            lable2.setVisibility(View.VISIBLE);
                            lable2.setText(tags.get(i));
                        }
                        if (i == 2) {
                            lable3.setVisibility(View.VISIBLE);
                            lable3.setText(tags.get(i));
                        }
                    }
                }
                tvSize.setText(gameDet.getGame_size());
                tvType1.setText(gameDet.getGame_type_name());
                tvType2.setVisibility(View.GONE);
                tvGameFen.setText(gameDet.getGame_score() + "");
                List<GameDetBean.ScreenshotBean> screenshotBeans = gameDet.getScreenshot();
                // Replacing a null list ensures the adapter always receives at least one item.
                if (screenshotBeans == null || screenshotBeans.size() == 0) {//没有截图时加一个占位项
                    if (screenshotBeans == null) {
                        screenshotBeans = new ArrayList<>();
                    }
                    GameDetBean.ScreenshotBean shotBean = new GameDetBean.ScreenshotBean();
                    shotBean.setType(1);
                    screenshotBeans.add(shotBean);
                }
                RecyclerViewPic.setAdapter(new GameDetPicRecyAdapter(screenshotBeans, GameDetActivity.this));
                gameTabView.setHuoDongNum(gameDet.getArticle_count() + "");//活动数量
                gameTabView.setOpenNum(gameDet.getServer_count() + "");//开服数量
                gameTabView.setGiftNum(gameDet.getGift_count() + "");//礼包数量
                tvTopName.setText(gameDet.getGame_name());

                // The first collect icon comes from is_collect; toggleCollect later sets it from
                // its own reply.
                if (gameDet.getIs_collect() == 1) {//已收藏
                    imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_s);
                } else {
                    imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_n);
                }
            }

            @Override
            public void onError(HttpResponse<ApiResponse<GameDetBean>> response) {
                if (response.getException() != null) {
                    LogUtils.debug("游戏详情失败", AppHelper.getErrorMessage(response));
                }
            }
        });
    }

    /*--------------------------------分享弹窗------------------------------*/
    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Maps each popup button to a message code from 1 to 4 for shareHandler; any other id
            // is ignored.
            switch (v.getId()) {
                case R.id.btn_qq:
                    shareHandler.sendEmptyMessage(1);
                    break;
                case R.id.btn_kongjian:
                    shareHandler.sendEmptyMessage(2);
                    break;
                case R.id.btn_weixin:
                    shareHandler.sendEmptyMessage(3);
                    break;
                case R.id.btn_pengyouquan:
                    shareHandler.sendEmptyMessage(4);
                    break;
            }
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * share calls run there. The final boolean is true for codes 1 and 3 and false for 2 and 4.
     */
    public Handler shareHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: //QQ分享
                    ShareHelper.shareToQQ(GameDetActivity.this, gameName, features, shareUrl, iconUrl, true);
                    break;
                case 2: //空间分享
                    ShareHelper.shareToQQ(GameDetActivity.this, gameName, features, shareUrl, iconUrl, false);
                    break;
                case 3: //微信分享
                    ShareHelper.shareToWeChat(GameDetActivity.this, gameName, features, shareUrl, iconUrl, true);
                    break;
                case 4: //朋友圈分享
                    ShareHelper.shareToWeChat(GameDetActivity.this, gameName, features, shareUrl, iconUrl, false);
                    break;

            }
        }
    };
}
