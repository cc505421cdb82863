/*
 * Drives the mailing-address detail screen. Each public method takes a request from the model,
 * composes it with RxUtil.applySchedulers bound to the view, and reports back on the view. Reads
 * hand their data to showData or showDataProvinceCityArea. Every write (add, save, delete,
 * business address) goes through handle, which calls the parameterless httpResponse on success, so
 * the view cannot tell which write finished. A failed reply shows its server message; transport
 * errors go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.module.ProvinceCityAreaBean;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.AddressDetailContract;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One mailing address: load, add (no id yet) or save, delete, the business address of an
 * application, and the province/city/area lists of the picker.
 */
@ActivityScope
public class AddressDetailPresenter extends BasePresenter<AddressDetailContract.Model, AddressDetailContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public AddressDetailPresenter(AddressDetailContract.Model model, AddressDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On success the data goes to showData exactly as returned, so a success without data reaches
     * the view as null.
     */
    public void getAddressDetail(String id) {
        mModel.getAddressDetail(id)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<MineAddressBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<MineAddressBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The region tree becomes the picker's three levels: provinces, their cities, and the areas of
     * each city.
     */
    public void getProvinceCityArea() {
        mModel.getProvinceCityArea()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<ProvinceCityAreaBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<List<ProvinceCityAreaBean>> response) {
                        // A failed reply or a missing list stops here with the server's message,
                        // so the view is never handed a partial tree.
                        if (!response.isSuccess() || response.getData() == null) {
                            mRootView.showMessage(response.getMsg());
                            return;
                        }
                        // cities and areas are built in parallel with the province list.
                        // cities.get(p) holds province p's cities, and areas.get(p).get(c) holds
                        // the areas of city c in province p. Example: provinces P1 (cities A with
                        // areas x and y, and B with no children) and P2 (no children) give cities
                        // [[A,B],[]] and areas [[[x,y],[]],[]].
                        ArrayList<ArrayList<ProvinceCityAreaBean>> cities = new ArrayList<>();
                        ArrayList<ArrayList<ArrayList<ProvinceCityAreaBean>>> areas = new ArrayList<>();
                        for (ProvinceCityAreaBean province : response.getData()) {
                            ArrayList<ProvinceCityAreaBean> cityList = new ArrayList<>();
                            ArrayList<ArrayList<ProvinceCityAreaBean>> areaLists = new ArrayList<>();
                            // A province without children still adds an empty city list and an
                            // empty area list. This keeps the indexes of all three levels aligned.
                            if (province.getChildren() != null) {
                                for (ProvinceCityAreaBean city : province.getChildren()) {
                                    cityList.add(city);
                                    // A null child list becomes an empty list to keep the same
                                    // alignment. A non-null one is copied into a fresh ArrayList.
                                    areaLists.add(city.getChildren() == null ? new ArrayList<>() : new ArrayList<>(city.getChildren()));
                                }
                            }
                            cities.add(cityList);
                            areas.add(areaLists);
                        }
                        // The raw province list is passed as well and serves as the picker's first
                        // level.
                        mRootView.showDataProvinceCityArea(response.getData(), cities, areas);
                    }
                });
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no id, which routes the bean to addAddress. Any
     * other id updates the stored address. Both paths end in the same httpResponse callback.
     */
    public void savaAddress(MineAddressBean bean) {
        handle(TextUtils.isEmpty(bean.getId()) ? mModel.addAddress(bean) : mModel.saveAddress(bean));
    }

    public void deleteAddress(String id) {
        handle(mModel.deleteAddress(id));
    }

    /**
     * The address the user gave for an application, under the business info's names.
     */
    public void addWorkInfo(MineAddressBean bean) {
        // Name and phone go out as comName and comMobile, and address and complete address as
        // postalAddress and detailAddress. The bean's id is not sent.
        handle(mModel.addWorkInfo(RxMapBuild.created()
                .put("userType", bean.getUserType())
                .put("comName", bean.getName())
                .put("comMobile", bean.getPhone())
                .put("postalAddress", bean.getAddress())
                .put("detailAddress", bean.getCompleteAddr())
                .buildRequestBody()));
    }

    /**
     * Shared tail of every write. Replies are typed as raw HttpResponse and their data is never
     * read; only isSuccess decides between httpResponse and the server message.
     */
    private void handle(Observable<HttpResponse> request) {
        request.compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isSuccess()) {
                            mRootView.httpResponse();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Base teardown first, then the injected helpers are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
