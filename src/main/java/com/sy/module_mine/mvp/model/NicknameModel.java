/*
 * Sends a profile update for NicknameContract. updateInfo forwards its UpdateInfoBody to
 * MineService and returns that call's Observable of a raw, untyped HttpResponse. Gson and
 * Application are set by field injection after construction and cleared in onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.NicknameContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.UpdateInfoBody;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NicknameModel extends BaseModel implements NicknameContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NicknameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown happens before the injected fields are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse> updateInfo(UpdateInfoBody body) {
        // The body goes out exactly as the caller built it; any checks on its contents must happen
        // before this call.
        return mRepositoryManager.obtainRetrofitService(MineService.class).updateInfo(body);
    }
}
