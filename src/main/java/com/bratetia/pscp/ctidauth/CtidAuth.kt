/*
 * Provides one shared entry point for three identity operations: login by network code, level
 * upgrade and user verification. Each needs init to have stored a context first. Each checks its
 * parameters and asks the appCheck endpoint whether this package is registered, caching a success
 * in isAuthApp so later calls skip the check. Login parks its params and callback in loginInfo and
 * tmpCallback, then opens CtidWebActivity; onLoginFinish or onLoginFail delivers the result and
 * clears both. The other two call the server directly. Server work runs in a private coroutine
 * scope, and callbacks are posted back through MainScope.
 */
package com.bratetia.pscp.ctidauth

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.LayoutInflater
import com.bratetia.pscp.ctidauth.params.CParams
import com.bratetia.pscp.ctidauth.params.UParams
import com.bratetia.pscp.ctidauth.params.VParams
import com.bratetia.pscp.http.ServiceCreator
import com.bratetia.pscp.http.await
import com.bratetia.pscp.http.server.PscpServer
import com.bratetia.pscp.result.BridgeCode
import com.bratetia.pscp.result.OnCallback
import com.bratetia.pscp.result.Result
import com.bratetia.pscp.ui.CtidWebActivity
import dialog.ThemedDialog
import event.LoginFailEvent
import event.LoginFinishEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The constructor is private, so the only instance is the one the companion object creates lazily.
 */
class CtidAuth private constructor() {

    //存储网证工具类提供的参数
    internal var loginInfo: CParams? = null

    /**
     * Holds at most one loading dialog; showLoading replaces it and hideLoading dismisses it.
     */
    private var loading: ThemedDialog? = null //loading弹窗
    private var context: Context? = null
    /**
     * clientId and redirectUri are set by init and kept internal for other module code; this class
     * never reads them.
     */
    internal var clientId: String? = null
    internal var redirectUri: String? = null
    /**
     * With a plain Job, an uncaught exception in one launched block cancels the job. Every later
     * launch in this scope then does nothing.
     */
    private val job = Job()
    private val scope = CoroutineScope(job)

    private val pscpServer: PscpServer = ServiceCreator.create(PscpServer::class.java)

    //暂存回调函数，登录结果返回时调用
    private var tmpCallback: OnCallback? = null

    //记录当前app的包名是否已经被验证过
    private var isAuthApp = false

    private fun showLoading() {
        loading?.dismiss()
        // Throws if init has not run. The dialog needs the context given to init, which init's own
        // doc says must be an activity.
        val context = this.context!!
        val loadingView = LayoutInflater.from(context).inflate(R.layout.loading_layout, null)
        loading = ThemedDialog(context, R.style.ctid_dialog_theme).apply {
            setContentView(loadingView)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        loading?.show()
    }


    //调用appCheck接口
    suspend fun checkAppId(jwToken: String): String {
        // Maps the appCheck reply to one code. A registered package gives SUCCESS and an
        // unregistered one NO_AUTH_APP. Any other errcode is returned unchanged, and any exception
        // gives NO_NETWORK.
        val packageName = context!!.applicationInfo.packageName
        val body = JSONObject()
        body.put("platform", "android")
        body.put("packageName", packageName)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString())
        try {
            val result = pscpServer.appCheck(jwToken, requestBody).await()

            try {
                // For example, errcode "0" with registered false returns NO_AUTH_APP. A nonzero
                // errcode skips this branch and goes back raw; callers then treat it as
                // NETWORD_ERROR.
                if (result.errcode == "0") {
                    return if (result.data.registered) {
                        BridgeCode.SUCCESS.code
                    } else {
                        BridgeCode.NO_AUTH_APP.code
                    }
                }
                return result.errcode

            } catch (e: Exception) {
                e.printStackTrace()
                return BridgeCode.NO_NETWORK.code
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return BridgeCode.NO_NETWORK.code
        }
    }

    /**
     * Reports failure with the event's message, then drops the parked callback and params so a
     * later event finds nothing to answer.
     */
    internal fun onLoginFail(resultEvent: LoginFailEvent) {
        tmpCallback?.onResult(BridgeCode.LOGIN_FAIL.code, resultEvent.message, null)
        tmpCallback = null
        loginInfo = null
    }

    internal fun onLoginFinish(result: LoginFinishEvent) {
        // With no pending login, or a result without data, the event is ignored and the pending
        // state is kept.
        if (tmpCallback == null) {
            return
        }
        if (result.data == null) {
            return
        }

        try {
            // Expects data shaped as {"oauth2": {"code": ...}}. getJSONObject and getString throw
            // if either key is missing, which lands in the catch below.
            val data = result.data?.getJSONObject("oauth2")?.getString("code")
            tmpCallback?.onResult(BridgeCode.SUCCESS.code, BridgeCode.SUCCESS.errmsg, Result(true, data))
        } catch (e: Exception) {
            e.printStackTrace()
            tmpCallback?.onResult(BridgeCode.PARSE_PARAM_ERROR.code, BridgeCode.PARSE_PARAM_ERROR.errmsg, null)
        } finally {
            // Runs on success and on parse failure alike, so each login answers its callback at
            // most once.
            tmpCallback = null
            loginInfo = null
        }
    }


    /**
     * 网证工具类单例
     */
    companion object {
        /**
         * lazy defaults to synchronized creation, so concurrent first accesses still get one
         * instance.
         */
        @JvmStatic
        val instance: CtidAuth by lazy {
            CtidAuth()
        }
    }

    private fun checkNetwork(): Boolean {
        // Callers check context first; with a null context this cast would throw.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (networkCapabilities != null) {
                // VALIDATED means the system confirmed the active network actually reaches the
                // internet, not just that a link is up.
                return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        }
        // Reached with no active network, and always below API 23, where no capability check is
        // made.
        return false
    }

    /**
     * 关闭loading界面
     */
    private fun hideLoading() {
        loading?.dismiss()
    }

    /**
     * 初始化，必须调用此接口才可以使用网证工具类
     * @param context 必须是activity的context，否则会crash
     * @param clientId 客户端ID
     * @param redirectUri 回调地址
     */
    fun init(context: Context, clientId: String, redirectUri: String) = apply {
        // Returns this through apply, so a call can chain straight into loginByNetworkCode,
        // upgradeLevel or verifyByNetworkCode.
        this.context = context
        this.clientId = clientId
        this.redirectUri = redirectUri
    }

    /**
     * 认证登录
     * @param params 初始化参数
     * @param callback 回调接口
     */
    fun loginByNetworkCode(params: CParams, callback: OnCallback) {
        // The init and network checks answer synchronously on the caller's thread. Everything
        // after answers from the coroutine, posted to the main thread.
        if (context == null) {
            return callback.onResult(BridgeCode.NO_INIT.code, BridgeCode.NO_INIT.errmsg, null)
        }

        //判断网络是否正常
        if (!checkNetwork()) {
            return callback.onResult(BridgeCode.NO_NETWORK.code, BridgeCode.NO_NETWORK.errmsg, null)
        }
        scope.launch {
            //第一次执行调用接口验证当前包名是否有权限
            if (!isAuthApp) {
                // Only runs until one check succeeds; isAuthApp then stays true for the lifetime
                // of the singleton.
                when (checkAppId(params.jwToken)) {
                    BridgeCode.SUCCESS.code -> {
                        isAuthApp = true
                    }
                    BridgeCode.NO_AUTH_APP.code -> {
                        // The scope has no dispatcher and so runs on a background pool; MainScope
                        // moves the callback to the main thread.
                        MainScope().launch {
                            callback.onResult(
                                BridgeCode.NO_AUTH_APP.code, BridgeCode.NO_AUTH_APP.errmsg, null
                            )
                        }
                        hideLoading()
                        return@launch
                    }
                    else -> {
                        // Every result other than SUCCESS or NO_AUTH_APP, including NO_NETWORK and
                        // raw server errcodes, is reported as NETWORD_ERROR.
                        MainScope().launch {
                            callback.onResult(
                                BridgeCode.NETWORD_ERROR.code, BridgeCode.NETWORD_ERROR.errmsg, null
                            )
                        }
                        hideLoading()
                        return@launch
                    }
                }
            }

            // Here the parameters are checked only after the app check, unlike the other two entry
            // points, which check them before any network call.
            if (params.jwToken.isEmpty() ||
                params.faceInfo.isEmpty() ||
                params.idCardAuthData.isEmpty() ||
                params.bizSeq.isEmpty()
            ) {
                MainScope().launch {
                    callback.onResult(
                        BridgeCode.NO_PARAM.code, BridgeCode.NO_PARAM.errmsg, null
                    )
                }
                return@launch
            }


            // Reads the app label from its resource. If the label is a literal string, labelRes is
            // 0 and getString throws, so appName becomes null.
            val appName = try {
                val info = context!!.packageManager.getPackageInfo(context!!.packageName, 0)
                val labelRes = info.applicationInfo.labelRes
                context!!.resources.getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            params.appName = appName
            // loginInfo and tmpCallback are set before the activity starts, so both are in place
            // by the time the login result handlers run.
            loginInfo = params
            tmpCallback = callback
            val intent = Intent(context, CtidWebActivity::class.java)
            context!!.startActivity(intent)
        }
    }

    /**
     * Runs the level upgrade directly against the server: init check, synchronous parameter check,
     * loading dialog, one-time app check, then the upgradelevel request.
     */
    fun upgradeLevel(params: UParams, callback: OnCallback) {
        if (context == null) {
            return callback.onResult(BridgeCode.NO_INIT.code, BridgeCode.NO_INIT.errmsg, null)
        }

        // Unlike the other two entry points, this one also requires gid.
        if (params.jwToken.isEmpty() ||
            params.gid.isEmpty() ||
            params.faceInfo.isEmpty() ||
            params.idCardAuthData.isEmpty() ||
            params.bizSeq.isEmpty()
        ) {
            return callback.onResult(BridgeCode.NO_PARAM.code, BridgeCode.NO_PARAM.errmsg, null)
        }
        val appName = try {
            val info = context!!.packageManager.getPackageInfo(context!!.packageName, 0)
            val labelRes = info.applicationInfo.labelRes
            context!!.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        params.appName = appName

        // Shown on the caller's thread before the coroutine starts; every path below ends by
        // hiding it.
        showLoading()
        scope.launch {
            //第一次执行调用接口验证当前包名是否有权限
            if (!isAuthApp) {
                when (checkAppId(params.jwToken)) {
                    BridgeCode.SUCCESS.code -> {
                        isAuthApp = true
                    }
                    BridgeCode.NO_AUTH_APP.code -> {
                        MainScope().launch {
                            callback.onResult(
                                BridgeCode.NO_AUTH_APP.code, BridgeCode.NO_AUTH_APP.errmsg, null
                            )
                        }
                        // Needed here because this return skips the try/finally further down that
                        // would otherwise hide the dialog.
                        hideLoading()
                        return@launch
                    }
                    else -> {
                        MainScope().launch {
                            callback.onResult(BridgeCode.NETWORD_ERROR.code, BridgeCode.NETWORD_ERROR.errmsg, null)
                        }
                        hideLoading()
                        return@launch
                    }
                }
            }
            //调用提升等级接口
            val requestBody = RequestBody.create(MediaType.parse("application/json"), params.json.toString())
            try {
                val res = pscpServer.upgradelevel(params.jwToken, requestBody).await()
                // The server's errcode and errmsg pass through unchanged. Only errcode "0" yields
                // Result(true, null); any other yields Result(false, null).
                MainScope().launch {
                    callback.onResult(
                        res.errcode, res.errmsg, if (res.errcode == "0") Result(true, null) else Result(
                            false, null
                        )
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // 接口调用失败
                MainScope().launch {
                    callback.onResult(BridgeCode.NETWORD_ERROR.code, BridgeCode.NETWORD_ERROR.errmsg, null)
                }
            } finally {
                // Hides the dialog whether the request succeeded, failed at the server or threw.
                hideLoading()
            }

        }

    }

    /**
     * Mirrors upgradeLevel step for step but sends the verifyUserInfo request and does not require
     * gid.
     */
    fun verifyByNetworkCode(params: VParams, callback: OnCallback) {
        if (context == null) {
            return callback.onResult(BridgeCode.NO_INIT.code, BridgeCode.NO_INIT.errmsg, null)
        }

        if (params.jwToken.isEmpty() ||
            params.faceInfo.isEmpty() ||
            params.idCardAuthData.isEmpty() ||
            params.bizSeq.isEmpty()
        ) {
            return callback.onResult(BridgeCode.NO_PARAM.code, BridgeCode.NO_PARAM.errmsg, null)
        }
        val appName = try {
            val info = context!!.packageManager.getPackageInfo(context!!.packageName, 0)
            val labelRes = info.applicationInfo.labelRes
            context!!.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        params.appName = appName

        showLoading()
        scope.launch {
            //第一次执行调用接口验证当前包名是否有权限
            if (!isAuthApp) {
                when (checkAppId(params.jwToken)) {
                    BridgeCode.SUCCESS.code -> {
                        isAuthApp = true
                    }
                    BridgeCode.NO_AUTH_APP.code -> {
                        MainScope().launch {
                            callback.onResult(
                                BridgeCode.NO_AUTH_APP.code, BridgeCode.NO_AUTH_APP.errmsg, null
                            )
                        }
                        hideLoading()
                        return@launch
                    }
                    else -> {
                        MainScope().launch {
                            callback.onResult(BridgeCode.NETWORD_ERROR.code, BridgeCode.NETWORD_ERROR.errmsg, null)
                        }
                        hideLoading()
                        return@launch
                    }
                }
            }
            //调用核验接口
            val requestBody = RequestBody.create(MediaType.parse("application/json"), params.json.toString())
            try {
                // A thrown exception, such as a transport failure, is reported as NETWORD_ERROR in
                // the catch below. Server-side errors come back as errcode and errmsg instead.
                val res = pscpServer.verifyUserInfo(params.jwToken, requestBody).await()
                MainScope().launch {
                    callback.onResult(
                        res.errcode, res.errmsg, if (res.errcode == "0") Result(true, null) else Result(false, null)
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // 接口调用失败
                MainScope().launch {
                    callback.onResult(BridgeCode.NETWORD_ERROR.code, BridgeCode.NETWORD_ERROR.errmsg, null)
                }
            } finally {
                hideLoading()
            }

        }

    }

}
