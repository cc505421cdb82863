/*
 * Fetches one news item or announcement by id for the detail screen and builds the HTML page its
 * WebView shows. Both fetch methods take the same path: model call, scheduler transformer bound to
 * the view, then an ErrorHandleSubscriber that sends stream errors to the injected RxErrorHandler.
 * A response counts only when it is marked successful and carries data; anything else shows the
 * server message. getHtml reads mApplication, which onDestroy clears, so it is meant for a live
 * presenter.
 */
package com.sy.module_news.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.util.StringUtils;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_news.mvp.contract.NewsDetailContract;
import com.sy.module_news.mvp.model.entity.AnnouncementDetailBean;
import com.sy.module_news.mvp.model.entity.NewsDetailBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.Model, NewsDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public NewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    public void getNewsDetail(String id) {
        mModel.getNewsDatail(id)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<NewsDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<NewsDetailBean> response) {
                        // Both checks matter: a success flag with null data falls through to
                        // showMessage instead of giving showData a null.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getAnnouncementDetail(String id) {
        mModel.getAnnouncementDetail(id)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<AnnouncementDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<AnnouncementDetailBean> response) {
                        // Same rule as getNewsDetail, applied to the announcement response type.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The page shown in the detail WebView: the title, the time line under it, then the body with its images fitted
     * to the width.
     */
    public String getHtml(String title, String time, String content) {
        // Concatenates the parts in a fixed order. The viewport meta makes the page as wide as the
        // device at scale 1, and the time paragraph is coloured grey. Only the content goes
        // through StringUtils.getHtml with the application context; title and time are inserted as
        // given.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"></head><body>"
                + "<h3>" + title + "</h3>"
                + "<p style=\"color:#999999\">" + time + "</p>"
                + StringUtils.getHtml(mApplication, content)
                + "</body></html>";
    }
}
