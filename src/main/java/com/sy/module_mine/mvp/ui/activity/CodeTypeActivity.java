/*
 * Shows two tappable panels, one for the code flow and one that opens the enterprise-code web
 * page. The code panel routes on the presenter's enterprise info: missing or unchecked info opens
 * the selector screen. Checked info resets the cached code type to its default and opens the code
 * screen, or first runs a permission-gated face check when that type is 2 and
 * UserHelper.isInvalid2Wii() holds. The presenter returns the authentication content through
 * launchWii. The "loginverified" TYPE_WII event then stores the token and opens the code screen.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.core.Constants;
import com.sy.commonsdk.entity.module.CodeBean;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.ImageUtils;
import com.sy.commonsdk.util.SizeUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.WaUtils;
import com.sy.commonsdk.utils.WiiHelper;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityCodeTypeBinding;
import com.sy.module_mine.di.component.DaggerCodeTypeComponent;
import com.sy.module_mine.mvp.contract.CodeTypeContract;
import com.sy.module_mine.mvp.presenter.CodeTypePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/CodeType")
public class CodeTypeActivity extends BaseActivity<CodeTypePresenter, MineActivityCodeTypeBinding> implements View.OnClickListener, CodeTypeContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCodeTypeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void launchWii(AuthRequestContent content) {
        WaUtils.launchAuth(CodeTypeActivity.this, content);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("企业码(个人码)");

        // Both panels get the same rounded background with an 8dp radius converted to pixels and
        // differ only in colour.
        mViewbinding.clMineCodeWork.setBackground(ImageUtils.getRoundRectDrawable(
                SizeUtils.dp2px(8),
                ContextCompat.getColor(this, R.color.public_colorAccent),
                true,
                0));

        mViewbinding.clMineEnterpriseLink.setBackground(ImageUtils.getRoundRectDrawable(
                SizeUtils.dp2px(8),
                ContextCompat.getColor(this, R.color.public_green_02bc92),
                true,
                0));

        // Both panels share this activity's onClick, which tells them apart by view id.
        initListener();
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    private void initListener() {
        mViewbinding.clMineEnterpriseLink.setOnClickListener(this);
        mViewbinding.clMineCodeWork.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A repeat tap on the same view id is ignored so one tap cannot navigate twice.
        if (isFastDoubleClick(v.getId())) {
            return;
        }
        if (mViewbinding.clMineCodeWork.getId() == v.getId()) {
            // When enterprise info is null or not checked, the user goes to the selector screen
            // instead of the code screen.
            if (mPresenter.getEnterpriseInfo() != null) {
                if (mPresenter.getEnterpriseInfo().isChecked()) {
                    // The cached "mine_code" bean has its type set to its default type and is
                    // saved back before routing, so the next screen reads the default type.
                    CodeBean codeBean = (CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code");
                    codeBean.setType(codeBean.getDefaultType());
                    DataHelper.saveDeviceData(Utils.getApp(), "mine_code", codeBean);
                    // Only a default type of 2 with isInvalid2Wii true takes the permission path;
                    // onEvent then finishes the navigation once the token arrives.
                    if ((2 == codeBean.getType()) && UserHelper.isInvalid2Wii()) {
                        mPresenter.getPermissions(new RxPermissions(this));
                    } else {
                        ARouterUtils.navigation(this, "/mine/CodeActivity");
                    }
                } else {
                    ARouterUtils.navigation(this, "/mine/CodeSelectorActivity");
                }
            } else {
                ARouterUtils.navigation(this, "/mine/CodeSelectorActivity");
            }
        } else if (mViewbinding.clMineEnterpriseLink.getId() == v.getId()) {
            ARouterUtils.navigationWeb(this, Constants.HTML_MATTER_ENTERPRISE_CODE);
        }
    }

    @Subscriber(tag = "loginverified")
    public void onEvent(VerifiedEvent event) {
        switch (event.getType()) {
            case VerifiedEvent.TYPE_WII:
                // The other screen subscribed to this tag also reacts to TYPE_WII, so only the
                // topmost instance stores the token and navigates.
                if (AppManager.getAppManager().getTopActivity() == this) {
                    WiiHelper.INSTANCE.setWiiToken(event.getToken());
                    ARouterUtils.navigation(this, "/mine/CodeActivity");
                }
                break;
        }
    }
}
