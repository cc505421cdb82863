/*
 * Handles browser-level events for the WebViewActivity's WebView by reaching straight into that
 * activity's view binding, presenter and fields. Fullscreen video swaps the WebView for the flWeb
 * container. File choosing records the page's callback in mUploadMessage, then starts a document,
 * video, audio, camera or image picker. Geolocation and camera or microphone requests are put to
 * the user. Progress drives the custom progress bar, with isContinue guarding its finishing run.
 * The title sets the activity title, and on older Android a title-based error check sets
 * loadError.
 */
package com.sy.module_web.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.sy.commonres.view.WebProgressBarView;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.util.PermissionUtils;
import com.sy.module_web.databinding.WebActivityWebViewBinding;
import com.sy.module_web.mvp.presenter.WebViewPresenter;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class WebViewChromeClient extends WebChromeClient {

    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the page's fullscreen view, such as HTML5 video, in flWeb while the WebView is hidden;
     * onHideCustomView reverses this.
     */
    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customCallback) {
        // 全屏显示
        activity.fullScreen();
        activity.mViewbinding.webview.setVisibility(View.GONE);
        activity.mViewbinding.flWeb.setVisibility(View.VISIBLE);
        activity.mViewbinding.flWeb.addView(view);
        super.onShowCustomView(view, customCallback);
    }

    @Override
    public void onHideCustomView() {
        // 退出全屏显示
        activity.fullScreen();
        activity.mViewbinding.webview.setVisibility(View.VISIBLE);
        activity.mViewbinding.flWeb.setVisibility(View.GONE);
        // Clearing flWeb keeps a later fullscreen view from stacking on top of the old one.
        activity.mViewbinding.flWeb.removeAllViews();
        super.onHideCustomView();
    }

    // 选择文件：文件管理器、录像、图库或相机
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
        // 记录
        activity.mUploadMessage = uploadMsg;
        boolean openVideo = true;
        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null
                && fileChooserParams.getAcceptTypes().length > 0) {
            openVideo = fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
            String acceptTypes = fileChooserParams.getAcceptTypes()[0];
            String allAcceptTypes = Arrays.toString(fileChooserParams.getAcceptTypes());
            if (!TextUtils.isEmpty(allAcceptTypes) && (allAcceptTypes.contains("pdf") || allAcceptTypes.contains("doc") || allAcceptTypes.contains("docx") || allAcceptTypes.contains("xlsx"))) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                // The system content picker accepts any file type; its result returns to the
                // activity under request code 200.
                activity.startActivityForResult(intent, 200);
                return true;
            } else if (acceptTypes != null) {
                // "video/ssp" must be tested before the plain "video" check, since it also
                // contains "video" and would otherwise open the gallery instead of recording.
                if (acceptTypes.contains("video/ssp")) {
                    activity.mPresenter.recordVideo(activity);
                    return true;
                } else if (acceptTypes.contains("video")) {
                    activity.mPresenter.choosePicture(activity, PictureMimeType.ofVideo());
                    return true;
                } else if (acceptTypes.contains("audio")) {
                    activity.mPresenter.choosePicture(activity, PictureMimeType.ofAudio());
                    return true;
                }
            }
        }
        if (fileChooserParams != null && fileChooserParams.isCaptureEnabled()) {
            // 判断是直接打开相机拍摄 还是图片选择
            activity.mPresenter.openCamera(activity, PictureMimeType.ofImage());
        } else {
            activity.mPresenter.choosePicture(activity, PictureMimeType.ofImage(), openVideo);
        }
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

    }

    /**
     * The dialog cannot be dismissed without a choice; invoke's last argument false means the
     * answer is not retained, so the page's next request asks again.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
        // Geolocation 获取定位权限
        new AlertDialog.Builder(activity)
                .setMessage(origin + " 请求获取位置信息")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }

    /**
     * Returning true after confirm tells the WebView the prompt is handled, so the page leaves
     * without showing a dialog.
     */
    @Override
    public boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult jsResult) {
        // 页面离开前的确认框 直接确认
        jsResult.confirm();
        return true;
    }

    /**
     * Maps the page's resources to permission groups: video capture to CAMERA, audio capture to
     * MICROPHONE, while other resources add nothing. A request for both yields [CAMERA,
     * MICROPHONE]; a request with neither is granted at once without asking.
     */
    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        //  Ask the user for permission to access the camera and microphone. 权限请求
        String[] requestedResources = request.getResources();
        List<String> groupsNeedGranted = new ArrayList<>();
        for (String requestedResource : requestedResources) {
            if ("android.webkit.resource.VIDEO_CAPTURE".equals(requestedResource)) {
                groupsNeedGranted.add("CAMERA");
            } else if ("android.webkit.resource.AUDIO_CAPTURE".equals(requestedResource)) {
                groupsNeedGranted.add("MICROPHONE");
            }
        }
        if (groupsNeedGranted.size() > 0) {
            // The permission request and its dialogs are started on the UI thread.
            activity.runOnUiThread(() -> PermissionUtils.permission(groupsNeedGranted.toArray(new String[groupsNeedGranted.size()]))
                    .rationale((fragmentActivity, rationaleRequest) -> {
                        // The rationale dialog's positive button retries the request through
                        // again(true); the negative one passes again(false).
                        IOSDialogFragement fragement = IOSDialogFragement.newInstance("您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!", "授权", "取消");
                        fragement.setOnPositiveClickListener(() -> rationaleRequest.again(true));
                        fragement.setOnNegativeClickListener(() -> rationaleRequest.again(false));
                        fragement.show(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getClass().getName());
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            // The whole resource list is granted only when the granted count
                            // reaches the number of groups asked for.
                            if (permissionsGranted.size() >= groupsNeedGranted.size()) {
                                request.getOrigin();
                                request.grant(requestedResources);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissionsDenied, List<String> permissionsDeniedForever) {
                            // Either way the page's request is denied; the longer message,
                            // pointing to app settings, is used when permissionsDenied is
                            // non-empty.
                            if (!permissionsDenied.isEmpty()) {
                                ArmsUtils.snackbarTextWithLong("请求权限失败 请前往设置-应用管理-穗好办-允许权限");
                            } else {
                                ArmsUtils.snackbarTextWithLong("请求权限失败");
                            }
                            request.deny();
                        }
                    })
                    .request());
        } else {
            request.grant(requestedResources);
        }

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Re-shows the bar on each progress report, since the end of a load hides it.
        if (View.GONE == activity.mViewbinding.progressWebview.getVisibility())
            activity.mViewbinding.progressWebview.setVisibility(View.VISIBLE);
        // From 80 on, the bar runs to its end once per load: isContinue blocks repeats, so reports
        // of 85 and 100 start one run, and onEndEvent clears the flag and hides the bar through
        // the presenter if it is still visible. Below 80 the bar just follows newProgress.
        if (newProgress >= 80) {
            if (activity.isContinue) return;
            activity.isContinue = true;
            activity.mViewbinding.progressWebview.setCurProgress(1000, new WebProgressBarView.EventEndListener() {
                @Override
                public void onEndEvent() {
                    // Returning here leaves isContinue set, so later reports of 80 or more start
                    // no new run.
                    if (activity.mPresenter == null) return;
                    activity.isContinue = false;
                    if (activity.mViewbinding.progressWebview.getVisibility() == View.VISIBLE)
                        activity.mPresenter.hideProgress(activity, activity.mViewbinding.progressWebview);
                }
            });
        } else {
            activity.mViewbinding.progressWebview.setNormalProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        // Below API 23 the title is scanned for error text; e.g. "Error 500" hides the WebView,
        // shows the empty view and toolbar, and sets loadError.
        if (Build.VERSION.SDK_INT < 23) {
            if (title.contains("404") || title.contains("500") || title.contains("Error")
                    || title.contains("找不到网页") || title.contains("网页无法打开")) {
                activity.mViewbinding.webview.setVisibility(View.GONE);
                activity.mViewbinding.llWebviewEmpty.setVisibility(View.VISIBLE);
                activity.mViewbinding.clWebviewToolbar.setVisibility(View.VISIBLE);
                activity.loadError = true;
            }
        }
        // 设置网页标题 过长时截断
        if (title.length() > 8) {
            activity.setTitle(title.substring(0, 8) + "...");
        } else activity.setTitle(title);
    }
}
