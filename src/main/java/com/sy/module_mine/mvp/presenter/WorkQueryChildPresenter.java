/*
 * Requests the work records for one business state and passes them to the view. getData wraps the
 * state in a request body and runs the model call on the schedulers RxUtil sets for the view. It
 * then forwards either the returned list or the server's message, and stream errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber. onDestroy clears the injected fields, so
 * requests belong before it.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.WorkQueryChildContract;
import com.sy.module_mine.mvp.model.entity.WorkDetailToCodeBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@FragmentScope
public class WorkQueryChildPresenter extends BasePresenter<WorkQueryChildContract.Model, WorkQueryChildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WorkQueryChildPresenter(WorkQueryChildContract.Model model, WorkQueryChildContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Puts state into the body unchanged under the single key "businessState". The subscriber
     * takes the error handler as it is at call time.
     */
    public void getData(String state) {

        RequestBody requestBody = RxMapBuild.created()
                .put("businessState", state)
                .buildRequestBody();
        mModel.getWorkList(requestBody)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<WorkDetailToCodeBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(HttpResponse<List<WorkDetailToCodeBean>> listHttpResponse) {
                        // On success the list goes to the view as received, an empty list
                        // included. On failure only the message is shown.
                        if(listHttpResponse.isSuccess()){
                            mRootView.showData(listHttpResponse.getData());
                        }else {
                            mRootView.showMessage(listHttpResponse.getMsg());
                        }
                    }
                });
    }

}
