/*
 * Model behind OtherVerifyContract that declares no requests of its own. It passes the repository
 * manager to BaseModel, receives Gson and Application by field injection after construction, and
 * clears both fields in onDestroy once the base teardown has run.
 */
package com.sy.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_login.mvp.contract.OtherVerifyContract;

import javax.inject.Inject;

@ActivityScope
public class OtherVerifyModel extends BaseModel implements OtherVerifyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OtherVerifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the base teardown still sees the fields set; any later
        // use would find null.
        this.mGson = null;
        this.mApplication = null;
    }
}
