// Stand-in for the TradPlus ad SDK's worker pool (com.tp.adx.sdk.common.task.InnerWorkTaskManager): workers run on a
// thread pool; the type argument is not used.
package com.tp.adx.sdk.common.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InnerWorkTaskManager {
    private static final InnerWorkTaskManager INSTANCE = new InnerWorkTaskManager();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static InnerWorkTaskManager getInstance() {
        return INSTANCE;
    }

    public void run(InnerWorker worker, int type) {
        executor.execute(worker);
    }
}
