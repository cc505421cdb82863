package com.mivaza.module_city_code.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.base.BaseSimpleActivity
import com.sy.commonsdk.core.Constants
import com.sy.commonsdk.core.RouterPath
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.SPUtils
import com.sy.commonsdk.util.SharedPreferencesUtil
import com.sy.commonsdk.util.ThreadUtils
import com.sy.commonsdk.util.ToastUtils
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.mivaza.module_city_code.BuildConfig
import com.mivaza.module_city_code.R
import com.mivaza.module_city_code.di.component.DaggerMineCityComponent
import com.mivaza.module_city_code.di.module.CityCodeModule
import com.mivaza.module_city_code.mvp.contract.MineCityContract
import com.mivaza.module_city_code.mvp.model.entity.LicenseAuthBean
import com.mivaza.module_city_code.mvp.model.entity.MineCityVersionBean
import com.mivaza.module_city_code.mvp.presenter.MineCityPresenter
import com.mivaza.module_city_code.mvp.ui.dialog.LicenseAuthDialog
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.android.synthetic.main.city_layout_city_code_mine.*
import java.net.URISyntaxException

/*
    *
    * 用户已提交数据后，扫描进入城市码
    *
    * */
@Route(path = RouterPath.CITY_MINE_CODE)
class MineCityCodeActivity : BaseSimpleActivity<MineCityPresenter>(), MineCityContract.IMineCityView {

    /**
     * This payload from the socket forces a disconnect and reconnect instead of being parsed as
     * JSON.
     */
    private val REFRESH = "401"
    private var currentScene: String? = null
    private var mSocket: Socket? = null
    private var mLicenseAuthDialog: LicenseAuthDialog? = null


    override fun useEventBus(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMineCityComponent.builder()
                .appComponent(appComponent)
                .cityCodeModule(CityCodeModule(this))
                .build()
                .inject(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.city_layout_city_code_mine
    }

    override fun initView() {
        setWhiteMode()
        init()
    }

    override fun initData() {
        // A null or empty scene uses the no-argument request. Otherwise the stored scene is sent.
        if (currentScene.isNullOrEmpty()) {
            mPresenter?.getMineCityVersion()
        } else {
            mPresenter?.getMineCityVersion(currentScene)
        }

    }

    private fun init() {
        initWebView()

        // Loading is asynchronous, so this value is set before onPageFinished passes it to
        // changeSituation. initData also reads it to choose the request.
        currentScene = SPUtils.getInstance().getString(Constants.SCENE)

        // 建立Socket连接
        try {
            // If the URL does not parse, mSocket stays null and every later socket call is skipped
            // by the safe calls.
            mSocket = IO.socket(ArmsUtils.obtainAppComponentFromContext(this).apiSocketUrl())
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

        // 打开Socket通道
        mSocket?.open()

        // 添加监听消息,分为连接成功、数据传送、数据错误3个方法
        mSocket?.on(Socket.EVENT_CONNECT, SocketListener())
        // Message and error events are only logged, on the UI thread.
        mSocket?.on(Socket.EVENT_MESSAGE) { args -> printSocketMessage("通信成功===message", args) }
        mSocket?.on(Socket.EVENT_ERROR) { args -> printSocketMessage("通信失败===error", args) }
    }


    private fun initWebView() {
        web_city.settings.javaScriptEnabled = true

        web_city.webViewClient = WebViewClientImpl()
        val url = StringBuilder()
        url.append(BuildConfig.API_CITY)
        // The URL is BuildConfig.API_CITY + "dapp/dethdupe/?version=&tsno=<stored tsno>", so
        // API_CITY must end with "/".
        url.append("dapp/dethdupe/?version=").append("&tsno=").append(SPUtils.getInstance().getString(SharedPreferencesUtil.TSNO))
        web_city.loadUrl(url.toString())
    }


    override fun showMineCityVersion(versionBean: MineCityVersionBean?) {

    }

    override fun getCityStatusResult(pass: Boolean?, msg: String?, data: LicenseAuthBean?) {
        ToastUtils.showLongToastSafe(msg.toString())
    }

    /**
     * Disconnects first, then removes the three listeners registered in init.
     */
    override fun onDestroy() {
        if (mSocket != null) {
            mSocket!!.disconnect()
            mSocket!!.off(Socket.EVENT_CONNECT)
            mSocket!!.off(Socket.EVENT_MESSAGE)
            mSocket!!.off(Socket.EVENT_ERROR)
        }
        super.onDestroy()
    }

    private inner class SocketListener : Emitter.Listener {

        override fun call(vararg args: Any) {

            // Socket.IO callbacks arrive off the main thread, and the handler may build and show a
            // dialog, so the work is posted to the UI thread.
            runOnUiThread(SocketMessageRunnable(args))
        }

        private inner class SocketMessageRunnable(private val args: Array<out Any>) : Runnable {

            override fun run() {
                if (args != null && args.isNotEmpty()) {
                    LogUtils.debugInfo("busType--" + args[0].toString())

                    // args[0] is the raw payload. "401" reconnects; any other payload is parsed as
                    // HttpResponse<LicenseAuthBean> JSON.
                    when (args[0].toString()) {
                        REFRESH -> {
                            // 每次断开连接后，重连
                            mSocket!!.disconnect()
                            mSocket!!.connect()
                        }
                        else -> {
                            val log = GsonUtils.fromJson<HttpResponse<LicenseAuthBean>>(args[0].toString(), object : TypeToken<HttpResponse<LicenseAuthBean>>() {

                            }.type)

                            val data: LicenseAuthBean? = log?.data
                            // If parsing gives no response or no data, nothing is shown.
                            if (data != null) {
                                // One dialog is created and reused. Its listener and data are
                                // replaced on every message.
                                if (mLicenseAuthDialog == null) {
                                    mLicenseAuthDialog = LicenseAuthDialog(this@MineCityCodeActivity)
                                }

                                mLicenseAuthDialog?.setListener {
                                    when (it) {
                                        "确认" -> LogUtils.debugInfo("跳转")
                                    }

                                }
                                mLicenseAuthDialog?.setData(data)
                                mLicenseAuthDialog?.showPopupWindow()

                            }

                        }

                    }

                }
            }
        }

    }

    private fun printSocketMessage(key: String, args: Array<out Any>) {
        runOnUiThread(PrintSocketMessageRunnable(args, key))
    }

    /**
     * This is a nested class, not an inner one, so it holds only args and key and no reference to
     * the activity.
     */
    internal class PrintSocketMessageRunnable(private val args: Array<out Any>, private val key: String) : Runnable {

        override fun run() {
            if (args != null && args.isNotEmpty()) {
                com.sy.commonsdk.util.LogUtils.i(key + "=====" + args[0].toString())
            }
        }
    }

    private inner class WebViewClientImpl : WebViewClient() {
        override fun onPageFinished(p0: WebView?, p1: String?) {
            super.onPageFinished(p0, p1)
            ThreadUtils.runOnUiThread(PageFinishedRunnable())
        }

        private inner class PageFinishedRunnable : Runnable {
            override fun run() {
                // currentScene is placed inside a double-quoted JS string literal. A null scene
                // reaches the page as the text "null".
                web_city.loadUrl("javascript:changeSituation(\"" + currentScene + "\");")
            }
        }

    }
}
