/*
 * Connects WebView page events to native Android. Progress and titles go to the PageActions
 * container, and site permission and location requests are answered after checking app permissions
 * or asking the user. File inputs open the video camera, the photo camera or the system picker.
 * onShowFileChooser keeps the WebView's filePathCallback and, for photos, the target
 * cameraImageUri. handleActivityResult, called by the hosting activity, later delivers the result
 * for request code 1, 2 or 4 and clears the callback.
 */
package com.galtaria.scan.web;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BestWebChromeClient extends WebChromeClient {
    public final PageActions container;
    public Uri cameraImageUri;
    public StringBuilder deniedPermissions = new StringBuilder();
    public ValueCallback<Uri[]> filePathCallback;

    public BestWebChromeClient(PageActions container) {
        this.container = container;
    }

    /**
     * Uses the bestImages folder under the app's internal files directory, first deleting files
     * left from earlier captures. Returns a new JPEG_web*.jpg temp file, or null if any step
     * throws.
     */
    public final File createImageFile() {
        try {
            File storageDir = new File(container.getActivity().getFilesDir().getAbsolutePath() + File.separator + "bestImages");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            } else {
                File[] files = storageDir.listFiles();
                if (files != null) {
                    for (File item : files) {
                        item.delete();
                    }
                }
            }
            return File.createTempFile("JPEG_" + "web", ".jpg", storageDir);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
                                        long estimatedSize, long totalUsedQuota,
                                        WebStorage.QuotaUpdater quotaUpdater) {
        // Grants twice the page's estimated size; for example, a 1 MB estimate gives 2 MB.
        quotaUpdater.updateQuota(estimatedSize * 2);
        super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The dialog cannot be dismissed without a choice: OK allows the origin and Cancel denies
        // it. The false retain flag means the choice is not remembered, so the prompt appears
        // again on the next request.
        new AlertDialog.Builder(container.getActivity())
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

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // native 获取权限  例如：相机、存储、RECORD_AUDIO、CAMERA等
        String[] resources = request.getResources();
        List<String> list = new ArrayList<>();
        // Rebuilt on each request so that the toast lists only this request's missing permissions.
        deniedPermissions = new StringBuilder();
        // Only audio, video and protected media resources are checked, each against one app
        // permission. Other resource types are not checked and are granted with the rest when
        // nothing is missing.
        for (String permission : resources) {
            switch (permission) {
                case "android.webkit.resource.AUDIO_CAPTURE":  //麦克风权限
                    if (ActivityCompat.checkSelfPermission(container.getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        list.add(Manifest.permission.RECORD_AUDIO);
                        deniedPermissions.append("麦克风权限、");
                    }
                    break;
                case "android.webkit.resource.VIDEO_CAPTURE":  //相机权限
                    if (ActivityCompat.checkSelfPermission(container.getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        list.add(Manifest.permission.CAMERA);
                        deniedPermissions.append("相机权限、");
                    }
                    break;
                case "android.webkit.resource.PROTECTED_MEDIA_ID":  //存储权限
                    if (ActivityCompat.checkSelfPermission(container.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        deniedPermissions.append("存储权限、");
                    }
                    break;
                default:
                    break;
            }
        }
        // Drops the trailing separator; for example, a missing camera permission alone leaves 相机权限
        // rather than 相机权限、.
        if (deniedPermissions.length() > 0)
            deniedPermissions.deleteCharAt(deniedPermissions.length() - 1);
        // The request is granted or denied as a whole. No runtime permission is requested here, so
        // the toast points the user to system settings.
        if (list.size() == 0) {
            request.grant(request.getResources());
        } else {
            request.deny();
            Toast.makeText(container.getActivity(), "请检查" + deniedPermissions + "是否授予，若未授予请至系统设置-应用详情中开启权限！",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (container != null) {
            // At 100 the bar is hidden; any lower value shows the bar and sets its progress.
            if (newProgress == 100) {
                container.setLoading(false);
            } else {
                container.setLoading(true);
                container.showMessageRes(newProgress);
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(final WebView view, final String title) {
        if (container != null) {
            if (TextUtils.isEmpty(title) || title.startsWith("http") || title.startsWith("HTTP")) {
                container.setTitle("");
            } else {
                container.setTitle(title);
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Kept until handleActivityResult, or the failure path below, delivers a value.
        this.filePathCallback = filePathCallback;
        String acceptType = "";
        try {
            // An empty accept type array throws here and is caught, which leaves acceptType empty.
            if (fileChooserParams.getAcceptTypes()[0] != null)
                acceptType = new String(fileChooserParams.getAcceptTypes()[0].toCharArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (fileChooserParams.getAcceptTypes()[0] != null && "video/*".equals(acceptType)) {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
                container.getActivity().startActivityForResult(intent, 2);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(container.getActivity(), "请检查相机权限是否授予，若未授予请至系统设置-应用详情中开启权限！",
                    Toast.LENGTH_SHORT).show();
        }
        try {
            if ("image/*".equals(acceptType) && fileChooserParams.isCaptureEnabled()) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(container.getActivity().getPackageManager()) != null) {
                    File photoFile = createImageFile();
                    if (photoFile != null) {
                        cameraImageUri = FileProvider.getUriForFile(container.getActivity(),
                                container.getActivity().getPackageName() + ".bestwallet.fileprovider",
                                photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                        container.getActivity().startActivityForResult(takePictureIntent, 4);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback for all other cases, answered under request code 1. If no picker can start,
        // null is delivered at once and the callback is cleared so the page is not left waiting.
        try {
            Intent intent = fileChooserParams.createIntent();
            container.getActivity().startActivityForResult(intent, 1);
        } catch (Exception e) {
            Toast.makeText(container.getActivity(), "Cannot open file chooser",
                    Toast.LENGTH_SHORT).show();
            this.filePathCallback.onReceiveValue(null);
            this.filePathCallback = null;
        }
        // Returning true tells the WebView that this client handles the request and will call
        // filePathCallback.
        return true;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a pending callback the result is not for this client, so returning false lets
        // the activity handle it.
        if (this.filePathCallback == null) {
            return false;
        }
        if (requestCode == 1) {
            this.filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
            return true;
        } else if (requestCode == 2) {
            this.filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
            return true;
        } else if (requestCode == 4) {
            // For a camera photo, success returns the URI prepared in onShowFileChooser, and a
            // cancelled capture delivers null.
            this.filePathCallback.onReceiveValue(resultCode == Activity.RESULT_OK ? new Uri[]{cameraImageUri} : null);
            filePathCallback = null;
            return true;
        }
        // Unknown request codes leave the callback pending and return false.
        return false;
    }

}
