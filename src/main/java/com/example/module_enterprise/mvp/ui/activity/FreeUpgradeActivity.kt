/*
 * Shows a titled, decorated list filled locally at startup, reachable at the route
 * /enterprise/FreeUpgradeActivity. The component set up in setupActivityComponent receives the
 * activity as the contract's View, so the presenter can call back into it. initData gives the
 * RecyclerView its layout manager, adapter and spacing, then hands the adapter a fixed list. No
 * presenter request or listener is made here, so the rows never change after startup. The
 * remaining overrides pass loading calls to the base class and route messages, launches and
 * closing through ArmsUtils or finish.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerFreeUpgradeComponent
import com.example.module_enterprise.di.module.FreeUpgradeModule
import com.example.module_enterprise.mvp.contract.FreeUpgradeContract
import com.example.module_enterprise.mvp.presenter.FreeUpgradePresenter
import com.example.module_enterprise.mvp.ui.adapter.FreeUpgradeAdapter
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration
import kotlinx.android.synthetic.main.enterprise_activity_free_upgrade.*

/**
 * Describe :免申即享
 *
 */
@Route(path = "/enterprise/FreeUpgradeActivity")
class FreeUpgradeActivity : KBaseActivity<FreeUpgradePresenter>(), FreeUpgradeContract.View {

    // Created with the activity and attached to rv_enterprise in initData, which must run before
    // any row is shown.
    private val mAdapter = FreeUpgradeAdapter()

    // Builds the Dagger component from the app component and a module holding this activity, then
    // injects into it.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFreeUpgradeComponent.builder()
            .appComponent(appComponent)
            .freeUpgradeModule(FreeUpgradeModule(this))
            .build()
            .inject(this)
    }

    /**
     * 初始化View
     *
     * @param savedInstanceState
     * @return 布局id
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        // The base class inflates this layout, which supplies rv_enterprise.
        return R.layout.enterprise_activity_free_upgrade
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "免申即享"
        rv_enterprise.layoutManager = LinearLayoutManager(this@FreeUpgradeActivity)
        rv_enterprise.adapter = mAdapter
        // The first dimension differs from the financial products screen, which passes
        // public_margin_0 in the same position.
        rv_enterprise.addItemDecoration(
            CommonItemDecoration(
                R.dimen.public_margin_14,
                R.dimen.public_margin_15,
                R.dimen.public_margin_15
            )
        )

        // Twenty entries in four rows of five, so the adapter holds twenty items.
        mAdapter.setNewData(
            listOf("", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "")
        )
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    // Messages from the presenter appear as snackbar text rather than a dialog.
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    // Closes only this activity.
    override fun killMyself() {
        finish()
    }
}
