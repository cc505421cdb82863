/*
 * Handles auth messages from the socket on the UI thread. A payload of "401" makes the activity
 * reconnect its socket. Any other payload is treated as an id and offered to the user through a
 * hint dialog that opens the city code auth page for that id.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.LogUtils
import com.mivaza.module_city_code.mvp.ui.dialog.AuthHintDialog
import io.socket.emitter.Emitter

class AuthSocketListener(private val activity: MineCityCodeActivity) : Emitter.Listener {
    override fun call(vararg args: Any) {
        activity.runOnUiThread {
            if (args.isNotEmpty()) {
                LogUtils.debugInfo("authCode", args[0].toString())
                when (val data = args[0].toString()) {
                    "401" -> {
                        // Disconnecting before connecting forces a fresh connection; mSocket must
                        // be non-null here or this throws.
                        activity.mSocket!!.disconnect()
                        activity.mSocket!!.connect()
                    }
                    else -> {
                        // The dialog is created once and reused, so later messages only swap its
                        // listener and show it again.
                        if (activity.mAuthHintDialog == null) activity.mAuthHintDialog =
                            AuthHintDialog(activity)
                        // The listener is replaced on every message, so the dialog always
                        // navigates with the id from the latest payload.
                        activity.mAuthHintDialog?.listener = {
                            ARouter.getInstance()
                                .build("/city/CityCodeAuth")
                                .withString("id", data)
                                .navigation()
                        }
                        activity.mAuthHintDialog?.showPopupWindow()
                    }
                }
            }
        }
    }
}
