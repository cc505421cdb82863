/*
 * Shows a centered popup that downloads url to filePath as soon as it appears, showing progress in
 * a bar and a percent label. The FileDownloader listener drives everything. Progress callbacks
 * update the bar. Completion records the file through DBFileHelper, then passes it to listener and
 * closes. An error either schedules a retry or closes. errorCount survives retries and is reset
 * only on success.
 */
package com.sy.module_fille_display.mvp.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.jess.arms.utils.ArmsUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import com.sy.commonsdk.entity.database.DBFileHelper
import com.sy.commonsdk.util.ScreenUtils
import com.sy.commonsdk.util.ThreadUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.module_fille_display.databinding.FileDialogDownloadBinding
import java.io.File
import razerdp.basepopup.BasePopupWindow

@SuppressLint("SetTextI18n")
class DownloadDialog(context: Context, private val url: String?, private val filePath: String) : BasePopupWindow(context) {
    private var mViewBinding: FileDialogDownloadBinding? = null

    init {
        setPopupGravity(Gravity.CENTER)
        // The integer division happens first: for example, 1080 / 7 = 154, and 154 * 3 = 462
        // pixels.
        setWidth(ScreenUtils.getScreenWidth() / 7 * 3)
        // Back presses and outside touches are ignored, so only completion or an error path closes
        // the popup.
        setBackPressEnable(false)
        setOutSideDismiss(false)
    }

    override fun onCreateContentView(): View {
        // Callbacks read this binding null-safely, so updates before inflation are skipped.
        mViewBinding = FileDialogDownloadBinding.inflate(LayoutInflater.from(context))
        return mViewBinding!!.root
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        download()
    }

    private var errorCount = 0

    /**
     * Each call builds and starts a new task and is called again from error to retry. Up to 1000
     * progress callbacks are requested, and speed is recomputed at most every 400 ms.
     */
    private fun download(){
        // With false, filePath is used as the target file, not as a directory. The accessToken
        // header, sent when signed in, is sent again on every retry.
        FileDownloader.getImpl().create(url).setPath(filePath, false).apply { UserHelper.getUserToken()?.let { addHeader("accessToken", it.accessToken) } }
            .setCallbackProgressTimes(1000)
            .setMinIntervalUpdateSpeed(400)
            .setListener(object : FileDownloadLargeFileListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    Log.d(
                        "feifei", "pending taskId:" + task.id +
                                ",soFarBytes:" + soFarBytes +
                                ",totalBytes:" + totalBytes +
                                ",percent:" + soFarBytes * 1.0 / totalBytes
                    )
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    Log.d(
                        "feifei", "progress taskId:" + task.id +
                                ",soFarBytes:" + soFarBytes +
                                ",totalBytes:" + totalBytes +
                                ",percent:" + soFarBytes * 1.0 / totalBytes +
                                ",speed:" + task.speed
                    )
                    if (totalBytes < 1)
                    {
                        // Total size unknown: advance the bar by one step, stopping below 98
                        var per = mViewBinding?.pbvAv?.progress ?: 0
                        // Counting from the bar's current value, each callback adds one point, so
                        // the bar stays at 97 until completed sets 100.
                        per++
                        if (per < 98){
                            mViewBinding?.pbvAv?.progress = per
                            mViewBinding?.tvAvPercent?.text = "$per%"
                        }
                    }
                    else {
                        // For example, 3,500,000 of 10,000,000 bytes gives 35.0, which is
                        // truncated to 35.
                        val curProgress = (soFarBytes * 1.0 / totalBytes * 100).toInt()
                        mViewBinding?.pbvAv?.progress = curProgress
                        mViewBinding?.tvAvPercent?.text = "$curProgress%"
                    }
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    Log.d(
                        "feifei", "paused taskId:" + task.id +
                                ",soFarBytes:" + soFarBytes +
                                ",totalBytes:" + totalBytes +
                                ",percent:" + soFarBytes * 1.0 / totalBytes
                    )
                }

                override fun completed(task: BaseDownloadTask) {
                    // The reset gives a later download in this dialog the full retry budget.
                    errorCount = 0
                    Log.d("feifei", "completed taskId:" + task.id  + ",isReuse:" + task.reuse())
                    mViewBinding?.pbvAv?.progress = 100
                    mViewBinding?.tvAvPercent?.text = "100%"
                    // This replaces the 100% text just set, so the label ends on the completed
                    // text.
                    mViewBinding?.tvAvPercent?.text = "完成"
                    DBFileHelper.addFile(url,filePath)
                    // After 200 ms on the UI thread, the receiver gets the file and the popup
                    // closes, so the final state is visible briefly.
                    ThreadUtils.runOnUiThreadDelayed({
                        listener.invoke(File(filePath))
                        dismiss()
                    }, 200)
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    // This local holds the error message and shadows the url property; a null
                    // message becomes empty and is handled as a non-502 error.
                    val url = e.localizedMessage ?: ""
                    // Retry on 502 errors, up to a limited number of attempts
                    if (url.contains("502")){
                        // The first four consecutive 502 errors each retry after 2000 ms, and the
                        // fifth closes the dialog with no message and without calling listener.
                        errorCount++
                        if (errorCount < 5)
                        {
                            Handler().postDelayed({
                                download()
                            },2000)
                        }
                        else
                        {
                            dismiss()
                        }
                    }else{
                        // Any other failure shows a snackbar and closes without calling listener.
                        ArmsUtils.snackbarText("文件地址有误")
                        dismiss()
                    }
                    Log.d("feifei", "error taskId:" + task.id + ",e:" + e.localizedMessage)
                }

                override fun warn(task: BaseDownloadTask) {
                    Log.d("feifei", "warn taskId:" + task.id)
                }
            }).start()
    }

    /**
     * Receives the downloaded file and does nothing by default; it is read only when a download
     * completes.
     */
    var listener: ((File) -> Unit) = {}

}
