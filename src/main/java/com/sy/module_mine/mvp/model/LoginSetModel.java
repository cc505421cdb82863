/*
 * Model layer for the login settings screen. It declares no network calls of its own and only
 * holds the injected Gson and Application, which onDestroy releases.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_mine.mvp.contract.LoginSetContract;

import javax.inject.Inject;

@ActivityScope
public class LoginSetModel extends BaseModel implements LoginSetContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginSetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown, so they read as null once the model has
        // been destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
