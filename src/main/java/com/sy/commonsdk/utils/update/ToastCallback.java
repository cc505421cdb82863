/*
 * Reports update-check and download events as short toasts through one reused Toast, so a new
 * message replaces the one on screen instead of queuing behind it.
 */
package com.sy.commonsdk.utils.update;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.model.Update;

/**
 * toast提示升级回调
 */
public class ToastCallback implements CheckCallback, DownloadCallback{
    private boolean isToast = true;
    Toast mToast;
    public ToastCallback(Context context){
        mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);

    }

    /**
     * isToast gates only the check results from hasUpdate and noUpdate. Download start, completion
     * and failure messages are always shown.
     */
    public ToastCallback(Context context,boolean isToast){
        mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        this.isToast = isToast;
    }

    /**
     * Both constructors create the Toast with empty text, so the text must be set before each
     * show.
     */
    private void show(String msg){
        mToast.setText(msg);
        mToast.show();
    }

    @Override
    public void hasUpdate(Update update) {
        if (isToast){
            show("检测到有新的版本");
        }
    }

    @Override
    public void noUpdate() {
        if (isToast){
            show("您已是最新版本了");
        }
    }

    /**
     * Check errors, cancels, ignores, download progress and check start produce no toast.
     */
    @Override
    public void onCheckError(Throwable t) {

    }

    @Override
    public void onUserCancel() {

    }

    @Override
    public void onCheckIgnore(Update update) {

    }

    @Override
    public void onDownloadStart() {
        show("安装包开始下载");
    }

    @Override
    public void onDownloadComplete(File apkFile) {
        show("安装包下载完成");
    }

    @Override
    public void onDownloadError(Throwable t) {
        show("下载失败");
    }

    @Override
    public void onDownloadProgress(long current, long total) {

    }

    @Override
    public void onCheckStart() {

    }
}
