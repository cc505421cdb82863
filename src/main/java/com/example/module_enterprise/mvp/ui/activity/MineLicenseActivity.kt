/*
 * Screen at the route /enterprise/mine_license whose base class is typed with a view-binding class
 * and whose initData sets up nothing. Its component is built with the activity as the contract's
 * View, and the remaining overrides delegate to the base class, ArmsUtils or finish.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import com.example.module_enterprise.databinding.EnterpriseActivityMineLicenseBinding
import com.example.module_enterprise.di.component.DaggerMineLicenseComponent
import com.example.module_enterprise.di.module.MineLicenseModule
import com.example.module_enterprise.mvp.contract.MineLicenseContract
import com.example.module_enterprise.mvp.presenter.MineLicensePresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

/**
 * Describe :我的证照
 *
 */
@Route(path = "/enterprise/mine_license")
class MineLicenseActivity : BaseActivity<MineLicensePresenter, EnterpriseActivityMineLicenseBinding>(), MineLicenseContract.View {

    /**
     * The module receives this activity, so the presenter it provides reports to this screen.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMineLicenseComponent.builder()
            .appComponent(appComponent)
            .mineLicenseModule(MineLicenseModule(this))
            .build()
            .inject(this)
    }

    /**
     * Left empty, so no data is loaded and no view state is set when the screen opens.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Shown through ArmsUtils as snackbar text.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Ends just this activity when the presenter asks.
     */
    override fun killMyself() {
        finish()
    }
}
