package app.webview

import android.util.Log
import com.tencent.smtt.sdk.QbSdk

/**
 * Logs the result of the X5 core initialisation.
 */
class X5InitCallback : QbSdk.PreInitCallback {
    override fun onCoreInitFinished() {
        Log.d("X5InitCallback", "onCoreInitFinished")
    }

    override fun onViewInitFinished(isX5Core: Boolean) {
        Log.d("X5InitCallback", "onViewInitFinished, x5 core: $isX5Core")
    }
}
