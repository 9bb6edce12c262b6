// Stand-in for the TradPlus ad SDK's task runner (com.tp.adx.sdk.common.InnerTaskManager): main-thread posts, one
// handler thread for delayed tasks, and a thread pool for network work.
package com.tp.adx.sdk.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InnerTaskManager {
    private static InnerTaskManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Handler threadHandler;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private InnerTaskManager() {
        HandlerThread thread = new HandlerThread("InnerTaskManager");
        thread.start();
        threadHandler = new Handler(thread.getLooper());
    }

    public static synchronized InnerTaskManager getInstance() {
        if (instance == null) instance = new InnerTaskManager();
        return instance;
    }

    public void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public Handler getThreadHandler() {
        return threadHandler;
    }

    public void runNormalTask(Runnable runnable) {
        executor.execute(runnable);
    }

    public void downloadRun(Runnable runnable) {
        executor.execute(runnable);
    }
}
