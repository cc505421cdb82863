/*
 * Pairs a Model that looks up details by id with a View that shows them. There is one lookup for
 * news and one for announcements, and the View has a matching showData overload for each bean
 * type.
 */
package com.sy.module_news.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_news.mvp.model.entity.AnnouncementDetailBean;
import com.sy.module_news.mvp.model.entity.NewsDetailBean;

import io.reactivex.Observable;

public interface NewsDetailContract {

    interface View extends IView {
        void showData(NewsDetailBean s);
        void showData(AnnouncementDetailBean s);
    }

    interface Model extends IModel {
        Observable<HttpResponse<NewsDetailBean>> getNewsDatail(String id);
        Observable<HttpResponse<AnnouncementDetailBean>> getAnnouncementDetail(String id);
    }
}
