/*
 * A full-screen notice whose only wired action exits the whole app through AppManager. Dagger
 * builds the screen's component from the app component and a ProxyModule bound to this view and
 * injects the presenter. initView supplies the layout and initData hooks up the exit button. The
 * remaining view methods show snackbar messages, start activities through ArmsUtils and close the
 * screen.
 */
package com.mivaza.module_other.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.core.RouterHub
import com.mivaza.module_other.R
import com.mivaza.module_other.di.component.DaggerProxyComponent
import com.mivaza.module_other.di.module.ProxyModule
import com.mivaza.module_other.mvp.contract.ProxyContract
import com.mivaza.module_other.mvp.presenter.ProxyPresenter

/**
 * 代理提示: ProxyInterceptor blocks every other route while a proxy or VPN is in use and opens this
 * screen instead, so the user can only leave the app.
 */
@Route(path = RouterHub.OTHER_PROXY_ACTIVITY)
class ProxyActivity : KBaseActivity<ProxyPresenter>(), ProxyContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProxyComponent
                .builder()
                .appComponent(appComponent)
                .proxyModule(ProxyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.other_activity_proxy
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The button with id tv_negative_basedialog ends the whole app via appExit rather than
        // only finishing this activity.
        findViewById<TextView>(R.id.tv_negative_basedialog).setOnClickListener {
            AppManager.getAppManager().appExit()
        }
    }

    override fun showLoading() {
        super<KBaseActivity>.showLoading()
    }

    override fun hideLoading() {
        super<KBaseActivity>.hideLoading()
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
