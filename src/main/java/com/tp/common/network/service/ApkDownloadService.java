/*
 * Starts APK downloads on request: each start intent names a URL whose prepared download details
 * come from the shared confirmation-listener registry, and the service wraps them in an HTTP
 * download task, hands it to the shared task manager and keeps it keyed by URL.
 */
package com.tp.common.network.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.tp.adx.sdk.common.InnerTaskManager;

import java.util.HashMap;

import ad.inner.view.ApkConfirmListeners;
import ad.inner.view.DownloadEventForwarder;
import ad.inner.view.DownloadInfo;
import ad.inner.view.FileDownloadTask;
import ad.inner.view.HttpDownloadTask;

public class ApkDownloadService extends Service {

    // 记录每个地址对应的下载Task
    public final HashMap downloadTasks = new HashMap();

    /**
     * 只在service被创建时触发
     */
    @Override
    public final void onCreate() {
        super.onCreate();

    }

    /**
     * 只在service被销毁时触发
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * service被启动时触发
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or a URL with no prepared details, starts nothing; any exception during
        // the lookup or the submission is only printed.
        if (intent != null) {
            final String url = intent.getStringExtra("extra_url");
            try {
                DownloadInfo info = (DownloadInfo) ApkConfirmListeners.getInstance(this.getApplicationContext()).downloadInfos.get(url);
                if (info != null) {
                    FileDownloadTask task = new FileDownloadTask(info);
                    task.downloadListener = new DownloadEventForwarder(ApkDownloadService.this);
                    HttpDownloadTask httpTask  = new HttpDownloadTask(task);
                    InnerTaskManager.getInstance().downloadRun(httpTask);
                   if (downloadTasks != null){
                       // Starting the same URL again replaces the earlier entry, so only the
                       // newest task for that URL stays recorded.
                       downloadTasks.put(url,task);
                   }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // With START_NOT_STICKY, a killed service is not recreated unless new start intents are
        // pending, so interrupted downloads are not restarted from here.
        return Service.START_NOT_STICKY;
    }


    /**
     * 活动试图绑定服务时触发
     */
    @Override
    public final IBinder onBind(Intent intent) {
        // Each bind returns a new, empty binder, which gives clients no methods to call on the
        // service.
        return new DownloadBinder();
    }

    /**
     * 解除client的绑定时触发
     */
    @Override
    public final boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * 任务被移除时触发
     */
    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
    }

    public final class DownloadBinder extends Binder {

    }
}
