/*
 * Scans QR codes from the camera or from a gallery image and routes each decoded string. With
 * mType 1 it tries the presenter checks in order, then a shb_yyb_url= parameter, then city-service
 * applet links parsed into a LinkBean or JSON, and finally a BestUnionPay payment check. Any other
 * mType posts the text as a WebViewEvent on the "webwebview" tag and closes. The camera starts in
 * onStart once permission is granted, stops when a code is decoded and in onStop, and restarts
 * through either startSpotAndShowRect overload when a code is rejected.
 */
package com.sy.module_code.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.galtaria.scan.BestUnionPay
import com.galtaria.scan.PayEnvironment
import com.galtaria.scan.qrcode.QrCodeCheckCallback
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.PermissionUtil
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.StatusBarUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.sy.commonsdk.core.Constants
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.module.LinkBean
import com.sy.commonsdk.event.WebViewEvent
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.EncodeUtils
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.JsonUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.GlideEngine
import com.sy.commonsdk.widget.HintDialogPopup
import com.sy.module_code.databinding.CodeActivityScanerCodeBinding
import com.sy.module_code.di.component.DaggerScanerCodeComponent
import com.sy.module_code.mvp.contract.ScanerCodeContract
import com.sy.module_code.mvp.presenter.ScanerCodePresenter
import com.tbruyelle.rxpermissions2.RxPermissions
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import org.simple.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

@Route(path = "/code/ScanerCodeActivity")
class ScanerCodeActivity : BaseActivity<ScanerCodePresenter, CodeActivityScanerCodeBinding>(),
    ScanerCodeContract.View, View.OnClickListener {

    /**
     * Picks the branch in onScanQRCodeSuccess: 1 runs the full matcher chain and any other value
     * forwards the raw text; it starts at 0 and is set in initData.
     */
    var mType = 0;

    /**
     * Lazily read JSON string from the "params" extra, null when the extra is absent; initData
     * reads its "type" key.
     */
    private val mParams by lazy {
        intent?.getStringExtra("params")
    }
    /**
     * Source code handed to BestUnionPay.startPayWithCode; a fixed literal is used when the "code"
     * extra is missing.
     */
    val mEasyPaySourceCode by lazy {
        intent?.getStringExtra("code") ?: "YOUR_SOURCE_CODE"
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

        // Builds the Dagger component and injects mPresenter, which the scan delegate dereferences
        // with !!.
        DaggerScanerCodeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)

    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForImageView(this, mViewbinding!!.tvScanerBack)

        if (intent != null) {
            // A "params" extra overrides this: with type extra 0 and params {"type":1}, mType ends
            // as 1.
            mType = intent.getIntExtra("type", 0)
            val params = mParams
            if (params!=null){
                mType=JsonUtils.getInt(params,"type")
            }

        }

        mViewbinding?.zxv!!.setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeSuccess(resultStr: String?) {

                LogUtils.debugInfo("resultStr=" + resultStr)
                // Returns before the camera is stopped, so scanning continues after an empty
                // result.
                if (TextUtils.isEmpty(resultStr)) {

                    showMessage("未能识别出二维码")
                    return

                }
                // Strips newlines and outer spaces, so "ab\n " becomes "ab"; the payment branch
                // below passes the unmodified resultStr instead.
                val replace = resultStr?.replace("\n", "")?.trim()
                vibrate()
                // Scanning halts here, so any path that keeps the screen open must call
                // startSpotAndShowRect to resume.
                mViewbinding?.zxv?.stopSpotAndHiddenRect();
                mViewbinding?.zxv?.stopCamera();
                if (1 == mType) {
                    // The checks run in order and the first true one wins; isMatter returns
                    // without finishing, leaving the screen open with the camera stopped, while
                    // the next three close it.
                    if (mPresenter!!.isMatter(replace)) {
                        return;
                    } else if (mPresenter!!.isElectronicBusinessLicense(replace)) {
                        finish()
                    }else if (mPresenter!!.isAntiepidemic(replace)) {
                        finish()
                    }else if (mPresenter!!.isSuiKang(replace)) {
                        finish()
                    }else if (replace!!.contains("shb_yyb_url=")) {
                        // Takes everything after the first "shb_yyb_url=" and URL-decodes it, so
                        // "k?shb_yyb_url=a%2Fb" opens a web page for "a/b".
                        val encodedUrl =
                            replace.substring(replace.indexOf("shb_yyb_url=") + "shb_yyb_url=".length)
                        ARouterUtils.navigationWeb(
                            this@ScanerCodeActivity, EncodeUtils.urlDecode(
                                encodedUrl!!
                            )
                        )
                        finish()
                    }else if (replace!!.startsWith("https://app.cityservice.example/applet") || replace!!.startsWith("https://portal.cityservice.example/applet")) {
                        // Query parameters i, j, v, c and p feed the LinkBean; j becomes null when
                        // it is missing or not an integer.
                        val parse = Uri.parse(replace)
                       val json = parse.getQueryParameter("json")
                       val iid  = parse.getQueryParameter("i")
                       val submitVal = parse.getQueryParameter("j")?.toIntOrNull()
                       val itemtitle = parse.getQueryParameter("v")
                       val webviewURL = parse.getQueryParameter("c")
                       val moduleData = parse.getQueryParameter("p")
                       LogUtils.debugLongInfo("i=="+iid)
                        // A non-empty i takes priority over json; when both are empty, the user
                        // sees the invalid-code message and scanning restarts.
                        if (!TextUtils.isEmpty(iid)){
                            val linkBean = LinkBean(
                                iid,
                                submitVal,
                                itemtitle,
                                webviewURL,
                                EncodeUtils.urlDecode(moduleData)

                            )
                            // The presenter handles the lookup; this path neither finishes nor
                            // restarts the camera here.
                            mPresenter?.findMatterById(linkBean)
                        }else if (!TextUtils.isEmpty(json)){
                            val mjson = EncodeUtils.urlDecode(json)
                            LogUtils.debugLongInfo("json="+mjson)
                            // Comparing with != true also treats a null presenter as a failed
                            // match.
                            if (mPresenter?.isMatter(mjson) != true) {
                                showMessage("当前二维码无效，请使用市民通相关二维码")
                                this@ScanerCodeActivity.startSpotAndShowRect()
                            }
                        }else {
                            showMessage("当前二维码无效，请使用市民通相关二维码")
                            this@ScanerCodeActivity.startSpotAndShowRect()
                        }



                    }
                    else {
                        // The environment must be configured before isSupportQrCode runs;
                        // Constants.IS_PRODUCE_ENVIRONMENT selects TEST or PROD.
                        if (!Constants.IS_PRODUCE_ENVIRONMENT) {
                            BestUnionPay.configEnvironment(com.galtaria.scan.PayEnvironment.TEST);
                        } else {
                            BestUnionPay.configEnvironment(PayEnvironment.PROD);
                        }
                        // The check reports asynchronously; both callbacks finish the activity, so
                        // a rejected payment code does not restart scanning.
                        BestUnionPay.isSupportQrCode(resultStr, object : QrCodeCheckCallback {
                            override fun onResult(result: Boolean) {

                                if (result) {
                                    BestUnionPay.startPayWithCode(
                                        this@ScanerCodeActivity,
                                        resultStr,
                                        UserHelper.getEncryptUserInfo(),
                                        "YOUR_CHANNEL_ID",
                                        mEasyPaySourceCode
                                    )
                                } else {
                                    showMessage("当前二维码无效，请使用市民通相关二维码")
                                }

                                LogUtils.debugLongInfo("sss" + result)
                                finish()
                            }

                            override fun onFailed(errorCode: String?, errorMsg: String?) {
                                showMessage("当前二维码无效，请使用市民通相关二维码")
                                LogUtils.debugLongInfo("errorCode--" + errorCode + "/errorMsg==" + errorMsg)
                                finish()
                            }
                        })
                    }
                } else {
                    // For any mType other than 1, subscribers on the "webwebview" tag receive code
                    // 1 with the trimmed text, then the screen closes.
                    EventBus.getDefault()
                        .post(WebViewEvent(1, replace), "webwebview")
                    finish()
                }
            }

            // Camera open errors are ignored, and no message is shown.
            override fun onScanQRCodeOpenCameraError() {}

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

            }
        })
        initListener()


    }

    /**
     * Runs on every start, so the camera restarts after onStop; a plain denial closes the screen,
     * while a never-ask-again denial only shows a hint and leaves the camera off.
     */
    override fun onStart() {
        super.onStart()
        //申请Camera权限
        PermissionUtil.launchCamera(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                mViewbinding!!.zxv.startCamera()
                mViewbinding!!.zxv.startSpotAndShowRect()
            }

            override fun onRequestPermissionFailure(permissions: List<String>) {
                killMyself()
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                showMessage(getString(com.sy.commonres.R.string.public_camera_hint))
            }
        }, RxPermissions(this), RxErrorHandler.builder()
            .with(Utils.getApp())
            .responseErrorListener(object : ResponseErrorListener {
                // Permission request errors are swallowed here.
                override fun handleResponseError(context: Context, t: Throwable) {

                }
            })
            .build()
        )
    }


    /**
     * Rejects a null message before showing the snackbar.
     */
    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArmsUtils.snackbarText(message)
    }


    override fun launchActivity(intent: Intent) {
        Preconditions.checkNotNull(intent)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    internal fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 200 milliseconds as scan feedback.
        vibrator.vibrate(200)
    }

    /**
     * Shows the item's title and remark in a popup; the camera resumes only when the popup is
     * dismissed, so scanning stays paused while it is visible.
     */
    override fun startSpotAndShowRect(tangramIten2Module: TangramItemBean) {
        val module = HintDialogPopup(
            this,
            tangramIten2Module!!.title,
            tangramIten2Module!!.remark
        )

        module.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                mViewbinding!!.zxv.startCamera()
                mViewbinding!!.zxv.startSpotAndShowRect()
            }

        })
        module.showPopupWindow()
    }

    /**
     * Restarts preview and detection without a dialog; the applet branch uses this after an
     * invalid code.
     */
    override fun startSpotAndShowRect() {
        mViewbinding!!.zxv.startCamera()
        mViewbinding!!.zxv.startSpotAndShowRect()
    }




    override fun onStop() {
        // Releases the camera before the base class stops, and onStart reacquires it.
        mViewbinding!!.zxv.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        // After releasing the view, posts code 10000 with empty text on the same tag as scan
        // results, on every destroy, including after a result was sent.
        mViewbinding!!.zxv.onDestroy()
        EventBus.getDefault()
            .post(WebViewEvent(10000, ""), "webwebview")
        super.onDestroy()
    }


    private fun initListener() {
        mViewbinding!!.tvScanerBack.setOnClickListener(this)
        mViewbinding!!.tvScanerAlbum.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        // Repeated taps within the base class's double-click window are dropped.
        if (isFastDoubleClick(v.id)) return
        val id = v.id

        if (id == mViewbinding!!.tvScanerBack.id) {
            killMyself()
        } else if (id == mViewbinding!!.tvScanerAlbum.id) {

            // Opens a single-selection image picker without a camera entry; the chosen image
            // returns through onActivityResult with CHOOSE_REQUEST.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(4)
                .minSelectNum(1)
                .isReturnEmpty(true)
                .closeAndroidQChangeWH(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .isSingleDirectReturn(true)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful picker result is handled; a cancel or an empty selection leaves the
        // scanner as it was.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //如果图片为空
            if (data == null) {
                return
            }
            var selectImage = ""
            val selectList =
                PictureSelector.obtainMultipleResult(data)

            if (selectList != null && selectList.isNotEmpty()) {
                val media = selectList[0]
                // Prefers androidQToPath when it is non-empty and falls back to media.path.
                selectImage = if (TextUtils.isEmpty(media.androidQToPath)) {
                    media.path
                } else {
                    media.androidQToPath
                }
                //content:// 开头的 uri 先读取成图片再识别
                if (selectImage.startsWith("content://")) {
                    mViewbinding!!.zxv.decodeQRCode(ImageUtils.getImage(Uri.parse(selectImage)))
                } else {
                    mViewbinding!!.zxv.decodeQRCode(selectImage)
                }
            }
        }
    }

    /**
     * Delegates to the base class without changes, as hideLoading does.
     */
    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }


}
