/*
 * Supplies the scanner screen's presenter with a single network call: findMatterById asks the
 * repository manager for the shared CommonService Retrofit interface and returns its Observable
 * untouched, so threading and error handling are left to the caller. The Gson and Application
 * fields are set after construction by field injection and set back to null in onDestroy.
 */
package com.sy.module_code.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.module_code.mvp.contract.ScanerCodeContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ScanerCodeModel extends BaseModel implements ScanerCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScanerCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<HttpResponse<ModuleBean>> findMatterById(Map<String, Object> map) {
        // The map is forwarded as-is; the presenter fills it with encId and type and adds
        // versionType only when it has one.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).findMatterById(map);
    }

}
