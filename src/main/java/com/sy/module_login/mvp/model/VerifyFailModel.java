/*
 * Model behind VerifyFailContract that declares no requests. It only passes the repository manager
 * to BaseModel, receives Gson and Application through field injection, and sets both to null in
 * onDestroy after the base teardown.
 */
package com.sy.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_login.mvp.contract.VerifyFailContract;

import javax.inject.Inject;

@ActivityScope
public class VerifyFailModel extends BaseModel implements VerifyFailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VerifyFailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so any use of these fields after teardown would find
        // null.
        this.mGson = null;
        this.mApplication = null;
    }
}
