/*
 * Chrome client for a WebView held by a WebViewContainer, which supplies the host activity,
 * progress bar and title view. A page permission request is granted only when the app already
 * holds every matching Android permission. JS alerts and geolocation prompts are replaced with app
 * dialogs, and page progress and titles are mapped onto the container's views. A file upload spans
 * two calls: onShowFileChooser stores the page's callback and starts an activity for result, and
 * the host must pass its activity result to handleActivityResult so the callback is answered and
 * cleared.
 */
package com.galtaria.webclient.config

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.galtaria.webclient.util.WebViewContainer

class BestChromeClient(var webController: WebViewContainer) :
    WebChromeClient() {
    /**
     * These request codes go to startActivityForResult and are compared in handleActivityResult,
     * so they must not clash with other request codes the host activity uses.
     */
    private val requestCodeFile = 1
    private val requestCodeVideo = 2
    /**
     * The upload callback is pending only between onShowFileChooser and either the activity result
     * or a failed launch, and it is nulled after each answer so no callback gets a second value.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Rebuilt on each permission request; its text goes into the denial toast.
     */
    private var permissionMessage = StringBuilder()

    /**
     * 权限判断
     *
     * @param request
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        // request is force-unwrapped, so a null request throws here.
        val resources = request!!.resources
        val activity = webController.getHostActivity()

        val permissionList: MutableList<String> = ArrayList()
        permissionMessage = StringBuilder()
        // Each resource is checked against its Android permission, and only the ones still missing
        // add an entry; resource types not listed in the when block are skipped.
        for (permission in resources) {
            when (permission) {
                // Example: a page asking for video and audio while CAMERA is granted and
                // RECORD_AUDIO is not gives permissionList = [RECORD_AUDIO], so the whole request
                // is denied below.
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> if (ActivityCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionList.add(Manifest.permission.CAMERA)
                    permissionMessage.append("")
                }

                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> if (ActivityCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionList.add(Manifest.permission.RECORD_AUDIO)
                    permissionMessage.append("")
                }

                PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> if (ActivityCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    permissionMessage.append("")
                }
            }
        }
        if (permissionMessage.isNotEmpty()) {
            permissionMessage.deleteCharAt(permissionMessage.length - 1)
        }
        //权限都允许了，如果没有申请的权限，默认允许
        if (permissionList.size == 0) {
            // The grant passes back the full resources array, including any types the when block
            // skipped.
            request.grant(resources)
            return
        }
        // Missing permissions are not requested from the system here; the page is denied and a
        // short toast tells the user to enable them in system settings.
        request.deny()
        Toast.makeText(
            activity!!,
            "" + permissionMessage.toString() + "是否授予，若未授予请至系统设置-应用详情中开启权限！",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * 覆盖 默认的window.alert展示界面，避免title里显示为：”：来自...的页面内容“
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // The dialog needs the WebView's context, so a null view throws. Returning true tells
        // WebView the alert is handled here, and the page stays blocked until the listener
        // confirms the result.
        val builder = AlertDialog.Builder(view?.context!!)
        builder
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton("", JSAlertListener(result))
        builder.show()
        return true
    }

    /**
     * 处理定位权限请求
     *
     * @param origin   请求定位权限的源
     * @param callback
     */
    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        // Both buttons pass retain=false, so the choice is not remembered and the same origin is
        // prompted again on its next request.
        AlertDialog.Builder(webController.getHostActivity()!!)
            .setMessage(origin + " 请求获取位置信息")
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback!!.invoke(origin, true, false) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback!!.invoke(origin, false, false) }
            .show()
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Stored first so that handleActivityResult or the failure branch below can answer it.
        this.filePathCallback = filePathCallback
        try {
            // 这里可以打开图库 相机 文件夹等等来获取本地文件
            val textType = fileChooserParams!!.acceptTypes[0]
            if ("video/*" == textType) {

                //首先打开系统录像机并录制视频（Intent方法）
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                //MediaStore.EXTRA_VIDEO_QUALITY的值是一个0 or 1的integer值  0代表较低质量，1代表较高质量。
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                //MediaStore.EXTRA_DURATION_LIMIT的值是一个integer值，指定视频最多可以录制的秒数
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
                // The recording comes back under requestCodeVideo. If the host activity is null or
                // the recorder cannot start, the exception is caught and the generic chooser is
                // tried instead.
                webController.getHostActivity()!!.startActivityForResult(intent, requestCodeVideo)
                return true
            }
        } catch (e: Exception) {
        }
        val intent = fileChooserParams!!.createIntent()
        try {
            webController.getHostActivity()!!.startActivityForResult(intent, requestCodeFile)
        } catch (e: Exception) {
            // If the chooser cannot start, the page receives null so its file input is released,
            // and the field is cleared.
            this.filePathCallback?.onReceiveValue(null)
            this.filePathCallback = null
        }
        // True on every path, which tells WebView this client now owns the callback.
        return true
    }

    /** 处理选择文件之后  */
    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        // False means nothing is pending, so the host can route the result elsewhere.
        if (filePathCallback == null) return false
        // Both request codes are decoded the same way: parseResult turns resultCode and the
        // returned intent into a Uri array, or null when the user cancelled.
        return if (requestCode == requestCodeFile) {
            filePathCallback!!.onReceiveValue(
                FileChooserParams.parseResult(
                    resultCode,
                    intent
                )
            )
            filePathCallback = null
            true
        } else if (requestCode == requestCodeVideo) {
            filePathCallback!!.onReceiveValue(
                FileChooserParams.parseResult(
                    resultCode,
                    intent
                )
            )
            filePathCallback = null
            true
        } else {
            // For an unknown request code the callback stays pending.
            false
        }
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // The progress bar is force-unwrapped. At 100 the bar is hidden; any other value shows it
        // and is passed to smooth2Progress.
        val progressBar = webController.getProgressBar()!!
        if (newProgress == 100) {
            progressBar.visibility = View.GONE
        } else {
            progressBar.visibility = View.VISIBLE
            progressBar.smooth2Progress(newProgress)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (TextUtils.isEmpty(title)
            || title!!.startsWith("http")
            || title.startsWith("HTTP")
        ) {
            webController.getTitleView()?.text = ""
            return
        }
        webController.getTitleView()?.text = title
    }

    /**
    JsAlert的Dialog监听
     */
    class JSAlertListener(private val result: JsResult?) : DialogInterface.OnClickListener {

        /**
         * Confirming lets the page's alert() call return; with a null result the dialog just
         * closes.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            result?.confirm()
            dialog.dismiss()
        }

    }
}
