/*
 * Activity-scoped model whose calls each obtain the MineService Retrofit interface from the
 * repository manager and return that service's Observable as is. No mapping, caching or error
 * handling happens here. It reads, adds, saves and deletes addresses, loads the province-city-area
 * list, and posts work info as a raw okhttp3 RequestBody. The injected Gson and Application are
 * nulled in onDestroy after the base teardown.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.module.ProvinceCityAreaBean;
import com.sy.module_mine.mvp.contract.AddressDetailContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AddressDetailModel extends BaseModel implements AddressDetailContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public AddressDetailModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<HttpResponse<MineAddressBean>> getAddressDetail(String id) {
    return mRepositoryManager.obtainRetrofitService(MineService.class).getAddressDetail(id);
  }

  @Override
  public Observable<HttpResponse> addAddress(MineAddressBean mineAddressBean) {
    return mRepositoryManager.obtainRetrofitService(MineService.class).addAddress(mineAddressBean);
  }

  @Override
  public Observable<HttpResponse> saveAddress(MineAddressBean mineAddressBean) {
    return mRepositoryManager.obtainRetrofitService(MineService.class).saveAddress(mineAddressBean);
  }

  @Override
  public Observable<HttpResponse> deleteAddress(String id) {
    return mRepositoryManager.obtainRetrofitService(MineService.class).deleteAddress(id);
  }

  @Override
  public Observable<HttpResponse<List<ProvinceCityAreaBean>>> getProvinceCityArea() {
    return mRepositoryManager.obtainRetrofitService(MineService.class).getProvinceCityArea();
  }

  @Override
  public Observable<HttpResponse> addWorkInfo(RequestBody requestBody) {
    return mRepositoryManager.obtainRetrofitService(MineService.class).addWorkInfo(requestBody);
  }
}
