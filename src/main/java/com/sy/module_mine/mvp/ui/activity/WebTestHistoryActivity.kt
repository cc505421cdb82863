/*
 * Lists debugging history entries stored on the device under "mine_web_test_history" and opens a
 * tapped entry through ARouterUtils.navigationWeb. initData sets up the RecyclerView with the
 * inner adapter, loads the stored list once and attaches the click handler. Each row shows an
 * entry's title and hint. The list is read only in initData, so it is not refreshed while the
 * screen stays open.
 */
package com.sy.module_mine.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.Utils
import com.sy.module_mine.R
import com.sy.module_mine.databinding.MineActivityWebTestHistoryBinding
import com.sy.module_mine.di.component.DaggerWebTestHistoryComponent
import com.sy.module_mine.di.module.WebTestHistoryModule
import com.sy.module_mine.mvp.contract.WebTestHistoryContract
import com.sy.module_mine.mvp.presenter.WebTestHistoryPresenter

@Route(path = "/mine/WebTestHistoryActivity")
class WebTestHistoryActivity: BaseActivity<WebTestHistoryPresenter, MineActivityWebTestHistoryBinding>(), WebTestHistoryContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWebTestHistoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .webTestHistoryModule(WebTestHistoryModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("调试历史")
        val rvHistory = this.findViewById<RecyclerView>(R.id.rv_web_history)
        rvHistory.layoutManager = LinearLayoutManager(this)
        val myAdapter = MyAdapter()
        // This is the same RecyclerView as rvHistory, whose layout manager was set just above.
        val rv = findViewById<RecyclerView>(R.id.rv_web_history)
        rv.adapter = myAdapter

        // The stored object is cast to a nullable list. When nothing is stored it is null and the
        // adapter stays empty.
        val list: List<CommonItemBean>? = DataHelper.getDeviceData(Utils.getApp(),"mine_web_test_history") as List<CommonItemBean>?
        if (list != null) {
            myAdapter.addData(list)
        }
        // Registered after the data is added. Positions from the click map straight to adapter
        // items.
        myAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                // getItem can yield null, so a click without a matching item does nothing.
                val bean = myAdapter.getItem(position)
                if (bean != null) {
                    // The entry's title, not its hint, is the value handed to navigationWeb.
                    ARouterUtils.navigationWeb(this@WebTestHistoryActivity, bean.title)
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

    /**
     * Inner class bound to the single-row layout. Each item fills the key view with its title and
     * the value view with its hint.
     */
    inner class MyAdapter : BaseQuickAdapter<CommonItemBean, BaseViewHolder>(R.layout.mine_item_web_test_history) {

        override fun convert(helper: BaseViewHolder, item: CommonItemBean) {
            helper.itemView.findViewById<TextView>(R.id.tv_mine_key).text = item.title
            helper.itemView.findViewById<TextView>(R.id.tv_mine_value).text = item.hint
        }
    }
}
