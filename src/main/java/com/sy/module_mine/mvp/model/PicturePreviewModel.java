/*
 * Model behind PicturePreviewContract that declares no data methods. It keeps the repository
 * manager from its constructor plus field-injected Gson and Application. onDestroy clears both
 * after the base teardown.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_mine.mvp.contract.PicturePreviewContract;

import javax.inject.Inject;

@ActivityScope
public class PicturePreviewModel extends BaseModel implements PicturePreviewContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PicturePreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Teardown of the base class runs before the injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
