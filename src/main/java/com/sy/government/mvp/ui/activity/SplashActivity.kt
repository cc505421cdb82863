package com.sy.government.mvp.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.core.RouterHub
import com.sy.commonsdk.core.SPConstants
import com.sy.commonsdk.event.AdBean
import com.sy.commonsdk.util.TimeUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.government.databinding.ActivitySplashBinding
import com.sy.government.di.component.DaggerSplashComponent
import com.sy.government.di.module.SplashModule
import com.sy.government.mvp.contract.SplashContract
import com.sy.government.mvp.presenter.SplashPresenter
import com.sy.government.mvp.ui.dialog.AgreementDialog

/**
 * 启动页: on first run the user accepts the agreement; then the switches are stored and the launch
 * ad is asked for, and the app goes on to the guide (first run), the ad or the main screen with the
 * launch intent's extras.
 */
@Route(path = RouterHub.APP_SPLASHACTIVITY)
class SplashActivity : BaseActivity<SplashPresenter, ActivitySplashBinding>(), SplashContract.View {

    /** Set when the agreement is accepted on this launch, the first run. */
    private var firstRun = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSplashComponent
            .builder()
            .appComponent(appComponent)
            .splashModule(SplashModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if ("1" == DataHelper.getStringSF(this, SPConstants.APP_IS_AGREE_AGREEMENT)) {
            start()
        } else {
            val dialog = AgreementDialog(this)
            dialog.setOnPositiveClickListener {
                DataHelper.setStringSF(this, SPConstants.APP_IS_AGREE_AGREEMENT, "1")
                firstRun = true
                dialog.dismiss()
                start()
            }
            // The popup needs the window of this screen, which is attached after onCreate
            mViewbinding.root.post { dialog.showPopupWindow() }
        }
    }

    private fun start() {
        mPresenter?.getProxySwitch()
        if (UserHelper.isLogin()) {
            mPresenter?.getEncryptUserInfo()
        }
        mPresenter?.getAdVersion()
    }

    /**
     * A first run goes to the guide. Otherwise the first ad that is on (status "1") and current goes
     * to the advert screen; without one the app goes to the main screen.
     */
    override fun showAd(data: List<AdBean>?) {
        val now = TimeUtils.getNowMills()
        val ad = data?.firstOrNull {
            "1" == it.status && !TextUtils.isEmpty(it.photoUrl) &&
                    TimeUtils.string2Millis(it.startTime) <= now && now <= TimeUtils.string2Millis(it.endTime)
        }
        val postcard = ARouter.getInstance()
            .build(if (firstRun) RouterHub.APP_GUIDEACTIVITY else if (ad != null) RouterHub.APP_ADVERTISEACTIVITY else RouterHub.APP_MAINACTIVITY)
        intent.extras?.let { postcard.with(it) }
        if (!firstRun && ad != null) intent.extras?.let { handOnToMain(it) }
        ad?.let { postcard.withString("url", it.photoUrl) }
        postcard.navigation(this)
        finish()
    }

    /**
     * The advert opens the main screen by its route alone: the launch extras (push and deep-link
     * params) are put on that screen's intent as it is created, before it reads them.
     */
    private fun handOnToMain(extras: Bundle) = application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is com.mivaza.module_app.mvp.ui.activity.MainActivity) {
                activity.intent.putExtras(extras)
                activity.application.unregisterActivityLifecycleCallbacks(this)
            } else if (activity !is AdvertiseActivity) {
                // The advert was left before it opened the main screen: no later screen gets the extras
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
        }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
