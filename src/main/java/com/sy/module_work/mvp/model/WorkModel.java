/*
 * Fragment-scoped model with no query methods of its own, holding only the repository manager from
 * its constructor plus field-injected Gson and Application.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_work.mvp.contract.WorkContract;

import javax.inject.Inject;

@FragmentScope
public class WorkModel extends BaseModel implements WorkContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected fields on destroy drops the references held for the model's scope.
        this.mGson = null;
        this.mApplication = null;
    }

}
