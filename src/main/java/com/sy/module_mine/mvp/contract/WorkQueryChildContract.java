/*
 * Sends an okhttp3 RequestBody through getWorkList and gets an Observable of HttpResponse wrapping
 * a list of WorkDetailToCodeBean. The view's showData takes that same list type, so the payload
 * can be passed to it unchanged.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.WorkDetailToCodeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface WorkQueryChildContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void showData(List<WorkDetailToCodeBean> mineWorkListBean);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<HttpResponse<List<WorkDetailToCodeBean>>> getWorkList(RequestBody requestBody);
  }
}
