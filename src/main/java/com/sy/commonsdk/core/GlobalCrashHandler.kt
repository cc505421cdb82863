/*
 * Reports each uncaught exception to Bugly and logs its message, then waits three seconds before
 * handing the exception to the previous default handler.
 */
package com.sy.commonsdk.core

import android.content.Context
import com.jess.arms.utils.LogUtils
import com.tencent.bugly.crashreport.CrashReport

/**
 * 全局异常处理类
 * 继承 Thread.UncaughtExceptionHandler 接口，实现自定义异常处理逻辑
 * 主要作用：捕获应用未处理的异常，上报到 Bugly 并记录日志，再交给系统默认处理器
 */
class GlobalCrashHandler(
    private val context: Context  // 应用上下文
) : Thread.UncaughtExceptionHandler {

    // 保存系统默认的异常处理器（用于兜底处理，避免应用无响应）
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

/**
 * defaultHandler is read once at construction, so it is the handler that was default before this
 * one. If it is null, nothing runs after the wait.
 */
override fun uncaughtException(thread: Thread, ex: Throwable) {

    CrashReport.postCatchedException(ex)
    LogUtils.debugInfo("GlobalCrashHandler", "捕获到异常: ${ex.message}")

    // 等待上报完成
    Thread.sleep(3000)

    // 委托给默认处理器（确保系统级兜底处理，如弹窗提示等）
    defaultHandler?.uncaughtException(thread, ex)
}
}
