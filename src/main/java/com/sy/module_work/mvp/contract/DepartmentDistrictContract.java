/*
 * Pairs a Model that fetches module data by a system id with a View that shows one flat list of
 * modules.
 */
package com.sy.module_work.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;

import io.reactivex.Observable;

import java.util.List;

public interface DepartmentDistrictContract {

    //对于经常使用的关于UI方面的信息可以尽量定义成方法直接调用,比如显示进度条/隐藏进度条/显示文字/隐藏文字
    interface View extends IView {
        /**
         * 展示部门办事区数据
         * @param moduleDepartmentServices
         */
        void showData(List<ModuleBean> moduleDepartmentServices);
    }

    //Model层定义接口,外部只需要关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Returns a list of lists, while the View's showData takes a single flat list, so the code
         * connecting them must choose or merge the inner lists before display.
         */
        Observable<HttpResponse<List<List<ModuleBean>>>> getModuleList(String sysId);
    }
}
