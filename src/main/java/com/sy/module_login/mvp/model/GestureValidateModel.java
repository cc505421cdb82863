/*
 * Model with no request methods: it holds injected Gson and Application references and clears them
 * in onDestroy.
 */
package com.sy.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_login.mvp.contract.GestureValidateContract;

import javax.inject.Inject;

@ActivityScope
public class GestureValidateModel extends BaseModel implements GestureValidateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GestureValidateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
