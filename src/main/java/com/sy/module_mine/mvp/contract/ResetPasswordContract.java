/*
 * Pairs a model with two calls, getSms taking an SMS body and resetPasswrod taking a reset body,
 * with a view that gets results only through httpResponse. Both calls return an Observable of raw
 * HttpResponse.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.RequestResetPasswordBody;
import com.sy.module_mine.mvp.model.entity.RequestSmsBody;

import io.reactivex.Observable;

public interface ResetPasswordContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void httpResponse(Object o);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<HttpResponse> getSms(RequestSmsBody requestSmsBody);
    Observable<HttpResponse> resetPasswrod(RequestResetPasswordBody requestResetPasswordBody);
  }
}
