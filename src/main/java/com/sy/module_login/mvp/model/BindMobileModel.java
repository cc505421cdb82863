/*
 * Model for binding a mobile number. Both calls look up the LoginService Retrofit interface
 * through the repository manager that the superclass holds, and return its Observable unchanged.
 * The constructor receives the repository manager, and the Gson and Application fields are filled
 * in afterwards through field injection.
 */
package com.sy.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_login.mvp.contract.BindMobileContract;
import com.sy.module_login.mvp.model.api.service.LoginService;
import com.sy.module_login.mvp.model.entity.RequestBindMobileBody;
import com.sy.module_login.mvp.model.entity.RequestSmsBody;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindMobileModel extends BaseModel implements BindMobileContract.Model {
        /**
         * These fields are package-private so the members injector in the same package can assign
         * them after the constructor has run.
         */
        @Inject
        Gson mGson;
        @Inject
        Application mApplication;

        @Inject
        public BindMobileModel(IRepositoryManager repositoryManager) {
                super(repositoryManager);
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
                this.mGson = null;
                this.mApplication = null;
        }

        /**
         * 绑定手机号
         */
        @Override
        public Observable<HttpResponse> bindMobile(RequestBindMobileBody body) {
                // The service is obtained again on each call instead of being kept in a field, so
                // no service reference is held here.
                return mRepositoryManager.obtainRetrofitService(LoginService.class).bindMobile(body);
        }

        /**
         * 获取验证码
         */
        @Override
        public Observable<HttpResponse> getSms(RequestSmsBody body) {
                return mRepositoryManager.obtainRetrofitService(LoginService.class).getSms(body);
        }
}
