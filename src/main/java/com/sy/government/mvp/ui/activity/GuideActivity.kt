package com.sy.government.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.core.RouterHub
import com.sy.commonsdk.util.ARouterUtils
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
            ARouterUtils.navigation(this, RouterHub.APP_MAINACTIVITY)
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
