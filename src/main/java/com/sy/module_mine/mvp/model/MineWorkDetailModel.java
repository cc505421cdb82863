/*
 * Serves the work-detail screen's data as RxJava Observables. Each method fetches the MineService
 * Retrofit interface from the repository manager and delegates to it. The constructor receives
 * only the repository manager. Gson and Application are set by field injection afterwards, so both
 * are still null while the constructor runs. None of the request methods shown read either field.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.MineWorkDetailContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.WorkDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class MineWorkDetailModel extends BaseModel implements MineWorkDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineWorkDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first. The injected references are then dropped, so the
        // model keeps no Application after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<WorkDetailBean>> getWorkDetail(String id) {
        // The service is requested through the repository manager on every call rather than kept
        // in a field of this class.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMineWorkDetail(id);
    }

    @Override
    public Observable<ResponseBody> downloadConsignNote(String id) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).downloadConsignNote(id);
    }

    @Override
    public Observable<ResponseBody> refresh(String url) {
        // The url is handed to the service unchanged; this method neither validates nor rewrites
        // it.
        return mRepositoryManager.obtainRetrofitService(MineService.class).refresh(url);
    }
}
