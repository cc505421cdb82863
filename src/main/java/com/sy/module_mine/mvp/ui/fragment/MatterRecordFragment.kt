/*
 * Fragment with a calendar, previous, next and expand buttons, and a RecyclerView backed by
 * MatterRecordAdapter. setupFragmentComponent runs the Dagger injection that supplies the
 * presenter. initData then attaches the layout manager and adapter, shows the empty state and
 * registers the listeners. onClick filters repeated taps, then dispatches on the view id. The
 * calendar's view-change listener shows the month row only in month view.
 */
package com.sy.module_mine.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.sy.module_mine.R
import com.sy.module_mine.databinding.MineFragmentMatterRecordBinding
import com.sy.module_mine.di.component.DaggerMatterRecordComponent
import com.sy.module_mine.di.module.MatterRecordModule
import com.sy.module_mine.mvp.contract.MatterRecordContract
import com.sy.module_mine.mvp.presenter.MatterRecordPresenter
import com.sy.module_mine.mvp.ui.adapter.MatterRecordAdapter

class MatterRecordFragment : BaseFragment<MatterRecordPresenter, MineFragmentMatterRecordBinding>(),
    MatterRecordContract.View, View.OnClickListener {
    companion object {
        fun newInstance(): MatterRecordFragment {
            return MatterRecordFragment()
        }
    }

    /**
     * One adapter instance lives with the fragment, so the list and the empty-state setup act on
     * the same object.
     */
    private val mAdapter = MatterRecordAdapter()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The module gets this fragment as its view, and inject fills the fields that BaseFragment
        // relies on.
        DaggerMatterRecordComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .matterRecordModule(MatterRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // view!! throws if the root view is not yet created, so initData must run after the view
        // exists.
        view!!.let {
            it.findViewById<RecyclerView>(R.id.rv_mine).layoutManager = LinearLayoutManager(context)
            it.findViewById<RecyclerView>(R.id.rv_mine).adapter = mAdapter
            // With no data loaded yet, the list shows the default empty layout.
            mAdapter.setEmptyView()
        }
        initListener()
    }

    override fun onClick(v: View) {
        /**
         * 过滤快速重复点击
         */
        if (isFastDoubleClick(v.id)) {
            return
        }
        when (v.id) {
            R.id.iv_mine_last -> {
                view!!.findViewById<CalendarView>(R.id.calendarView).scrollToPre(false)
            }
            R.id.iv_mine_next -> {
                view!!.findViewById<CalendarView>(R.id.calendarView).scrollToNext(false)
            }
            R.id.iv_mine_expand -> {
                val calendarLayout = view!!.findViewById<CalendarLayout>(R.id.calendarLayout)
                // Toggles the calendar: shrink when expanded, expand otherwise; the returned
                // booleans are only logged.
                if (calendarLayout.isExpand) {
                    val shrunk = calendarLayout.shrink()
                    LogUtils.debugInfo("calendarLayout.shrink()--" + shrunk)

                } else {
                    val expanded = calendarLayout.expand()
                    LogUtils.debugInfo("calendarLayout.expand()--" + expanded)

                }
            }

        }
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        // Messages are shown as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        // Activity launches go through ArmsUtils.startActivity.
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    /**
     * Uses view!!, so it must be called only after the view exists, as initData does.
     */
    private fun initListener() {
        view!!.let {
            it.findViewById<ImageView>(R.id.iv_mine_last).setOnClickListener(this)
            it.findViewById<ImageView>(R.id.iv_mine_next).setOnClickListener(this)
            it.findViewById<ImageView>(R.id.iv_mine_expand).setOnClickListener(this)

            it.findViewById<CalendarView>(R.id.calendarView).setOnViewChangeListener(object : CalendarView.OnViewChangeListener {
                override fun onViewChange(isMonthView: Boolean) {
                    // Inside the anonymous listener, plain this is the listener, so the fragment's
                    // view is reached through this@MatterRecordFragment.
                    this@MatterRecordFragment.view!!.findViewById<LinearLayout>(R.id.ll_mine_month).visibility =
                        if (isMonthView) View.VISIBLE else View.GONE
                }
            })

        }
    }

}
