/*
 * Drives the file display screen. It sends license bind and unbind requests through the model,
 * reports the results to the view and posts tagged EventBus events, and it derives a file's
 * extension and save name from its path, title and declared type. bindLicense relies on RxUtil's
 * scheduler composition with the view, while unbindLicense sets threads, loading state and
 * lifecycle binding itself. The injected fields are cleared in onDestroy, so no method may run
 * after that.
 */
package com.sy.module_fille_display.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.util.FileUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_fille_display.mvp.contract.FileDisplayContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

@ActivityScope
public class FileDisplayPresenter extends BasePresenter<FileDisplayContract.Model, FileDisplayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FileDisplayPresenter(FileDisplayContract.Model model, FileDisplayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends the user's idCard and the three license fields as one request body. On success the
     * view receives the LicenseBean, the refresh message appears only when showMessage is true,
     * and three tagged events are posted. On failure, code "-1" opens the unbind dialog and any
     * other code shows the server message. Transport errors never reach onNext;
     * ErrorHandleSubscriber passes them to mErrorHandler.
     */
    public void bindLicense(boolean showMessage, String licenseOnlyCode, String licenseCode, String enterpriseOrPersonal) {
        // UserHelper.getUserInfo() must return a user here, because getIdCard is called on it
        // without a check.
        RequestBody requestBody = RxMapBuild.created()
                .put("idCard", UserHelper.getUserInfo().getIdCard())
                .put("licenseCode", licenseCode)
                .put("licenseOnlyCode", licenseOnlyCode)
                .put("enterpriseOrPersonal", enterpriseOrPersonal)
                .buildRequestBody();
        mModel.bindLicense(requestBody)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<LicenseBean>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResponse<LicenseBean> response) {
                        if(response.isSuccess()){
                            mRootView.showData(response.getData());
                            if(showMessage) {
                                mRootView.showMessage("刷新成功");
                            }
                            EventBus.getDefault().post(3, "loginlogin_success");
                            EventBus.getDefault().post(1, "minemine_license");
                            // This third event carries the returned LicenseBean itself rather than
                            // a number.
                            EventBus.getDefault().post(response.getData(), "minemine_license_detail");
                        }else {
                            // The comparison is written as "-1".equals, so a null code does not
                            // throw and falls through to showing the message.
                            if("-1".equals(response.getCode())) {
                                mRootView.showUnbindDialog();
                            }else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Shows loading on subscribe and hides it in doFinally after success, error or disposal. The
     * later subscribeOn(mainThread) puts the doOnSubscribe callback on the main thread, and the
     * earlier subscribeOn(io) runs the network call. Results are observed on the main thread and
     * dropped once the view's lifecycle ends.
     */
    public void unbindLicense(String licenseOnlyCode) {
        mModel.unbindLicense(licenseOnlyCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResponse response) {
                        if(response.isSuccess()){
                            mRootView.showMessage("解绑成功");
                            EventBus.getDefault().post(3, "loginlogin_success");
                            EventBus.getDefault().post(1, "minemine_license");
                            // Closes the license detail screen by its class name, then this
                            // screen, and only after the unbind has succeeded.
                            AppManager.getAppManager().killActivity("com.sy.module_mine.mvp.ui.activity.LicenseDetailActivity");
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes the extension from the first usable source: a declared fileType longer than one
     * character with any leading dot removed, then the text after the last dot in title, then the
     * same in filePath. For example fileType ".pdf" gives "pdf", and an empty fileType with title
     * "report.v2.docx" gives "docx". When no source applies, the view shows an error, is closed,
     * and "" is returned. filePath must be non-null because contains is called on it.
     */
    public String getFileType(String filePath, String title, String fileType) {
        String type;
        if ((!TextUtils.isEmpty(fileType) && fileType.length() > 1) ||
                !TextUtils.isEmpty(title) && title.contains(".") ||
                filePath.contains(".")) {
            if(!TextUtils.isEmpty(fileType) && fileType.length() > 1) {
                if(fileType.startsWith(".")) {
                    type = fileType.substring(1);
                }else {
                    type = fileType;
                }
            }else {
                if(!TextUtils.isEmpty(title) && title.contains(".")) {
                    type = getFileTypeToString(title);
                }else {
                    if(filePath.contains(".")) {
                        type = getFileTypeToString(filePath);
                    }else {
                        type = fileType;
                    }
                }
            }
        }else {
            mRootView.showMessage("文件类型有误");
            mRootView.killMyself();
            return "";
        }
        return type;
    }

    /**
     * Returns the text after the last dot, or "" when there is no dot; "a.tar.gz" gives "gz" and
     * "name." gives "".
     */
    public String getFileTypeToString(String filePath) {
        String fileType;
        int p = filePath.lastIndexOf(".");
        if (p == -1) {
            fileType = "";
        } else {
            fileType = filePath.substring(p + 1);
        }
        return fileType;
    }

    /**
     * Uses title, or the name FileUtils takes from filePath when title is empty, and appends "."
     * plus fileType when that name has no dot. If the name holds any character from the list
     * below, it is replaced by the current time in milliseconds plus the extension, so "a?b" with
     * type pdf becomes that timestamp followed by ".pdf".
     */
    public String getFileName(String filePath, String title, String fileType) {
        String fileName;
        if(TextUtils.isEmpty(title)) {
            fileName = FileUtils.getFileName(filePath);
        }else {
            fileName = title;
        }
        // An empty name stays empty here, and a name that already contains a dot keeps its own
        // extension even if it differs from fileType.
        if (!TextUtils.isEmpty(fileName) && !fileName.contains(".")) {
            fileName = fileName + "." + fileType;
        }
        //文件名含非法字符时改用时间戳命名
        char[] chars = "/\\?%*:|\"<>&=".toCharArray();
        boolean flag = false;
        for (char c : chars) {
            if (fileName.contains(String.valueOf(c))) {
                flag = true;
                break;
            }
        }
        if (flag) {
            return System.currentTimeMillis() + "." + fileType;
        }else {
            return fileName;
        }
    }

    /**
     * 是否是可显示的格式
     * @param fileType 通过这个字段判断
     * @return 是否可显示
     */
    public boolean isDisplay(String fileType) {
        // Matching is exact and case-sensitive, so "PDF" or ".pdf" returns false, and fileType
        // must be non-null because equals is called on it.
        String[] types = new String[]{"doc", "docx", "ppt", "pptx", "xls", "xlsx", "pdf", "txt", "epub", "jpg", "jpeg", "png", "gif"};
        for (String type : types) {
            if(fileType.equals(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same exact, case-sensitive match as isDisplay but only for the four image
     * extensions, all of which isDisplay also accepts.
     */
    public boolean isImage(String fileType) {
        String[] types = new String[]{"jpg", "jpeg", "png", "gif"};
        for (String type : types) {
            if(fileType.equals(type)) {
                return true;
            }
        }
        return false;
    }
}
