/*
 * Presenter for the news main screen; Dagger passes it the scoped model and the view that
 * NewsMainModule supplies, and it hands both to BasePresenter.
 */
package com.sy.module_news.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.module_news.mvp.contract.NewsMainContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class NewsMainPresenter @Inject constructor(
    model: NewsMainContract.Model,
    rootView: NewsMainContract.View
) :
    BasePresenter<NewsMainContract.Model, NewsMainContract.View>(model, rootView) {
    /**
     * Dagger fills these lateinit fields after the constructor runs, so the constructor and
     * BasePresenter's constructor must not use them.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
