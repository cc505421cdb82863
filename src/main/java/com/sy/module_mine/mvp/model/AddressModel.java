/*
 * Activity-scoped model offering one call, getAddressList. It obtains the MineService Retrofit
 * interface from the repository manager and returns its Observable of HttpResponse holding a list
 * of MineAddressBean. The injected Gson and Application are nulled in onDestroy, after BaseModel's
 * own teardown.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.AddressContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddressModel extends BaseModel implements AddressContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public AddressModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<HttpResponse<List<MineAddressBean>>> getAddressList() {
    return mRepositoryManager.obtainRetrofitService(MineService.class).getAddressList();
  }
}
