/*
 * Shows a bare screen whose title is the "params" string extra of the launching intent. Dagger
 * injects the presenter in setupActivityComponent, and initData then applies the title.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import com.example.module_enterprise.databinding.EnterpriseActivityEmptyBinding
import com.example.module_enterprise.di.component.DaggerEmptyComponent
import com.example.module_enterprise.di.module.EmptyModule
import com.example.module_enterprise.mvp.contract.EmptyContract
import com.example.module_enterprise.mvp.presenter.EmptyPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

@Route(path = "/enterprise/EmptyActivity")
class EmptyActivity : BaseActivity<EmptyPresenter, EnterpriseActivityEmptyBinding>(), EmptyContract.View {

    /**
     * Read lazily on first use, after the activity has its intent. It is null when there is no
     * intent or no params extra.
     */
    private val mTitle:String? by lazy {
        intent?.getStringExtra("params")
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEmptyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .emptyModule(EmptyModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
       // Passes the extra straight to setTitle, so a missing extra sends null.
       setTitle(mTitle)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Presenter messages are shown as a snackbar via ArmsUtils.
     */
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
