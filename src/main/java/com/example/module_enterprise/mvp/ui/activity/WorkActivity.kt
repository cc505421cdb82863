/*
 * Lists the user's work records page by page, titled by the intent's type (0 gives one title, any
 * other value the other), and opens a detail screen for a tapped record. initData wires the
 * adapter and listeners and requests the first page. Each response comes back through
 * showWorkList, which replaces or appends rows and records the current and total page. Load-more
 * asks for the next page only while pages remain, and pull-to-refresh requests the list again.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerWorkComponent
import com.example.module_enterprise.di.module.WorkModule
import com.example.module_enterprise.mvp.contract.WorkContract
import com.example.module_enterprise.mvp.model.entity.WorkDetailBean
import com.example.module_enterprise.mvp.presenter.WorkPresenter
import com.example.module_enterprise.mvp.ui.adapter.WorkAdapter
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration
import com.sy.commonsdk.entity.ListBean
import kotlinx.android.synthetic.main.enterprise_activity_work.*

/**
 * Describe: 我的办事/政策兑现
 */
@Route(path = "/enterprise/enterprise_work_activity")
class WorkActivity : KBaseActivity<WorkPresenter>(), WorkContract.View {

    /**
     * 所需要的参数
     */
    private val mType: Int by lazy { intent?.getIntExtra("type", 0)?:0 }
    private val mAdapter: WorkAdapter = WorkAdapter()
    // Both counters are set only from responses; with a total of 0 before the first response,
    // load-more requests are ignored.
    private var mCurrentPage: Int = 1
    private var mTotalPage: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkComponent
                .builder()
                .appComponent(appComponent)
                .workModule(WorkModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.enterprise_activity_work
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(if(mType == 0) "我的办事" else "我的政策兑现")
        rv_enterprise.layoutManager = LinearLayoutManager(this)
        rv_enterprise.adapter = mAdapter
        rv_enterprise.addItemDecoration(CommonItemDecoration(R.dimen.public_margin_14, R.dimen.public_margin_15, R.dimen.public_margin_15))
        initListener()

        //请求数据
        mPresenter?.getWorkList(mType)
    }

    override fun showWorkList(data: ListBean<WorkDetailBean>?) {
        // Load-more is turned back on first because the load-more listener turns it off while a
        // page is in flight.
        mAdapter.setEnableLoadMore(true)
        // A null or empty result shows the empty view and returns without touching the page
        // counters.
        if(data == null || data.total == 0){
            mAdapter.setEmptyView(R.drawable.bg_none, "暂无数据")
            return
        }
        mTotalPage = data.pages
        mCurrentPage = data.current
        // A response for page 1 replaces the list, dropping old rows; later pages are appended.
        if (mCurrentPage == 1) {
            mAdapter.setNewData(data.list)
        } else {
            mAdapter.addData(data.list)
            // Refreshes the row before the appended block, e.g. 20 rows after appending 10 gives
            // 20 - 10 - 1 = 9.
            mAdapter.notifyItemChanged(mAdapter.data?.size!! - data.list.size - 1)
        }
        // loadMoreEnd marks the list finished once the last page has arrived; otherwise
        // loadMoreComplete lets the next scroll to the bottom request again.
        if (mCurrentPage == mTotalPage) { //已加载完毕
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
        mAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The tapped record is passed whole as the Serializable extra "bean" to the detail
                // route.
                mAdapter.getItem(position)?.let { work->
                    ARouter.getInstance().build("/enterprise/enterprise_work_detail_activity")
                            .withSerializable("bean", work)
                            .navigation()
                }
            }
        })
        // Refresh re-requests the list with only the type and ends the refresh animation right
        // after issuing the request, not when the response arrives.
        srl_enterprise.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                mPresenter?.let {
                    it.getWorkList(mType)
                    srl_enterprise.finishRefresh()
                }
            }
        })
        mAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Guarded by the page counters; turning load-more off until showWorkList turns it
                // back on keeps a second bottom scroll from requesting the same page twice.
                if (mCurrentPage < mTotalPage) {
                    mAdapter.setEnableLoadMore(false)
                    mPresenter!!.getWorkList(mType, mCurrentPage + 1)
                }
            }
        }, rv_enterprise)
    }

}
