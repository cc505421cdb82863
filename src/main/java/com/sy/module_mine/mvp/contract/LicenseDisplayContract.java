/*
 * Downloads a file as a raw ResponseBody, not an HttpResponse, and hands the View only a path
 * string to display.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 图片资源显示
 */
public interface LicenseDisplayContract {
    interface View extends IView {
        void displayFile(String path);
    }

    interface Model extends IModel {
        Observable<ResponseBody> downloadConsignNote(String consignNote);
    }
}
