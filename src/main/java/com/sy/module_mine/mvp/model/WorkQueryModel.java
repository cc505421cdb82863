/*
 * Activity-scoped model with no request methods of its own: it only holds the injected Gson and
 * Application and releases them in onDestroy after the base class teardown.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_mine.mvp.contract.WorkQueryContract;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层
 *
 * <p>
 * ================================================
 */
@ActivityScope
public class WorkQueryModel extends BaseModel implements WorkQueryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * 当框架销毁的时候会默认调用此方法
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after the base teardown, when the framework destroys the model.
        mGson = null;
        mApplication = null;
    }

}
