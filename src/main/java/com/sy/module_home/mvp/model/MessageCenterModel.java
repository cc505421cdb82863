/*
 * Supplies the message center's network calls as Observables. Each call gets HomeService from the
 * repository manager and invokes one endpoint: the message list, marking one message read, the
 * unread count, and marking all messages read. Nothing is cached or subscribed here. The injected
 * Gson and Application are set after construction and cleared in onDestroy.
 */
package com.sy.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.module_home.mvp.contract.MessageCenterContract;
import com.sy.module_home.mvp.model.api.service.HomeService;
import com.sy.module_home.mvp.model.entity.MassageListBean;
import com.sy.module_home.mvp.model.entity.RequestMessageListBody;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {
    /**
     * Set by MessageCenterModel_MembersInjector after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<MassageListBean>> getMesssageList(RequestMessageListBody requestMessageListBody) {
        // The request body is forwarded unchanged, and the list arrives wrapped in HttpResponse.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getMesssageList(requestMessageListBody);
    }

    /**
     * 已读消息
     */
    @Override
    public Observable<HttpResponse> readMessage(String idBody) {
        // The result is a raw HttpResponse with no type argument, so callers receive its data
        // untyped.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).readMessage(idBody);
    }

    /**
     * 未读消息数量
     */
    @Override
    public Observable<HttpResponse<String>> getMessageUnreadNum() {
        // This calls the same endpoint as HomeModel.getMessageUnreadNum; the count arrives as a
        // String, so callers that need a number must parse it.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getMessageUnreadNum();
    }

    /**
     * 一键已读
     */
    @Override
    public Observable<HttpResponse> readAll() {
        // The argument is chosen on each call: "2" when GlobalHelper reports the enterprise
        // version, otherwise "1", so a change in that flag affects the next call.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).readAll(GlobalHelper.INSTANCE.isEnterpriseVersion() ? "2" : "1");
    }
}
