/*
 * Builds a screen of three tabbed pages, each a CityCodeChildFragment created with index 0, 1 or
 * 2. setupActivityComponent injects the presenter through Dagger. initData then builds the
 * fragments, wraps them with the titles in a ViewPagerAdapter, and attaches that adapter to the
 * ViewPager and the SlidingTabLayout. setStatusBar makes the status bar transparent over the
 * toolbar and switches it to light mode. The remaining view-contract methods forward to the
 * snackbar, to activity launching and to finish().
 */
package com.mivaza.module_city_code.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.StatusBarUtil
import com.sy.commonres.view.adapter.ViewPagerAdapter
import com.mivaza.module_city_code.R
import com.mivaza.module_city_code.databinding.CityActivityCityCodeBinding
import com.mivaza.module_city_code.di.component.DaggerCityCodeComponent
import com.mivaza.module_city_code.di.module.CityCodeModule
import com.mivaza.module_city_code.mvp.contract.CityCodeContract
import com.mivaza.module_city_code.mvp.presenter.CityCodePresenter
import com.mivaza.module_city_code.mvp.ui.fragment.CityCodeChildFragment

class CityCodeActivity : BaseActivity<CityCodePresenter, CityActivityCityCodeBinding>(),
    CityCodeContract.View {

    /**
     * Stays null until initData creates it.
     */
    private var viewPagerAdapter: ViewPagerAdapter ? = null
    private val fragments = ArrayList<Fragment>()
    /**
     * Holds one title per fragment added in initData, in the same order, so the two lists must
     * keep the same length and order.
     */
    private val titles = arrayOf("交通出行", "文化教育", "政务服务")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCityCodeComponent
            .builder()
            .appComponent(appComponent)
            .cityCodeModule(CityCodeModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("穗城码")
        // Each page is the same fragment type, told apart only by the index passed to newInstance.
        fragments.add(CityCodeChildFragment.newInstance(0))
        fragments.add(CityCodeChildFragment.newInstance(1))
        fragments.add(CityCodeChildFragment.newInstance(2))
        // The adapter uses supportFragmentManager, so the activity's fragment manager hosts the
        // pages.
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, fragments, titles)
        // The adapter is assigned before the tab layout is attached, so the tab layout can read
        // the pages and titles from the pager.
        findViewById<ViewPager>(R.id.vp_city).adapter = viewPagerAdapter
        findViewById<SlidingTabLayout>(R.id.stl_city).setViewPager(mViewbinding.vpCity)
    }

    override fun setStatusBar() {
        val activity = this
        StatusBarUtil.setTransparentForImageViewInFragment(
            activity,
            findViewById<Toolbar>(R.id.toolbar)
        )
        com.sy.commonsdk.utils.StatusBarUtil.setLightMode(activity)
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
