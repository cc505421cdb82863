/*
 * Shows a titled list of policy fulfillment entries at the route
 * /enterprise/enterprise_mine_policy_fulfilled. initData sets up the RecyclerView and fills the
 * adapter with a fixed local list, then attaches the refresh and load-more listeners. The
 * presenter is injected but not asked for data in this class. Pull-to-refresh only ends its
 * animation, and the registered load-more callback has no body, so the rows stay as set at
 * startup. The other overrides delegate to the base class, ArmsUtils or finish.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerMinePolicyIsFulfilledComponent
import com.example.module_enterprise.di.module.MinePolicyIsFulfilledModule
import com.example.module_enterprise.mvp.contract.MinePolicyIsFulfilledContract
import com.example.module_enterprise.mvp.presenter.MinePolicyIsFulfilledPresenter
import com.example.module_enterprise.mvp.ui.adapter.WorkMinePolicyFulfilledAdapter
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration
import kotlinx.android.synthetic.main.enterprise_activity_mine_policy_is_fulfilled.*

/**
 * Describe :我的政策兑现
 *
 */
@Route(path = "/enterprise/enterprise_mine_policy_fulfilled")
class MinePolicyIsFulfilledActivity : KBaseActivity<MinePolicyIsFulfilledPresenter>(), MinePolicyIsFulfilledContract.View {

    // Holds the rows for the whole lifetime of the activity, and rv_enterprise uses it once
    // initData runs.
    private val mAdapter = WorkMinePolicyFulfilledAdapter()

    // Passing this activity to the module lets the injected presenter reach the screen through the
    // contract's View.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMinePolicyIsFulfilledComponent.builder()
            .appComponent(appComponent)
            .minePolicyIsFulfilledModule(MinePolicyIsFulfilledModule(this))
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
        // This layout provides rv_enterprise and srl_enterprise, which initData and initListener
        // use.
        return R.layout.enterprise_activity_mine_policy_is_fulfilled
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "我的政策兑现"
        rv_enterprise.layoutManager = LinearLayoutManager(this@MinePolicyIsFulfilledActivity)
        rv_enterprise.adapter = mAdapter
        rv_enterprise.addItemDecoration(
            CommonItemDecoration(
                R.dimen.public_margin_14,
                R.dimen.public_margin_15,
                R.dimen.public_margin_15
            )
        )

        // Twenty entries, four rows of five, give the list twenty items.
        mAdapter.setNewData(
            listOf("", "", "", "", "",
            "", "", "", "", "",
            "", "", "", "", "",
            "", "", "", "", "")
        )

        // Called after setNewData, so the listeners attach to an adapter that already holds its
        // rows.
        initListener()
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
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

    private fun initListener(){
        // The animation ends only when mPresenter is non-null, and the rows are left as they are.
        srl_enterprise.setOnRefreshListener {
            if (null != mPresenter){
                srl_enterprise.finishRefresh()
            }
        }

        // Passing rv_enterprise registers the callback on this list, but the callback performs no
        // action.
        mAdapter.setOnLoadMoreListener({

        }, rv_enterprise)
    }
}
