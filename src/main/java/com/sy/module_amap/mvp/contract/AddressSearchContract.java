package com.sy.module_amap.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * 展示 View 的 {@link IView} 和处理业务的 {@link IModel} 的契约类
 * <p>
 */
public interface AddressSearchContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,所有Model业务逻辑都在IModel里面操作
    interface Model extends IModel {

    }
}
