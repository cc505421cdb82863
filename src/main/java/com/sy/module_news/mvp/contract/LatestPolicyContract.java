/*
 * Pairs a Model that requests a news list with a View that displays a NewsListBean.
 */
package com.sy.module_news.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_news.mvp.model.entity.NewsListBean;
import com.sy.module_news.mvp.model.entity.RequestNewsListBody;

import io.reactivex.Observable;

/**
 * @Description: MVP Model View Presenter
 */

public interface LatestPolicyContract {

    interface View extends IView {
        /**
         * Takes the bare NewsListBean, while getNewsList yields it wrapped in HttpResponse inside
         * an Observable, so the caller unwraps it first.
         */
        void showData(NewsListBean dataBean);
    }

    interface Model extends IModel {
        Observable<HttpResponse<NewsListBean>> getNewsList(RequestNewsListBody body);
    }
}
