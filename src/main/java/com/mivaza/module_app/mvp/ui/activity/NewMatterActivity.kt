/*
 * Builds a month-by-month pager for one year, with twelve NewMatterChildFragment pages under a tab
 * strip that opens on the current month. Every page gets the same moduleId, read from the JSON
 * extra "params". The year label opens a year-only picker. A pick updates the label and the
 * remembered date, then posts the year string on EventBus under the tag "appnew_year". initData
 * builds the picker before it attaches the click listeners, so a tap always finds pvTime set.
 */
package com.mivaza.module_app.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.ViewPagerAdapter
import com.sy.commonsdk.util.JsonUtils
import com.sy.commonsdk.util.TimeUtils
import com.mivaza.module_app.databinding.AppActivityNewMatterBinding
import com.mivaza.module_app.di.component.DaggerNewMatterComponent
import com.mivaza.module_app.di.module.NewMatterModule
import com.mivaza.module_app.mvp.contract.NewMatterContract
import com.mivaza.module_app.mvp.presenter.NewMatterPresenter
import com.mivaza.module_app.mvp.ui.fragment.NewMatterChildFragment
import kotlinx.android.synthetic.main.app_activity_new_matter.*
import org.simple.eventbus.EventBus
import java.util.ArrayList
import java.util.Calendar

@Route(path = "/main/NewMatter")
class NewMatterActivity : BaseActivity<NewMatterPresenter, AppActivityNewMatterBinding>(),
    NewMatterContract.View, View.OnClickListener {
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    private val fragments = ArrayList<Fragment>()
    /**
     * Index i is the zero-based month, matching Calendar.MONTH, so titles[5] is the June tab. Each
     * title holds two lines split by a newline.
     */
    private val titles = Array(12) {
        when (it) {
            0 -> "1月\nJan"
            1 -> "2月\nFeb"
            2 -> "3月\nMar"
            3 -> "4月\nApr"
            4 -> "5月\nMay"
            5 -> "6月\nJun"
            6 -> "7月\nJul"
            7 -> "8月\nAUG"
            8 -> "9月\nSep"
            9 -> "10月\nOct"
            10 -> "11月\nNov"
            else -> "12月\nDec"
        }
    }

    //时间控件
    private var pvTime: TimePickerView? = null

    /**
     * All three start at the moment the activity is created. endDate keeps that value and caps the
     * picker at the current year, while selectedDate follows each pick.
     */
    private var selectedDate = Calendar.getInstance()
    private var startDate = Calendar.getInstance()
    private var endDate = Calendar.getInstance()

    /**
     * Read lazily from the intent on first use in initData, and null when the extra is absent.
     */
    private val mParams: String? by lazy { intent.getStringExtra("params") }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewMatterComponent
            .builder()
            .appComponent(appComponent)
            .newMatterModule(NewMatterModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("上新服务")

        tv_app_time.text = "${Calendar.getInstance().get(Calendar.YEAR)}年"

        // The index passed to each fragment is the same zero-based month as its title.
        titles.forEachIndexed { index, title ->
            fragments.add(
                NewMatterChildFragment.newInstance(
                    index,
                    title,
                    JsonUtils.getInt(mParams, "moduleId", 0),
                )
            )
        }
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, fragments, titles)
        vp_city.adapter = viewPagerAdapter
        stl_city.setViewPager(mViewbinding.vpCity)
        // Calendar.MONTH is zero-based, so in March it yields 2 and selects the third tab.
        stl_city.currentTab = Calendar.getInstance().get(Calendar.MONTH)
        // A limit of 12 keeps every month page alive next to the visible one, so no page is
        // rebuilt while swiping.
        vp_city.offscreenPageLimit = 12
        initPickerTimeView()
        initListener()
    }

    override fun onClick(v: View) {
        when (v.id) {
            tv_app_time.id,
            iv_app_time.id,
            -> {
                // Moves the wheel to the last picked year, or the current one, before showing, so
                // the dialog opens on the year the label shows.
                pvTime?.setDate(selectedDate)
                pvTime?.show()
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
        tv_app_time.setOnClickListener(this)
        iv_app_time.setOnClickListener(this)
    }

    /**
     * 初始化时间弹框
     */
    private fun initPickerTimeView() {
        // Calendar months are zero-based, so month 0 starts the range at January of that year.
        startDate.set(2020, 0, 1)
        pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            tv_app_time.text = TimeUtils.date2String(date, "yyyy") + "年"
            selectedDate.time = date
            // Only the four-digit year string is posted. Subscribers must use the same
            // "appnew_year" tag to receive it.
            EventBus.getDefault().post(TimeUtils.date2String(date, "yyyy"), "appnew_year")
        })
            .setTitleText("选择年月")
            .setSubmitText("完成")
            .setOutSideCancelable(true)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .isCenterLabel(false)
            .isDialog(false)
            .setType(
                booleanArrayOf(
                    true,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            )
            .setLineSpacingMultiplier(2.5f)
            .setDecorView(findViewById<ViewGroup>(android.R.id.content))
            .build()
    }
}
