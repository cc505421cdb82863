/*
 * Backs the feedback screen with two remote calls, uploading one picture as a multipart part and
 * submitting the feedback itself. Both calls are delegated to the MineService from the repository
 * manager and return its Observable as is. The Gson and Application fields follow the same
 * lifecycle as in the other models: they are injected after construction and nulled in onDestroy
 * once the base teardown has run.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.FeedbackContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.SubmitFeedbackBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse> uploadPicture(MultipartBody.Part filePart) {
        // The part is passed as the caller built it, so the file name, content type and size all
        // come from the caller; the service method this calls is named uploadFile.
        return mRepositoryManager.obtainRetrofitService(MineService.class).uploadFile(filePart);
    }

    @Override
    public Observable<HttpResponse> submitFeedback(SubmitFeedbackBody submitFeedbackBody) {
        // The body is passed as an object rather than a prebuilt RequestBody, so how it turns into
        // request bytes depends on how the service is configured.
        return mRepositoryManager.obtainRetrofitService(MineService.class).submitFeedback(submitFeedbackBody);
    }
}
