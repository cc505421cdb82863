/*
 * Holds a repository manager passed to BaseModel and field-injected Gson and Application, with no
 * data calls defined; onDestroy clears both fields once the base cleanup has run.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_mine.mvp.contract.UnbindAuthContract;

import javax.inject.Inject;

@ActivityScope
public class UnbindAuthModel extends BaseModel implements UnbindAuthContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * mGson and mApplication are still null while this constructor runs.
     */
    @Inject
    public UnbindAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
