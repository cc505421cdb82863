/*
 * Shows the user's reservations as a paged list. initData sets up the list and asks the presenter
 * for the first page. The presenter answers through showReserveList, which replaces rows on page
 * 1, appends them on later pages, and records the current and total page numbers from the
 * response. Pull-to-refresh re-requests with no page argument, and the load-more listener requests
 * mCurrentPage + 1 only while pages remain. Tapping a row opens the reservation detail screen
 * through ARouter, passing the row's busiId as "id".
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerReserveComponent
import com.example.module_enterprise.di.module.ReserveModule
import com.example.module_enterprise.mvp.contract.ReserveContract
import com.example.module_enterprise.mvp.model.entity.ReserveDetailBean
import com.example.module_enterprise.mvp.presenter.ReservePresenter
import com.example.module_enterprise.mvp.ui.adapter.ReserveAdapter
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration
import com.sy.commonsdk.entity.ListBean
import kotlinx.android.synthetic.main.enterprise_activity_reserve.*

@Route(path = "/enterprise/enterprise_reserve_activity")
class ReserveActivity : KBaseActivity<ReservePresenter>(), ReserveContract.View {
    // Created with the activity, so it exists before initData attaches it to the RecyclerView.
    private val mAdapter = ReserveAdapter()
    private var mCurrentPage = 1
    // Starting at 0 keeps the load-more check false until a response has set real page counts.
    private var mTotalPage = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReserveComponent
                .builder()
                .appComponent(appComponent)
                .reserveModule(ReserveModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.enterprise_activity_reserve
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的预约")
        rv_enterprise.layoutManager = LinearLayoutManager(this)
        rv_enterprise.adapter = mAdapter
        rv_enterprise.addItemDecoration(CommonItemDecoration(
                R.dimen.public_margin_14,
                R.dimen.public_margin_15,
                R.dimen.public_margin_15
        ))
        initListener()
        mPresenter?.getReserveList()
    }

    override fun showReserveList(data: ListBean<ReserveDetailBean>?) {
        mAdapter.setEnableLoadMore(true)
        // A null response or a zero total only shows the empty view; the counters and rows stay
        // unchanged.
        if (null == data || 0 == data.total) {
            mAdapter.setEmptyView(R.drawable.bg_none, "暂无数据")
            return
        }
        mTotalPage = data.pages
        mCurrentPage = data.current
        // Page 1 replaces everything, which is how a refresh clears older pages. Example: with 10
        // rows shown, a 10-row page 2 makes the size 20, so index 9 is refreshed.
        if (1 == data.current) {
            mAdapter.setNewData(data.list)
        } else {
            mAdapter.addData(data.list)
            // refresh the last item of the previous page
            mAdapter.notifyItemChanged(mAdapter.data.size - data.list.size - 1)
        }
        // Example: page 1 of 1 ends load more at once; page 1 of 4 leaves it open.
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
                ARouter.getInstance()
                        .build("/enterprise/enterprise_reserve_detail_activity")
                        .withString("id", it.busiId)
                        .navigation()
            }
        }

        // Without a presenter the listener returns early and the indicator stays open; otherwise
        // the indicator closes right after the request is sent, before data arrives.
        srl_enterprise.setOnRefreshListener {
            if (null == mPresenter) {
                return@setOnRefreshListener
            }
            mPresenter?.getReserveList()
            srl_enterprise.finishRefresh()
        }

        mAdapter.setOnLoadMoreListener({
            if (mCurrentPage < mTotalPage) {
                // Load more stays off until showReserveList re-enables it, so a pending page
                // request is not sent twice.
                mAdapter.setEnableLoadMore(false)
                mPresenter!!.getReserveList(mCurrentPage + 1)
            }
        }, rv_enterprise)
    }
}
