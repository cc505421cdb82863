/*
 * Handles city code messages from the socket on the UI thread, reconnecting on "401" and otherwise
 * asking the presenter to load the matter list for the received value.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import com.jess.arms.utils.LogUtils
import io.socket.emitter.Emitter

class CityCodeSocketListener(private val activity: MineCityCodeActivity) : Emitter.Listener {
    override fun call(vararg args: Any) {
        activity.runOnUiThread {
            if (args.isNotEmpty()) {
                LogUtils.debugInfo("cityCode", args[0].toString())
                // Any other payload, even an empty string, goes to the presenter; nothing happens
                // while the presenter is null.
                when (val data = args[0].toString()) {
                    "401" -> {
                        activity.mSocket!!.disconnect()
                        activity.mSocket!!.connect()
                    }
                    else -> activity.mPresenter?.getCityMatterList(data)
                }
            }
        }
    }
}
