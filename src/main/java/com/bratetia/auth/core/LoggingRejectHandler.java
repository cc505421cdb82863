/*
 * RejectedExecutionHandler that logs the rejected task and executor at error level and, when built
 * with true, throws RejectedExecutionException so the submitting call fails.
 */
package com.bratetia.auth.core;

import android.util.Log;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

final class LoggingRejectHandler implements RejectedExecutionHandler {
    private final boolean throwOnReject;

    public LoggingRejectHandler(boolean throwOnReject) {
        this.throwOnReject = throwOnReject;
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        final String errorMessage = "Task " + runnable.toString() + " rejected from " + executor.toString();
        Log.e(LoggingRejectHandler.class.getSimpleName(), errorMessage);

        // With false the method just returns, so the task is dropped without running.
        if(throwOnReject) {
            throw new RejectedExecutionException(errorMessage);
        }
    }
}
