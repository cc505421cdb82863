/*
 * Loads a page of news categories for the news fragment. getNewsTitles sends the paging request to
 * the model, applies the shared scheduler transformer bound to the view and subscribes with an
 * ErrorHandleSubscriber, so stream errors go to the injected RxErrorHandler. A successful answer
 * goes to showDataTitles, and any other answer goes to showMessage with the server text. onDestroy
 * calls the base teardown first, then drops the handler and application references.
 */
package com.sy.module_news.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_news.mvp.contract.NewsContract;
import com.sy.module_news.mvp.model.entity.NewsTitleBean;
import com.sy.module_news.mvp.model.entity.RequestNewsTitleBody;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public NewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    public void getNewsTitles(RequestNewsTitleBody body) {
        mModel.getNewsTitle(body)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<NewsTitleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<NewsTitleBean> response) {
                        // Only the success flag is tested; the category page is handed over even
                        // when its data is null.
                        if (response.isSuccess()) {
                            mRootView.showDataTitles(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
