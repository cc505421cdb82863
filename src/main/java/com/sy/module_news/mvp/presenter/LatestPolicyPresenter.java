/*
 * Loads a page of news for the latest-policy fragment. getNewsList asks the model for the page,
 * runs the stream through the shared scheduler transformer bound to the view, and hands the answer
 * to either showData or showMessage. Stream errors never reach onNext: ErrorHandleSubscriber
 * passes them to the injected RxErrorHandler. The presenter lives for one fragment scope, and
 * onDestroy runs the base teardown before dropping the injected handler and application.
 */
package com.sy.module_news.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_news.mvp.contract.LatestPolicyContract;
import com.sy.module_news.mvp.model.entity.NewsListBean;
import com.sy.module_news.mvp.model.entity.RequestNewsListBody;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LatestPolicyPresenter extends BasePresenter<LatestPolicyContract.Model, LatestPolicyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public LatestPolicyPresenter(LatestPolicyContract.Model model, LatestPolicyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    public void getNewsList(RequestNewsListBody body) {
        mModel.getNewsList(body)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<NewsListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<NewsListBean> response) {
                        // Only the success flag picks the branch; the page data is passed to the
                        // view as received, null included, and a failure shows the server's
                        // message text.
                        if (response.isSuccess()) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
