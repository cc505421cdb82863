/*
 * Supplies the three requests behind the code synopsis contract. The signed user info lookup goes
 * through CommonService, while the code lookup and the auth request go through MineService. Each
 * service is requested from the repository manager on every call, and its Observable is returned
 * unsubscribed. Gson and Application are field-injected after construction and nulled in
 * onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeInfoBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.module_mine.mvp.contract.CodeSynopsisContract;
import com.sy.module_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CodeSynopsisModel extends BaseModel implements CodeSynopsisContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CodeSynopsisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<AuthUserInfo>> getSignUserInfo(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSignUserInfo(token);
    }

    @Override
    public Observable<HttpResponse<CodeInfoBean>> getCode(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCode(params);
    }

    @Override
    public Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getWiiAuth(body);
    }
}
