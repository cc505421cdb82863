/*
 * More-services contract: Model loads configuration, matters for a province and city, and the
 * module list, while View receives the matters and, in one call, the banner configuration list
 * plus the nested module list.
 */
package com.sy.module_home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.commonsdk.entity.ConfigurationListMoreCacheBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.ModuleBean;

import io.reactivex.Observable;

import java.util.List;

public interface MoreServiceContract {
    interface View extends IView {
        void showDataMatters(MattersBean matters);

        void showData(List<ConfigurationBean> configurationBannerList, List<List<ModuleBean>> serviceList);

    }

    interface Model extends IModel {
        /**
         * Returns ConfigurationListMoreCacheBean directly rather than wrapped in HttpResponse,
         * unlike the other two requests.
         */
        Observable<ConfigurationListMoreCacheBean> getConfiguration(String userId);

        Observable<HttpResponse<MattersBean>> getMatters(String eventProvinceId, String eventCityId);

        /**
         * The payload is a list of lists of ModuleBean, the same shape that showData takes as
         * serviceList.
         */
        Observable<HttpResponse<List<List<ModuleBean>>>> getModuleList(String userId);

    }
}
