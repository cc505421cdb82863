/*
 * Shows the About screen: version text, links to the user agreement and the privacy agreement, and
 * a hidden developer switch on the logo. Outside production builds, five logo taps within 20
 * seconds store the is_web_dev flag and post an event. A long press on the logo opens the
 * environment switch page. initListener, called from initData, wires every view to onClick and
 * registers one environment-change listener per process. On an environment change, that listener
 * logs out and exits the app.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.AppUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_mine.databinding.MineActivityAboutBinding;
import com.sy.module_mine.di.component.DaggerAboutComponent;
import com.sy.module_mine.mvp.contract.AboutContract;
import com.sy.module_mine.mvp.presenter.AboutPresenter;
import com.xiaomai.environmentswitcher.EnvironmentSwitchActivity;
import com.xiaomai.environmentswitcher.EnvironmentSwitcher;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/AboutActivity")
public class AboutActivity extends BaseActivity<AboutPresenter, MineActivityAboutBinding> implements AboutContract.View, View.OnClickListener {
    /**数组的长度表示要点击的次数**/
    private long[] mHits = new long[5];
    /**环境切换监听器是否已添加**/
    private static boolean sEnvListenerAdded;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter
        // before initData runs.
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("关于");
        initListener();
        mViewbinding.tvMineVersion.setText("穗好办V" + AppUtils.getAppVersionName());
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

    @Override
    public void onClick(View v) {
        // The logo is handled before the fast-click check, so quick successive taps all count
        // toward the five.
        if (mViewbinding.ivMineAboutLogo.getId() == v.getId()) {

            if (!ArmsUtils.isProduce()){

                String web_dev = DataHelper.getStringSF(this, "is_web_dev");

                // A stored value of "1" means the switch was already set, so taps stop being
                // recorded.
                if ("1".equals(web_dev)) {
                    showMessage("当前已经是开发者模式");
                    return;
                }

                // Shifts every stored tap one slot toward index 0, dropping the oldest, to free
                // the last slot.
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);//将mhits从位置1到结束的数据复制到位置0
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();//最后一个位置存放本次点击时间
                // Taps at 100000, 102000, 104000, 106000 and 108000 ms leave mHits[0]=100000,
                // which is at least 108000-20000=88000, so the switch fires; with only four taps
                // mHits[0] is still 0.
                if (mHits[0] >= mHits[mHits.length - 1] - 20000) {
                    showMessage("您已进入开发者模式！");
                    DataHelper.setStringSF(this, "is_web_dev", "1");
                    // Posts the int 1 + 3 under the "loginlogin_success" tag, reaching every
                    // subscriber of that tag.
                    EventBus.getDefault().post(1 + 3, "loginlogin_success");
                }
            }
            return;
        }

        // Views other than the logo are skipped while isFastDoubleClick reports a repeat on the
        // same id.
        if (isFastDoubleClick(v.getId())) {
            return;
        }

        if (mViewbinding.tvMineVersion.getId() == v.getId()) {
            // 版本号点击无操作
        } else if (mViewbinding.tvMineUserAgreement.getId() == v.getId()) {
            ARouterUtils.navigationWeb(this, "https://gzshb.gzonline.gov.cn/agreement.html");
        } else if (mViewbinding.tvMinePrivacyAgreement.getId() == v.getId()) {
            ARouterUtils.navigationWeb(this, "https://gzshb.gzonline.gov.cn/privacy.html");
        }
    }


    private void initListener() {
        mViewbinding.tvMineVersion.setOnClickListener(this);
        mViewbinding.tvMineUserAgreement.setOnClickListener(this);
        mViewbinding.tvMinePrivacyAgreement.setOnClickListener(this);

        mViewbinding.ivMineAboutLogo.setOnClickListener(this);

        /**
         * 长按，唤起环境切换页面
         */
        mViewbinding.ivMineAboutLogo.setOnLongClickListener(v -> {
            if (!ArmsUtils.isProduce()) {
                EnvironmentSwitchActivity.launch(this);
            }
            // Returning true consumes the long press, so the logo's onClick does not also run
            // afterwards.
            return true;
        });

        /**
         * 添加环境切换监听器，切换后退出登录并退出应用
         */
        if (sEnvListenerAdded) {
            return;
        }
        // The flag is set before registering, so any later instance returns above. The lambda
        // calls only static helpers and keeps no reference to this activity.
        sEnvListenerAdded = true;
        EnvironmentSwitcher.addOnEnvironmentChangeListener((preEnvironment, curEnvironment, bean) -> {
            // Logs out first so the user must sign in again under the new environment, then closes
            // every activity.
            UserHelper.logout();
            AppManager.getAppManager().appExit();
        });
    }


}
