/*
 * A lazily loaded page that shows a paged list of appeals for one state, passed in through
 * newInstance. lazyLoadData and pull-to-refresh ask the presenter for the list. The presenter
 * answers through showAppealList, which replaces or appends adapter rows and updates mCurrentPage
 * and mTotalPage. Load-more asks for mCurrentPage + 1 while pages remain. Tapping a row routes to
 * the appeal detail screen with an id and a type.
 */
package com.example.module_enterprise.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_enterprise.R
import com.example.module_enterprise.databinding.EnterpriseFragmentAppealChildBinding
import com.example.module_enterprise.di.component.DaggerAppealChildComponent
import com.example.module_enterprise.di.module.AppealChildModule
import com.example.module_enterprise.mvp.contract.AppealChildContract
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.example.module_enterprise.mvp.presenter.AppealChildPresenter
import com.example.module_enterprise.mvp.ui.adapter.AppealChildAdapter
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration
import com.sy.commonsdk.entity.ListBean
import kotlinx.android.synthetic.main.enterprise_fragment_appeal_child.*

class AppealChildFragment : BaseLazyLoadFragment<AppealChildPresenter, EnterpriseFragmentAppealChildBinding>(), AppealChildContract.View {
    // Read once from the arguments set by newInstance. It is null if the fragment was created
    // without them, and that null goes straight to the presenter.
    private val mState by lazy { arguments?.getString("common_state") }
    private val mAdapter = AppealChildAdapter()
    // These mirror the server's paging fields and hold 1 and 0 until the first response arrives.
    private var mCurrentPage: Int = 1
    private var mTotalPage: Int = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
       DaggerAppealChildComponent//如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .appealChildModule(AppealChildModule(this))
            .build()
            .inject(this)
    }

    companion object {
        fun newInstance(status: String): AppealChildFragment {
            val fragment = AppealChildFragment()
            val bundle = Bundle()
            bundle.putString("common_state", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        rv_enterprise.layoutManager = LinearLayoutManager(mContext)
        rv_enterprise.adapter = mAdapter
        rv_enterprise.addItemDecoration(CommonItemDecoration(R.dimen.public_margin_14, R.dimen.public_margin_10, R.dimen.public_margin_14))
        initListener()
    }

    override fun lazyLoadData() {
        mPresenter?.getAppealList(mState)
    }

    override fun setData(data: Any?) {

    }

    override fun showAppealList(data: ListBean<AppealDetailBean>?) {
        // Re-enabled here because the load-more listener turns load-more off before each next-page
        // request.
        mAdapter.setEnableLoadMore(true)
        // A null or zero-total result only sets the empty view. Existing rows and the paging
        // fields stay as they were.
        if (data == null || 0 == data.total) {
            mAdapter.setEmptyView(R.drawable.bg_none, "暂无数据")
        } else {
            mTotalPage = data.pages
            mCurrentPage = data.current
            mAdapter.apply {
                // Page 1 replaces all rows, whether it comes from the first load or a refresh.
                // Later pages are appended.
                if (1 == data.current) {
                    setNewData(data.list)
                } else {
                    addData(data.list)
                    // Refreshes the row just before the appended block. For example, 10 existing
                    // rows plus 10 new ones give a size of 20, so index 9, the old last row, is
                    // refreshed.
                    notifyItemChanged(mAdapter.data.size - data.list.size - 1)
                }
                // When current reaches pages, for example 3 of 3, loadMoreEnd stops further
                // load-more. Otherwise the loading footer is reset for the next page.
                if (mCurrentPage == mTotalPage) {
                    loadMoreEnd()
                } else {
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

    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                ARouter.getInstance().build("/enterprise/enterprise_appeal_detail_activity")
                    .withString("id",if("12345" == item.pushSystem) item.proWoCode else item.id)
                    .withString("type",item.pushSystem)
                    .navigation()
            }
        }

        srl_enterprise.setOnRefreshListener {
            mPresenter?.apply {
                getAppealList(mState)
                // The spinner is finished right after the request is issued, not when the data
                // arrives.
                srl_enterprise.finishRefresh()
            }
        }
        mAdapter.setOnLoadMoreListener({
            // The guard stops requests past the last page. Turning load-more off blocks repeat
            // triggers until showAppealList turns it back on.
            if (mCurrentPage < mTotalPage) {
                mAdapter.setEnableLoadMore(false)
                mPresenter!!.getAppealList(mState, mCurrentPage + 1)
            }
        }, rv_enterprise)
    }
}
