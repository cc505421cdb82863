/*
 * Shows a paged list of policy interpretations with pull-to-refresh and load-more, and opens a web
 * detail page for a tapped row. initData sets up the list and listeners and requests page 1 from
 * the presenter, whose result comes back through showData. showData stores the current page and
 * the total page count, and the load-more listener reads these to decide whether to request the
 * next page. Load-more is switched off while a page request is pending and switched back on in
 * showData, so only one page request is pending at a time.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_enterprise.R
import com.example.module_enterprise.databinding.EnterpriseActivityPolicyBinding
import com.example.module_enterprise.di.component.DaggerPolicyComponent
import com.example.module_enterprise.di.module.PolicyModule
import com.example.module_enterprise.mvp.contract.PolicyContract
import com.example.module_enterprise.mvp.presenter.PolicyPresenter
import com.example.module_enterprise.mvp.ui.adapter.PolicyAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.event.PolicyBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.Utils
import kotlinx.android.synthetic.main.enterprise_activity_policy.*

@Route(path = "/enterprise/PolicyActivity")
class PolicyActivity: BaseActivity<PolicyPresenter, EnterpriseActivityPolicyBinding>(), PolicyContract.View {

    // Stays 0 until data arrives, so the load-more check cannot pass before the first page is
    // shown.
    private var mTotalPage = 0
    val mAdapter = PolicyAdapter()
    private var mCurrentPage = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPolicyComponent
            .builder()
            .appComponent(appComponent)
            .policyModule(PolicyModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("政策解读")
        rv_enterprise.layoutManager = LinearLayoutManager(this)
        rv_enterprise.addItemDecoration(
            CommonItemDecoration(
                R.dimen.public_margin_12,
                R.dimen.public_margin_14, R.dimen.public_margin_12
            )
        )
        rv_enterprise.adapter = mAdapter
        initListener()
        // mCurrentPage is still 1 here, so this requests the first page.
        mPresenter?.getPolicyList(mCurrentPage)
    }

    override fun showData(list: ListBean<PolicyBean>?) {
        mAdapter.setEnableLoadMore(true)
        // A null list or a total of 0 shows the placeholder and keeps the previous page counters.
        if (null == list || 0 == list.total) {
            mAdapter.setEmptyView(R.drawable.bg_none, "暂无数据")
        } else {
            mTotalPage = list.pages
            mCurrentPage = list.current
            // The last-page test uses >=, so load-more also ends when the reported page is past
            // the total, e.g. current 4 with pages 3.
            mAdapter.run {
                if (1 == list.current) {
                    setNewData(list.list)
                } else {
                    addData(list.list)
                    // Refreshes the row that was last before the append: 8 old rows plus 8 new
                    // ones give 16 - 8 - 1 = 7.
                    notifyItemChanged(data.size - list.list.size - 1)
                }
                //判断当前页是否为最后一页
                if (mCurrentPage >= mTotalPage) {
                    //当前页是最后一页时
                    loadMoreEnd()
                } else {
                    //页面有更多数据
                    loadMoreComplete()
                }
            }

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
        srl_enterprise.setOnRefreshListener {
            if (mPresenter != null) {
                mPresenter?.getPolicyList()
                // Dismisses the refresh indicator as soon as the request is issued, not when
                // showData runs.
                srl_enterprise.finishRefresh()
            }
        }
        mAdapter.setOnLoadMoreListener({
            if (mCurrentPage < mTotalPage) {
                // Stays off until showData turns it back on, so repeated scrolls to the end do not
                // fire duplicate page requests.
                mAdapter.setEnableLoadMore(false)
                mPresenter?.getPolicyList(mCurrentPage + 1)
            }
        }, rv_enterprise)

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                // Uses type=2 and the item's interpretTitle, where the enterprise policy list uses
                // type=1 and policyTitle.
                ARouterUtils.navigationWeb(Utils.getApp(), "/html/enterprisePolicyZone/detail?token=\${accessToken}&type=2&id=${item?.id}&title=${item?.interpretTitle}")
            }
        }
    }
}
