/*
 * Sends an UpdateInfoBody through updateInfo, the same body type that AvatarContract uses.
 * httpRespones, which takes no data, is the View's only callback.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.UpdateInfoBody;

import io.reactivex.Observable;

/**
 * 修改昵称
 */
public interface NicknameContract {
    interface View extends IView {

        void httpRespones();

    }

    interface Model extends IModel {

        Observable<HttpResponse> updateInfo(UpdateInfoBody body);
    }
}
