/*
 * Adapter that receives Aria download callbacks for a DownloadTask and forwards each one to the
 * matching handle method on a DownLoadService instance.
 */
package com.cyrovel.gamebox.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownLoadService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
	public DownLoadService service;
	
	/**
	 * The service field stays null until this runs, so any callback before then throws
	 * NullPointerException. The argument must be a DownLoadService, or the cast fails.
	 */
	public void setListener(Object obj) {
		service = (DownLoadService) obj;
	}
	
	public void onWait(DownloadTask task) {
		service.handleWait(task);
	}
	
	public void onTaskRunning(DownloadTask task) {
		service.handleRunning(task);
	}
	
	public void onTaskCancel(DownloadTask task) {
		service.handleTaskCancel(task);
	}
	
	public void onTaskComplete(DownloadTask task) {
		service.handleTaskComplete(task);
	}
	
	/**
	 * The exception is not passed on; handleTaskFail receives only the task.
	 */
	public void onTaskFail(DownloadTask task, Exception e) {
		service.handleTaskFail(task);
	}
	
	public void onTaskResume(DownloadTask task) {
		service.handleTaskResume(task);
	}
	
	public void onTaskStart(DownloadTask task) {
		service.handleTaskStart(task);
	}
	
	public void onTaskStop(DownloadTask task) {
		service.handleTaskStop(task);
	}
	
	public void onPre(DownloadTask task) {
		service.handlePre(task);
	}
}
