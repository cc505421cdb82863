/*
 * Feeds the mine tab. It refreshes and stores the user, fills the licence strip, binds a default
 * licence, starts the face-check token request after permissions, and supplies the fixed services
 * list and a few stored values. Licence loading falls back to two built-in cards when the user is
 * a guest or unverified, when the answer is empty and when the request fails. The server calls
 * follow one pattern: success updates the view, and anything else shows the server message. Stored
 * values are read and written through DataHelper, using the app from Utils.getApp().
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeBean;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.contract.MineContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * The "mine" tab: the user, the licence strip, the other-services list and the face check that
 * guards a licence.
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户个人信息; the stored token and user info take the fresh name, phone and id card.
     */
    public void getUserInfo() {
        mModel.getUserInfo()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<UserInfoBean> response) {
                        // A failure or missing data shows the server message and changes no stored
                        // data.
                        if (response.isSuccess() && response.getData() != null) {
                            // The stored token gets the fresh name, phone and ID card only if a
                            // token exists. The user info is saved either way.
                            UserTokenBean tokenBean = UserHelper.getUserToken();
                            if (tokenBean != null) {
                                tokenBean.setRealName(response.getData().getRealName());
                                tokenBean.setPhone(response.getData().getPhone());
                                tokenBean.setIdCard(response.getData().getIdCard());
                                DataHelper.saveDeviceData(Utils.getApp(), UserTokenBean.class.getName(), tokenBean);
                            }
                            DataHelper.saveDeviceData(Utils.getApp(), UserInfoBean.class.getName(), response.getData());
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取证照列表: a guest, an unverified user or an empty answer sees the two default cards to bind.
     */
    public void getLicenseList() {
        // Guests and unverified users get the defaults at once, with no request.
        if (!UserHelper.isLogin() || !UserHelper.isAuth()) {
            mRootView.showDataLicenseList(getDefaultLicenses());
            return;
        }
        mModel.getLicenseList()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<LicenseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<List<LicenseBean>> response) {
                        // Empty or missing data is checked before success, so it gives the
                        // defaults whatever the success flag says.
                        if (response.getData() == null || response.getData().isEmpty()) {
                            mRootView.showDataLicenseList(getDefaultLicenses());
                        } else if (response.isSuccess()) {
                            List<LicenseBean> list = new ArrayList<>();
                            for (LicenseBean licenseBean : response.getData()) {
                                // Only entries whose enterpriseOrPersonal is "0" reach the strip.
                                // A non-empty answer with none of them gives an empty strip, not
                                // the defaults.
                                if ("0".equals(licenseBean.getEnterpriseOrPersonal())) {
                                    list.add(licenseBean);
                                }
                            }
                            mRootView.showDataLicenseList(list);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the failure first, and the strip still gets
                        // the defaults so it does not stay empty.
                        super.onError(t);
                        mRootView.showDataLicenseList(getDefaultLicenses());
                    }
                });
    }

    /**
     * Both cards are built fresh on each call, with the same issuing authority and the flag set to
     * true. Their codes are fixed values.
     */
    private List<LicenseBean> getDefaultLicenses() {
        List<LicenseBean> list = new ArrayList<>();
        list.add(new LicenseBean("居民身份证", "广州市公安局", true, "100208101"));
        list.add(new LicenseBean("户口簿", "广州市公安局", true, "100210301"));
        return list;
    }

    /**
     * 关联证照
     */
    public void bindLicense(String name) {
        // The body carries the stored user's ID card, with the given name as licenseType.
        mModel.bindLicenseSingle(RxMapBuild.created()
                        .put("idCard", UserHelper.getUserInfo().getIdCard())
                        .put("licenseType", name)
                        .buildRequestBody())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        // Unlike LicenseAddPresenter.bind, success here posts the same event but
                        // does not close the view.
                        if (response.isSuccess()) {
                            mRootView.showMessage("关联成功");
                            EventBus.getDefault().post(3, "loginlogin_success");
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Camera and storage first, then the face-check token; only "never ask again" shows the hint.
     */
    public void getPermissions(RxPermissions rxPermissions) {
        PermissionUtil.launchCameraAndExternalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                getWiiAuth();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage(mApplication.getString(R.string.public_competence_hint));
            }
        }, rxPermissions, mErrorHandler);
    }

    private void getWiiAuth() {
        // This uses the same auth type and mode as the info screen, but sent as a map with mode as
        // the string "66".
        mModel.getWiiAuth(RxMapBuild.created().put("authType", "SdkRegular").put("mode", "66").buildRequestBody())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<WiiUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<WiiUserInfoBean> response) {
                        if (response.isSuccess()) {
                            // The whole WiiUserInfoBean goes to the view, and nothing from it is
                            // kept here.
                            mRootView.getWiiUserInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取企业信息: the code bean stored under "mine_code", or null.
     */
    public CodeBean getEnterpriseInfo() {
        // The stored object is cast to CodeBean, so anything else stored under that key throws
        // ClassCastException.
        return (CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code");
    }

    public String getCodeSwitch() {
        // The value is returned as stored, with no parsing or default applied here.
        return DataHelper.getStringSF(Utils.getApp(), "codeSwitch");
    }

    public List<MattersBean> getData() {
        // The list is built anew on each call, and its entries keep this order.
        List<MattersBean> list = new ArrayList<>();
        list.add(new MattersBean(R.drawable.icon_mine_word, "我的办事", 1, "1", "/mine/MineWorkActivity"));
        list.add(new MattersBean(R.drawable.icon_wdyy, "我的预约", 1, "1", "/mine/MineReserveActivity"));
        list.add(new MattersBean(R.drawable.icon_wdsc, "我的收藏", 1, "1", "/mine/MineCollectActivity"));
        // The ${...} placeholders stay in the path as written; nothing here fills them.
        list.add(new MattersBean(R.drawable.icon_wdfk, "意见反馈", 1, "3",
                "/html/shbStaticPage/feedback?token=${accessToken}&name=${realName}&phone=${phone}&idNum=${idCard}"));
        list.add(new MattersBean(R.drawable.icon_mine_about, "关于我们", 1, "1", "/mine/AboutActivity"));
        // The share entry has an empty path.
        list.add(new MattersBean(R.drawable.public_circle_winbg, "分享穗好办", 1, "1", ""));
        // A seventh, debug entry is appended last, only in a non-production build and only when
        // the stored is_web_dev flag is "1".
        if (!ArmsUtils.isProduce() && "1".equals(DataHelper.getStringSF(Utils.getApp(), "is_web_dev"))) {
            list.add(new MattersBean(R.drawable.public_circle_winbg, "网页调试", 1, "1", "/mine/TestWebActivity"));
        }
        return list;
    }

    @Override
    public void onDestroy() {
        // The injected helpers are released after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
