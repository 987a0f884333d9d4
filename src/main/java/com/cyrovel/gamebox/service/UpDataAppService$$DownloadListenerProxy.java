/*
 * Forwards each Aria download-task callback to the matching handle method of one UpDataAppService,
 * so that service receives the events of its downloads. setListener must run before any callback,
 * because every forwarding method dereferences obj. The failure callback passes only the task and
 * drops the exception.
 */
package com.cyrovel.gamebox.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class UpDataAppService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  public UpDataAppService obj;

  @Override
  public void setListener(Object listener) {
    // Any listener that is not an UpDataAppService throws ClassCastException here.
    obj = (UpDataAppService)listener;
  }

  @Override
  public void onPre(DownloadTask task) {
    obj.handlePre(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.handleCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.handleComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.handleFail(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    obj.handleResume(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.handleRunning(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.handleStart(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.handleStop(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    obj.handleWait(task);
  }
}
