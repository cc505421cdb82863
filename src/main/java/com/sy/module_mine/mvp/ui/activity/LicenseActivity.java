/*
 * Shows the user's licence list in a RecyclerView, with counts of soon-expiring and expired
 * licences, and sends a tapped item to a web page, to the detail screen, or through an identity
 * check first. The presenter fetches the data and calls back into showDataLicenseList,
 * showLicenseCount and the auth-step methods. mItem, mAuthData and bizSep are set only in the
 * item-tap handler, and reqCtidAuth and verifyByNetworkCode read them, so a tap must come before
 * those steps. Liveness detection goes through a bound AIDL service whose connection is held in
 * static fields and released in onDestroy. Event-bus subscribers react to verification and
 * licence-update events.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.weijing.sdk.wiiauth.IILivenessAidlListener;
import cn.weijing.sdk.wiiauth.IWiiAuthAidlInterface;
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;
import cn.weijing.sdk.wiiauth.entities.LvdtRequestContent;
import cn.weijing.sdk.wiiauth.entities.LvdtResultContent;
import cn.wh.auth.WAuthService;
import cn.wh.auth.bean.AuthData;
import cn.wh.auth.bean.WParams;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetia.pscp.ctidauth.CtidAuth;
import com.bratetia.pscp.ctidauth.params.CParams;
import com.bratetia.pscp.ctidauth.params.UserInfo;
import com.bratetia.pscp.ctidauth.params.VParams;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.LicenseCountBean;
import com.sy.commonsdk.event.CtidUserInfoBean;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.DrawableUtils;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.commonsdk.util.SpanUtils;
import com.sy.commonsdk.util.ThreadUtils;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.WaUtils;
import com.sy.commonsdk.utils.WiiHelper;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityLicenseBinding;
import com.sy.module_mine.di.component.DaggerLicenseComponent;
import com.sy.module_mine.mvp.contract.LicenseContract;
import com.sy.module_mine.mvp.presenter.LicensePresenter;
import com.sy.module_mine.mvp.ui.adapter.LicenseAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * 我的证照
 */
@Route(path = "/mine/LicenseActivity")
public class LicenseActivity extends BaseActivity<LicensePresenter, MineActivityLicenseBinding> implements LicenseContract.View, View.OnClickListener {


    private LicenseAdapter mAdapter;
    /**
     * Item last tapped in the list. Every navigation to LicenseDetailActivity in this class passes
     * this field as "bean", including those triggered later by callbacks, activity results and
     * events.
     */
    private LicenseBean mItem;
    /**
     * Set only on the "C0000000" branch of the WAuthService result. reqCtidAuth and
     * verifyByNetworkCode dereference it, so that branch must have run first.
     */
    private AuthData mAuthData;
    /**
     * Set to true the first time an activity result or a verification event opens the detail
     * screen, and never reset here. Later results on this instance therefore no longer navigate.
     */
    private boolean isAuthentication;
    /**
     * Rebuilt on each tap of an item whose name contains "驾驶证测试", from a fixed prefix, the current
     * millisecond time and "lic". The same value goes into WParams, CParams and VParams.
     */
    private String bizSep;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter
        // through LicenseActivity_MembersInjector.
        DaggerLicenseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    private IWXAPI api;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        setTitle("我的证照");

        mViewbinding.rvHomeLicense.setLayoutManager(new LinearLayoutManager(this));
        mViewbinding.rvHomeLicense.addItemDecoration(new CommonItemDecoration(R.dimen.public_margin_15, R.dimen.public_margin_15, R.dimen.public_margin_15));
        mAdapter = new LicenseAdapter(R.layout.mine_item_license);
        mViewbinding.rvHomeLicense.setAdapter(mAdapter);
        // Must run after mAdapter is created, because initListener registers the item-click
        // listener on it.
        initListener();
        // The first load passes false; the licence-update event passes true when it reloads.
        mPresenter.getLicenseList(false);
        // Expiry counts are requested only when the current version is 1 or 3. For any other
        // version, showLicenseCount is not triggered from here.
        if (GlobalHelper.INSTANCE.getCurrentVersion() == 1 || GlobalHelper.INSTANCE.getCurrentVersion() == 3) {

            mPresenter.getLicenseCount();
        }
        // Only non-enterprise versions get the new label; onClick uses the same enterprise check
        // to pick its route.
        if (!GlobalHelper.INSTANCE.isEnterpriseVersion()) {
            mViewbinding.tvHomeLicenseBind.setText("一键绑定");
        }
    }

    @Override
    public void showLicenseCount(LicenseCountBean data) {
        // A null result leaves the tips untouched. Each non-zero count makes the bar visible on
        // its own, so soon-expire 2 with expired 0 shows only the "即将过期 2" text. When both counts
        // are zero, nothing is made visible.
        if (data != null) {
            mViewbinding.llMineTips.setBackground(DrawableUtils.getRoundRectDrawable(6, Color.parseColor("#FEF4DC")));
            mViewbinding.tvMineTips.setBackground(DrawableUtils.getRoundRectDrawable(new float[]{0f, 0f, 6f, 6f}, Color.parseColor("#F7E8C6"), true, 0));

            if (data.getSoonExpireCount() != 0) {
                mViewbinding.llMineTips.setVisibility(View.VISIBLE);
                SpanUtils.with(mViewbinding.tvMineLicenseExpire)
                        .append("即将过期 ")
                        .append(String.valueOf(data.getSoonExpireCount()))
                        .setBold()
                        .setForegroundColor(Color.parseColor("#E76517"))
                        .create();
                mViewbinding.tvMineLicenseExpire.setVisibility(View.VISIBLE);
            }
            if (data.getExpiredCount() != 0) {
                SpanUtils.with(mViewbinding.tvMineLicenseExpired)
                        .append("已过期 ")
                        .append(String.valueOf(data.getExpiredCount()))
                        .setForegroundColor(Color.parseColor("#E76517"))
                        .setBold()
                        .create();

                mViewbinding.llMineTips.setVisibility(View.VISIBLE);
                mViewbinding.tvMineLicenseExpired.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void showDataLicenseList(List<LicenseBean> bean) {
        // A null list and an empty list are treated alike: the adapter is cleared and the empty
        // placeholder is shown, so no stale rows remain.
        if (bean != null && !bean.isEmpty()) {
            mAdapter.setNewData(bean);
        } else {
            mAdapter.clear();
            mAdapter.setEmptyView(com.sy.commonres.R.drawable.ic_app_empty, "暂无数据！");
        }
    }


    /**
     * Built and bound on a screen's first liveness request; its later requests reuse the interface
     * received in onServiceConnected instead of binding again. onDestroy clears both.
     */
    private static ServiceConnection servConnection = null;

    /**
     * Set in onServiceConnected and cleared on disconnect and in onDestroy. The reuse branch in
     * getWiiUserInfo calls it directly.
     */
    private static IWiiAuthAidlInterface iWiiAuthAidlInterface = null;

    @Override
    public void getWiiUserInfo(int authType, WiiUserInfoBean data) {
        // authType 1 starts a full auth through WaUtils.launchAuth, using the cert token pair and
        // the stored user's real name and ID number. Any other value starts liveness detection.
        if (1 == authType) {//发起认证
            UserInfoBean userInfo = UserHelper.getUserInfo();

            // When no user is stored, nothing is launched and no message is shown.
            if (null != userInfo) {
                AuthRequestContent content = new AuthRequestContent();
                content.setCertToken(data.getCertToken());
                content.setCertTokenSignature(data.getCertTokenSignature());
                content.setMode(66);
                content.setFullName(userInfo.getRealName());
                content.setIdNum(userInfo.getIdCard());

                WaUtils.launchAuth(content);
            }
        } else {//调取活体认证
            LvdtRequestContent request = new LvdtRequestContent();
            request.setCertToken(data.getCertToken());
            request.setCertTokenSignature(data.getCertTokenSignature());
            // A null connection means no request has bound since the last onDestroy, so binding
            // happens first and the request is sent from onServiceConnected. Otherwise the
            // interface already held is used straight away.
            if (servConnection == null) {
                servConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        iWiiAuthAidlInterface = IWiiAuthAidlInterface.Stub.asInterface(service);
                        // Config and the result callback are set before launchLivenessDetect so
                        // the result has a listener. An exception here is only logged, and
                        // detection is still launched.
                        try {
                            // 设置公共配置信息
                            iWiiAuthAidlInterface.setWiiAuthConfig(WaUtils.getWiiAuthConfig());

                            iWiiAuthAidlInterface.setLivenessResultCallback(new IILivenessAidlListener.Stub() {
                                @Override
                                public void onlvdtResult(LvdtResultContent result) {
                                    // retCode 10000 passes the returned cert token to
                                    // getCtidAuthParams. Any other code shows retMessage in a
                                    // snackbar.
                                    int retCode = result.getRetCode();
                                    String retMessage = result.getRetMessage();
                                    String certToken = result.getCertToken();
                                    LogUtils.debugInfo(String.format(Locale.CHINA, "调试：\n\n" +
                                            " 返回码: %d\n\n 返回信息: %s", retCode, retMessage));
                                    if (10000 == retCode) {
                                        mPresenter.getCtidAuthParams(certToken);
                                    } else {
                                        ArmsUtils.snackbarText(retMessage);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            LogUtils.debugInfo("onServiceConnected " + e);
                            e.printStackTrace();
                        }

                        // Sends the request built by the call that created this connection. Later
                        // calls reach the service through the else branch below.
                        try {
                            iWiiAuthAidlInterface.launchLivenessDetect(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        // Only the interface is cleared here; servConnection stays set until
                        // onDestroy.
                        iWiiAuthAidlInterface = null;
                    }
                };

                // setPackage limits resolution to this app's own package, and BIND_AUTO_CREATE
                // starts the service if it is not already running.
                Intent intent = new Intent("android.intent.action.wiiauth.service");
                intent.setPackage(getPackageName());

                bindService(intent, servConnection, Context.BIND_AUTO_CREATE);
            } else {
                try {
                    iWiiAuthAidlInterface.launchLivenessDetect(request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void reqCtidAuth(String phone, String networkCode) {
        // Logs in with the network code and phone, plus mAuthData and bizSep from the
        // driving-licence tap. errCode "0" with a non-null result passes the returned code to
        // getCtidAccessToken. Otherwise errMsg is shown, or "认证失败" when errMsg is empty.
        CtidAuth.getInstance()
                .init(this, "YOUR_CTID_CLIENT_ID", "https://portal.example/user/stateOfficeCallback")
                .loginByNetworkCode(
                        new CParams(
                                networkCode,
                                phone,
                                mAuthData.getIdCardAuthData(),
                                bizSep
                        ),
                        (errCode, errMsg, result) -> {
                            LogUtils.debugInfo(GsonUtils.toJson(result));
                            if ("0".equals(errCode) && result != null) {
                                mPresenter.getCtidAccessToken(result.getCode(), networkCode, phone);
                            } else {
                                System.out.println("errcode : " + errCode);
                                System.out.println("errcode : " + errMsg);
                                showMessage(TextUtils.isEmpty(errMsg) ? "认证失败" : errMsg);
                            }
                        });
    }

    @Override
    public void verifyByNetworkCode(CtidUserInfoBean bean, String phone, String networkCode) {
        // The CtidAuth singleton is initialised with the same client id and callback URL as in
        // reqCtidAuth before verifying.
        CtidAuth ctidAuth = CtidAuth.getInstance()
                .init(this, "YOUR_CTID_CLIENT_ID", "https://portal.example/user/stateOfficeCallback");
        // The identity is built from the name, ID number and ID validity dates carried in the
        // bean.
        UserInfo userInfo = new UserInfo(bean.getName(),
                bean.getCid(),
                bean.getCidBeginDate(),
                bean.getCidEndDate());

        VParams params = new VParams(phone, networkCode, mAuthData.getIdCardAuthData(), bizSep, userInfo);
        LogUtils.debugLongInfo(GsonUtils.toJson(params));
        ctidAuth.verifyByNetworkCode(params, (errCode, errMsg, vresult) -> {
            LogUtils.debugInfo("verifyByNetworkCode----errcode==" + errCode + "errmsg==" + errMsg + GsonUtils.toJson(vresult));
            // Only errCode "0" with a non-null result opens the detail for mItem. Failures are
            // only logged and nothing is shown to the user.
            if ("0".equals(errCode) && vresult != null) {

                ARouter.getInstance().build("/mine/LicenseDetailActivity").withSerializable("bean", mItem).navigation();

            } else {
                LogUtils.debugInfo("ctidAuth.upgradeLevel===errcode : " + errCode + ";errcode : " + errMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that isFastDoubleClick flags for this view id are dropped.
        if (isFastDoubleClick(v.getId())) {
            return;
        }
        if (mViewbinding.tvHomeLicenseBind.getId() == v.getId()) {
            // Joins every listed item's catalogue code, each followed by a comma: codes A and B
            // give "A,B,", and an empty list gives "". Enterprise versions go to the add screen,
            // all others to the bind-all screen.
            StringBuffer stringBuffer = new StringBuffer("");
            for (LicenseBean datum : mAdapter.getData()) {
                stringBuffer.append(datum.getLicenseCatalogCode() + ",");
            }
            ARouter.getInstance().build(GlobalHelper.INSTANCE.isEnterpriseVersion() ? "/mine/LicenseAddActivity" : "/mine/AllBindLicenseActivity").withString("data", stringBuffer.toString()).navigation();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unbinds only when a connection exists. An IllegalArgumentException, raised for a
        // connection not registered with this context, is swallowed. Both static fields are then
        // cleared, so the next liveness request binds again.
        super.onDestroy();

        if (servConnection != null) {
            try {
                unbindService(servConnection);
            } catch (IllegalArgumentException ignored) {
            }
            servConnection = null;
            iWiiAuthAidlInterface = null;
        }
    }

    /**
     * 点击监听注册
     */
    private void initListener() {
        mViewbinding.tvHomeLicenseBind.setOnClickListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stored because navigation to the detail screen may happen later, from callbacks,
            // activity results or events.
            mItem = mAdapter.getItem(position);
            // Branch order matters: "社保" is checked before "公积金" and "驾驶证测试", so a name containing
            // several of them takes the first match.
            if (mItem.getName().contains("社保")) {
                // The ${...} placeholders stay in the path as written when it is handed to
                // ARouterUtils.navigationWeb.
                String url = "/html/socialSecurity/insuredInfo?token=${accessToken}&name=${realName}&idCard=${idCard}&phone=${phone}&from=cer";
                ARouterUtils.navigationWeb(this, url);
            } else if (mItem.getName().contains("公积金")) {
                String url = "/html/fund/#/myFundCard/index?token=${accessToken}&phone=${phone}&idNum=${idCard}&name=${realName}&zjhm=${idCard}&from=cer";
                ARouterUtils.navigationWeb(this, url);
            } else if (mItem.getName().contains("驾驶证测试")) {
                bizSep = "510000SHB0020702" + TimeUtils.getNowMills() + "lic";
                WParams params = new WParams("00000002", "0029", bizSep, 1);
                new WAuthService(this, params).getAuthResult((result) -> {
                    LogUtils.debugInfo(GsonUtils.toJson(result));
                    // On "C0000000" the auth data is stored and permissions are requested 100 ms
                    // later on the UI thread. On "C0412002" the market page is offered. Any other
                    // code shows the result description.
                    if ("C0000000".equals(result.getResultCode())) {
                        mAuthData = result.getResultData();
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            mPresenter.getPermissions(new RxPermissions(LicenseActivity.this), 2);
                        }, 100);
                    } else if ("C0412002".equals(result.getResultCode())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse("market://details?id=cn.cyberIdentity.certification");
                        intent.setData(content_url);
                        // The download dialog appears only when some activity can open the market
                        // link; otherwise a message is shown. NEW_TASK is added just before
                        // launch.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            IOSDialogFragement fragement = IOSDialogFragement.newInstance("没有检测到【网络身份认证】,请到应用市场下载", "下载", "取消");
                            fragement.setOnPositiveClickListener(() -> {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            });
                            fragement.show(getSupportFragmentManager(), getClass().getName());
                        } else {
                            showMessage("没有检测到【网络身份认证】,请到应用市场下载");
                        }
                    } else {
                        showMessage(result.getResultDesc());
                    }
                });
            } else {
                // Other items open the detail directly while WiiHelper reports a valid state.
                // Otherwise navigationWii is called, and the detail is left to onActivityResult or
                // onEvent, which both check mItem and isAuthentication.
                if (WiiHelper.INSTANCE.isValid()) {
                    ARouter.getInstance().build("/mine/LicenseDetailActivity").withSerializable("bean", mItem).navigation();
                } else {
                    WiiHelper.INSTANCE.navigationWii(this);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results for WiiHelper.REQUEST_CODE that carry data. The detail opens at
        // most once per activity instance, because isAuthentication stays true afterwards.
        if (WiiHelper.REQUEST_CODE == requestCode && data != null) {
            data.getStringExtra("data");
            if (mItem != null && !isAuthentication) {
                isAuthentication = true;
                ARouter.getInstance().build("/mine/LicenseDetailActivity").withSerializable("bean", mItem).navigation();
            }

        }
    }

    @Subscriber(tag = "loginverified")
    public void onEvent(VerifiedEvent event) {
        switch (event.getType()) {
            case VerifiedEvent.TYPE_WII:
                LogUtils.debugInfo("LicenseActivity");
                // Acts only if mItem is set, nothing has navigated yet, and the activity found by
                // counting event.getType() places back from the end of the app's activity list is
                // this one. The token is stored in WiiHelper before navigating.
                if (mItem != null && !isAuthentication && AppManager.getAppManager().getActivityList().get(AppManager.getAppManager().getActivityList().size() - event.getType()) == this) {
                    isAuthentication = true;
                    WiiHelper.INSTANCE.setWiiToken(event.getToken());
                    ARouter.getInstance().build("/mine/LicenseDetailActivity").withSerializable("bean", mItem).navigation();

                }
                break;
            case VerifiedEvent.TYPE_SIGN:

                // Applies the same activity-list position check, with this event's type value as
                // the offset, before binding licences with the token.
                if (AppManager.getAppManager().getActivityList().get(AppManager.getAppManager().getActivityList().size() - event.getType()) == this) {
                    mPresenter.bindLicense(event.getToken());
                }
                break;
        }
    }

    //监听卡包证件更新
    @Subscriber(tag = "minemine_license")
    public void onLicenseEvent(int item) {
        // Only the value 1 reloads the list, passing true to getLicenseList.
        if (1 == item) {
            mPresenter.getLicenseList(true);
        }
    }

}
