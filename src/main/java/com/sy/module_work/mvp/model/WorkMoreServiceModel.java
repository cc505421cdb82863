/*
 * Activity-scoped model with no request methods, keeping the repository manager from its
 * constructor and field-injected Gson and Application that onDestroy sets back to null.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_work.mvp.contract.WorkMoreServiceContract;

import javax.inject.Inject;

/**
 * ActivityScope ties one instance to the component carrying that scope, unlike the fragment-scoped
 * models beside it.
 */
@ActivityScope
public class WorkMoreServiceModel extends BaseModel implements WorkMoreServiceContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkMoreServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
