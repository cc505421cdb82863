/*
 * Contract between the scanner screen's view and model: the view starts scanning and shows the
 * scan frame, optionally with a TangramItemBean, and the model exposes findMatterById as an Rx
 * stream.
 */
package com.sy.module_code.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.TangramItemBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ScanerCodeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startSpotAndShowRect();

        void startSpotAndShowRect(TangramItemBean tangramItemBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Request parameters are passed as a loose key-value map.
         */
        Observable<HttpResponse<ModuleBean>> findMatterById(Map<String, Object> map);
    }
}
