/*
 * Foreground service that starts or resumes game downloads through Aria and mirrors each task's
 * state into stored game records. onStartCommand appends the intent's url and id to two parallel
 * lists, then either creates a new task writing into the download directory or resumes an existing
 * one by its task id. Aria callbacks arrive through the listener proxy; each handler finds the
 * game id by matching the task key against the stored urls and writes a status code through
 * DatabaseHelper: 8 pre, 7 wait, 4 started or resumed, 1 stopped, 5 failed, 2 complete, while
 * cancel deletes the record. After a stop, cancel, failure or completion, stopServiceIfIdle ends
 * the service once no record has status 4.
 */
package com.cyrovel.gamebox.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.NetworkUtils;
import com.cyrovel.gamebox.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.DatabaseHelper;
import unnamed.DownloadTaskInfo;
import unnamed.LogUtils;
import unnamed.StoragePaths;

public class DownLoadService extends Service {

    public NotificationManager notificationManager;
    public  Notification notification;
    /**
     * Parallel to urls: index i of ids belongs to index i of urls. Entries are only appended and
     * never removed, so a url started twice matches twice and each handler updates the record once
     * per match.
     */
    public ArrayList<String> ids = new ArrayList<>();
    public ArrayList<String> urls = new ArrayList<>();


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Aria.download(this).register();
        showForegroundNotification();
    }

    /**
     * The notification uses channel "foreground", which on Android 8.0 and later is created here
     * before startForeground posts the notification. Its id 1 is the one cancelled in onDestroy.
     */
    public final void showForegroundNotification(){
        //1、启动前台服务时，需要创建一个通知给前台服务  这里进行创建
        //2、创建一个点击通知后的意图
        Intent intent = new Intent();
        intent.putExtra("pos",1);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,0);
        notification = new NotificationCompat.Builder(this, "foreground").setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("正在下载游戏中...")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.app_icon)
                .setContentIntent(pendingIntent)
                .build();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            String name = "foregroundName";
            String id = "foreground";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id,name,importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        startForeground(1,notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no url or id, so nothing is recorded or started.
        if (intent == null){
            return super.onStartCommand(intent, flags, startId);
        }
        String downloadUrl = intent.getStringExtra("url");
        String id = intent.getStringExtra("id");
        String taskid = intent.getStringExtra("taskid");
        LogUtils.log("DownLoadService","url = "+downloadUrl+"，id = "+id+"，taskid + "+taskid);
        // The pair is recorded before the path check, so it stays in the lists even when the path
        // is rejected below.
        ids.add(id);
        urls.add(downloadUrl);
        // A missing or empty taskid means a new download. Otherwise the value must parse as a
        // long, or Long.parseLong throws NumberFormatException.
        if (taskid == null || taskid.equals("")){
            String downloadDir = StoragePaths.getInstance().getDownloadDir();
            // For a download dir "/data/dl" and id "42", this gives "/data/dl/42.apk". An id such
            // as "../x" resolves outside the directory and is rejected by isInsideDir.
            String filePath = downloadDir + "/" + id + ".apk";
            if (!isInsideDir(downloadDir, filePath)){
                LogUtils.log("DownLoadService", "无效的下载路径：" + filePath);
                return super.onStartCommand(intent, flags, startId);
            }
            long task_id = Aria.download(this)
                    .load(downloadUrl)
                    .setFilePath(filePath)
                    .create();
            LogUtils.debug("安装包下载存放路径", StoragePaths.getInstance().getDownloadDir() + "/" + id + ".apk");
            LogUtils.debug("DownLoadService", "生成的task_id = " + task_id);
            // A result of -1 is treated as a failed create, and the record keeps its old taskId.
            // Otherwise the id is stored as a decimal string, the form the resume branch parses
            // back.
            if (task_id != -1){
                DownloadTaskInfo info = DatabaseHelper.findGame(id);
                info.taskId = task_id + "";
                DatabaseHelper.saveGame(info);
            }
        }else{
            Aria.download(this).load(Long.parseLong(taskid)).resume();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Download.onTaskStart
    public void handleTaskStart(DownloadTask task){
        LogUtils.log("DownLoadService","下载状态===>onStart");
        // The record is found only through url equality with the task key, so only the url sent in
        // the start intent can match it.
        for (int i = 0;i<urls.size();i++) {
            if (urls.get(i).equals(task.getKey())) {
                DownloadTaskInfo info = DatabaseHelper.findGame(ids.get(i));
                info.status = 4;
                DatabaseHelper.saveGame(info);
            }
        }
    }

    @Download.onPre
    public void handlePre(DownloadTask task){
        LogUtils.log("DownLoadService","下载状态===>onPre");
        for (int i = 0;i<urls.size();i++) {
            if (urls.get(i).equals(task.getKey())) {
                DownloadTaskInfo info = DatabaseHelper.findGame(ids.get(i));
                info.status = 8;
                DatabaseHelper.saveGame(info);
            }
        }
    }

    @Download.onWait
    public void handleWait(DownloadTask task){
        LogUtils.log("DownLoadService","下载状态===>wait ==> " + task.getDownloadEntity().getFileName());
        for (int i = 0;i<urls.size();i++) {
            if (urls.get(i).equals(task.getKey())) {
                DownloadTaskInfo info = DatabaseHelper.findGame(ids.get(i));
                info.status = 7;
                DatabaseHelper.saveGame(info);
            }
        }
    }

    @Download.onTaskRunning
    public void handleRunning(DownloadTask task){
        LogUtils.debug("DownLoadService","下载状态===>running");
    }

    @Download.onTaskResume
    public void handleTaskResume(DownloadTask task){
        LogUtils.log("DownLoadService","下载状态===>taskResume");
        for (int i = 0;i<urls.size();i++) {
            if (urls.get(i).equals(task.getKey())){
                DownloadTaskInfo info = DatabaseHelper.findGame(ids.get(i));
                info.status = 4;
                DatabaseHelper.saveGame(info);
            }
        }
    }

    @Download.onTaskStop
    public void handleTaskStop(DownloadTask task){
        LogUtils.log("DownLoadService","下载状态===>taskStop");
        for (int i = 0;i<urls.size();i++) {
            if (urls.get(i).equals(task.getKey())){
                DownloadTaskInfo info = DatabaseHelper.findGame(ids.get(i));
                info.status = 1;
                DatabaseHelper.saveGame(info);
            }
        }
        stopServiceIfIdle();
    }

    @Download.onTaskCancel
    public void handleTaskCancel(DownloadTask task){
        LogUtils.log("DownLoadService","下载状态===>taskCancel");
        for (int i = 0;i<urls.size();i++) {
            if (urls.get(i).equals(task.getKey())) {
                DatabaseHelper.deleteGame(ids.get(i));
                Aria.download(this).load(task.getDownloadEntity().getId()).cancel();
            }
        }
        stopServiceIfIdle();
    }

    @Download.onTaskFail
    public void handleTaskFail(DownloadTask task){
        try {
            LogUtils.log("DownLoadService","下载状态===>taskFail");
            // The toast appears only when offline; the record is marked failed either way.
            if (!NetworkUtils.isConnected()){
                AppHelper.showToast("网络异常请检查网络");
            }
            for (int i = 0;i<urls.size();i++){
                String url = urls.get(i);
                // Unlike the other handlers, this compares against the download entity's key and
                // skips matching when task is null.
                if (task != null && url.equals(task.getDownloadEntity().getKey())){
                    DownloadTaskInfo info = DatabaseHelper.findGame(ids.get(i));
                    info.status = 5;
                    DatabaseHelper.saveGame(info);
                }
            }
            stopServiceIfIdle();
        }catch (Exception e){
            LogUtils.log("DownLoadService","下载异常："+e.toString());
            stopServiceIfIdle();
        }
    }

    @Download.onTaskComplete
    public void handleTaskComplete(DownloadTask task){
        LogUtils.log("DownLoadService","下载状态===>taskComplete ==> ");
        for (int i = 0;i<urls.size();i++) {
            if (urls.get(i).equals(task.getKey())) {
                String id = ids.get(i);
                String apkPath = StoragePaths.getInstance().getApkPath(id);
                DownloadTaskInfo info = DatabaseHelper.findGame(id);
                info.status = 2;
                // The package name is read from the apk at getApkPath(id), and the record is saved
                // before installApk is called.
                info.packageName = AppHelper.getApkPackageName(apkPath);
                DatabaseHelper.saveGame(info);
                AppHelper.installApk(apkPath);
            }
        }
        stopServiceIfIdle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
        if (null != notificationManager){
            notificationManager.cancel(1);
        }
    }

    private static boolean isInsideDir(String dir, String path) {
        try {
            // Canonical paths resolve ".." and symbolic links, so the comparison works on the real
            // locations.
            String base = new File(dir).getCanonicalPath();
            // The trailing separator keeps a sibling such as "/data/dl2/x.apk" from passing as
            // inside "/data/dl".
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so the download is not started.
            return false;
        }
    }

    // 没有正在下载的任务时停止服务
    public final void stopServiceIfIdle(){
        boolean isstop = true;
        ArrayList<DownloadTaskInfo> infos = DatabaseHelper.listGames();
        for (int i = 0;i<infos.size();i++){
            DownloadTaskInfo info = infos.get(i);
            // Only status 4 keeps the service running. Records set by handleWait (7) or handlePre
            // (8) do not, and an empty list stops the service at once.
            if (info.status == 4){
                isstop = false;
            }
        }
        if (isstop){
            LogUtils.log("DownLoadService","结束下载服务");
            stopSelf();
        }
    }

}
