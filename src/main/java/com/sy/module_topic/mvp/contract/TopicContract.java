/*
 * Describes the topic screen: the Model fetches an item's detail and its collected state and
 * returns Observables wrapping HttpResponse. The View methods take the bean types, such as
 * MattersBean and CollectBean, rather than HttpResponse.
 */
package com.sy.module_topic.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_topic.mvp.model.entity.CollectBean;

import io.reactivex.Observable;

/**
 * ================================================
 * Model 层和 View 层必须定义一个接口,此规范可避免两者产生过多的耦合
 * ================================================
 */
public interface TopicContract {

    interface Model extends IModel {

        Observable<HttpResponse<MattersBean>> getTopicDetail(String id);

        /**
         * The item is identified by the module and relId pair, checked against the given userId.
         */
        Observable<HttpResponse<CollectBean>> isCollect(String module, String relId, String userId);

        Observable<HttpResponse<CollectBean>> addCollect(CollectBean params);

        /**
         * The raw HttpResponse type carries no typed body, and the matching View callback,
         * deleteCollectResponse(), takes no data.
         */
        Observable<HttpResponse> deleteCollect(String id);
    }

    interface View extends IView {
        void showData(MattersBean bean);

        void isCollect(CollectBean bean);

        void addCollectResponse(CollectBean bean);

        void deleteCollectResponse();
    }
}
