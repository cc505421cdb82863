/*
 * getDataList maps a tab position to one model call and one item converter, then hands both to
 * load. load runs the request on an IO thread and delivers the result on the main thread, bound to
 * the view's lifecycle. It rebuilds the reply as a NearbyListBean<ToiletDetailBean>, copying the
 * page counters and converting each item. A failed response shows its message and passes null to
 * showData. The injected error handler deals with stream errors.
 */
package com.sy.module_nearby.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_nearby.mvp.contract.NearbyCommonContract;
import com.sy.module_nearby.mvp.model.entity.NearbyListBean;
import com.sy.module_nearby.mvp.model.entity.RequestNearbyBody;
import com.sy.module_nearby.mvp.model.entity.ToiletDetailBean;
import com.sy.module_nearby.utils.NerarbyHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads one page of a nearby category and hands it to the list as ToiletDetailBean rows. The tab
 * position picks the category: 0 公厕, 1 街道办, 2 母婴室, 3 政务中心, 4 办事大厅, 5 政务一体机.
 */
@FragmentScope
public class NearbyCommonPresenter extends BasePresenter<NearbyCommonContract.Model, NearbyCommonContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber, so errors from the request stream go to it rather than
     * to onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public NearbyCommonPresenter(NearbyCommonContract.Model model, NearbyCommonContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * A position outside 0 to 5 matches no case, so nothing is requested and showData is not
     * called.
     */
    public void getDataList(int position, RequestNearbyBody body) {
        switch (position) {
            case 0:
                getToiletList(body);
                break;
            case 1:
                load(mModel.getStreetList(body), NerarbyHelper::getNearby2Street);
                break;
            case 2:
                load(mModel.getMaternalList(body), NerarbyHelper::getNearby2Materna);
                break;
            case 3:
                load(mModel.getGovernmentList(body), NerarbyHelper::getNearby2Government);
                break;
            case 4:
                load(mModel.getProfessionalList(body), NerarbyHelper::getNearby2Professional);
                break;
            case 5:
                load(mModel.getPositionList(body), NerarbyHelper::getNearby2Position);
                break;
        }
    }

    /**
     * Public so the toilet list can be loaded without a position. The identity converter works
     * because the model already returns ToiletDetailBean items (or a subtype).
     */
    public void getToiletList(RequestNearbyBody body) {
        load(mModel.getToiletList(body), item -> item);
    }

    /**
     * T is the item type the chosen endpoint returns, and convert turns one such item into a list
     * row.
     */
    private <T> void load(Observable<HttpResponse<NearbyListBean<T>>> request, Function<T, ToiletDetailBean> convert) {
        // subscribeOn puts the network call on an IO thread and observeOn moves onNext to the main
        // thread, where the view is touched. The lifecycle binding ends delivery once the view's
        // lifecycle ends.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<NearbyListBean<T>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<NearbyListBean<T>> response) {
                        // A reply whose isSuccess is false still reaches onNext. The view gets the
                        // message and then a null page, so showData must accept null.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                            mRootView.showData(null);
                            return;
                        }
                        NearbyListBean<T> data = response.getData();
                        // A fresh page object is always built. With null data, the counters are
                        // not copied and the list stays empty.
                        NearbyListBean<ToiletDetailBean> rows = new NearbyListBean<>();
                        List<ToiletDetailBean> list = new ArrayList<>();
                        if (data != null) {
                            // For example, a reply with pages 4, current 2, total 35 and 10 items
                            // yields rows with the same three counters and 10 converted items.
                            rows.setPages(data.getPages());
                            rows.setCurrent(data.getCurrent());
                            rows.setTotal(data.getTotal());
                            // A null item list is treated like an empty one.
                            if (data.getList() != null) {
                                for (T item : data.getList()) {
                                    // Function.apply declares Exception, hence the try. A
                                    // converter failure is rethrown unchecked, and the remaining
                                    // items are not converted.
                                    try {
                                        list.add(convert.apply(item));
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                        }
                        // The list is set even when empty, so a successful reply never gives
                        // showData a null list.
                        rows.setList(list);
                        mRootView.showData(rows);
                    }
                });
    }
}
