/*
 * Handles reservation messages from the socket on the UI thread. A "401" payload makes the
 * activity reconnect its socket. Any other payload is parsed as a JSON response of take-number
 * data. When that response succeeds with at least one row, the first row is shown in a reserve
 * info dialog whose action opens a web page for that booking. Otherwise the response message, if
 * present, is shown to the user.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import com.google.gson.reflect.TypeToken
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GsonUtils
import com.mivaza.module_city_code.mvp.model.entity.TakeNumberBean
import com.mivaza.module_city_code.mvp.ui.dialog.ReserveInfoDialog
import io.socket.emitter.Emitter

class ReserveSocketListener(private val activity: MineCityCodeActivity) : Emitter.Listener {
    override fun call(vararg args: Any) {
        activity.runOnUiThread {
            if (args.isNotEmpty()) {
                LogUtils.debugInfo("uAMsg--" + args[0])
                val data = args[0].toString()
                when (data) {
                    "401" -> {
                        activity.mSocket!!.disconnect()
                        activity.mSocket!!.connect()
                    }
                    else -> {
                        // The anonymous TypeToken keeps the generic type so data is parsed as
                        // TakeNumberBean rather than a plain map.
                        val httpResponse: HttpResponse<TakeNumberBean> = GsonUtils.fromJson(
                            data,
                            object : TypeToken<HttpResponse<TakeNumberBean>>() {}.type
                        )
                        var isHandler = false //标记是否发起预约
                        // Both checks are needed: a successful response with no rows falls through
                        // to the message path below.
                        if (httpResponse.isSuccess && httpResponse.data?.rows.isNullOrEmpty().not()) {
                            isHandler = true
                            // Only the first row is used; any further rows are ignored.
                            httpResponse.data?.rows?.first()?.let { businessData ->
                                if (activity.mReserveInfoDialog == null) activity.mReserveInfoDialog =
                                    ReserveInfoDialog(activity)
                                // The dialog is created once and reused; each message replaces its
                                // listener so it navigates with the latest booking.
                                activity.mReserveInfoDialog?.listener = {
                                    ARouterUtils.navigationWeb(
                                        activity,
                                        "/html/unifyingAppointment/numberCollection?token=\${accessToken}&name=\${realName}&idNum=\${idCard}&phone=\${phone}&yyno=" +
                                                "${businessData.yyno}&hallCode=${businessData.hallCode}&itemName=${businessData.yyyw}&hallName=${businessData.hallName}&yytimemin=" +
                                                "${businessData.yytimemin}&yytimemax=${businessData.yytimemax}&yydate=${businessData.yydate}"
                                    )
                                }
                                activity.mReserveInfoDialog?.setData(businessData)
                                activity.mReserveInfoDialog?.showPopupWindow()
                            }
                        }
                        // Once a dialog has been shown, the early return skips the message, so the
                        // user sees the dialog or the message, never both.
                        if (isHandler) return@runOnUiThread
                        httpResponse.msg?.let(activity::showMessage)
                    }
                }
            }
        }
    }
}
