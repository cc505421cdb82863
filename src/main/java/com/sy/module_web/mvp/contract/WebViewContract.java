/*
 * Defines the contract between the web view screen's Model and View. Each Model method returns an
 * RxJava Observable of HttpResponse. View methods take payloads such as the AuthRequestContent,
 * the ModuleBean, the age token string or the path of a compressed video.
 */
package com.sy.module_web.mvp.contract;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.RequestWiiAuthBody;

import io.reactivex.Observable;

import java.util.Map;

public interface WebViewContract {
  interface View extends IView {
    void launchAuth(AuthRequestContent authReqInfo);


    void getEncryptUserInfoSuccess(Object obj);

    void getAgeTokenSuccess(String ageToken);

    void jumpMatter(ModuleBean matterData);

    void recordCompressVideoComplete(String tempPath);
  }

  interface Model extends IModel {

    Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestWiiAuthBody wiiAuthBody);

    /**
     * 获取事项数据
     */
    Observable<HttpResponse<ModuleBean>> getMatterDetail(String matterId);


    /**
     * The response type nests HttpResponse inside HttpResponse, so callers unwrap twice to reach
     * the body.
     */
    Observable<HttpResponse<HttpResponse>> policyVisits(okhttp3.RequestBody mRequestBody);

    Observable<HttpResponse> userVisits(okhttp3.RequestBody mRequestBody);

    Observable<HttpResponse<Object>> getEncryptUserInfo();

    Observable<HttpResponse<String>> getAgeToken();

    Observable<HttpResponse> matterH5InvokeReport(okhttp3.RequestBody mRequestBody);

    /**
     * Unlike getMatterDetail, which takes a single id, this lookup takes a caller-built parameter
     * map.
     */
    Observable<HttpResponse<ModuleBean>> findMatterById(Map<String, Object> map);
  }
}
