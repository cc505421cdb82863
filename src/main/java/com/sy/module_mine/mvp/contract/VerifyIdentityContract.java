/*
 * Pairs a view with two callbacks that carry no data, startTimer and showDialog, with a model
 * whose three calls all return an Observable of untyped HttpResponse. getSms and updateUserInfo
 * send body objects.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.RequestSmsBody;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface VerifyIdentityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startTimer();
        void showDialog();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<HttpResponse> getSms(RequestSmsBody requestSmsBody);
        Observable<HttpResponse> updateUserInfo(RequestBody requestBody);

        /**
         * Takes the phone and the code as two plain strings instead of a body object.
         */
        Observable<HttpResponse> checkSmsCode(String phone, String code);
    }
}
