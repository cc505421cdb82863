/*
 * Links a view that takes a MineAddressBean together with a list of WorkDetailBean.ItemColumnsBean
 * to a model with three calls. The two lookups return typed responses, WorkInfoBean and
 * WorkDetailToCodeBean. addWorkInfo posts an okhttp3 RequestBody and gets an untyped HttpResponse.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;
import com.sy.module_mine.mvp.model.entity.WorkDetailBean;
import com.sy.module_mine.mvp.model.entity.WorkDetailToCodeBean;
import com.sy.module_mine.mvp.model.entity.WorkInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface WorkInfoContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    /**
     * The address and the column items arrive in one call, so the caller needs both before
     * invoking it.
     */
    void showData(MineAddressBean mineAddressBean, List<WorkDetailBean.ItemColumnsBean> items);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    /**
     * The record is looked up by userType, and a work's details are fetched separately by its
     * receiveNumber.
     */
    Observable<HttpResponse<WorkInfoBean>> getWorkInfo(String userType);
    Observable<HttpResponse<WorkDetailToCodeBean>> getWorkDetail(String receiveNumber);
    Observable<HttpResponse> addWorkInfo(RequestBody requestBody);
  }
}
