/*
 * Data layer for the avatar and profile screen, with two requests. The first sends updated user
 * info and the second uploads a picture. Both obtain MineService from the repository manager held
 * by BaseModel on each call and return the service's Observable unchanged. Gson and Application
 * are field-injected after construction and dropped in onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.AvatarContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.UpdateInfoBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class AvatarModel extends BaseModel implements AvatarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AvatarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after super.onDestroy() means the model must not be used for Gson or
        // Application work once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse> updateInfo(UpdateInfoBody updateInfoBody) {
        // The UpdateInfoBody is forwarded as it is; which fields it carries is decided by the
        // caller.
        return mRepositoryManager.obtainRetrofitService(MineService.class).updateInfo(updateInfoBody);
    }

    @Override
    public Observable<HttpResponse> uploadPicture(MultipartBody.Part file) {
        // Calls the service's uploadFile; the caller builds the multipart part, including its form
        // name and media type.
        return mRepositoryManager.obtainRetrofitService(MineService.class).uploadFile(file);
    }
}
