/*
 * Loads the home screen's parts, each through its own request to the model, and hands every answer
 * to the view on the main thread. Each request runs on the io scheduler and is bound to the view's
 * lifecycle. Failures go through the injected RxErrorHandler, except for weather, whose errors are
 * swallowed. The requests share no state, so they can be called in any order. The theme tiles of
 * getServiceList are built locally without any request.
 */
package com.sy.module_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_home.R;
import com.sy.module_home.mvp.contract.HomeContract;
import com.sy.module_home.mvp.model.entity.CommonItemBean;
import com.sy.module_home.mvp.model.entity.HomeAdBean;
import com.sy.module_home.mvp.model.entity.ServicesBean;
import com.sy.module_home.mvp.model.entity.WeatherBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 首页 (the first home screen): banner, the matter trees of the features (2), new services (3) and
 * liked services (4), the theme services, weather and the unread count.
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter keeps no reference to the handler or the
        // application once the screen is destroyed.
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * The theme services shown on the home screen; getServices gives each the id of the special
     * whose name holds its title.
     */
    public List<CommonItemBean> getServiceList() {
        // A new list is built on every call, so ids or other changes a caller makes to it do not
        // carry over to the next call; each tile's id stays 0 until it is set.
        List<CommonItemBean> list = new ArrayList<>();
        list.add(new CommonItemBean(R.drawable.home_ic_service, "出生", "新生儿出生一件事"));
        list.add(new CommonItemBean(R.drawable.home_ic_service, "入学", "子女入学一件事"));
        list.add(new CommonItemBean(R.drawable.home_ic_service, "就业", "就业创业一件事"));
        list.add(new CommonItemBean(R.drawable.home_ic_service, "退休", "退休养老一件事"));
        return list;
    }

    public void getHomeAd() {
        mModel.getHomeAd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<HomeAdBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<List<HomeAdBean>> response) {
                        // A refused answer or missing data leaves the banner as it was, and
                        // nothing is shown or said.
                        if (response.isSuccess() && response.getData() != null) mRootView.showDataAd(response.getData());
                    }
                });
    }

    /**
     * The tree under rootId type, handed on with its type so the view knows which list it fills.
     */
    public void getMatters(String type) {
        // The first argument is fixed at "1" and only type varies. The same type is passed back to
        // showDataMatters, so answers that arrive in any order still fill the right list.
        mModel.getMatters("1", type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<MattersBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<MattersBean> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showDataMatters(type, response.getData());
                        }
                    }
                });
    }

    public void getServices() {
        mModel.getServices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<ServicesBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<ServicesBean> response) {
                        // Only success is checked, so the view can receive null data and must cope
                        // with it.
                        if (response.isSuccess()) mRootView.showDataServices(response.getData());
                    }
                });
    }

    public void getWeather(double latitude, double longitude) {
        mModel.getWeather(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WeatherBean>(mErrorHandler) {
                    @Override
                    public void onNext(WeatherBean weather) {
                        // The weather answer is not wrapped in HttpResponse, so there is no
                        // success flag to check; the object goes straight to the view.
                        mRootView.showDataWeather(weather);
                    }

                    // Overriding onError keeps weather failures away from mErrorHandler, so a
                    // missing temperature raises no error message.
                    @Override
                    public void onError(Throwable t) {
                        // no weather leaves the temperature as laid out
                    }
                });
    }

    public void getMessageUnreadNum() {
        mModel.getMessageUnreadNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<String> response) {
                        // The count arrives as a String and is passed on unparsed; null data on a
                        // successful answer goes through as well.
                        if (response.isSuccess()) mRootView.showDataMessageUnreadNum(response.getData());
                    }
                });
    }
}
