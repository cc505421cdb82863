/*
 * Message center contract: Model lists messages, fetches the unread count and marks one message or
 * all messages read, while View renders the list, the count and the outcome of read-all.
 */
package com.sy.module_home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_home.mvp.model.entity.MassageListBean;
import com.sy.module_home.mvp.model.entity.RequestMessageListBody;

import io.reactivex.Observable;

public interface MessageCenterContract {
    interface View extends IView {
        void showData(MassageListBean data);

        void showDataMessageUnreadNum(String unreadNum);

        void readAllResponse();
    }

    interface Model extends IModel {
        Observable<HttpResponse<String>> getMessageUnreadNum();

        /**
         * All query input travels inside the RequestMessageListBody rather than as separate
         * parameters.
         */
        Observable<HttpResponse<MassageListBean>> getMesssageList(RequestMessageListBody body);

        /**
         * Both read calls return an untyped HttpResponse with no typed payload, which matches
         * readAllResponse taking no argument.
         */
        Observable<HttpResponse> readAll();

        Observable<HttpResponse> readMessage(String messageId);

    }
}
