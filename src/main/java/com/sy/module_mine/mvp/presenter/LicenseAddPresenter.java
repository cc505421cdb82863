/*
 * Loads the licence catalogue, drops the licences already bound and splits the rest for the adding
 * screen. Its package-private static helpers are also used by the legal-person and search
 * presenters. split yields three lists that callers read by index (all, personal, legal).
 * licenseBody builds the bind body from the stored user's ID card. bind runs a bind request
 * against any view and closes that view on success. Every request here goes through
 * RxUtil.applySchedulers with the view, and failures reach the injected RxErrorHandler.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.LicenseAddContract;
import com.sy.module_mine.mvp.model.entity.AllLicenseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 添加证照: the licences the user can still bind, personal and legal-person ones apart.
 */
@ActivityScope
public class LicenseAddPresenter extends BasePresenter<LicenseAddContract.Model, LicenseAddContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public LicenseAddPresenter(LicenseAddContract.Model model, LicenseAddContract.View rootView) {
        super(model, rootView);
    }

    /**
     * All licences less those whose code is in bound (codes joined by ","), handed on as the whole
     * list, the personal ones and the legal-person ones (isMechanism 1).
     */
    public void getAllLicense(String bound) {
        mModel.getAllLicense()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<AllLicenseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<List<AllLicenseBean>> response) {
                        // A failed answer, or one with no data, shows the server message and
                        // leaves the shown lists as they were.
                        if (response.isSuccess() && response.getData() != null) {
                            List<List<AllLicenseBean>> lists = split(response.getData(), bound);
                            mRootView.showDataAllLicense(lists.get(0), lists.get(1), lists.get(2));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Example: bound "A,B" and licences with codes A, C (isMechanism 1) and D (0) give all [C, D],
     * personal [D] and legal [C]. A null bound excludes nothing. Codes are matched exactly as
     * split, so "A, B" does not exclude B because of the space.
     */
    static List<List<AllLicenseBean>> split(List<AllLicenseBean> licenses, String bound) {
        List<String> boundCodes = bound == null ? new ArrayList<>() : Arrays.asList(bound.split(","));
        List<AllLicenseBean> all = new ArrayList<>();
        List<AllLicenseBean> personal = new ArrayList<>();
        List<AllLicenseBean> legal = new ArrayList<>();
        for (AllLicenseBean license : licenses) {
            if (boundCodes.contains(license.getLicenseCode())) {
                continue;
            }
            all.add(license);
            (1 == license.getIsMechanism() ? legal : personal).add(license);
        }
        // The index order is what callers read: 0 is all, 1 is personal, 2 is legal.
        return Arrays.asList(all, personal, legal);
    }

    /**
     * The body that binds one licence of the user by its catalogue code, personal (0) or legal-person (1).
     */
    static RequestBody licenseBody(String licenseCode, int enterpriseOrPersonal) {
        return RxMapBuild.created()
                .put("idCard", UserHelper.getUserInfo().getIdCard())
                .put("licenseCode", licenseCode)
                .put("enterpriseOrPersonal", enterpriseOrPersonal)
                .buildRequestBody();
    }

    /**
     * Sends a bind request; once bound the licence lists reload and the adding screen closes.
     */
    static void bind(Observable<HttpResponse> request, IView view, RxErrorHandler errorHandler) {
        request.compose(RxUtil.applySchedulers(view))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(errorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        // The success event is posted before killMyself, so it goes out even
                        // though the view is closing. A failure keeps the view open and shows the
                        // server message.
                        if (response.isSuccess()) {
                            view.showMessage("关联成功");
                            EventBus.getDefault().post(3, "loginlogin_success");
                            view.killMyself();
                        } else {
                            view.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The fields are nulled after the base teardown, so the presenter keeps no reference to
        // the application or the helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
