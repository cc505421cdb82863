/*
 * Pairs a Model that requests news titles with a View that displays a NewsTitleBean.
 */
package com.sy.module_news.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_news.mvp.model.entity.NewsTitleBean;
import com.sy.module_news.mvp.model.entity.RequestNewsTitleBody;

import io.reactivex.Observable;

public interface NewsContract {

    interface View extends IView {
        void showDataTitles(NewsTitleBean dataBean);
    }

    interface Model extends IModel {
        /**
         * The result comes wrapped in HttpResponse inside an Observable; the View's showDataTitles
         * takes only the unwrapped bean.
         */
        Observable<HttpResponse<NewsTitleBean>> getNewsTitle(RequestNewsTitleBody body);
    }
}
