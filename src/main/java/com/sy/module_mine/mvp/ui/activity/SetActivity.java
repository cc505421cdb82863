/*
 * A settings screen whose rows mostly share one onClick, which compares the clicked view's id with
 * each bound view and runs the matching action. These actions cover logout, the update check,
 * cache clearing, profile or login routing, account deletion behind a confirm dialog, and opening
 * web pages as TangramItemBean items. The login-settings row has its own lambda instead. When the
 * current version value is 2, the login-info and account-deletion rows are hidden. The test row
 * appears only in non-production builds whose "is_web_dev" preference is "1". That check runs in
 * initData and again when a "loginlogin_success" event carrying 4 arrives.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.entity.database.matter.DBMatterHelper;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.FileUtils;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.commonsdk.util.PathUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.update.ToastCallback;
import com.sy.module_mine.databinding.MineActivitySetBinding;
import com.sy.module_mine.di.component.DaggerSetComponent;
import com.sy.module_mine.mvp.contract.SetContract;
import com.sy.module_mine.mvp.presenter.SetPresenter;

import me.jessyan.autosize.internal.CancelAdapt;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@SuppressLint("NonConstantResourceId")
@Route(path = "/mine/SetActivity")
public class SetActivity extends BaseActivity<SetPresenter, MineActivitySetBinding> implements SetContract.View, View.OnClickListener, CancelAdapt {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hiding these rows removes the only way to reach the login-info and account-deletion
        // branches of onClick.
        if(GlobalHelper.INSTANCE.getCurrentVersion()==2){
            mViewbinding.tvMineLoginInfo.setVisibility(View.GONE);
            mViewbinding.tvMineLogoutUser.setVisibility(View.GONE);
        }
        setTitle("设置");
        initListener();
        // %1$s is filled with the app's version name.
        mViewbinding.tvMineVersion.setText(String.format("当前版本 %1$s", DeviceUtils.getVersionName(this)));
        // Both conditions must hold: a production build never shows the row, and the preference
        // must be exactly "1".
        if (!ArmsUtils.isProduce() && "1".equals(DataHelper.getStringSF(Utils.getApp(),"is_web_dev"))) {
            mViewbinding.tvMineTest.setVisibility(View.VISIBLE);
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

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        if (mViewbinding.tvMineLogout.getId() == view.getId()) {
            //退出登录操作
            UserHelper.logout();
            // Posts the value 1 under the "loginlogin_success" tag. onLoginSuccessEvent here
            // reacts only to 4, so this activity ignores its own post.
            EventBus.getDefault().post(Integer.valueOf(1), "loginlogin_success");
            // Finishes the tracked activities except the main activity named here, returning the
            // user there after logout.
            AppManager.getAppManager().killAll("com.mivaza.module_app.mvp.ui.activity.MainActivity");
        } else if (mViewbinding.tvMineVersion.getId() == view.getId()) {
            // The same ToastCallback instance receives both the download and the check callbacks
            // of the update builder.
            ToastCallback checkCallback = new ToastCallback(this, true);
            UpdateBuilder.create().setDownloadCallback(checkCallback).setCheckCallback(checkCallback).check();
        } else if (mViewbinding.tvMineClearCache.getId() == view.getId()) {
            //清楚缓存
            DataHelper.removeSF(this, "home_more_service_mine");
            // Deletes the contents of the "office_documents" directory under external storage. The
            // steps below then clear the user cache and the contents of the app file path, and
            // delete every stored matter row. The success message shows after all of these calls
            // return.
            FileUtils.deleteAllInDir(Environment.getExternalStorageDirectory().getAbsolutePath() + "/office_documents/");
            UserHelper.clearCache();
            FileUtils.deleteAllInDir(PathUtils.getFilePath());
            DBMatterHelper.INSTANCE.deleteAll();
            showMessage("清除缓存成功");
        } else if (mViewbinding.tvMineLoginInfo.getId() == view.getId()) {
            // Logged in and authenticated opens the personal info screen. Logged in but not
            // authenticated opens verification. Not logged in opens login.
            if (UserHelper.isLogin()) {
                if (UserHelper.isAuth()) {
                    //个人信息
                    ARouter.getInstance().build("/mine/MineInfoActivity").navigation();
                } else {
                    ARouterUtils.navigation(this, "/login/VerifiedActivity");
                }
            } else {
                ARouter.getInstance().build("/login/LoginActivity").navigation();

            }
        } else if (mViewbinding.tvMineLogoutUser.getId() == view.getId()) {
            // The dialog is shown only when isLoginAndNavigation returns true. Otherwise nothing
            // happens here.
            if (UserHelper.isLoginAndNavigation()) {
                IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("确认注销账号，注销账号后将清除用户信息", "取消", "注销");
                // logoutUser runs only from the dialog's negative-click callback. No other button
                // listener is set.
                iosDialogFragement.setOnNegativeClickListener(() -> {
                    mPresenter.logoutUser();
                });
                // The activity's class name serves as the fragment tag.
                iosDialogFragement.show(getSupportFragmentManager(), this.getClass().getName());
            }

        } else if (mViewbinding.tvMineAbout.getId() == view.getId()) {
            //关于
            ARouterUtils.navigation("/mine/AboutActivity");
        } else if (mViewbinding.tvMinePoster.getId() == view.getId()) {
            //海报
            ARouterUtils.navigation("/mine/PosterActivity");
        } else if (mViewbinding.tvMineTest.getId() == view.getId()) {
            ARouterUtils.navigation("/mine/TestWebActivity");
        } else if(mViewbinding.tvMineFeedback.getId() == view.getId()) {
            if (UserHelper.isLoginAndNavigation()) {
                // The path keeps its ${...} placeholders as literal text. This code does not fill
                // them in.
                TangramItemBean itemBean = new TangramItemBean(
                        "意见反馈",
                        "3",
                        "/html/shbStaticPage/feedback?token=${accessToken}&name=${realName}&phone=${phone}&idNum=${idCard}");
                // The id is fixed here, unlike the three list pages below, whose ids depend on the
                // build.
                itemBean.setId("2073");
                ARouterUtils.navigationMatter(this, itemBean);
            }
        }else if (mViewbinding.tvMineInfo.getId() == view.getId()) {
            TangramItemBean itemBean = new TangramItemBean(
                    "信息清单",
                    "3",
                    "https://portal.example/infoList.html");
            // Non-production builds use 23618 and production builds use 25978. needLogin 0 lets
            // the page open without a login check here.
            int id = !ArmsUtils.isProduce() ? 23618 : 25978;
            itemBean.setId(String.valueOf(id));
            itemBean.setNeedLogin(0);
            ARouterUtils.navigationMatter(this, itemBean);
        }else if (mViewbinding.tvMinePermissions.getId() == view.getId()) {
            TangramItemBean itemBean = new TangramItemBean(
                    "系统权限清单",
                    "3",
                    "https://portal.example/purviewList.html");
            itemBean.setNeedLogin(0);
            // Same pattern: 23619 outside production, 25979 in production.
            int id = !ArmsUtils.isProduce() ? 23619 : 25979;
            itemBean.setId(String.valueOf(id));
            ARouterUtils.navigationMatter(this, itemBean);
        }else if (mViewbinding.tvMineSdk.getId() == view.getId()) {
            TangramItemBean itemBean = new TangramItemBean(
                    "SDK清单",
                    "3",
                    "https://portal.example/sdkList.html");
            itemBean.setNeedLogin(0);
            // Same pattern: 23620 outside production, 25980 in production.
            int id = !ArmsUtils.isProduce() ? 23620 : 25980;
            itemBean.setId(String.valueOf(id));
            ARouterUtils.navigationMatter(this, itemBean);
        }
    }

    private void initListener() {
        mViewbinding.tvMineLogoutUser.setOnClickListener(this);
        mViewbinding.tvMineLogout.setOnClickListener(this);
        // This row is handled by its own lambda, so onClick has no branch for it.
        mViewbinding.tvMineLoginSet.setOnClickListener(view -> {
            if (UserHelper.isLoginAndNavigation()) {
                ARouter.getInstance().build("/mine/LoginSetActivity").navigation();
            }
        });
        mViewbinding.tvMineVersion.setOnClickListener(this);
        mViewbinding.tvMineClearCache.setOnClickListener(this);
        // The method reference behaves the same as passing this, because both end in onClick.
        mViewbinding.tvMineLoginInfo.setOnClickListener(this::onClick);
        mViewbinding.tvMineAbout.setOnClickListener(this);
        mViewbinding.tvMinePoster.setOnClickListener(this);
        mViewbinding.tvMineTest.setOnClickListener(this);
        mViewbinding.tvMineFeedback.setOnClickListener(this);
        mViewbinding.tvMineInfo.setOnClickListener(this);
        mViewbinding.tvMinePermissions.setOnClickListener(this);
        mViewbinding.tvMineSdk.setOnClickListener(this);
    }

    @Subscriber(tag = "loginlogin_success")
    public void onLoginSuccessEvent(int type) {
        // Only the value 4 re-checks the test-row condition. Other values, such as the 1 posted on
        // logout, are ignored.
        if (4 == type) {
            if (!ArmsUtils.isProduce() && "1".equals(DataHelper.getStringSF(Utils.getApp(),"is_web_dev"))) {
                mViewbinding.tvMineTest.setVisibility(View.VISIBLE);
            }
        }
    }

}
