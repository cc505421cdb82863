/*
 * Lets the user choose between the enterprise code and the personal code. The user picks a row,
 * and the presenter's cached CodeBean decides what happens next. A missing or invalid code opens
 * the synopsis page with type 2 for enterprise or 1 for personal, together with the checkbox
 * state. A valid code saves the choice into the "mine_code" device data, opens CodeActivity and
 * finishes this page. The enterprise path may first need a verification token: mWiiType records
 * which flow asked for it, and the token comes back through "loginverified" EventBus events.
 * onEvent acts on those events only when this activity sits at the expected position in the
 * AppManager activity list.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeBean;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.WaUtils;
import com.sy.commonsdk.utils.WeChatHelper;
import com.sy.commonsdk.utils.WiiHelper;
import com.sy.module_mine.databinding.MineActivityCodeSelectorBinding;
import com.sy.module_mine.di.component.DaggerCodeSelectorComponent;
import com.sy.module_mine.mvp.contract.CodeSelectorContract;
import com.sy.module_mine.mvp.presenter.CodeSelectorPresenter;
import com.sy.module_mine.mvp.ui.dialog.CodeSelectorAuthDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 企业码选择页
 * </pre>
 */
@Route(path = "/mine/CodeSelectorActivity")
public class CodeSelectorActivity extends BaseActivity<CodeSelectorPresenter, MineActivityCodeSelectorBinding> implements CodeSelectorContract.View, View.OnClickListener {

    /**
     * Records which flow requested permissions and verification, read later in onEvent. The
     * enterprise click sets 2, and the dialog's second option sets 1. At 0 neither onEvent branch
     * runs.
     */
    private int mWiiType;

    private CodeSelectorAuthDialog mDialog;

    private int currentItem;

    private IWXAPI api;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCodeSelectorComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("企业码(个人码)");
        initListener();
    }

    //获取微企凭证信息
    @Override
    public void getWiiUserInfo(WiiUserInfoBean wiiUserInfoBean) {
        // Builds the auth request from the certificate token and signature in the response, plus
        // the stored user's real name and ID number. With no stored user, no auth is launched.
        UserInfoBean userInfoBean = UserHelper.getUserInfo();
        if (userInfoBean != null) {
            AuthRequestContent request = new AuthRequestContent();
            request.setCertToken(wiiUserInfoBean.getCertToken());
            request.setCertTokenSignature(wiiUserInfoBean.getCertTokenSignature());
            request.setMode(66);
            request.setFullName(userInfoBean.getRealName());
            request.setIdNum(userInfoBean.getIdCard());
            WaUtils.launchAuth(this, request);
        }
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
    public void killMyself() {
        finish();
    }

    private void initListener() {
        mViewbinding.llEnterpriseMine.setOnClickListener(this);
        mViewbinding.llPersonalMine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeated fast clicks on the same view are dropped, so one tap cannot open two pages or
        // save twice.
        if (isFastDoubleClick(v.getId())) {
            return;
        }

        if (mViewbinding.llEnterpriseMine.getId() == v.getId()) {
            CodeBean codeBean = mPresenter.getCodeInfo();
            // The enterprise code needs a non-null CodeBean whose enterprise part is valid;
            // otherwise the user is sent to the synopsis page for type 2.
            if (codeBean == null || codeBean.isInvalidEnterprise()) {
                ARouter.getInstance().build("/mine/CodeSynopsisActivity")
                        .withInt("type", 2)
                        .withBoolean("check", mViewbinding.cbMine.isChecked())
                        .navigation();
            } else {
                // When verification is still needed, the choice is not saved here. mWiiType 2
                // makes onEvent store the token and then do the same save-and-open step.
                if (UserHelper.isInvalid2Wii()) {
                    mWiiType = 2;
                    mPresenter.getPermissions(new RxPermissions(this));
                } else {
                    // Reads the saved CodeBean, sets it as the default choice with the current
                    // checkbox state, and writes it back under the same key before CodeActivity
                    // opens.
                    CodeBean savedCodeBean = ((CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code"));
                    savedCodeBean.setDefaultType(2);//1个人码 2企业码
                    savedCodeBean.setChecked(mViewbinding.cbMine.isChecked());
                    DataHelper.saveDeviceData(Utils.getApp(), "mine_code", savedCodeBean);
                    ARouter.getInstance().build("/mine/CodeActivity").navigation();
                    killMyself();
                }
            }
        } else if (mViewbinding.llPersonalMine.getId() == v.getId()) {
            CodeBean codeBean = mPresenter.getCodeInfo();
            // The personal code is checked only against its own validity and needs no verification
            // step before its choice is saved.
            if (codeBean == null || codeBean.isInvalidPersonal()) {
                ARouter.getInstance().build("/mine/CodeSynopsisActivity")
                        .withInt("type", 1)
                        .withBoolean("check", mViewbinding.cbMine.isChecked())
                        .navigation();
            } else {
                CodeBean savedCodeBean = ((CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code"));
                savedCodeBean.setDefaultType(1);//1个人码 2企业码
                savedCodeBean.setChecked(mViewbinding.cbMine.isChecked());
                DataHelper.saveDeviceData(Utils.getApp(), "mine_code", savedCodeBean);
                ARouter.getInstance().build("/mine/CodeActivity").navigation();
                killMyself();
            }
        }
    }

    private void showDialog() {
        if (mDialog == null) {
            mDialog = new CodeSelectorAuthDialog(this);
            mDialog.setOnSelectorItemListener(position -> {
                switch (position) {
                    case 0:
                        if (api == null) {
                            api = WXAPIFactory.createWXAPI(CodeSelectorActivity.this, "YOUR_WECHAT_APP_ID");
                        }
                        WeChatHelper.reqGZFaceProd(CodeSelectorActivity.this, api);
                        break;
                    case 1:
                        mWiiType = 1;
                        mPresenter.getPermissions(new RxPermissions(CodeSelectorActivity.this));
                        break;
                }
            });
        }
        mDialog.showPopupWindow();
    }

    /**
     * 接受eventbus
     */
    @Subscriber(tag = "loginverified")
    public void onEvent(VerifiedEvent verifiedEvent) {
        // Both branches act only if this activity is found at a computed index of the activity
        // list. TYPE_SIGN uses size minus 2, which is the second entry from the end; for example,
        // with 5 activities that is index 3. TYPE_WII uses size minus the event type.
        switch (verifiedEvent.getType()) {
            case VerifiedEvent.TYPE_WII:
                Activity activity = AppManager.getAppManager().getActivityList().get(AppManager.getAppManager().getActivityList().size() - verifiedEvent.getType());
                if (activity == this) {
                    //是否是最上层activity
                    if (1 == mWiiType) {
                        // The dialog's second option set mWiiType to 1, so the presenter fetches
                        // the code with the checkbox state, event type, current item and the
                        // returned token.
                        mPresenter.getCode(mViewbinding.cbMine.isChecked(), String.valueOf(verifiedEvent.getType()), String.valueOf(currentItem), verifiedEvent.getToken());
                    } else if (2 == mWiiType) {
                        // The token is stored in WiiHelper before the enterprise choice is saved
                        // and CodeActivity opens, so the next page can use it.
                        WiiHelper.INSTANCE.setWiiToken(verifiedEvent.getToken());
                        CodeBean savedCodeBean = ((CodeBean) DataHelper.getDeviceData(Utils.getApp(),
                                "mine_code"));
                        savedCodeBean.setDefaultType(2);//1个人码 2企业码
                        savedCodeBean.setChecked(mViewbinding.cbMine.isChecked());
                        DataHelper.saveDeviceData(Utils.getApp(), "mine_code", savedCodeBean);
                        ARouter.getInstance().build("/mine/CodeActivity").navigation();
                        killMyself();
                    }
                }
                break;
            case VerifiedEvent.TYPE_SIGN:
                activity = AppManager.getAppManager().getActivityList().get(AppManager.getAppManager().getActivityList().size() - 2);
                if (activity == this) {
                    // Sign-type verification always fetches the code through the presenter,
                    // whatever the value of mWiiType.
                    mPresenter.getCode(mViewbinding.cbMine.isChecked(), String.valueOf(verifiedEvent.getType()), String.valueOf(currentItem), verifiedEvent.getToken());
                }
                break;
        }
    }

}
