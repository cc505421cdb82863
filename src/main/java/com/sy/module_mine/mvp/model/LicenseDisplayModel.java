/*
 * Model layer for the license display screen. Its one network call downloads a consignment note as
 * a raw ResponseBody through MineService. Gson and Application arrive by field injection after the
 * constructor has run, and onDestroy clears them.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_mine.mvp.contract.LicenseDisplayContract;
import com.sy.module_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class LicenseDisplayModel extends BaseModel implements LicenseDisplayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LicenseDisplayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after the base teardown, so any use of these fields after onDestroy
        // sees null.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ResponseBody> downloadConsignNote(String LCNo) {
        // The Retrofit service is obtained from the repository manager on every call. LCNo is
        // passed on unchanged, with no null or empty check here.
        return mRepositoryManager.obtainRetrofitService(MineService.class).downloadConsignNote(LCNo);
    }
}
