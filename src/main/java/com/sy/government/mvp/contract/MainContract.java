/*
 * Declares what the main screen's view receives and what its model supplies. The model provides a
 * cached module configuration list, a call that marks messages read, and version and switch
 * checks. Every model method returns an RxJava Observable, so results arrive only once the caller
 * subscribes.
 */
package com.sy.government.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.commonsdk.entity.ConfigurationListCacheBean;
import com.sy.commonsdk.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {
    interface View extends IView {
        /**
         * Called with the configuration list so the view can display it.
         */
        void showData(List<ConfigurationBean> list);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * 查询模块配置
         */
        Observable<ConfigurationListCacheBean> getConfiguration();

        /***
         * 更新读取设备的消息
         * @param sid
         */
        Observable<HttpResponse> readMessage(String sid);

        /***
         * 向接口服务器获取新版本
         */
        Observable<HttpResponse<String>> getMatterVersion();

        /***
         * 核验接口版本
         */
        Observable<HttpResponse<String>> getCodeSwitch();

        /***
         * 核验模块版本
         * @param projectType
         */
        Observable<HttpResponse<String>> getCodeSwitch(int projectType);
    }
}
