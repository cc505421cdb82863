/*
 * Shows the signed-in user's masked name and phone, their avatar, a horizontal strip of licenses
 * and a list of other service entries. Every click is routed by login state and real-name auth
 * state. Loading is lazy: initData sets isViewCreated, onHiddenChanged sets isVisibleToUser, and
 * tryLoadData fetches licenses and user info once, when both are true. The presenter answers
 * through showData, showDataLicenseList and getWiiUserInfo. Event-bus handlers refresh data after
 * login changes and, when a verification result arrives, resume whichever flow mWiiType recorded:
 * 1 opens the license detail page and 2 opens the code page.
 */
package com.sy.module_mine.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.StatusBarUtil;
import com.sy.commonres.view.dialog.ShareDialogFragment;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeBean;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.StringUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.WaUtils;
import com.sy.commonsdk.utils.WiiHelper;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineFragmentMineBinding;
import com.sy.module_mine.di.component.DaggerMineComponent;
import com.sy.module_mine.mvp.contract.MineContract;
import com.sy.module_mine.mvp.presenter.MinePresenter;
import com.sy.module_mine.mvp.ui.adapter.LicenseAdapter;
import com.sy.module_mine.mvp.ui.adapter.MineLicenseAdapter;
import com.sy.module_mine.mvp.ui.adapter.MineOtherAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/MineFragment")
public class MineFragment extends BaseFragment<MinePresenter, MineFragmentMineBinding> implements MineContract.View, View.OnClickListener {


    private MineLicenseAdapter mMineLicenseAdapter;
    private MineOtherAdapter mMineOtherAdapter;
    private IWXAPI api;
    /**
     * Set to true just before an unbound license is sent to bindLicense, and cleared again by a
     * TYPE_SIGN event aimed at this fragment's activity.
     */
    private boolean isSendReqMiniProgram;
    /**
     * These three flags gate tryLoadData: the view must exist, the fragment must be visible, and
     * no load may have happened yet.
     */
    private boolean isViewCreated;
    private boolean isDataLoaded;
    private boolean isVisibleToUser;
    private LicenseAdapter mLicenseAdapter;
    private ImageLoader mImageLoader;
    /**
     * The name passed to bindLicense for the tapped unbound license.
     */
    private String mCurrentLicenseName;
    /**
     * The last tapped bound license, kept so that the verification callback can open its detail
     * page.
     */
    private LicenseBean mItem;
    /**
     * Records which flow waits for verification: 1 means the license detail page, 2 means the code
     * page, and the default 0 means neither.
     */
    private int mWiiType;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter, and initData needs it already set for getData and tryLoadData.
        DaggerMineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), mViewbinding.ivMineSet);
        com.sy.commonsdk.utils.StatusBarUtil.setLightMode(getActivity());
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        // The header depends only on the binding and the stored token, so it can be filled before
        // the lists are set up.
        initUserInfo();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewbinding.rvMineLicense.setLayoutManager(linearLayoutManager);
        mLicenseAdapter = new LicenseAdapter(R.layout.mine_item_mine_license);
        mViewbinding.rvMineLicense.setAdapter(mLicenseAdapter);
        mViewbinding.rvMineLicense.setNestedScrollingEnabled(false);
        mViewbinding.rvMineOther.setLayoutManager(new LinearLayoutManager(mContext));
        // The other-services list is seeded with the presenter's local data, so it shows entries
        // before any network call.
        mMineOtherAdapter = new MineOtherAdapter(mPresenter.getData());
        mViewbinding.rvMineOther.setAdapter(mMineOtherAdapter);
        mViewbinding.rvMineOther.setNestedScrollingEnabled(false);
        // Must run after both adapters exist, because it attaches item listeners to them.
        initListener();
        // isVisibleToUser starts false and only onHiddenChanged sets it, so on a first creation
        // this call loads nothing until onHiddenChanged(false) arrives.
        isViewCreated = true;
        tryLoadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden false means visible true, which can trigger the first load; hiding again does not
        // undo it, because isDataLoaded stays set.
        isVisibleToUser = !hidden;
        tryLoadData();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showData(UserInfoBean userInfoBean) {
        // Refreshes the name and auth status from the stored token before the avatar is updated.
        initUserInfo();

        // A null or empty photo URL leaves the current avatar image unchanged.
        if (!TextUtils.isEmpty(userInfoBean.getPhotoUrl())) {
            mImageLoader.loadImage(getActivity(), CommonImageConfigImpl
                    .builder()
                    .url(userInfoBean.getPhotoUrl())
                    .isCropCircle(true)
                    .imageView(mViewbinding.ivMineAvatar)
                    .build());
        }

    }

    @Override
    public void showDataLicenseList(List<LicenseBean> needNotifyList) {
        // Replaces the whole license strip with the presenter's list.
        mLicenseAdapter.setNewData(needNotifyList);

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getWiiUserInfo(WiiUserInfoBean wiiUserInfoBean) {
        // Auth is started only when stored user info exists; otherwise the WII user info is
        // dropped.
        UserInfoBean userInfo = UserHelper.getUserInfo();
        if(userInfo != null){
            AuthRequestContent rc = new AuthRequestContent();
            rc.setCertToken(wiiUserInfoBean.getCertToken());
            rc.setCertTokenSignature(wiiUserInfoBean.getCertTokenSignature());
            rc.setMode(66);

            rc.setFullName(userInfo.getRealName());
            rc.setIdNum(userInfo.getIdCard());
            WaUtils.launchAuth(getActivity(), rc);
        }
    }

    @Override
    public void onClick(View v) {
        // Returns early when isFastDoubleClick reports a rapid repeat on the same view id.
        if (isFastDoubleClick(v.getId())) return;
        if (mViewbinding.ivMineShare.getId() == v.getId()) {
            ShareDialogFragment.newInstance().show(getChildFragmentManager(), this.getClass().getName());
        } else if (mViewbinding.tvMineName.getId() == v.getId() || mViewbinding.tvMineMobile.getId() == v.getId()
                || mViewbinding.ivMineAvatar.getId() == v.getId()) {//个人信息
            // Gating pattern used throughout: a guest goes to login, a signed-in but unverified
            // user goes to verification, and only a verified user reaches the target.
            if (UserHelper.isLogin()) {
                if (UserHelper.isAuth()) {
                    ARouter.getInstance().build("/mine/MineInfoActivity").navigation();
                } else {
                    ARouterUtils.navigation(getActivity(), "/login/VerifiedActivity");

                }
            } else {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }
        } else if (mViewbinding.ivMineSet.getId() == v.getId()) {
            if (UserHelper.isLogin()) {
                ARouter.getInstance().build("/mine/SetActivity").navigation();
            } else {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }
        } else if (mViewbinding.tvMineLicense.getId() == v.getId()) {//证件包
            if (UserHelper.isLogin()) {
                if (UserHelper.isAuth()) {
                    ARouter.getInstance().build("/mine/LicenseActivity").navigation();
                } else {
                    ARouterUtils.navigation(getActivity(), "/login/VerifiedActivity");
                }
            } else {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }
        } else if (mViewbinding.tvMineCode.getId() == v.getId()) {
            if (UserHelper.isLogin()) {
                if (UserHelper.isAuth()) {
                    // A code switch of "0" decides the page from enterprise info; any other value
                    // opens the code type page.
                    if("0".equals(mPresenter.getCodeSwitch())){
                        if(mPresenter.getEnterpriseInfo() != null){
                            if(mPresenter.getEnterpriseInfo().isChecked()){
                                // Expects a CodeBean saved under "mine_code". Its type is reset to
                                // the default type and written back before the type check below.
                                CodeBean deviceData = (CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code");
                                deviceData.setType(deviceData.getDefaultType());
                                DataHelper.saveDeviceData(Utils.getApp(), "mine_code",deviceData);
                                // Type 2 with an invalid WII state starts the permission flow
                                // instead. mWiiType 2 makes the later TYPE_WII event open
                                // CodeActivity, and the return skips the direct navigation below.
                                if(2 == deviceData.getType() && UserHelper.isInvalid2Wii()){
                                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                                    mWiiType = 2;
                                    mPresenter.getPermissions(rxPermissions);
                                    return;
                                }
                                ARouterUtils.navigation(getActivity(), "/mine/CodeActivity");
                            }else {
                                ARouterUtils.navigation(getActivity(), "/mine/CodeSelectorActivity");
                            }
                        }else {
                            ARouterUtils.navigation(getActivity(), "/mine/CodeSelectorActivity");
                        }
                    }else {
                        ARouterUtils.navigation(getActivity(), "/mine/CodeType");

                    }
                } else {
                    ARouterUtils.navigation(getActivity(), "/login/VerifiedActivity");

                    return;
                }
            } else {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }
        }
    }

    private void initUserInfo() {
        // A stored token is taken to mean signed in, and the header switches to masked name and
        // phone with the auth badge.
        if (UserHelper.getUserToken() != null) {
            mViewbinding.ivMineStatus.setVisibility(View.VISIBLE);
            UserTokenBean userToken = UserHelper.getUserToken();
            mViewbinding.tvMineName.setText(StringUtils.getPrivacyName(userToken.getRealName()));
            mViewbinding.tvMineMobile.setText(StringUtils.getPrivacyMoblie(userToken.getPhone()));
            if (UserHelper.isAuth()) {
                mViewbinding.ivMineStatus.setImageResource(R.drawable.pic_registration);
            } else {
                mViewbinding.ivMineStatus.setImageResource(R.drawable.pic_unregistration);
            }
        } else {
            mViewbinding.ivMineStatus.setVisibility(View.GONE);
            // Guest placeholders, with the status icon hidden.
            mViewbinding.tvMineName.setText("点击登录");
            mViewbinding.tvMineMobile.setText("登录获取更多服务");
            mViewbinding.ivMineStatus.setImageResource(R.drawable.pic_unregistration);
        }

    }

    private void initListener() {
        mViewbinding.ivMineShare.setOnClickListener(this);
        mViewbinding.tvMineName.setOnClickListener(this);
        mViewbinding.tvMineMobile.setOnClickListener(this);
        mViewbinding.ivMineAvatar.setOnClickListener(this);
        mViewbinding.ivMineSet.setOnClickListener(this);
        mViewbinding.tvMineLicense.setOnClickListener(this);
        mViewbinding.tvMineCode.setOnClickListener(this);

        mMineOtherAdapter.setOnItemClickListener((adapter, view, position) -> {
            MattersBean item = mMineOtherAdapter.getItem(position);
            // The share entry is recognised by its display name; every other entry goes to its
            // matter page.
            if ("分享穗好办".equals(item.getMainName())) {
                ShareDialogFragment.newInstance().show(getChildFragmentManager(), this.getClass().getName());
            } else {
                ARouterUtils.navigationMatter(getActivity(),item);
            }
        });
        mLicenseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (UserHelper.isLogin()) {
                // Unbound licenses go through binding and need real-name auth first; bound ones
                // open their content.
                if (mLicenseAdapter.getItem(position).isUnbind()) {//未绑定
                    if (!UserHelper.isAuth()) {
                        ARouter.getInstance().build("/login/VerifiedActivity").navigation();
                        return;
                    }
                    // The first strip position is always bound under the ID card name, whatever
                    // its item name is.
                    if(position == 0){
                        mCurrentLicenseName = "身份证";
                    }else {
                        mCurrentLicenseName = mLicenseAdapter.getItem(position).getName();
                    }
                    isSendReqMiniProgram = true;
                    mPresenter.bindLicense(mCurrentLicenseName);
                } else {//已绑定
                    mItem = mLicenseAdapter.getItem(position);
                    // Matched by substring of the name. These two open web pages whose paths carry
                    // ${...} placeholders for navigationWeb.
                    if (mItem.getName().contains("社保")) {
                        ARouterUtils.navigationWeb(getActivity(), "/html/socialSecurity/insuredInfo?token=${accessToken}&name=${realName}&idCard=${idCard}&phone=${phone}&from=cer");

                    } else if (mItem.getName().contains("公积金")) {
                        ARouterUtils.navigationWeb(getActivity(), "/html/fund/#/myFundCard/index?token=${accessToken}&phone=${phone}&idNum=${idCard}&name=${realName}&zjhm=${idCard}&from=cer");

                    } else {
                        // The time of the last verification is stored as a string of epoch
                        // milliseconds.
                        String lastTime = DataHelper.getStringSF(Utils.getApp(), "app_wii_last_time");
                        // the last verification stays valid for 30 minutes
                        if (!TextUtils.isEmpty(lastTime) && 1800000L > System.currentTimeMillis() - Long.valueOf(lastTime)) {
                            // Example: saved 1000000, now 2500000, so the difference of 1500000 is
                            // under 1800000 and the detail page opens at once. At now 3000000 the
                            // difference is 2000000 and verification is needed. An empty value
                            // always needs verification.
                            ARouter.getInstance().build("/mine/LicenseDetailActivity").withSerializable("bean", mItem).navigation();
                        } else {
                            RxPermissions rxPermissions = new RxPermissions(getActivity());
                            // Remembers that the TYPE_WII event should open mItem's detail page.
                            mWiiType = 1;
                            mPresenter.getPermissions(rxPermissions);
                        }
                    }
                }
            } else {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }
        });
    }

    @Subscriber(tag = "loginlogin_success")
    public void onLoginSuccessEvent(int type) {
        switch (type) {
            case 1:
                initUserInfo();
                mPresenter.getLicenseList();
                break;
            case 2:
                if (UserHelper.isLogin()) {
                    mPresenter.getUserInfo();
                    mPresenter.getLicenseList();
                }

                break;
            case 3:
                mPresenter.getLicenseList();
                break;
            case 4:
                // Each type-4 event in a non-production build appends another debug entry, so
                // repeated events add duplicates.
                if (!ArmsUtils.isProduce())
                    mMineOtherAdapter.addData(new MattersBean(R.drawable.public_circle_winbg, "网页调试", 1, "1","/mine/TestWebActivity"));
                break;
            case 5:
                UserInfoBean userInfo = UserHelper.getUserInfo();
                if (userInfo != null) {
                    mViewbinding.tvMineMobile.setText(StringUtils.getPrivacyMoblie(userInfo.getPhone()));
                }
                break;
            case 6:
                mPresenter.getUserInfo();
                mPresenter.getLicenseList();

        }
    }

    @Subscriber(tag = "loginverified")
    public void onEvent(VerifiedEvent event) {
        switch (event.getType()) {
            case VerifiedEvent.TYPE_WII:
                // Acts only when this fragment's activity is on top, so verification results meant
                // for other screens are ignored here.
                Activity activity = AppManager.getAppManager().getTopActivity();
                if (activity == getActivity()) {
                    LogUtils.debugInfo("minefragment");
                    // The token is saved before navigating, so the opened page can use it.
                    WiiHelper.INSTANCE.setWiiToken(event.getToken());
                    if(mWiiType == 1){
                        if(mItem != null){
                            ARouter.getInstance().build("/mine/LicenseDetailActivity").withSerializable("bean", mItem).navigation();
                        }
                    }else if(mWiiType == 2){
                        ARouterUtils.navigation(getActivity(),"/mine/CodeActivity");
                    }

                }
                break;
            case VerifiedEvent.TYPE_SIGN:
                // Counts back from the end of the activity list by the event's type value and only
                // clears the flag when that activity hosts this fragment.
                Activity belowTop = AppManager.getAppManager().getActivityList().get(AppManager.getAppManager().getActivityList().size() - event.getType());
                if (belowTop == getActivity()) {
                    isSendReqMiniProgram = false;
                }
                break;
        }

    }

    public void tryLoadData() {
        // isDataLoaded is never reset here, so visibility triggers at most one fetch; the login
        // events refresh data after that.
        if (isViewCreated && isVisibleToUser && !isDataLoaded) {
            mPresenter.getLicenseList();
            // The code entry is shown only for switch values "1" or "0"; otherwise its layout
            // visibility is left unchanged.
            if( "1".equals(mPresenter.getCodeSwitch()) || "0".equals(mPresenter.getCodeSwitch())){
                mViewbinding.tvMineCode.setVisibility(View.VISIBLE);
            }
            if (UserHelper.isLogin()) {
                // User info is fetched only with a login, while the license list is requested
                // either way.
                mPresenter.getUserInfo();
            }
            isDataLoaded = true;
        }

    }
}
