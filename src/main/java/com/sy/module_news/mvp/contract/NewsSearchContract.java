/*
 * Pairs a Model that requests a news list from a RequestNewsListBody with a View that displays the
 * resulting NewsListBean.
 */
package com.sy.module_news.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_news.mvp.model.entity.NewsListBean;
import com.sy.module_news.mvp.model.entity.RequestNewsListBody;

import io.reactivex.Observable;

public interface NewsSearchContract {

    interface View extends IView {
        /**
         * Receives the bean already taken out of the HttpResponse that getNewsList emits.
         */
        void showData(NewsListBean  dataBean);
    }

    interface Model extends IModel {
        Observable<HttpResponse<NewsListBean>> getNewsList(RequestNewsListBody body);

    }
}
