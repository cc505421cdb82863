/*
 * Shows the signed-in user's profile (avatar, nickname, masked phone, auth badge) and runs a
 * multi-step account-level upgrade. initData asks the presenter for user info, which comes back
 * through showData and is kept in mUserInfoBean for the avatar and nickname screens. The upgrade
 * row starts WAuthService, keeps the returned AuthData and a per-click bizSep, then hands liveness
 * detection to the presenter. The View-contract callbacks launchAuth, reqCtidAuth and upgradeLevel
 * continue the flow, and the last two read mAuthData and bizSep, so they depend on an earlier
 * successful auth result. The service connection and its AIDL interface are static, so they are
 * shared by every instance and cleared in onDestroy.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.weijing.sdk.wiiauth.IILivenessAidlListener;
import cn.weijing.sdk.wiiauth.IWiiAuthAidlInterface;
import cn.weijing.sdk.wiiauth.entities.LvdtRequestContent;
import cn.weijing.sdk.wiiauth.entities.LvdtResultContent;
import cn.wh.auth.WAuthService;
import cn.wh.auth.bean.AuthData;
import cn.wh.auth.bean.WParams;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetia.pscp.ctidauth.CtidAuth;
import com.bratetia.pscp.ctidauth.params.CParams;
import com.bratetia.pscp.ctidauth.params.UParams;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.commonsdk.util.StringUtils;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.WaUtils;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityMineInfoBinding;
import com.sy.module_mine.di.component.DaggerMineInfoComponent;
import com.sy.module_mine.mvp.contract.MineInfoContract;
import com.sy.module_mine.mvp.presenter.MineInfoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Locale;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/MineInfoActivity")
public class MineInfoActivity extends BaseActivity<MineInfoPresenter, MineActivityMineInfoBinding> implements MineInfoContract.View , View.OnClickListener {

    /**
     * Null until showData runs; onClick then falls back to an empty string for the avatar URL and
     * nickname extras.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Set only in onServiceConnected, and set back to null on disconnect or in onDestroy;
     * launchAuth skips launching while it is null.
     */
    private static IWiiAuthAidlInterface iWiiAuthAidlInterface;
    private ImageLoader mImageLoader;
    /**
     * Non-null means a bind has already been started, so launchAuth builds and binds only once;
     * onDestroy also uses it to decide whether to unbind.
     */
    private static ServiceConnection servConnection;
    /**
     * Holds the result data of a successful WAuthService call; reqCtidAuth and upgradeLevel pass
     * its getIdCardAuthData() into CParams and UParams.
     */
    private AuthData mAuthData;
    /**
     * Business serial built once per upgrade click and reused by both CParams and UParams, so both
     * later steps carry the same serial.
     */
    private String bizSep;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects mPresenter, which initData
        // needs.
        DaggerMineInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的个人信息");
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).imageLoader();
        initListener();
        // The result arrives asynchronously through showData.
        mPresenter.getUserInfo();
        // Users already at level L2 see the upgraded marker at once; upgradeLevel makes the same
        // view visible after a successful upgrade.
        if("L2".equals(UserHelper.getUserInfo().getLevel())){
            mViewbinding.tvMineUpdate.setVisibility(View.VISIBLE);
        }
        // Outside production the upgrade, auth and family rows are forced visible; in production
        // they keep the visibility set by the layout.
        if(!ArmsUtils.isProduce()){
            mViewbinding.llMineUpdate.setVisibility(View.VISIBLE);
            mViewbinding.llMineAuth.setVisibility(View.VISIBLE);
            mViewbinding.tvMineFamily.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Ignores repeated fast taps on the same view id.
        if (isFastDoubleClick(view.getId())) {
            return;
        }
        if (mViewbinding.llMineAvatar.getId() == view.getId()) {
            ARouter.getInstance()
                    .build("/mine/AvatarActivity")
                    .withString("url", null != mUserInfoBean ? mUserInfoBean.getPhotoUrl() : "")
                    .navigation();
        } else if (mViewbinding.llMineNickname.getId() == view.getId()) {
            ARouter.getInstance()
                    .build("/mine/NicknameActivity")
                    .withString("nickname", null != mUserInfoBean ? mUserInfoBean.getName() : "")
                    .navigation();
        } else if (mViewbinding.llMineMoblie.getId() == view.getId()) {
            // the mobile number row has no action
        } else if (mViewbinding.llMineAuth.getId() == view.getId()) {
            // Navigates only when UserHelper.isAuthAndNavigation returns true.
            if (UserHelper.isAuthAndNavigation()) {
                ARouterUtils.navigation(this, "/mine/UnbindAuthActivity");
            }
        } else if (mViewbinding.tvMineAddress.getId() == view.getId()) {
            ARouterUtils.navigation("/mine/AddressActivity");
        } else if (mViewbinding.llMineUpdate.getId() == view.getId()) {
            // Users already at L2 skip the whole upgrade flow and nothing happens on tap.
            if (!"L2".equals(UserHelper.getUserInfo().getLevel())) {
                // The serial is the fixed prefix, the current time in milliseconds, then "upd";
                // with a clock of 1700000000000 it ends in "1700000000000upd".
                bizSep = "510000SHB0020702" + TimeUtils.getNowMills() + "upd";
                WParams wParams = new WParams("YOUR_ORG_ID", "YOUR_APP_ID", bizSep, 1);
                WAuthService wAuthService= new WAuthService(MineInfoActivity.this, wParams);
                // Three outcomes: "C0000000" continues to liveness, "C0412002" offers the
                // app-market page, and any other code shows the result description.
                wAuthService.getAuthResult(result->{
                    LogUtils.debugInfo(GsonUtils.toJson(result));
                    if ("C0000000".equals(result.getResultCode())){
                        mAuthData = result.getResultData();
                        // mAuthData is stored before the presenter is called, because the later
                        // CTID steps read it.
                        mPresenter.wiiAuth(new RxPermissions(this));
                    }else if("C0412002".equals(result.getResultCode())){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=cn.cyberIdentity.certification"));
                        // The download dialog appears only when some installed app can open the
                        // market URI; otherwise only a snackbar message is shown.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            final IOSDialogFragement fragement = IOSDialogFragement.newInstance("没有检测到【网络身份认证】,请到应用市场下载","下载","取消");
                            fragement.setOnPositiveClickListener(() -> {
                                // The new-task flag is added only when the user taps the positive
                                // button.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            });
                            fragement.show(getSupportFragmentManager(), getClass().getName());
                        } else {
                            showMessage("没有检测到【网络身份认证】,请到应用市场下载");
                        }
                    }
                    else {
                        showMessage(result.getResultDesc());
                    }
                });
            }
        } else if(mViewbinding.tvMineFamily.getId() == view.getId()) {
            // The URL is passed with the ${accessToken} placeholder left in the string.
            ARouterUtils.navigationWeb(this,"/html/shbStaticPage/carecodemanage?token=${accessToken}");
        }
    }

    @Override
    public void showData(UserInfoBean bean) {
        mUserInfoBean = bean;
        // An empty photo URL leaves the current avatar image in place.
        if (!TextUtils.isEmpty(bean.getPhotoUrl())) {
            mImageLoader.loadImage(
                    getApplicationContext(),
                    CommonImageConfigImpl
                            .builder()
                            .url(bean.getPhotoUrl())
                            .isCropCircle(true)
                            .imageView(mViewbinding.ivMineAvatar)
                            .build());
        }

        mViewbinding.tvMineNickname.setText(bean.getName());

        // Shows the phone number masked by StringUtils.getPrivacyMoblie rather than in full.
        mViewbinding.tvMineMoblie.setText(StringUtils.getPrivacyMoblie(bean.getPhone()));

        // The badge follows UserHelper.isAuth(), not any field of the loaded bean.
        mViewbinding.ivMineAuth.setImageResource(UserHelper.isAuth() ? R.drawable.pic_registration : R.drawable.pic_unregistration);
    }

    @Override
    public void launchAuth(LvdtRequestContent request){
        // The service is bound only on the first call. Later calls reuse the static interface,
        // and do nothing while onServiceConnected has not set it.
        if (null == servConnection) {
            servConnection =new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    iWiiAuthAidlInterface = IWiiAuthAidlInterface.Stub.asInterface(service);
                    try {
                        // Config and result callback are set before launchLivenessDetect, so the
                        // result has a listener to reach.
                        iWiiAuthAidlInterface.setWiiAuthConfig(WaUtils.getWiiAuthConfig());
                        iWiiAuthAidlInterface.setLivenessResultCallback(new IILivenessAidlListener.Stub() {
                            @Override
                            public void onlvdtResult(LvdtResultContent resultContent) {
                                int retCode = resultContent.getRetCode();
                                String retMessage = resultContent.getRetMessage();
                                String certToken = resultContent.getCertToken();
                                LogUtils.debugInfo(String.format(Locale.CHINA, "调试：\n\n" +
                                        " 返回码: %d\n\n 返回信息: %s\n\nToken: %s", retCode, retMessage, certToken));
                                // Only return code 10000 passes the cert token on to the
                                // presenter; any other code shows the returned message.
                                if (10000 == retCode) {
                                    mPresenter.getCtidAuthParams(certToken);
                                } else {
                                    ArmsUtils.snackbarText(retMessage);
                                }
                            }
                        });
                        iWiiAuthAidlInterface.launchLivenessDetect(request); // 启动认证
                    } catch (RemoteException e) {
                        showMessage("认证失败");
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    iWiiAuthAidlInterface = null;
                }
            };
            // The implicit action is restricted to this app's package with setPackage, so the bind
            // targets only the service inside this app.
            Intent intent = new Intent("android.intent.action.wiiauth.service");
            intent.setPackage(getPackageName());
            bindService(intent,servConnection, Context.BIND_AUTO_CREATE);
        } else if (null != iWiiAuthAidlInterface) {
            try {
                iWiiAuthAidlInterface.launchLivenessDetect(request); // 启动认证
            } catch (RemoteException e) {
                showMessage("认证失败");
            }
        }
    }

    @Override
    public void reqCtidAuth(String name, String idCard){
        // Users who already have a gid skip CTID login and go straight to upgradeLevel, with
        // idCard passed as the personId argument.
        if(!TextUtils.isEmpty(UserHelper.getUserInfo().getGid())){
            upgradeLevel(UserHelper.getUserInfo().getGid(),idCard,name);
        } else {
            // Logs in with the ID card, name, stored auth data and bizSep; on code "0" with a
            // result, its code is exchanged for an access token through the presenter.
            CtidAuth.getInstance().init(this, "YOUR_CTID_CLIENT_ID",
                    "https://callback.example/user/stateOfficeCallback")
                    .loginByNetworkCode(new CParams(idCard, name, mAuthData.getIdCardAuthData(), bizSep), (code, message, result) -> {
                        LogUtils.debugInfo(GsonUtils.toJson(result));
                        if ("0".equals(code)&&null!=result){
                            mPresenter.getCtidAccessToken(result.getCode(),idCard,name);
                        } else {
                            System.out.println("errcode : " + code);
                            System.out.println("errcode : " + message);
                            showMessage(TextUtils.isEmpty(message) ? "认证失败" : message);
                        }
                    });
        }
    }

    @Override
    public void upgradeLevel(String gid,String personId, String name){
        // Initialises CtidAuth with the same client id and callback URL as reqCtidAuth.
        CtidAuth ctidAuth = CtidAuth.getInstance().init(this, "YOUR_CTID_CLIENT_ID",
                "https://callback.example/user/stateOfficeCallback");

        UParams uParams = new UParams(personId, gid, name,
                mAuthData.getIdCardAuthData(), bizSep);
        LogUtils.debugLongInfo(GsonUtils.toJson(uParams));
        ctidAuth.upgradeLevel(uParams, (code, message, result) -> {
            LogUtils.debugInfo(GsonUtils.toJson(result));
            if ("0".equals(code)&&null!=result){
                // The visibility change is posted to the view, so it runs on the UI thread
                // whatever thread the callback uses.
                mViewbinding.tvMineUpdate.post(()-> mViewbinding.tvMineUpdate.setVisibility(View.VISIBLE));
                showMessage("实名账号等级提升成功！");
            } else {
                // On failure the error is only logged, and the user sees no message.
                LogUtils.debugInfo("ctidAuth.upgradeLevel===errcode : " + code+";errcode : " + message);
            }
        });
    }
    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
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
        super.onDestroy();
        // Unbinding throws IllegalArgumentException when this activity never bound; either way
        // both static fields are cleared so the next launchAuth binds again.
        if (null!=servConnection){
            try {
                unbindService(servConnection);
            }catch (IllegalArgumentException ex) {
                // the service was not bound to this activity
            }
            servConnection = null;
            iWiiAuthAidlInterface = null;
        }
    }

    /**
     * Routes all seven clickable rows to onClick, which dispatches on the view id.
     */
    private void initListener() {
        mViewbinding.llMineAvatar.setOnClickListener(this);
        mViewbinding.llMineNickname.setOnClickListener(this);
        mViewbinding.llMineMoblie.setOnClickListener(this);
        mViewbinding.llMineAuth.setOnClickListener(this);
        mViewbinding.tvMineAddress.setOnClickListener(this);
        mViewbinding.llMineUpdate.setOnClickListener(this);
        mViewbinding.tvMineFamily.setOnClickListener(this);
    }

    /**
     * The int payload is ignored; any event on this tag reloads the user info.
     */
    @Subscriber(tag = "minemine_info")
    public void onEvent(int typecode) {
        mPresenter.getUserInfo();
    }

    @Subscriber(tag = "loginverified")
    public void onEvent(VerifiedEvent verifiedEvent) {
        // Acts only on events of type TYPE_WII.
        if (VerifiedEvent.TYPE_WII == verifiedEvent.getType()) {
            AppManager.getAppManager().getTopActivity();
        }
    }
}
