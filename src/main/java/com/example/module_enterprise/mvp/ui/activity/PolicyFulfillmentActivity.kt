/*
 * Shows a paged list of policy items whose title and adapter depend on an integer "type" from the
 * launching intent: 1 selects one title, any other value the other. initData builds the list and
 * asks the presenter for the first page. The presenter answers through showPolicyFulfillmentList,
 * which replaces or appends rows and records the current and total page numbers from the response.
 * Pull-to-refresh re-requests without a page argument, and the load-more listener requests
 * mCurrentPage + 1 only while pages remain. Tapping a row hands its itemCode to the presenter to
 * resolve a route.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerPolicyFulfillmentComponent
import com.example.module_enterprise.di.module.PolicyFulfillmentModule
import com.example.module_enterprise.mvp.contract.PolicyFulfillmentContract
import com.example.module_enterprise.mvp.model.entity.PolicyFulfillmentBean
import com.example.module_enterprise.mvp.presenter.PolicyFulfillmentPresenter
import com.example.module_enterprise.mvp.ui.adapter.PolicyFulfillmentAdapter
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration
import com.sy.commonsdk.entity.ListBean
import kotlinx.android.synthetic.main.enterprise_activity_policy_fulfillment.*

@Route(path = "/enterprise/PolicyFulfillmentActivity")
class PolicyFulfillmentActivity : KBaseActivity<PolicyFulfillmentPresenter>(), PolicyFulfillmentContract.View {
    // Read once on first use; a missing extra or a null intent yields 0, which selects the second
    // title.
    private val mType: Int by lazy {
        intent?.getIntExtra("type", 0) ?: 0
    }
    private lateinit var mAdapter: PolicyFulfillmentAdapter
    private var mCurrentPage = 1
    // Starting at 0 keeps the load-more check false until a response has set real page counts.
    private var mTotalPage = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPolicyFulfillmentComponent
                .builder()
                .appComponent(appComponent)
                .policyFulfillmentModule(PolicyFulfillmentModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.enterprise_activity_policy_fulfillment
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (1 == mType) {
            setTitle("免申即享")
        }else{
            setTitle("政策兑现")
        }
        mAdapter = PolicyFulfillmentAdapter(mType)
        rv_enterprise.layoutManager = LinearLayoutManager(this)
        rv_enterprise.adapter = mAdapter
        rv_enterprise.addItemDecoration(CommonItemDecoration(
                R.dimen.public_margin_14,
                R.dimen.public_margin_15,
                R.dimen.public_margin_15
        ))
        initListener()
        mPresenter?.getPolicyFulfillmentList(mType)
    }

    override fun showPolicyFulfillmentList(data: ListBean<PolicyFulfillmentBean>?) {
        mAdapter.setEnableLoadMore(true)
        // A null response or a zero total only shows the empty view; the page counters and any
        // existing rows stay unchanged.
        if (null == data || 0 == data.total) {
            mAdapter.setEmptyView(R.drawable.bg_none, "暂无数据")
            return
        }
        mTotalPage = data.pages
        mCurrentPage = data.current
        // A current page of 1 replaces all rows, which is how a refresh drops older pages.
        // Example: with 10 rows shown, a 10-row page 2 makes the size 20, so index 20 - 10 - 1 = 9
        // is refreshed.
        if (1 == data.current) {
            mAdapter.setNewData(data.list)
        } else {
            mAdapter.addData(data.list)
            // refresh the last item of the previous page
            mAdapter.notifyItemChanged(mAdapter.data.size - data.list.size - 1)
        }
        // Example: current 2 of 3 pages leaves load more open; current 3 of 3 marks the end.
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

    private fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, i ->
            mAdapter.getItem(i)?.let {
               mPresenter?.getPolicyRoute(it.itemCode)
            }
        }

        // Without a presenter the listener returns early and the indicator stays open; otherwise
        // the indicator closes right after the request is sent, before data arrives.
        srl_enterprise.setOnRefreshListener {
            if (null == mPresenter) {
                return@setOnRefreshListener
            }
            mPresenter?.getPolicyFulfillmentList(mType)
            srl_enterprise.finishRefresh()
        }

        mAdapter.setOnLoadMoreListener({
            if (mCurrentPage < mTotalPage) {
                // Load more stays off while the request is pending, so the listener cannot fire
                // again; showPolicyFulfillmentList turns it back on when the response arrives.
                mAdapter.setEnableLoadMore(false)
                mPresenter!!.getPolicyFulfillmentList(mType, mCurrentPage + 1)
            }
        }, rv_enterprise)
    }
}
