/*
 * Shows a list of services passed in through the launching intent and lets the user open one.
 * Dagger injection wires the presenter, then initData sets up the RecyclerView with the adapter
 * and spacing, loads the list and attaches the click handler. A tap first posts the chosen item on
 * the EventBus under a history tag, then routes to a target built from that item.
 */
package com.sy.module_search.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.sy.commonsdk.core.RouterHub

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.util.ARouterHelper
import com.sy.commonsdk.util.ARouterUtils
import com.sy.module_search.R
import com.sy.module_search.di.component.DaggerSearchMoreServiceComponent
import com.sy.module_search.di.module.SearchMoreServiceModule
import com.sy.module_search.mvp.contract.SearchMoreServiceContract
import com.sy.module_search.mvp.presenter.SearchMoreServicePresenter
import com.sy.module_search.mvp.ui.adapter.SearchMoreServiceAdapter
import org.simple.eventbus.EventBus

@Route(path = RouterHub.SEARCH_SEARCHMORESERVICEACTIVITY)
class SearchMoreServiceActivity : KBaseActivity<SearchMoreServicePresenter>(), SearchMoreServiceContract.View {

    private val mAdapter = SearchMoreServiceAdapter()

    /**
     * Read lazily on first use in initData. The launcher must put a Serializable List under
     * "list", because a missing extra makes the cast to a non-null list throw.
     */
    private val mList: List<ModuleBean> by lazy { intent.getSerializableExtra("list") as List<ModuleBean> }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.search_activity_search_more_service
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app graph and a module holding this view, then injects
        // this activity's fields, such as the presenter.
        DaggerSearchMoreServiceComponent
                .builder()
                .appComponent(appComponent)
                .searchMoreServiceModule(SearchMoreServiceModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("服务")
        findViewById<RecyclerView>(R.id.rv_search).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_search).adapter = mAdapter
        // first and last decoration parameters keep their defaults
        findViewById<RecyclerView>(R.id.rv_search).addItemDecoration(
                CommonItemDecoration(space = R.dimen.public_margin_6))

        // This first access triggers the lazy read of the intent extra.
        mAdapter.setNewData(mList)

        initListener()
    }

    private fun initListener() {
        // getItem yields null for a position outside the data, and then nothing is posted or
        // opened. Otherwise subscribers tagged "searchadd_history" receive the item. The route
        // helper's result gets the fixed serviceId, and if that helper returns null, null is what
        // reaches navigationMatter.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position)?.run {
                // 添加推荐历史服务
                EventBus.getDefault().post(this, "searchadd_history")
                // 跳转服务
                ARouterUtils.navigationMatter(this@SearchMoreServiceActivity,
                        ARouterHelper.getTangramIten2Module(this)?.apply { serviceId = "SHB01211" })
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

    /**
     * 跳转Activity
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * 回收销毁
     */
    override fun killMyself() {
        finish()
    }

}
