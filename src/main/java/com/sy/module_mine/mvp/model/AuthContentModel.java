/*
 * Activity-scoped model with one call, getAuthInfo, which obtains the MineService Retrofit
 * interface from the repository manager. It returns that service's Observable of HttpResponse
 * typed with AuthContentBean. onDestroy runs BaseModel's teardown, then nulls the injected Gson
 * and Application.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.AuthContentContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.AuthContentBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AuthContentModel extends BaseModel implements AuthContentContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public AuthContentModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson= null;
    this.mApplication = null;
  }

  @Override
  public Observable<HttpResponse<AuthContentBean>> getAuthInfo(String userType) {
    return mRepositoryManager.obtainRetrofitService(MineService.class).getAuthInfo(userType);
  }
}
