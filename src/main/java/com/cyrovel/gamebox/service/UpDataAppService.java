/*
 * Downloads an update APK with Aria, shows its progress in notification 66 and installs the file
 * when the download completes. onCreate registers the service for Aria callbacks and posts a 0%
 * notification. onStartCommand reads the url extra, creates a task that saves to updata.apk in the
 * download directory, and stores the task's id in taskId. The handle methods compare each event's
 * entity id with taskId, so only that task drives the notification, install and cancel steps.
 * stopIfIdle stops the service once no DatabaseHelper.listGames record has status 4, and onDestroy
 * unregisters from Aria and removes the notification.
 */
package com.cyrovel.gamebox.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.NetworkUtils;
import com.cyrovel.gamebox.R;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.DownloadTaskInfo;
import unnamed.LogUtils;
import unnamed.StoragePaths;

public class UpDataAppService extends Service
{
    public static NotificationManager notificationManager;
    /**
     * Holds the id of the task created by the latest onStartCommand. Each new start command
     * overwrites it, so events from earlier tasks no longer match.
     */
    public long taskId;

    /**
     * Caches the system NotificationManager in a static field on first use; later calls return
     * that instance whatever context they pass.
     */
    public static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    @Download.onWait
    public void handleWait(DownloadTask task) {
        LogUtils.log("UpDataAppService", "下载状态===>wait ==> " + task.getDownloadEntity().getFileName());
    }

    @Download.onTaskRunning
    public void handleRunning(DownloadTask task) {
        LogUtils.log("UpDataAppService", "下载状态===>running");
        if (task.getDownloadEntity().getId() == taskId) {
            // Reposts notification 66 on the same channel, so it replaces the previous one. At 37
            // percent the text reads 更新进度：37% and the bar shows 37 of 100.
            showProgressNotification(this, "版本更新", "更新进度：" + task.getDownloadEntity().getPercent() + "%", 66, "updata", task.getDownloadEntity().getPercent(), 100);
        }
    }

    @Download.onTaskCancel
    public void handleCancel(DownloadTask task) {
        LogUtils.log("UpDataAppService", "下载状态===>taskCancel");
        if (task.getDownloadEntity().getId() == taskId) {
            stopIfIdle();
        }
    }

    @Download.onTaskComplete
    public void handleComplete(DownloadTask task) {
        LogUtils.log("UpDataAppService", "下载状态===>taskComplete ==> ");
        if (task.getDownloadEntity().getId() == taskId) {
            // This path matches the one set in onStartCommand, so the finished file goes to the
            // installer before the task is cancelled.
            AppHelper.installApk(StoragePaths.getInstance().getDownloadDir() + "/updata.apk");
            Aria.download(this).load(task.getDownloadEntity().getId()).cancel();
            stopIfIdle();
        }

        // Runs for every completed task, so the completion of another download can also stop the
        // service once no record has status 4.
        stopIfIdle();
    }

    @Download.onTaskFail
    public void handleFail(DownloadTask task) {
        LogUtils.log("UpDataAppService", "下载状态===>taskFail");
        // The toast appears for any failed task when there is no connection, before the id check.
        if (!NetworkUtils.isConnected()) AppHelper.showToast("网络异常请检查网络");
        if (task.getDownloadEntity().getId() == taskId) {
            Aria.download(this).load(task.getDownloadEntity().getId()).cancel(true);
            stopIfIdle();
        }
    }

    @Download.onTaskResume
    public void handleResume(DownloadTask task) {
        LogUtils.log("UpDataAppService", "下载状态===>taskResume");
    }

    @Download.onTaskStart
    public void handleStart(DownloadTask task) {
        LogUtils.log("UpDataAppService", "下载状态===>onStart");

    }

    @Download.onTaskStop
    public void handleStop(DownloadTask task) {
        LogUtils.log("UpDataAppService", "下载状态===>taskStop");
        if (task.getDownloadEntity().getId() == taskId) {
            stopIfIdle();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here, before onStartCommand creates a task, lets Aria deliver this service's
        // callbacks to the handle methods; onDestroy reverses it.
        Aria.download(this).register();
        showProgressNotification(this, "版本更新", "更新进度：0%", 66, "updata", 0, 100);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
        cancelNotification(this, 66);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("url");
        // create returns the id that later callbacks are compared against. The APK always goes to
        // the same updata.apk path, so a new start reuses that file location.
        taskId = Aria.download(this)
                .load(url)
                .setFilePath(StoragePaths.getInstance().getDownloadDir() + "/updata.apk")
                .create();


        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * On Android 8.0 and later a channel with the given id must exist before a notification is
     * posted, so the channel is built and registered on every call. The returned builder
     * auto-cancels and carries the title, text and launcher icon.
     */
    public static NotificationCompat.Builder buildNotification(Context context, String title, String content, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId
                    , context.getPackageName()
                    , NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationChannel.canBypassDnd();
            //开启指示灯
            notificationChannel.enableLights(true);
            //锁屏不显示通知
            notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_SECRET);
            //闪关灯的灯光颜色
            notificationChannel.setLightColor(Color.RED);
            //桌面launcher消息角标
            notificationChannel.canShowBadge();
            //是否允许震动
            notificationChannel.enableVibration(true);
            //设置通知声音
            notificationChannel.setSound(null, null);
            notificationChannel.getGroup();
            notificationChannel.setBypassDnd(true);
            //设置震动模式
            notificationChannel.setVibrationPattern(new long[]{100, 100, 200});
            //是否会闪光
            notificationChannel.shouldShowLights();
            //注册通道，注册后除非卸载再安装否则不改变
            getNotificationManager(context).createNotificationChannel(notificationChannel);
        }

        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher);
    }

    public static void showProgressNotification(Context context, String title, String content, int id, String channelId, int progress, int max) {
        NotificationCompat.Builder builder = buildNotification(context, title, content, channelId);
        // Stops repeated progress updates under the same id from alerting the user again.
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(8);
        //setMax：进度条的最大值
        //setProgress：当前进度
        //setIndeterminate：false表示明确了进度
        // true 表示进度不明确 一直显示动画，只关心动画的开始和结束
        // 注意：当indeterminate为false的时候，要记得把第一个参数max设置成非0
        builder.setProgress(max, progress, false);
        //设置通知时间
        builder.setWhen(System.currentTimeMillis());
        // Posting under an existing id updates that notification in place.
        getNotificationManager(context).notify(id, builder.build());

    }

    public static void cancelNotification(Context context, int id) {
        getNotificationManager(context).cancel(id);
    }

    @Download.onPre
    public void handlePre(DownloadTask task) {

        LogUtils.log("UpDataAppService", "下载状态===>onPre");
    }

    // Stops the service unless a task is still in state 4
    public final void stopIfIdle() {
        ArrayList<DownloadTaskInfo> downloadTaskInfos = DatabaseHelper.listGames();
        boolean containsDownloading = false;
        for (int i = 0; i < downloadTaskInfos.size(); i++) {
            if (downloadTaskInfos.get(i).status == 4) {
                containsDownloading = true;
            }
        }
        if (!containsDownloading) stopSelf();
    }
}
