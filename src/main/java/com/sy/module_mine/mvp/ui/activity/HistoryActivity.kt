/*
 * Shows a titled screen holding a ViewPager of two record-list fragments, with a sliding tab strip
 * above it. initData fills the fragment list and hands it, together with the title array, to
 * ViewPagerAdapter. It attaches that adapter to the pager and only then binds the tab strip to the
 * same pager. The adapter is built from the fragments and titles fields, so both have to hold two
 * entries that line up by index.
 */
package com.sy.module_mine.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.ViewPagerAdapter
import com.sy.module_mine.R
import com.sy.module_mine.di.component.DaggerHistoryComponent
import com.sy.module_mine.di.module.HistoryModule
import com.sy.module_mine.mvp.contract.HistoryContract
import com.sy.module_mine.mvp.presenter.HistoryPresenter
import com.sy.module_mine.mvp.ui.fragment.MatterRecordFragment

/**
 * Description  : 我的预约
 */
@Route(path = "/mine/HistoryActivity")
class HistoryActivity : KBaseActivity<HistoryPresenter>(), HistoryContract.View {

    private var viewPagerAdapter: ViewPagerAdapter? = null
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Tab labels, one per fragment at the same index; adding a page means adding to both this
     * array and the fragment list.
     */
    private val titles = arrayOf("事项", "资讯")
    /**
     * Supplies the layout resource id for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_activity_history
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHistoryComponent
            .builder()
            .appComponent(appComponent)
            .historyModule(HistoryModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        setTitle("我的预约")

        // The two pages are separate MatterRecordFragment instances, both created with no
        // arguments.
        fragments.add(MatterRecordFragment.newInstance())
        fragments.add(MatterRecordFragment.newInstance())
        // vp切换
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, fragments, titles)
        val vpMine = findViewById<ViewPager>(R.id.vp_mine)
        vpMine.adapter = viewPagerAdapter
        // stl切换
        val stlRecord = findViewById<SlidingTabLayout>(R.id.stl_mine)
        // Binds to the same pager, looked up again by id, after its adapter is set, so the strip
        // can read the page count and titles.
        stlRecord.setViewPager(findViewById<ViewPager>(R.id.vp_mine))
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
}
