/*
 * Shows appeals in a ViewPager of three AppealChildFragment pages, each created with a different
 * argument, under a MagicIndicator tab strip labelled from mTitle. The fragments exist from
 * construction. initData attaches them through ViewPagerAdapter, then calls initMagicIndicator,
 * which builds the tabs and binds them to that same ViewPager. Tabs and pages are paired only by
 * index, so mTitle and mFragments must keep the same length and order.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerAppealListComponent
import com.example.module_enterprise.di.module.AppealListModule
import com.example.module_enterprise.mvp.contract.AppealListContract
import com.example.module_enterprise.mvp.presenter.AppealListPresenter
import com.example.module_enterprise.mvp.ui.fragment.AppealChildFragment
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.ViewPagerAdapter
import com.sy.commonres.view.indicator.CommonPagerIndicator
import com.sy.commonsdk.util.Utils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = "/enterprise/enterprise_appeal_list_activity")
class AppealListActivity : KBaseActivity<AppealListPresenter>(), AppealListContract.View {
    /**
     * Tab labels by position. getCount uses this size, and index i labels mFragments[i], so
     * reordering one array without the other mismatches tabs and pages.
     */
    val mTitle = arrayOf("全部", "已处理", "处理中")

    private val mFragments: MutableList<AppealChildFragment?> = ArrayList()

    /**
     * Runs at construction, before any lifecycle callback, so the list is already filled when
     * initData passes it to the adapter. The first fragment gets an empty string, and the next two
     * follow the order of mTitle.
     */
    init{
        mFragments.add(AppealChildFragment.newInstance(""))
        mFragments.add(AppealChildFragment.newInstance("2"))
        mFragments.add(AppealChildFragment.newInstance("1"))

    }


    /**
     * Builds the Dagger component from the app component and an AppealListModule holding this
     * view, then injects the presenter into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAppealListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .appealListModule(AppealListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.enterprise_activity_appeal_list
    }

    /**
     * Pages are attached first. The tab strip is then built and bound to the same ViewPager, found
     * by R.id.vp_enterprise.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的诉求")
        val vpAdapter = ViewPagerAdapter(supportFragmentManager, mFragments, mTitle)
        val viewPager: ViewPager = findViewById<ViewPager>(R.id.vp_enterprise)
        viewPager.setAdapter(vpAdapter)
        initMagicIndicator()
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Presenter messages are shown as a snackbar via ArmsUtils.
     */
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
     * Builds one title view per mTitle entry plus an image indicator and installs them on the
     * MagicIndicator. It then spaces the titles with dividers and binds the strip to the
     * ViewPager.
     */
    private fun initMagicIndicator() {
        val magicIndicator: MagicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator_enterprise)
        val fragmentContainerHelper = FragmentContainerHelper(magicIndicator)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitle.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = mTitle[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(Utils.getApp(), R.color.public_colorAccent)
                simplePagerTitleView.normalColor = ContextCompat.getColor(Utils.getApp(), R.color.public_black87)
                // A tap moves the ViewPager to this tab's index and tells fragmentContainerHelper
                // the page changed, which updates the indicator wrapped by that helper.
                simplePagerTitleView.setOnClickListener {
                    val vp_enterprise: ViewPager = findViewById<ViewPager>(R.id.vp_enterprise)
                    vp_enterprise.setCurrentItem(index)
                    fragmentContainerHelper.handlePageSelected(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
               val indicator:CommonPagerIndicator = CommonPagerIndicator(context)
                // dip2px converts dp to pixels for the screen density. At density 2.0 the
                // indicator drawable is 12 px high and 30 px wide.
                indicator.drawableHeight=UIUtil.dip2px(context,6.0).toFloat()
                indicator.drawableWidth=UIUtil.dip2px(context,15.0).toFloat()
                indicator.indicatorDrawable=resources.getDrawable(R.drawable.ic_app_indicator_blue)
                indicator.mode= CommonPagerIndicator.MODE_EXACTLY
                indicator.startInterpolator=AccelerateInterpolator(0.6f)
                indicator.endInterpolator=DecelerateInterpolator(0.6f)
                // Offsets the indicator vertically by 10 dp, which is 20 px at density 2.0.
                indicator.setYOffset(UIUtil.dip2px(context, 10.0).toFloat())
                return indicator
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator_enterprise).setNavigator(commonNavigator)
        val titleContainer = commonNavigator.titleContainer
        // Dividers go only between titles, not at the ends. The drawable is an uncoloured
        // ColorDrawable whose only effect is its 15 dp intrinsic width, which spaces the tabs
        // apart.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(Utils.getApp(), 15.0)
            }
        }
        // Listens to the ViewPager so that swiping pages moves the indicator selection. The tab
        // click handler covers the other direction.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator_enterprise), findViewById<ViewPager>(R.id.vp_enterprise))
    }

}
