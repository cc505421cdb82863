/*
 * Model layer for the license show screen. It fetches QR-code data for the driver's license with
 * no parameters, and for a vehicle given its plate number and plate type. Both calls use
 * MineService obtained from the repository manager. Gson and Application come from field injection
 * and are cleared in onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.LicenseShowContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.LicenseQRCodeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LicenseShowModel extends BaseModel implements LicenseShowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LicenseShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are nulled after the base teardown, so reading them later returns null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<LicenseQRCodeBean>> getDriverCode() {
        // No parameters are sent, so which driver the code belongs to is decided by the service
        // layer.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getDriverCode();
    }

    /**
     * Both the plate number and the plate type are passed through unchanged, with no null or empty
     * check here.
     */
    @Override
    public Observable<HttpResponse<LicenseQRCodeBean>> getVehicleCode(String hphm, String hpzl) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getVehicleCode(hphm, hpzl);
    }
}
