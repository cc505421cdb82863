/*
 * Shows a licence PDF through the view, using a cached file named after the URL's hash and
 * downloading only when that file is missing. The download body is written to the file inside the
 * stream. The view gets the absolute path once writing ends, and errors go to the injected
 * handler.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.util.PathUtils;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.LicenseDisplayContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

/**
 * Shows a licence PDF: from the local copy when there is one, else downloaded into the file folder first.
 */
@ActivityScope
public class LicenseDisplayPresenter extends BasePresenter<LicenseDisplayContract.Model, LicenseDisplayContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public LicenseDisplayPresenter(LicenseDisplayContract.Model model, LicenseDisplayContract.View rootView) {
        super(model, rootView);
    }

    public void displayPDF(String url) {
        // The name is the hex of url.hashCode(), printed unsigned: a hash of -1 gives
        // license_ffffffff.pdf. A null url throws here.
        File file = new File(PathUtils.getFilePath(), "license_" + Integer.toHexString(url.hashCode()) + ".pdf");
        // An existing file is shown at once, with no request.
        if (file.exists()) {
            mRootView.displayFile(file.getAbsolutePath());
            return;
        }
        mModel.downloadConsignNote(url)
                .map(body -> save(body, file))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String path) {
                        mRootView.displayFile(path);
                    }
                });
    }

    private static String save(ResponseBody body, File file) throws Exception {
        // try-with-resources closes both streams whether the copy ends or fails. The copy moves up
        // to 8192 bytes at a time.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // A partial file is removed so the exists check above does not take a truncated copy
            // for a cached one. The error is then rethrown to the error handler.
            file.delete();
            throw e;
        }
        return file.getAbsolutePath();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
