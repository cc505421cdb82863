/*
 * Process-wide singleton executor that builds its thread pool lazily, on the first execute call.
 */
package com.bratetia.auth.core;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GlobalThreadExecutor implements Executor {

    private volatile ThreadPoolExecutor executor;

    private static class InstanceHolder {
        private static final GlobalThreadExecutor INSTANCE = new GlobalThreadExecutor();
    }

    public static GlobalThreadExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final void execute(Runnable command) {
        // Double-checked locking on the volatile field means only one pool is created when several
        // threads call execute at once.
        if (executor == null) {
            synchronized (GlobalThreadExecutor.class){
                // With no core threads, no upper bound and a SynchronousQueue, each task goes
                // straight to an idle thread or a new one, and idle threads end after 60 seconds.
                if (executor == null)
                executor = new ThreadPoolExecutor(
                        0, Integer.MAX_VALUE,
                        60L, TimeUnit.SECONDS,
                        new SynchronousQueue<Runnable>(),
                        new PriorityThreadFactory("global"),
                        new LoggingRejectHandler(true)
                );
            }
        }
        executor.execute(command);
    }
}
