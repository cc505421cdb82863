package com.bratetia.auth.core;

import java.util.concurrent.ThreadFactory;

final class PriorityThreadFactory implements ThreadFactory {
    private final String threadName;

    public PriorityThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    public PriorityThreadFactory(String threadName, int priority) {
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Every thread is given priority 0, whichever constructor built the factory.
        return new PriorityThreadFactory.PriorityThread(runnable, threadName, 0);
    }

    private static class PriorityThread extends Thread {
        private final int priority;

        PriorityThread(Runnable runnable, String name, int priority) {
            super(runnable, name);
            this.priority = priority;
        }

        /**
         * The priority is set inside run() because Process.setThreadPriority(int) changes the
         * calling thread, and that must be this one.
         */
        @Override
        public void run() {
            android.os.Process.setThreadPriority(priority);
            super.run();
        }
    }
}
