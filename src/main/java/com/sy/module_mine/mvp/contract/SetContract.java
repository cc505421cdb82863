/*
 * Declares an empty View and a Model with one call, logoutUser, which sends an id string and
 * returns an Observable of untyped HttpResponse.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;

import io.reactivex.Observable;

public interface SetContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<HttpResponse> logoutUser(String id);
  }
}
