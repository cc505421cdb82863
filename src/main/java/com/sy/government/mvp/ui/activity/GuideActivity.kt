/*
 * Guide screen whose only action is the enter button: it opens the main screen through ARouter,
 * forwarding this screen's intent extras, and closes the guide.
 */
package com.sy.government.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.core.RouterHub
import com.sy.government.databinding.ActivityGuideBinding
import com.sy.government.di.component.DaggerGuideComponent
import com.sy.government.di.module.GuideModule
import com.sy.government.mvp.contract.GuideContract
import com.sy.government.mvp.presenter.GuidePresenter

/**
 * 引导页: the enter button goes on to the main screen.
 */
@Route(path = RouterHub.APP_GUIDEACTIVITY)
class GuideActivity : BaseActivity<GuidePresenter, ActivityGuideBinding>(), GuideContract.View {

    /**
     * Builds the Dagger component from the app-wide one and injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGuideComponent
            .builder()
            .appComponent(appComponent)
            .guideModule(GuideModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewbinding.tvGuideEnter.setOnClickListener {
            // Forwards the extras this screen was started with, which the splash screen copies
            // from the launch intent.
            ARouter.getInstance().build(RouterHub.APP_MAINACTIVITY).with(intent.extras).navigation(this)
            // Finishing removes the guide from the back stack, so Back from the main screen does
            // not return here.
            finish()
        }
    }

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
