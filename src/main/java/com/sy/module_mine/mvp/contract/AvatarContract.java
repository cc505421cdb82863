/*
 * Declares two requests, a multipart image upload and an UpdateInfoBody profile update, and the
 * View has a matching callback for each: uploadRespones with a path string and httpRespones with
 * no data.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.UpdateInfoBody;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * 更换头像
 */
public interface AvatarContract {
    interface View extends IView {

        void httpRespones();

        void uploadRespones(String path);

    }

    interface Model extends IModel {

        Observable<HttpResponse> updateInfo(UpdateInfoBody updateInfoBody);

        Observable<HttpResponse> uploadPicture(MultipartBody.Part file );
    }
}
