/*
 * Model for the bridge web view screen that holds only the injected Gson and Application and makes
 * no network calls.
 */
package com.sy.module_web.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_web.mvp.contract.BridgeWebviewContract;

import javax.inject.Inject;

@ActivityScope
public class BridgeWebviewModel extends BaseModel implements BridgeWebviewContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public BridgeWebviewModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Nulling both fields means the activity-scoped model no longer holds the Application or Gson
    // after destruction.
    this.mGson = null;
    this.mApplication = null;
  }
}
