/*
 * Each callback writes its one int argument to the debug log under the TbsListener2 tag and
 * returns; no state is kept, so the order of callbacks does not matter.
 */
package app.webview

import android.util.Log
import com.tencent.smtt.sdk.TbsListener

/**
 * Logs the X5 core download and install.
 */
class TbsListener2 : TbsListener {
    override fun onDownloadFinish(code: Int) {
        Log.d("TbsListener2", "onDownloadFinish: $code")
    }

    override fun onInstallFinish(code: Int) {
        Log.d("TbsListener2", "onInstallFinish: $code")
    }

    override fun onDownloadProgress(progress: Int) {
        Log.d("TbsListener2", "onDownloadProgress: $progress")
    }
}
