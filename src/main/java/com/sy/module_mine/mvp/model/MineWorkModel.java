/*
 * Fetches the user's work list as an Observable. It obtains MineService from the repository
 * manager and passes the RequestWorkListBody through unchanged. Gson and Application arrive by
 * field injection after the constructor and are nulled in onDestroy. The request method does not
 * use either of them.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MineWorkListBean;
import com.sy.module_mine.mvp.contract.MineWorkContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.RequestWorkListBody;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineWorkModel extends BaseModel implements MineWorkContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineWorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<MineWorkListBean>> getMineWorkList(RequestWorkListBody body) {
        // No paging or filtering logic lives here; whatever the body carries is sent as is.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMineWorkList(body);
    }
}
