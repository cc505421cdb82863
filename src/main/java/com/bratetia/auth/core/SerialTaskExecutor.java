/*
 * Runs queued tasks one at a time, in enqueue order, on a single-thread pool owned by each
 * instance.
 */
package com.bratetia.auth.core;

import android.os.Process;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 串行执行器
 */
public class SerialTaskExecutor {

    private final ArrayDeque<Runnable> taskQueue;
    private ThreadPoolExecutor executor;
    private static synchronized ThreadPoolExecutor createExecutor() {
        return new ThreadPoolExecutor(
                1, 1,
                0, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new PriorityThreadFactory("serial", Process.THREAD_PRIORITY_DEFAULT),
                new LoggingRejectHandler(false));
    }

    private Runnable currentTask;

    public SerialTaskExecutor() {
        taskQueue = new ArrayDeque<>();
        executor = createExecutor();
    }

    public synchronized void enqueue(Runnable task) {
        taskQueue.offerLast(task);
        // currentTask stays set after dispatch, so a task queued while another runs waits until
        // scheduleNext is called again. This class never calls it when a task completes, so a task
        // or its caller must.
        if (currentTask == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // An empty queue sets currentTask to null, which lets the next enqueue start at once.
        currentTask = taskQueue.pollFirst();
        if (currentTask != null) {
            if (executor == null) {
                executor = createExecutor();
            }
            executor.execute(currentTask);
        }
    }
}
