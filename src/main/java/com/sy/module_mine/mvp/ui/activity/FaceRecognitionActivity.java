/*
 * Screen for unbinding the user's verified real-name identity. Tapping the submit view starts a
 * verification flow through WiiHelper.navigationWii. The outcome comes back either as an activity
 * result with a "data" extra or as a "loginverified" event. Both paths wait 500 ms, then show a
 * confirm dialog whose positive button calls mPresenter.unBindAuth with the token. getWiiUserInfo
 * builds an AuthRequestContent from the certificate fields it receives plus the stored user's name
 * and ID number, and launches authentication with it.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.WaUtils;
import com.sy.commonsdk.utils.WiiHelper;
import com.sy.module_mine.databinding.MineActivityFaceRecognitionBinding;
import com.sy.module_mine.di.component.DaggerFaceRecognitionComponent;
import com.sy.module_mine.mvp.contract.FaceRecognitionContract;
import com.sy.module_mine.mvp.presenter.FaceRecognitionPresenter;

import org.simple.eventbus.Subscriber;

/**
 * 实名认证
 */
@Route(path = "/mine/FaceRecognitionActivity")
public class FaceRecognitionActivity extends BaseActivity<FaceRecognitionPresenter, MineActivityFaceRecognitionBinding>
        implements FaceRecognitionContract.View, View.OnClickListener {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFaceRecognitionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("解绑实名身份信息");
        initListener();
    }

    @Override
    public void onClick(View view) {
        // Returns early when isFastDoubleClick reports a repeated tap on this view id.
        if (isFastDoubleClick(view.getId()))
            return;

        if (mViewbinding.tvMineSubmit.getId() == view.getId()) {
            WiiHelper.INSTANCE.navigationWii(this,true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with WiiHelper.REQUEST_CODE and a non-null "data" extra go on; resultCode
        // is never checked, so the extra alone decides.
        if(WiiHelper.REQUEST_CODE == requestCode && null != data && null != data.getStringExtra("data")){
            // The dialog appears 500 ms later; new Handler() binds to the calling thread's looper,
            // which for onActivityResult is the main thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("解绑后需重新认证才能使用相关功能。确定解绑当前实名信息吗？", "解绑", "取消");
                    iosDialogFragement.setOnPositiveClickListener(() -> {
                        // The token is read from the captured Intent when the user confirms, not
                        // when the dialog opens.
                        String token = data.getStringExtra("data");
                        mPresenter.unBindAuth(token);
                    });                    iosDialogFragement.show(getSupportFragmentManager(),getClass().getName());
                }
            }, 500);

        }
    }

    @Override
    public void getWiiUserInfo(WiiUserInfoBean wiiUserInfoBean) {
        // With no stored user info nothing is launched, because the full name and ID number come
        // from that entity.
        UserInfoBean entity = UserHelper.getUserInfo();
        if(null!=entity){
            AuthRequestContent authRequestContent = new AuthRequestContent();
            authRequestContent.setCertToken(wiiUserInfoBean.getCertToken());
            authRequestContent.setCertTokenSignature(wiiUserInfoBean.getCertTokenSignature());
            authRequestContent.setMode(66);
            authRequestContent.setFullName(entity.getRealName());
            authRequestContent.setIdNum(entity.getIdCard());
            WaUtils.launchAuth(this,authRequestContent);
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
        mViewbinding.tvMineSubmit.setOnClickListener(this);
    }


    /**
     * Receives VerifiedEvent posts tagged "loginverified" on the EventBus.
     */
    @Subscriber(tag = "loginverified")
    public void onEvent(VerifiedEvent event) {
        // Acts only on TYPE_WII events, and only when this activity is the second-to-last entry in
        // AppManager's activity list; any other instance of this screen ignores the event.
        if (event.getType() == VerifiedEvent.TYPE_WII&&com.jess.arms.integration.AppManager.getAppManager().getActivityList().get(com.jess.arms.integration.AppManager.getAppManager().getActivityList().size()-2)==this) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("解绑后需重新认证才能使用相关功能。确定解绑当前实名信息吗？", "解绑", "取消");
                    // Here the token comes from the event itself rather than from an Intent extra.
                    iosDialogFragement.setOnPositiveClickListener(() ->  mPresenter.unBindAuth(event.getToken()));
                    iosDialogFragement.show(getSupportFragmentManager(),getClass().getName());
                }
            }, 500);


        }
    }

}
