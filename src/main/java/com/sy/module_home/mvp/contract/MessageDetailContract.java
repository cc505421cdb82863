/*
 * Message detail contract: Model marks a message read, loads either a FeedbackDetailBean or a
 * JPushDetailBean and posts policy visits, while View shows whichever of the two detail types was
 * loaded.
 */
package com.sy.module_home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_home.mvp.model.entity.FeedbackDetailBean;
import com.sy.module_home.mvp.model.entity.JPushDetailBean;
import com.sy.module_home.mvp.model.entity.RequestFeedbackDetailBody;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface MessageDetailContract {
    interface View extends IView {
        void showDataFeedbackDetail(FeedbackDetailBean data);

        void showDataJPushDetail(JPushDetailBean data);
    }

    interface Model extends IModel {
        /**
         * Same signature as MessageCenterContract.Model.readMessage, keyed by the message id.
         */
        Observable<HttpResponse> readMessage(String messageId);

        Observable<HttpResponse<FeedbackDetailBean>> getFeedbackDetail(RequestFeedbackDetailBody requestBody);

        /**
         * Takes a ready-built okhttp3 RequestBody, and its result is an HttpResponse nested inside
         * another, so a caller unwraps twice to reach the inner response.
         */
        Observable<HttpResponse<HttpResponse>> policyVisits(RequestBody requestBody);

        Observable<HttpResponse<JPushDetailBean>> getJPushDetail(String messageId);
    }
}
