/*
 * Data layer for choosing material. Its single request gets MineService from the repository
 * manager in BaseModel and returns an Observable of the response, whose data is a list of
 * MaterialFileBean. Gson and Application are set by field injection after the constructor and
 * cleared in onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.ChooseMaterialContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.MaterialFileBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ChooseMaterialModel extends BaseModel implements ChooseMaterialContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseMaterialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this line mGson is null, so nothing should use it once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<List<MaterialFileBean>>> getMaterialFileList(RequestBody requestBody) {

        // The request body, including any filter or paging values it holds, is built by the caller
        // and passed through without checks.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getMaterialFileList(requestBody);
    }
}
