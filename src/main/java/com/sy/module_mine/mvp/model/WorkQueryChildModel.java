/*
 * Fragment-scoped model that loads a list of work records: getWorkList() takes MineService from
 * the repository manager and returns its Observable of HttpResponse wrapping a list of
 * WorkDetailToCodeBean. Gson and Application are field-injected after construction and set to null
 * in onDestroy after the base teardown.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.WorkQueryChildContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.WorkDetailToCodeBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * ================================================
 * Model 层
 * <p>
 * ================================================
 */
@FragmentScope
public class WorkQueryChildModel extends BaseModel implements WorkQueryChildContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkQueryChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 当框架销毁的时候会默认调用此方法
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after the base teardown, when the framework destroys the model.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<HttpResponse<List<WorkDetailToCodeBean>>> getWorkList(RequestBody requestBody) {
        // Filters or paging live entirely inside the request body, which is forwarded unchanged;
        // this model neither builds nor checks it.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getWorkList(requestBody);
    }

}
