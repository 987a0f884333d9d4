/*
 * Forwards each download-task callback from the Aria scheduler to the GameDetActivity stored by
 * setListener. setListener must run before any callback arrives, since every method dereferences
 * obj without a check.
 */
package com.cyrovel.gamebox.ui.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class GameDetActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  public GameDetActivity obj;

  public void setListener(Object obj) {
    this.obj = (GameDetActivity) obj;
  }

  public void onWait(DownloadTask task) {
    obj.onWait(task);
  }

  public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  public void onTaskStart(DownloadTask task) {
    obj.onTaskStart(task);
  }

  public void onTaskResume(DownloadTask task) {
    obj.onTaskResume(task);
  }

  public void onTaskStop(DownloadTask task) {
    obj.onTaskStop(task);
  }

  public void onTaskCancel(DownloadTask task) {
    obj.onTaskCancel(task);
  }

  public void onTaskFail(DownloadTask task, Exception e) {
    // The exception argument is dropped here, because the activity's onTaskFail takes only the
    // task.
    obj.onTaskFail(task);
  }

  public void onTaskComplete(DownloadTask task) {
    obj.onTaskComplete(task);
  }

  public void onTaskRunning(DownloadTask task) {
    obj.onTaskRunning(task);
  }
}
