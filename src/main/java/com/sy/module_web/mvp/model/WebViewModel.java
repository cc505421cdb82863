/*
 * Implements the web view screen's Model by forwarding each call to a Retrofit service obtained
 * from the repository manager, split between WebService and CommonService. No method transforms
 * requests or responses; each returns the service's Observable unchanged. Threading, error
 * handling and unwrapping of HttpResponse are therefore left to whoever subscribes. Gson and
 * Application are injected after construction and nulled in onDestroy, though none of the request
 * methods use them.
 */
package com.sy.module_web.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.module_web.mvp.contract.WebViewContract;
import com.sy.module_web.mvp.model.api.service.WebService;
import com.sy.commonsdk.entity.RequestWiiAuthBody;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class WebViewModel extends BaseModel implements WebViewContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public WebViewModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestWiiAuthBody wiiAuthBody) {
    // obtainRetrofitService is called on every request rather than kept in a field, so the
    // repository manager decides whether service instances are reused.
    return mRepositoryManager.obtainRetrofitService(WebService.class).getWiiAuth(wiiAuthBody);
  }


  @Override
  public Observable<HttpResponse<ModuleBean>> getMatterDetail(String matterId) {
    return mRepositoryManager.obtainRetrofitService(WebService.class).getMatterDetail(matterId);
  }

  /**
   * Unlike getMatterDetail, which goes through WebService with a single id, this lookup goes
   * through CommonService with a caller-built parameter map.
   */
  @Override
  public Observable<HttpResponse<ModuleBean>> findMatterById(Map<String, Object> params) {
    return mRepositoryManager.obtainRetrofitService(CommonService.class).findMatterById(params);
  }

  @Override
  public Observable<HttpResponse<HttpResponse>> policyVisits(RequestBody mRequestBody) {
    return mRepositoryManager.obtainRetrofitService(CommonService.class).policyVisits(mRequestBody);
  }

  @Override
  public Observable<HttpResponse> userVisits(RequestBody mRequestBody) {
    return mRepositoryManager.obtainRetrofitService(CommonService.class).userVisits(mRequestBody);
  }

  @Override
  public Observable<HttpResponse<Object>> getEncryptUserInfo() {
    return mRepositoryManager.obtainRetrofitService(CommonService.class).getEncryptUserInfo();
  }

  /**
   * The age token and the report below go through WebService, while visits and encrypted user info
   * above go through CommonService.
   */
  @Override
  public Observable<HttpResponse<String>> getAgeToken() {
    return mRepositoryManager.obtainRetrofitService(WebService.class).getAgeToken();
  }

  @Override
  public Observable<HttpResponse> matterH5InvokeReport(RequestBody mRequestBody) {
    return mRepositoryManager.obtainRetrofitService(WebService.class).matterH5InvokeReport(mRequestBody);
  }
}
