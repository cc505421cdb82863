/*
 * A centered popup that starts a download of the given URL as soon as it is shown and saves the
 * result under the DCIM Camera folder. The download listener drives the progress bar and percent
 * text through the view binding. On completion the file is passed to FileUtils.saveVideo, and the
 * popup closes itself after a short delay. On error it closes right away. Back press and outside
 * taps cannot close it, so only these two callbacks end it.
 */
package com.sy.module_web.mvp.ui.dialog

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import com.sy.commonsdk.util.FileUtils
import com.sy.commonsdk.util.PathUtils
import com.sy.commonsdk.util.ScreenUtils
import com.sy.commonsdk.util.ThreadUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.module_web.databinding.WebDialogDownloadBinding
import java.io.File
import razerdp.basepopup.BasePopupWindow

/**
 * The url may be null and is handed unchanged to FileDownloader.create.
 */
class DownloadDialog(context: Context, private val url: String?) : BasePopupWindow(context) {

    /**
     * Filled in onCreateContentView; the listener reaches it only through safe calls, so updates
     * are skipped while it is null.
     */
    var mViewBinding: WebDialogDownloadBinding? = null
    private var count = 0

    init {
        setPopupGravity(Gravity.CENTER)
        // Integer division runs first, so a 1080 px wide screen gives 1080 / 7 = 154, times 3 =
        // 462 px.
        setWidth(ScreenUtils.getScreenWidth() / 7 * 3)
        // With back press and outside dismiss both off, the dialog stays open until the completed
        // or error callback closes it.
        setBackPressEnable(false)
        setOutSideDismiss(false)
    }

    override fun onCreateContentView(): View {
        mViewBinding = WebDialogDownloadBinding.inflate(
            LayoutInflater.from(context)
        )
        return mViewBinding!!.root
    }

    /**
     * Every show starts a new download task for the same url.
     */
    override fun showPopupWindow() {
        super.showPopupWindow()
        download(url)
    }

    private fun download(url: String?) {
        //下载
        val path = PathUtils.getExternalDcimPath() + "/Camera" + File.separator + FileUtils.getVideoFileName()
        LogUtils.debugInfo(PathUtils.getExternalDcimPath())
        LogUtils.debugInfo(path)
        // Sends the user's access token as a header. Accept-Encoding identity asks the server not
        // to compress, so the byte counts refer to the file itself. Passing false to setPath marks
        // the path as a file, not a directory.
        FileDownloader.getImpl().create(url)
            .addHeader("accessToken", UserHelper.getUserToken().accessToken)
            .addHeader("Accept-Encoding", "identity")
            .setPath(path, false)
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setListener(object : FileDownloadLargeFileListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    Log.d(
                        "DownloadDialog",
                        "pending " + "taskId:" + task.id + "," +
                                "soFarBytes:" + soFarBytes + "," +
                                "totalBytes:" + totalBytes + "," + "percent:" + soFarBytes * 1.0 / totalBytes
                    )
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    Log.d(
                        "DownloadDialog", "progress " + "taskId:" +
                                task.id + "," + "soFarBytes:"
                                + soFarBytes + "," + "totalBytes:" + totalBytes + "," + "percent:" +
                                soFarBytes * 1.0 / totalBytes + "," + "speed:" + task.speed
                    )
                    // A total below 1 means the size is unknown, so the bar creeps up by one per
                    // callback instead. From 96 it moves to 97. After that, 98 fails the check, so
                    // it holds at 97% until completion.
                    if (totalBytes < 1) {
                        var per = mViewBinding?.pbvAv?.progress ?: 0
                        if (++per < 98) {
                            mViewBinding?.pbvAv?.progress = per
                            mViewBinding?.tvAvPercent?.text = "$per%"
                        }
                    } else {
                        // For example, 3,500,000 of 10,000,000 bytes gives 35.0, which is
                        // truncated to 35.
                        val percent: Int = (soFarBytes * 1.0 / totalBytes * 100).toInt()
                        mViewBinding?.pbvAv?.progress = percent
                        mViewBinding?.tvAvPercent?.text = "$percent%"
                    }
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    Log.d(
                        "DownloadDialog",
                        "paused " + "taskId:" + task.id + "," +
                                "soFarBytes:" + soFarBytes + "," +
                                "totalBytes:" + totalBytes + "," + "percent:" + soFarBytes * 1.0 / totalBytes
                    )
                }

                // Shows 100%, hands the file to saveVideo, then replaces the percent text with the
                // done label. After 200 ms on the UI thread it shows the saved snackbar and
                // closes.
                override fun completed(task: BaseDownloadTask) {
                    mViewBinding?.pbvAv?.progress = 100
                    mViewBinding?.tvAvPercent?.text = "100%"
                    FileUtils.saveVideo(File(path))
                    mViewBinding?.tvAvPercent?.text = "完成"
                    ThreadUtils.runOnUiThreadDelayed({
                        ArmsUtils.snackbarText("视频已保存相册")
                        dismiss()
                    }, 200)
                }

                // Closes the popup and shows the failure snackbar. The exception is only logged.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    dismiss()
                    ArmsUtils.snackbarText("视频保存失败")
                    LogUtils.debugInfo(
                        "DownloadDialog", "error " + "taskId:" + task.id + "," +
                                "e: " + e.localizedMessage + " "
                    )
                    dismiss()
                }

                // A warn callback is only logged; the dialog stays open.
                override fun warn(task: BaseDownloadTask) {
                    LogUtils.debugInfo("DownloadDialog", "warn " + "taskId:" + task.id)
                }
            }).start()
    }
}
