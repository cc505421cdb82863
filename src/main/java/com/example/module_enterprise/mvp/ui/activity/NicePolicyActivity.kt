/*
 * Shows a paged list of enterprise policies in a RecyclerView and opens a web detail page when a
 * row is tapped. initData sets up the list and its listeners, then asks the presenter for the
 * first page. The presenter answers through showNicePolicyList, which replaces or appends rows and
 * records the current page and the total page count. The load-more listener reads those two
 * counters and asks for the next page only while the current page is below the total.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerNicePolicyComponent
import com.example.module_enterprise.di.module.NicePolicyModule
import com.example.module_enterprise.mvp.contract.NicePolicyContract
import com.example.module_enterprise.mvp.model.entity.NicePolicyBean
import com.example.module_enterprise.mvp.presenter.NicePolicyPresenter
import com.example.module_enterprise.mvp.ui.adapter.NicePolicyAdapter
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.Utils
import kotlinx.android.synthetic.main.enterprise_activity_nice_policy.*

@Route(path = "/enterprise/NicePolicyActivity")
class NicePolicyActivity : KBaseActivity<NicePolicyPresenter>(), NicePolicyContract.View {

    // Stays 0 until a non-empty page arrives, so the load-more check (1 < 0) fails and no next
    // page is requested before the first result.
    private var mTotalPage = 0
    private val mAdapter = NicePolicyAdapter()
    private var mCurrentPage = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNicePolicyComponent
            .builder()
            .appComponent(appComponent)
            .nicePolicyModule(NicePolicyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.enterprise_activity_nice_policy
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("惠企政策")
        rv_enterprise.layoutManager = LinearLayoutManager(this)
        rv_enterprise.adapter = mAdapter
        rv_enterprise.addItemDecoration(
            CommonItemDecoration(
                R.dimen.public_margin_14, R.dimen.public_margin_15, R.dimen.public_margin_15
            )
        )
        initListener()
        mPresenter?.getNicePolicyList()
    }

    override fun showNicePolicyList(list: ListBean<NicePolicyBean>?) {
        // Turns load-more back on after the load-more listener switched it off, so each scroll to
        // the end has at most one page request pending.
        mAdapter.setEnableLoadMore(true)
        // On a null list or a total of 0, only the empty placeholder is shown and the page
        // counters keep their old values.
        if (null == list || 0 == list.total) {
            mAdapter.setEmptyView(R.drawable.bg_none, "暂无数据")
        } else {
            // With pages 3 and current 3, the adapter is told below that nothing more can load;
            // any other current page leaves load-more open.
            mTotalPage = list.pages
            mCurrentPage = list.current
            mAdapter.run {
                // Page 1, from the first load or a refresh, replaces the rows; later pages are
                // appended.
                if (1 == list.current) {
                    setNewData(list.list)
                } else {
                    addData(list.list)
                    // Redraws the row that was last before the append: with 10 old rows and 10 new
                    // ones, data.size is 20 and 20 - 10 - 1 = 9.
                    notifyItemChanged(data.size - list.list.size - 1)
                }
                //判断当前页是否为最后一页
                if (mCurrentPage == mTotalPage) {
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

    private fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item: NicePolicyBean? = mAdapter.getItem(position)
            if (null != item) {
                // The detail route carries type=1, then the tapped item's id and title joined in
                // as plain text.
                ARouterUtils.navigationWeb(
                    Utils.getApp(),
                    "/html/enterprisePolicyZone/detail?token=\${accessToken}&type=1&id=" + item.id + "&title=" + item.policyTitle
                )
            }
        }

        srl_enterprise.setOnRefreshListener {
            mPresenter?.run {
                // The refresh indicator is dismissed right after the request call, not when
                // showNicePolicyList receives the data.
                getNicePolicyList()
                srl_enterprise.finishRefresh()
            }

        }
        mAdapter.setOnLoadMoreListener({

            // The next page number is one past the page the presenter last reported.
            if (mCurrentPage < mTotalPage) {
                mAdapter.setEnableLoadMore(false)
                mPresenter!!.getNicePolicyList(mCurrentPage + 1)
            }
        }, rv_enterprise)

    }
}
