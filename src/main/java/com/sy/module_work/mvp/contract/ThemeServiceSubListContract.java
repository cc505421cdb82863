/*
 * Declares empty View and Model roles for the theme service sub-list screen, relying only on the
 * base interfaces.
 */
package com.sy.module_work.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ThemeServiceSubListContract {

    //对于经常使用的关于UI方面的信息可以尽量定于成方法直接调用,比如显示进度条/隐藏进度条/显示文字/隐藏文字
    interface View extends IView {
    }

    //Model层定于接口,外部只需要关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
    }
}
