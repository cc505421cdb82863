/*
 * Loads the URL given in the launching intent into a com.tencent.smtt WebView and exposes
 * Android4JsInterface to page scripts under the name "AppInterface". Through it the page can call
 * native features such as login, WeChat face and mini-program requests, location, payment,
 * sharing, fingerprint checks and file viewing. Most bridge methods answer by loading a
 * javascript: URL that calls a page function of the same name, posted to the WebView because
 * bridge calls arrive off the UI thread. initData reads the extras and calls initWebView, which
 * wires the chrome client, webViewClient, the download listener and cookies before the first load.
 * State shared across these callbacks includes mUploadMessage (from the file chooser to
 * onActivityResult), loadError (from onReceivedTitle to the page-finished handlers) and mReferer
 * (used for wx.tenpay loads).
 */
package com.sy.module_web_kt.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.sy.commonsdk.core.RouterHub

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.zaltalor.nontaxpaysdk.DBNontaxPay
import cn.zaltalor.nontaxpaysdk.entity.DBPayRequestEntity
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.luck.picture.lib.PictureSelector
import com.sy.commonres.view.WebProgressBarView
import com.sy.commonres.view.biometricprompt.fingerprint.FingerprintCallback
import com.sy.commonres.view.biometricprompt.fingerprint.FingerprintVerifyManager
import com.sy.commonsdk.amap.bean.AddressBean
import com.sy.commonsdk.core.Constants
import com.sy.commonsdk.entity.FaceRecordBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.EncodeUtils
import com.sy.commonsdk.util.EncryptUtils
import com.sy.commonsdk.util.JsonUtils
import com.sy.commonsdk.util.LogUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.BitmapUtils
import com.sy.commonsdk.utils.MapUtils
import com.sy.commonsdk.utils.ShareUtils
import com.sy.commonsdk.utils.WeChatHelper
import com.sy.commonsdk.utils.subutil.CoordinateUtils
import com.sy.module_web_kt.R
import com.sy.module_web_kt.databinding.WebktActivityWebViewBinding
import com.sy.module_web_kt.di.component.DaggerWebViewComponent
import com.sy.module_web_kt.di.module.WebViewModule
import com.sy.module_web_kt.mvp.contract.WebViewContract
import com.sy.module_web_kt.mvp.presenter.WebViewPresenter
import com.sy.module_web_kt.mvp.ui.dialog.SelectMapDialog
import com.sy.commonsdk.utils.WebViewHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.DownloadListener
import com.tencent.smtt.sdk.URLUtil
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.File

/**
 * Registered with ARouter at RouterHub.WEBKT_WEBVIEW; callers pass the extras "url" (required),
 * and optionally "type", "cookie" and "referer".
 */
@Route(path = RouterHub.WEBKT_WEBVIEW)
class WebViewActivity : BaseActivity<WebViewPresenter,WebktActivityWebViewBinding>(), WebViewContract.View {
    /**
     * Launch extras are read lazily on first access; type defaults to 0, and url and cookie are
     * null when the extra is absent.
     */
    private val mType: Int by lazy { intent.getIntExtra("type", 0) }
    /**
     * initData dereferences this with !!, so launching without a "url" extra throws before
     * anything loads.
     */
    private val mUrl: String? by lazy { intent.getStringExtra("url") }
    /**
     * Only decides whether syncCookie runs; the cookie values themselves come from stored device
     * data, not from this extra.
     */
    private val mCookie: String? by lazy { intent.getStringExtra("cookie") }
    /**
     * Created by the first WeChat bridge call that finds it null, then reused by later calls.
     */
    private var api: IWXAPI? = null
    /**
     * Name of the bridge method that started the latest WeChat or auth request; each of those
     * methods sets it before issuing the request.
     */
    private var mMethodName: String? = null
    /**
     * Sent as the Referer header for wx.tenpay loads; the intent extra is taken first, and the
     * page can supply one only while this is still empty.
     */
    private var mReferer: String? = null
    /**
     * True while the progress bar's end animation runs, so progress updates at or above 80 don't
     * restart it.
     */
    var isContinue = false
    /**
     * Set when onReceivedTitle detects an error title; the next onPageFinished keeps the error
     * view in place, then clears the flag.
     */
    var loadError = false
    /**
     * Pending file-chooser callback from the page; it must receive exactly one value, which
     * onActivityResult delivers and then drops.
     */
    var mUploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Decides whether the toolbar is shown when a page finishes or loads a resource.
     */
    private var isShowToolbar = true
    // 与JS交互JS调Native
    inner class Android4JsInterface{
        //返回首页
        @JavascriptInterface
        fun goHome(){
            // Both goHome and goBack simply close this activity, returning to whatever screen
            // launched it.
            finish()
        }
        @JavascriptInterface
        fun goBack(){
            finish()
        }
        @JavascriptInterface
        fun gotoLogin(){
            // Repeated calls within the debounce window are dropped, so a double tap on the page
            // doesn't open the login screen twice.
            if (isFastDoubleClick(681746627)) return
            // The session is cleared before navigating, so the login screen opens in a logged-out
            // state; this web page is then closed.
            UserHelper.logout()
            ARouterUtils.navigation(this@WebViewActivity, "/login/LoginActivity")
            finish()
        }

        @JavascriptInterface
        fun callFace(){
            // The result of the face request comes back outside this class; only the method name
            // is recorded here.
            mMethodName="callFace"
            if(api==null){
                api = WXAPIFactory.createWXAPI(this@WebViewActivity, Constants.WECHAT_APP_ID)
            }
            // Uses the shared api instance, created above on the first call if needed.
            WeChatHelper.reqGZFace(this@WebViewActivity,api);
        }

        @JavascriptInterface
        fun callLegalFace(){
            mMethodName="callLegalFace"
            if(api==null){
                api = WXAPIFactory.createWXAPI(this@WebViewActivity, Constants.WECHAT_APP_ID)
            }
            // Same flow as callFace, but it goes through the legal-face request and records a
            // different method name.
            WeChatHelper.reqGZLegalFace(this@WebViewActivity,api)
        }

        @JavascriptInterface
        fun wiiAuth(json:String){
            mMethodName="wiiAuth"
            // realName and idCard are read from the page's JSON and passed to the presenter along
            // with RxPermissions bound to this activity; launchAuth below is the View hook that
            // starts the auth screen.
            mPresenter!!.wiiAuth(
                RxPermissions(this@WebViewActivity),
                JsonUtils.getString(json, "realName"),
                JsonUtils.getString(json, "idCard")
            )
        }

        @JavascriptInterface
        fun yxqAuth(){
            // Same request as callFace, except mMethodName is left unchanged.
            if(api==null){
                api = WXAPIFactory.createWXAPI(this@WebViewActivity, Constants.WECHAT_APP_ID)
            }
            WeChatHelper.reqGZFace(this@WebViewActivity, api);
        }

        /**
         * 获取手机当前经纬度,回调getGeolocationGCJ02方法
         */
        @JavascriptInterface
        fun getGeolocationGCJ02(){
            // Reads the last location cached under "AMapLocation"; if none is cached, no callback
            // is made, so the page gets no reply at all.
            val deviceData = DataHelper.getDeviceData(Utils.getApp(), "AMapLocation")as AddressBean?
            if(deviceData!=null)
            {
                // The cached coordinates are sent unchanged, as GCJ02 per this method's contract.
                val resStr = Gson().toJson(deviceData)
                mViewbinding!!.webview.post {
                    mViewbinding!!.webview.loadUrl("javascript:getGeolocationGCJ02($resStr);")
                }
            }
        }

        /**
         * 获取手机当前经纬度,回调getGeolocation方法
         */
        @JavascriptInterface
        fun getGeolocation(){
            val deviceData = DataHelper.getDeviceData(Utils.getApp(), "AMapLocation")as AddressBean?
            if(deviceData!=null)
            {
                // Overwrites the cached bean's coordinates with the converted pair: index 0 is
                // longitude and index 1 is latitude, in the same order they were passed in.
                val c: DoubleArray = CoordinateUtils.gcj02ToBd09(deviceData.longitude, deviceData.latitude)
                deviceData.longitude=c.get(0)
                deviceData.latitude=c.get(1)
                val resStr = Gson().toJson(deviceData)
                mViewbinding!!.webview.post {
                    mViewbinding!!.webview.loadUrl("javascript:getGeolocation($resStr);")
                }
            }
        }

        /**
         * 获取手机当前经纬度,回调getGeolocationWGS84方法
         */
        @JavascriptInterface
        fun getGeolocationWGS84(){
            val deviceData = DataHelper.getDeviceData(Utils.getApp(), "AMapLocation")as AddressBean?
            if(deviceData!=null)
            {
                // Same flow as getGeolocation, but it converts with gcj02ToWGS84 before
                // serializing.
                val c: DoubleArray = CoordinateUtils.gcj02ToWGS84(deviceData.longitude, deviceData.latitude)
                deviceData.longitude=c[0]
                deviceData.latitude=c[1]
                val resStr = Gson().toJson(deviceData)

                mViewbinding!!.webview.post {
                    mViewbinding!!.webview.loadUrl("javascript:getGeolocationWGS84($resStr);")
                }
            }
        }
        @JavascriptInterface
        fun nontaxPay(json: String){
            // The four request fields are read from the page's JSON by name; any key that is
            // missing is left to JsonUtils.getString to handle.
            val requestEntity = DBPayRequestEntity(
                JsonUtils.getString(json, "token"),
                JsonUtils.getString(json, "ddbh"),
                JsonUtils.getString(json, "sign"),
                JsonUtils.getString(json, "platform")
            )
            // Debug mode is on only when isTest is exactly the string "1"; any other value,
            // including a missing one, turns it off.
            DBNontaxPay.getInstance().setDebug("1".equals(JsonUtils.getString(json, "isTest")));
            // On completion, the pay URL taken from the callback's third argument is passed back
            // to the page, but only when platform is not "0"; for platform "0" the page receives
            // nothing.
            DBNontaxPay.getInstance().request(this@WebViewActivity, requestEntity) { i, s1, s2, map ->
                if("0"!=JsonUtils.getString(json, "platform"))
                {
                    com.jess.arms.utils.LogUtils.debugInfo("i=${i};s1=${s2};map=${com.sy.commonsdk.util.MapUtils.toString(map)}")
                    mViewbinding!!.webview.post{
                        mViewbinding!!.webview.loadUrl("javascript:nontaxPay({\"payUrl\":\"$s2\"});")
                    }
                    com.jess.arms.utils.LogUtils.debugInfo("javascript:nontaxPay({\"payUrl\":$s2});")
                }

            }
        }
        @JavascriptInterface
        fun getUserInfo(){
            // When logged in, replies with a JSON object of name, cid, account, mobile and gender,
            // where account and mobile both carry the phone number. When logged out, it passes an
            // empty string instead.
            if(UserHelper.isLogin()){
                val map: MutableMap<String, String> = HashMap()
                map["name"] = UserHelper.getUserToken().realName
                map["cid"] = UserHelper.getUserToken().idCard
                map["account"] = UserHelper.getUserToken().phone
                map["mobile"] = UserHelper.getUserToken().phone
                // Gender comes from the user info record, while the other fields come from the
                // token.
                map["gender"] = UserHelper.getUserInfo().gender.toString()
                val resStr = Gson().toJson(map)
                mViewbinding!!.webview.post {
                    mViewbinding!!.webview.loadUrl("javascript:getUserInfo($resStr);")
                }
            }else{
                mViewbinding!!.webview.post {
                    mViewbinding!!.webview.loadUrl("javascript:getUserInfo('');")
                }
            }
        }

        @JavascriptInterface
        fun getUserInformation(){
            if(UserHelper.isLogin()){
                val map: MutableMap<String, String> = HashMap()
                map["name"] = UserHelper.getUserToken().realName
                map["cid"] = UserHelper.getUserToken().idCard
                map["account"] = UserHelper.getUserToken().phone
                map["mobile"] = UserHelper.getUserToken().phone
                map["gender"] = UserHelper.getUserInfo().gender.toString()
                val resStr = Gson().toJson(map)
                // Same map as getUserInfo, but the JSON is Base64-encoded and then DES/ECB
                // encrypted to a hex string. The page must hex-decode it, DES-decrypt it with the
                // same key, and then Base64-decode it.
                val s1 = EncodeUtils.base64Encode2String(resStr.toByteArray())
                val en = EncryptUtils.encryptDES2HexString(
                    s1.toByteArray(),
                    "YOUR_DES_KEY_HERE".toByteArray(),
                    "DES/ECB/PKCS7Padding",
                    null
                )
                mViewbinding!!.webview.post {
                    mViewbinding!!.webview.loadUrl("javascript:getUserInformation('$en');")
                }
                // Logs the encrypted hex string, not the plain JSON.
                com.jess.arms.utils.LogUtils.debugInfo("en=$en")
            }else{
                mViewbinding!!.webview.post {
                    mViewbinding!!.webview.loadUrl("javascript:getUserInformation('');")
                }
            }
        }
        @JavascriptInterface
        fun scanCode(){
            // Only opens the scanner; nothing is returned to the page from here.
            ARouterUtils.navigation(this@WebViewActivity, "/code/ScanerCodeActivity")
        }
        /**
         * 微信分享
         * {"scene":0,"type":1,"text":"测试文字/url"}
         * {"scene":0,"type":2,"imageUrl":"测试图片url"}
         * {"scene":0,"type":3,"webpageUrl":"测试url","title":"","description":"","thumbImageUrl":""}
         */
        @JavascriptInterface
        fun wechatShare(json:String){
            // type is compared as a string against "1" (text), "2" (image) and "3" (web page); any
            // other value shares nothing. scene defaults to 0 when absent.
            val type = JsonUtils.getString(json, "type")
            val scene = JsonUtils.getInt(json, "scene", 0)
            val imageUrl = JsonUtils.getString(json, "imageUrl")
            val text = JsonUtils.getString(json, "text")
            val title = JsonUtils.getString(json, "title")
            val url = JsonUtils.getString(json, "webpageUrl")
            val description = JsonUtils.getString(json, "description")
            var thumbImageUrl = JsonUtils.getString(json, "thumbImageUrl")
            if("1".equals(type)){
                ShareUtils.getInstance(this@WebViewActivity).shareText(text, scene);
            }else if("2".equals(type)){
                // The image is built from imageUrl by BitmapUtils and handed straight to the share
                // call.
                ShareUtils.getInstance(this@WebViewActivity).sharePic(BitmapUtils.getBitMBitmap(imageUrl), scene);
            }else if("3".equals(type)){
                var bitmap: Bitmap?=null;
                // The thumbnail is built and compressed only when thumbImageUrl is non-empty;
                // otherwise the page link is shared with a null bitmap.
                if(!TextUtils.isEmpty(thumbImageUrl)){
                    bitmap=BitmapUtils.getIntance().comp(BitmapUtils.getBitMBitmap(thumbImageUrl));
                }
                ShareUtils.getInstance(this@WebViewActivity).shareUrl(url, title,bitmap, description, scene);
            }
        }
        @JavascriptInterface
        fun openWXLaunchMiniProgram(json:String){
            // Reads path, userName and type (defaulting to 0) from the JSON and hands them to
            // WeChatHelper along with the lazily created api.
            mMethodName="openWXLaunchMiniProgram"
            if(api==null){
                api = WXAPIFactory.createWXAPI(this@WebViewActivity, Constants.WECHAT_APP_ID)
            }
            val path = JsonUtils.getString(json, "path")
            val userName = JsonUtils.getString(json, "userName")
            val type = JsonUtils.getInt(json, "type",0)
            WeChatHelper.reqWXLaunchMiniProgram(this@WebViewActivity,api,  path, userName,type);
        }

        @JavascriptInterface
        fun referer(referer: String?) {
            // First value wins: a referer from the intent, or from an earlier call, is never
            // replaced, and empty values are ignored.
            if(TextUtils.isEmpty(mReferer)&&!TextUtils.isEmpty(referer)){
                mReferer=referer
            }

        }
        @JavascriptInterface
        fun selectedMap(json:String) {
            val latitude = JsonUtils.getDouble(json, "latitude")
            val longitude = JsonUtils.getDouble(json, "longitude")
            val addressDetail = JsonUtils.getString(json, "addressDetail")
            // An empty list of installed map apps shows a message; otherwise a dialog offers the
            // apps for the given coordinates and address.
            if (MapUtils.getMapApk(this@WebViewActivity)?.isEmpty()!!) {
                showMessage("手机未安装第三方地图")
            } else {
                val dialog = SelectMapDialog.newInstance(latitude, longitude, addressDetail)
                dialog.show(supportFragmentManager, this.javaClass.name)
            }
        }
        @JavascriptInterface
        fun localAuthorization(){
            // Posted to the WebView so the fingerprint dialog is built on the UI thread.
            mViewbinding.webview.post { showFingerPrintDialog() }
        }

        @JavascriptInterface
        fun openOnlineFile(json:String){
            val fileUrl = JsonUtils.getString(json, "fileUrl")
            val fileType = JsonUtils.getString(json, "fileType")
            val fileName = JsonUtils.getString(json, "fileName")
            // Opens the file viewer route with the page's fileUrl, fileType and fileName; nothing
            // is reported back to the page.
            ARouter.getInstance().build("/file/FileDisplayActivity")
                .withInt("type",1)
                .withString("url", fileUrl)
                .withString("type", fileType)
                .withString("name",fileName)
                .navigation()
        }

        @JavascriptInterface
        fun getfaceRecord() {
            // Falls back to FaceRecordBean(-1, 0) when the user is logged out or no record is
            // stored. The page-side callback is getFaceRecord, with a capital F, unlike this
            // bridge method's name.
            var record:FaceRecordBean?= DataHelper.getDeviceData(Utils.getApp(),FaceRecordBean::class.java.name) as FaceRecordBean?
            if(!UserHelper.isLogin()||record==null){
                record= FaceRecordBean(-1,0)
            }
            val json = Gson().toJson(record)
            mViewbinding.webview.post {
                mViewbinding.webview.loadUrl("javascript:getFaceRecord($json);")
            }

        }

        @JavascriptInterface
        fun openWebController(json:String){

            val url = JsonUtils.getString(json, "url")
            // Opens the given URL in a new web screen instead of navigating this WebView.
            ARouterUtils.navigationWeb(this@WebViewActivity,url)
        }

        @JavascriptInterface
        fun showNavRight(data:String){

        }

        @JavascriptInterface
        fun selectAddress() {
            // Opens the address search screen; no result is sent back to the page from this
            // method.
            ARouter.getInstance().build("/amap/AddressSearchActivity").navigation()
        }
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component, supplying this activity as the View of WebViewModule, and
        // injects mPresenter.
        DaggerWebViewComponent
            .builder()
            .appComponent(appComponent)
            .webViewModule(WebViewModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Read before the page loads, so this extra takes priority over any referer the page later
        // sends.
        mReferer=intent.getStringExtra("referer")
        // For this party-construction route, the toolbar view is looked up by resource name and
        // hidden.
        if(mUrl!!.contains("/partyConstructionH5/#/partyConstruction")){
            val toolbar = ArmsUtils.findViewByName<View>(applicationContext,this, "toolbar")
            toolbar.visibility=View.GONE
        }
        mUrl?.let { initWebView(it) }
        initListener();
    }

    fun initWebView(mUrl:String){
        LogUtils.d(mUrl)
        // Both the presenter and the WebView clear caches before each load, so each launch fetches
        // the page again.
        mPresenter.clearWebViewCache(this)
        mViewbinding.webview.clearCache(true)
        mViewbinding.webview.isDrawingCacheEnabled = true
        mViewbinding.webview.buildDrawingCache()
        mViewbinding.webview.buildLayer()
        mViewbinding.webview.resumeTimers()
        // Page scripts reach the bridge as window.AppInterface; this must happen before loadUrl so
        // the first page can use it.
        mViewbinding.webview.addJavascriptInterface(Android4JsInterface(), "AppInterface")
        mViewbinding.webview.setInitialScale(1)
        WebViewHelper.getWebSettings(mViewbinding.webview);
        mViewbinding.webview.setWebChromeClient (object : WebChromeClient() {
            override  fun onShowFileChooser(webView:WebView, valueCallback: ValueCallback<Array<Uri>>,fileChooserParams:WebChromeClient. FileChooserParams):Boolean {
                // Returning true takes ownership of the callback; choosePicture opens the picker,
                // and onActivityResult must answer the callback.
                mUploadMessage=valueCallback;
                mPresenter.choosePicture(this@WebViewActivity)
                return true
            }

            override  fun onGeolocationPermissionsShowPrompt(origin:String,callback:GeolocationPermissionsCallback) {
                // Asks the user about each geolocation request; the last argument, false, means
                // the choice is not remembered for the origin.
                AlertDialog.Builder(this@WebViewActivity)
                    .setMessage(origin + " 请求获取位置信息")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke(origin, true, false) }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> callback.invoke(origin, false, false) }
                    .show()
        }
            override fun onProgressChanged(web:WebView,progress:Int) {
                super.onProgressChanged(web, progress)
                val proWebview= mViewbinding?.progressWebview
                // The progress bar is made visible again on every new load, since hideProgress may
                // have hidden it after the previous one.
                if(View.GONE==proWebview!!.visibility){
                    proWebview.visibility=View.VISIBLE
                }
                // From 80 onward the bar jumps to its end animation. For example, updates of 85
                // and then 90 start only one animation, because isContinue stays true until
                // onEndEvent clears it and asks the presenter to hide the bar.
                if(progress>=80){
                    /**
                     * 防止调用多次动画
                     */

                    if(isContinue){
                        return
                    }
                    isContinue=true
                    proWebview.setCurProgress(1000,(object :WebProgressBarView.EventEndListener{
                        override fun onEndEvent() {
                            isContinue=false;
                            if(mPresenter!=null){
                                if(proWebview?.visibility==View.VISIBLE){
                                    mPresenter.hideProgress(this@WebViewActivity, proWebview)
                                }
                            }
                        }
                    }))

                } else {
                    // Below 80, the bar tracks the real progress value.
                    mViewbinding.progressWebview.setNormalProgress(progress);
            }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                //android 6.0以下通过title获取
                if( Build.VERSION.SDK_INT <23){
                    if (title.contains("404") ||  title.contains("500")  ||  title.contains("Error")  )
                    {
                        mViewbinding!!.webview.visibility= View.GONE
                        mViewbinding!!.llWebviewEmpty.visibility=View.VISIBLE
                        mViewbinding!!.clWebviewToolbar.visibility=View.VISIBLE
                        loadError=true;
                    }
                    if (title.contains("找不到网页") ||  title.contains("网页无法打开")  )
                    {
                        mViewbinding!!.webview.visibility= View.GONE
                        mViewbinding!!.llWebviewEmpty.visibility=View.VISIBLE
                        mViewbinding!!.clWebviewToolbar.visibility=View.VISIBLE
                        loadError=true;
                    }
                }
                // Titles longer than 8 chars are cut. For example, a 10-char title keeps its first
                // 8 chars followed by "...".
                if(title.length>8){
                    setTitle(title.substring(0,8)+"...")
                }else{
                    setTitle(title)
                }
            }

            override fun openFileChooser(valueCallback: ValueCallback<Uri>,acceptType:String,capture:String) {
            }

        })
        // Routes link clicks, page-finished and resource events through the inner client defined
        // below.
        mViewbinding.webview.setWebViewClient(webViewClient())
        mViewbinding.webview.setDownloadListener(object : DownloadListener {
            // A download whose Content-Disposition or guessed file name contains "pdf" opens in
            // the in-app preview; anything else goes to the system through ACTION_VIEW. Any
            // failure, such as no app to handle the URI, is ignored.
            override fun onDownloadStart(url:String?,userAgent:String?,contentDisposition:String?,mimetype:String?,contentLength:Long) {
                com.jess.arms.utils.LogUtils.debugInfo(url)
                com.jess.arms.utils.LogUtils.debugInfo(userAgent)
                com.jess.arms.utils.LogUtils.debugInfo(contentDisposition)
                com.jess.arms.utils.LogUtils.debugInfo(mimetype)
                try {
                    val mfileName = URLUtil.guessFileName(url,contentDisposition,mimetype)
                    if(contentDisposition?.contains("pdf") == true||mfileName.contains("pdf")){
                        ARouter.getInstance().build("/mine/LicenseDisplayActivity")
                            .withString("title","文件预览")
                            .withString("url", url).navigation()
                    }else{
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    }
                }catch (e:Exception){

                }
            }
        });

        // The if governs only the syncCookie call, so the page loads whether or not a cookie extra
        // was passed.
        if(!TextUtils.isEmpty(mCookie))
        syncCookie(mUrl)
        mViewbinding.webview.loadUrl(mUrl)
    }



    fun initListener(){
        mViewbinding.ivWebviewClose.setOnClickListener {
            killMyself()
        }
    }


    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        // Called from onLoadResource on every resource, so it only dismisses the dialog if one is
        // showing.
        if (mDialog != null && mDialog.isShowing) {
            mDialog.dismiss()

        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
    /**
     * 显示指纹验证对话框
     */
    private fun showFingerPrintDialog() {
        // One response bean is reused across outcomes. Each reported outcome sets code and msg and
        // calls the page's localAuthorization: 1 for success, 0 for cancel, -3 for no fingerprint
        // enrolled, -2 for no usable hardware, and -1 for repeated failures. onFailed and onUsepwd
        // report nothing.
        val bean = HttpResponse<Any>()
        FingerprintVerifyManager.Builder(this)
            .callback(object : FingerprintCallback{
                override fun onSucceeded() {
                    bean.code = "1"
                    bean.msg = "指纹验证成功"
                    val json = Gson().toJson(bean)
                    mViewbinding.webview.loadUrl("javascript:localAuthorization($json);")
                }

                override fun onFailed() {
                }

                override fun onUsepwd() {

                }

                override fun onCancel() {
                    bean.code = "0"
                    bean.msg = "指纹验证取消"
                    val json = Gson().toJson(bean)
                    mViewbinding.webview.loadUrl("javascript:localAuthorization($json);")
                }

                override fun onNoneEnrolled() {
                    bean.code = "-3"
                    bean.msg = "未添加指纹"
                    val json = Gson().toJson(bean)
                    mViewbinding.webview.loadUrl("javascript:localAuthorization($json);")
                }

                override fun onHwUnavailable() {
                    bean.code = "-2"
                    bean.msg = "无指纹硬件或者指纹硬件不可用"
                    val json = Gson().toJson(bean)
                    mViewbinding.webview.loadUrl("javascript:localAuthorization($json);")
                }

                override fun onAuthenticationError() {
                    bean.code = "-1"
                    bean.msg = "多次验证失败"
                    val json = Gson().toJson(bean)
                    mViewbinding.webview.loadUrl("javascript:localAuthorization($json);")
                }
            })
            .fingerprintColor(ContextCompat.getColor(this,R.color.public_colorAccent))
            .build()
    }
    override fun setTitle(title: CharSequence) {
        // Empty titles are ignored, so the previous title stays.
        if (TextUtils.isEmpty(title))
            return
        super.setTitle(title)
        // The toolbar title view is optional in the layout; it is updated only if the name lookup
        // finds it.
        if (null != ArmsUtils.findViewByName<View>(applicationContext,this, "toolbar_title")) {
            val toolbarTitle = ArmsUtils.findViewByName<View>(applicationContext,this, "toolbar_title") as TextView
            toolbarTitle.text=title
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or mismatched result still delivers null, so the pending chooser is answered
        // and the page can open it again; only request code 188 is read as picker output.
        var result: Array<Uri>? = null
        if (resultCode == RESULT_OK && data != null && requestCode == 188) {
            result = PictureSelector.obtainMultipleResult(data).map { if (it.path.startsWith("content://")) Uri.parse(it.path) else Uri.fromFile(File(it.path)) }.toTypedArray()
        }
        mUploadMessage?.onReceiveValue(result)
        mUploadMessage = null
    }

    /**
     * Decides which URLs this WebView loads itself and keeps the error view and the normal view in
     * step with page events.
     */
    inner class webViewClient() :WebViewClient(){
        override fun shouldOverrideUrlLoading(view:WebView,url:String):Boolean {
            try {
                // WeChat pay deep links are handed to the system and never loaded in the WebView.
                if (url.startsWith("weixin://wap/pay?")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return true
                }
                // wx.tenpay URLs are reloaded with a Referer header built by the presenter from
                // mUrl and mReferer.
                if(url.contains("wx.tenpay")){
                    val exHeader = HashMap<String, String>()
                    exHeader["Referer"] = mPresenter.getReferer(mUrl!!,mReferer)
                    view.loadUrl(url, exHeader)
                    return true
                }
                // Any other non-HTTP(S) scheme is sent to the system. If no app handles it, the
                // exception lands in the catch, which also returns true, so the WebView loads
                // nothing.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            return true
                    }
                // The WebView is made visible when it has no history to go back to.
                if(!mViewbinding.webview.canGoBack()){
                    view.visibility = View.VISIBLE
                }
            } catch (e:Exception) {
            return true;
            }
        // HTTP(S) URLs are loaded in this same WebView, and true tells the engine not to load them
        // a second time.
        mViewbinding.webview.loadUrl(url);
        return true;
    }
        override fun onPageFinished(view:WebView,url:String) {
                // Re-enables network images once the page has finished.
                view.settings.blockNetworkImage = false;
                // The error view set by onReceivedTitle survives one page-finished event; the flag
                // is then cleared, so a later successful page restores the normal view.
                if(!loadError){
                    mViewbinding.clWebviewToolbar.visibility= if(isShowToolbar)View.VISIBLE else View.GONE
                    mViewbinding.llWebviewEmpty.visibility= View.GONE
                    mViewbinding.webview.visibility= View.VISIBLE
                }
                loadError=false;
            super.onPageFinished(view, url)
        }

        /**
         * This two-argument overload does not override the client callback; it only forwards to
         * the three-argument version with a null favicon.
         */
        fun onPageStarted(view:WebView,url:String) {
            super.onPageStarted(view, url, null)
        }

        override fun onReceivedSslError(view:WebView,handler: SslErrorHandler,error: SslError) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }
        override fun onReceivedError(view:WebView,request:WebResourceRequest,error:WebResourceError) {
                super.onReceivedError(view, request, error)
            }

        override fun onLoadResource(view:WebView,url:String) {
                // Same view restore as onPageFinished, but loadError is not reset here; any
                // loading dialog is also dismissed as resources arrive.
                if(!loadError){
                    mViewbinding.clWebviewToolbar.visibility= if(isShowToolbar)View.VISIBLE else View.GONE
                    mViewbinding.llWebviewEmpty.visibility= View.GONE
                    mViewbinding.webview.visibility= View.VISIBLE
                }
                hideLoading()
                super.onLoadResource(view, url)
            }
        }

    /**
     * 同步cookie
     */
    private fun syncCookie(url: String?) {
        /**
         * 设置客户端cookie
         */
        val context: Context = this
        // The sync manager instance must exist before CookieSyncManager.getInstance().sync() is
        // used on pre-21 devices.
        CookieSyncManager.createInstance(context)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Session cookies are removed first, so only the stored cookies below apply to this load.
        if (Build.VERSION.SDK_INT < 21) {
            cookieManager.removeSessionCookie()
        } else {
            cookieManager.removeSessionCookies(null)
        }

        // Expects a map stored under "work_production_cookie" with a "set-cookie" list of strings;
        // these casts assume the map and list are present.
        val productionCookie= DataHelper.getDeviceData(context,"work_production_cookie")as MutableMap<String,Any>
        val list= productionCookie["set-cookie"] as MutableList<String>
        for (data in list){
            // Each cookie line is set for the target URL and flushed right away, through flush()
            // on API 21+ or CookieSyncManager on older versions.
            cookieManager.setCookie(url, data,ValueCallback<Boolean> {  })
            if (Build.VERSION.SDK_INT >= 21) {
                cookieManager.flush()
            } else {
                CookieSyncManager.getInstance().sync()
            }
            cookieManager.getCookie(url)
        }

    }

    override fun launchAuth(request: AuthRequestContent) {
        // Called by the presenter side of the wiiAuth flow to launch the auth screen with the
        // prepared request.
        com.sy.commonsdk.utils.WaUtils.launchAuth(this, request)
    }
}
