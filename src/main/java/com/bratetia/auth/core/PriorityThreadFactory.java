/*
 * ThreadFactory that gives every thread the same name and one fixed Android thread priority.
 */
package com.bratetia.auth.core;

import java.util.concurrent.ThreadFactory;

final class PriorityThreadFactory implements ThreadFactory {
    private final String threadName;
    private final int priority;

    public PriorityThreadFactory(String threadName) {
        this.threadName = threadName;
        this.priority = 0;
    }

    public PriorityThreadFactory(String threadName, int priority) {
        this.threadName = threadName;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Every thread is given the factory's priority, or 0 if none was passed to the constructor.
        return new PriorityThreadFactory.PriorityThread(runnable, threadName, priority);
    }

    private static class PriorityThread extends Thread {
        private final int priority;

        PriorityThread(Runnable runnable, String name, int priority) {
            super(runnable, name);
            this.priority = priority;
        }

        @Override
        public void run() {
            // setThreadPriority changes the calling thread, so it has to run here on the new
            // thread itself. The value is a Linux nice level such as 0 or
            // Process.THREAD_PRIORITY_BACKGROUND.
            android.os.Process.setThreadPriority(priority);
            super.run();
        }
    }
}
