/*
 * Loads the material files for one client serial number and material code and hands them to the
 * view. getData packs both values into a request body and runs the model call through the shared
 * scheduling transformer. The response decides what the view gets: on success it receives the file
 * list, and on failure it receives the server's message. Stream errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.ChooseMaterialContract;
import com.sy.module_mine.mvp.model.entity.MaterialFileBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class ChooseMaterialPresenter extends BasePresenter<ChooseMaterialContract.Model, ChooseMaterialContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChooseMaterialPresenter(ChooseMaterialContract.Model model, ChooseMaterialContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the injected references are dropped, so the presenter
     * stops holding the Application and handlers once its view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getData(String serialNumber, String materialCode) {
        RequestBody requestBody = RxMapBuild.created()
                .put("clientSerialNumber", serialNumber)
                .put("materialCode", materialCode).buildRequestBody();
        mModel.getMaterialFileList(requestBody)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<MaterialFileBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<List<MaterialFileBean>> listHttpResponse) {
                        // A non-success reply still arrives in onNext, so the success flag, not
                        // onError, picks between the list and the message. The list is passed
                        // unchecked, so a null payload reaches showData as null.
                        if (listHttpResponse.isSuccess()) {
                            mRootView.showData(listHttpResponse.getData());
                        } else {
                            mRootView.showMessage(listHttpResponse.getMsg());
                        }
                    }
                });
    }

}
