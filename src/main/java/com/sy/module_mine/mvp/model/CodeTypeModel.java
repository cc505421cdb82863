/*
 * Supplies the single auth request behind the code type contract: getWiiAuth fetches MineService
 * from the repository manager and returns its Observable unsubscribed. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.module_mine.mvp.contract.CodeTypeContract;
import com.sy.module_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CodeTypeModel extends BaseModel implements CodeTypeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CodeTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getWiiAuth(body);
    }
}
