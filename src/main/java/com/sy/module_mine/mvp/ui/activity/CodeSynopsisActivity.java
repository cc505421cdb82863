/*
 * Shows an introduction screen for one of two code types, chosen by a type value from the
 * launching intent, and starts the identity check that leads to the code. Tapping the submit view
 * either asks the presenter for permissions or, for type 2 when UserHelper.isInvalid2Wii() is
 * false, sends a WeChat request straight away. mWiiType records which path the tap took. When the
 * "loginverified" event arrives, onEvent uses it to either request the code from the presenter or
 * store the token and continue to WeChat. getWiiUserInfo is the view callback that turns
 * certificate data from the presenter into an authentication launch.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.util.JsonUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.WaUtils;
import com.sy.commonsdk.utils.WeChatHelper;
import com.sy.commonsdk.utils.WiiHelper;
import com.sy.module_mine.databinding.MineActivityCodeSynopsisBinding;
import com.sy.module_mine.di.component.DaggerCodeSynopsisComponent;
import com.sy.module_mine.mvp.contract.CodeSynopsisContract;
import com.sy.module_mine.mvp.presenter.CodeSynopsisPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/CodeSynopsisActivity")
public class CodeSynopsisActivity extends BaseActivity<CodeSynopsisPresenter, MineActivityCodeSynopsisBinding> implements CodeSynopsisContract.View {

    private String json;
    private int mType;
    /**
     * Comes from the "check" extra (default false) and is passed unchanged to every presenter
     * getCode call.
     */
    private boolean isChecked;
    /**
     * Built once in initData and shared by both WeChat request paths, the click handler and
     * onEvent.
     */
    private IWXAPI api;

    /**
     * Set only by the submit click, to 1 or 2, and read in onEvent; it stays 0 until a tap, so a
     * TYPE_WII event before any tap does nothing here.
     */
    private int mWiiType;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCodeSynopsisComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void getWiiUserInfo(WiiUserInfoBean wiiUserInfo) {
        UserInfoBean mUserInfo = UserHelper.getUserInfo();
        // With no stored user there is no name or ID to send, so no authentication is launched.
        if (mUserInfo == null) {
            return;
        }
        AuthRequestContent content = new AuthRequestContent();
        content.setCertToken(wiiUserInfo.getCertToken());
        content.setCertTokenSignature(wiiUserInfo.getCertTokenSignature());
        content.setMode(66);
        content.setFullName(mUserInfo.getRealName());
        content.setIdNum(mUserInfo.getIdCard());
        WaUtils.launchAuth(CodeSynopsisActivity.this, content);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A non-empty "params" JSON takes precedence; for example params {"type":2} gives
            // mType 2 whatever the "type" extra says. Only a missing or empty params falls back to
            // the int extra, defaulting to 1.
            if (!TextUtils.isEmpty(json = getIntent().getStringExtra("params"))) {
                mType = JsonUtils.getInt(json, "type");
            } else {
                mType = getIntent().getIntExtra("type", 1);
            }
            isChecked = getIntent().getBooleanExtra("check", false);

            // Only type 1 fills the first and second content, the hint and the submit label; every
            // other type sets just the title and the function text.
            if (1 == mType) {
                setTitle("个人码");
                mViewbinding.tvMineTitle.setText("您好，欢迎使用个人码");
                mViewbinding.tvMineFunctionContent.setText(
                        "“个人码”广东省统一身份认证平台，由“穗好办”APP对接“微警认证”生成，办事群众在支持“亮码办事”的政务服务大厅出示“个人码”后，"
                                + "大厅业务系统可扫码获取经“微警认证”平台核验的身份信息，完成身份确认，实现办事群众身份证件免提交。"
                                + "通过“穗好办”APP集成的服务能力，可快速、便捷地授权大厅窗口使用自己的电子证照和可复用电子材料，"
                                + "减少提交纸质材料，提升办事效率。");
                mViewbinding.tvMineFirstContent.setText("为确保您的信息安全，使用个人码功能，需要您在穗好办APP30分钟内使用南沙微警刷脸认证成功以认证身份，完成个人信息授权。");
                mViewbinding.tvMineSecondContent.setText("刷脸身份认证通过后，您可通过向窗口出示个人码授权窗口使用您的个人信息和电子证照。");
                mViewbinding.tvMineHint.setText("提示：个人码固定有效期限为30分钟，超过30分钟需要您重新刷脸认证");
                mViewbinding.tvMineSubmit.setText("前往个人码");
            } else {
                setTitle("企业码");
                mViewbinding.tvMineTitle.setText("您好，欢迎使用企业码");
                mViewbinding.tvMineFunctionContent.setText(
                        "“企业码”基于广东省统一身份认证平台，经办人在支持“亮码办事”的政务服务大厅出示“企业码”后，大厅业务系统可扫码获取经“微警认证”和广东省统一身份认证平台核验的身份信息（含经办人和企业主体信息），完成经办人身份和企业信息的确认，实现经办人身份证件免提交。"
                                + "通过“穗好办”APP集成的服务能力，可快速、便捷地授权大厅窗口使用企业的电子证照和可复用电子材料，"
                                + "减少提交纸质材料，提升办事效率。");
            }
        }

        // The null check stops initData from replacing an api the click handler may already hold.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }

        mViewbinding.tvMineSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps on the same view id are dropped so the permission request or WeChat
                // request is not started twice.
                if (isFastDoubleClick(mViewbinding.tvMineSubmit.getId())) {
                    return;
                }
                if (1 == mType) {
                    mWiiType = 1;
                    mPresenter.getPermissions(new RxPermissions(CodeSynopsisActivity.this));
                } else if (2 == mType) {
                    // When this returns true, a permission-gated face check runs first and
                    // mWiiType 2 makes onEvent continue to WeChat afterwards; otherwise WeChat is
                    // requested at once.
                    if (UserHelper.isInvalid2Wii()) {
                        mWiiType = 2;
                        mPresenter.getPermissions(new RxPermissions(CodeSynopsisActivity.this));
                    } else {
                        WeChatHelper.reqGZLegalFaceProd(CodeSynopsisActivity.this, api);
                    }
                }
            }
        });
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showCode(String json) {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Subscriber(tag = "loginverified")
    public void onEvent(VerifiedEvent event) {
        switch (event.getType()) {
            case VerifiedEvent.TYPE_WII:
                if (AppManager.getAppManager().getTopActivity() == this) {
                    if(1 == mWiiType){
                        // The event type and mType are sent as decimal strings, for example "1"
                        // for a personal code, together with the event token.
                        mPresenter.getCode(isChecked, String.valueOf(event.getType()), String.valueOf(mType), event.getToken());
                    }else if(2 == mWiiType){
                        WiiHelper.INSTANCE.setWiiToken(event.getToken());
                        WeChatHelper.reqGZLegalFaceProd(this, api);
                    }
                }
                break;
            case VerifiedEvent.TYPE_SIGN:
                if (AppManager.getAppManager().getTopSecondActivity() == this) {
                    mPresenter.getCode(isChecked, String.valueOf(event.getType()), String.valueOf(mType), event.getToken());
                }
                break;
        }
    }
}
