/*
 * Declares the library login screen. Its View adds nothing to the base view, and its Model offers
 * one call that sends a caller-built request body and emits the user info wrapped in HttpResponse.
 */
package com.sy.module_tangram.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LibraryUserInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface LibraryLoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //必须要Model层实现此接口
    interface Model extends IModel {
        Observable<HttpResponse<LibraryUserInfoBean>> libraryLogin(RequestBody requestBody);
    }
}
