/*
 * Shows a paged list of financial products reachable at the route
 * /enterprise/FinancialProductsActivity. initData wires the RecyclerView and listeners, then asks
 * the presenter for data. The presenter answers through showData, which replaces or appends rows
 * and records the page counters. mCurrentPage and mTotalPage are shared between showData and the
 * load-more listener, which asks for page mCurrentPage + 1 only while that is below mTotalPage.
 * Tapping a child view in a row opens a web page for that item.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerFinancialProductsComponent
import com.example.module_enterprise.di.module.FinancialProductsModule
import com.example.module_enterprise.mvp.contract.FinancialProductsContract
import com.example.module_enterprise.mvp.model.entity.FinancialDetailBean
import com.example.module_enterprise.mvp.ui.adapter.FinancialProductsAdapter
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.util.ARouterUtils
import android.content.Intent
import com.example.module_enterprise.mvp.presenter.FinancialProductsPresenter
import kotlinx.android.synthetic.main.enterprise_activity_financial_products.*

/**
 * Describe :金融产品
 *
 */
@Route(path = "/enterprise/FinancialProductsActivity")
class FinancialProductsActivity : KBaseActivity<FinancialProductsPresenter>(), FinancialProductsContract.View {

    private val mAdapter = FinancialProductsAdapter()
    // Stays 0 until a non-empty page arrives, so the load-more check 1 < 0 fails and nothing is
    // requested before the first data.
    private var mTotalPage = 0 // 总页数
    // Overwritten by data.current on every non-empty response, not incremented locally.
    private var mCurrentPage = 1 // 当前页

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFinancialProductsComponent.builder()
            .appComponent(appComponent)
            .financialProductsModule(FinancialProductsModule(this))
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
        return R.layout.enterprise_activity_financial_products
    }

    // The listeners are set before the first request so that a response arriving early finds
    // load-more already wired.
    override fun initData(savedInstanceState: Bundle?) {
        title = "金融产品"
        rv_enterprise.layoutManager = LinearLayoutManager(this@FinancialProductsActivity)
        rv_enterprise.adapter = mAdapter
        rv_enterprise.addItemDecoration(
            CommonItemDecoration(
                R.dimen.public_margin_0,
                R.dimen.public_margin_15,
                R.dimen.public_margin_15
            )
        )

        initListener()
        mPresenter?.getData()
    }

    override fun showData(data: ListBean<FinancialDetailBean>?) {
        // Turns load-more back on after the listener switched it off before its request, including
        // when the response is empty.
        mAdapter.setEnableLoadMore(true)
        // A null body or a total of 0 shows the empty view and leaves the page counters unchanged.
        if (null == data || 0 == data.total) {
            mAdapter.setEmptyView(R.drawable.bg_none, "暂无数据")
            return
        }
        mTotalPage = data.pages
        mCurrentPage = data.current
        // Page 1 replaces the rows, which also covers a refresh. Later pages append: with 10 rows
        // present and 10 new ones, size 20 gives notifyItemChanged(20 - 10 - 1) = row 9, the last
        // row of the previous page.
        if (1 == data.current) {
            mAdapter.setNewData(data.list)
        } else {
            mAdapter.addData(data.list)
            mAdapter.notifyItemChanged(mAdapter.data.size - data.list.size - 1)
        }
        // For example, pages = 3 and current = 3 ends load-more, while current = 2 only completes
        // this load.
        if (mCurrentPage == mTotalPage) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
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
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            if (null != bean){
                // The escaped \${...} parts stay as literal text in the string, and only
                // ${bean.id} is filled in by Kotlin.
                ARouterUtils.navigationWeb(this, "/html/enterprisePolicyZone/finance?appToolbar=false&token=\${accessToken}&name=\${realName}&phone=\${phone}&id=${bean.id}")
            }
        }

        // Starts a new first-page request and ends the refresh animation at once, without waiting
        // for showData.
        srl_enterprise.setOnRefreshListener {
            if (null != mPresenter){
                mPresenter?.getData()
                srl_enterprise.finishRefresh()
            }
        }

        mAdapter.setOnLoadMoreListener({
            if (mCurrentPage < mTotalPage) {
                // Stays disabled until showData re-enables it, so repeated scroll events cannot
                // request the same page twice.
                mAdapter.setEnableLoadMore(false)
                mPresenter?.getData(mCurrentPage + 1)
            }
        }, rv_enterprise)
    }
}
