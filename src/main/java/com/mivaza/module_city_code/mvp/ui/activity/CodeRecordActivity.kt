/*
 * Shows the user's code-use records as a paged list filtered by a date range and an optional type.
 * Every request goes through the presenter's getData with one shared mutable map holding pageNum,
 * startTime, endTime and, when the chosen type has a hint, channel. Each filter change resets
 * pageNum to 1 and keeps the other keys. The presenter answers through showData, which replaces
 * the list on the first page and appends on later pages. It also calls initTypeData, which builds
 * the type picker after the first tap on the type label. Pull-to-refresh and the adapter's
 * load-more hook reuse the same map.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.sy.commonsdk.core.RouterHub
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.util.ScreenUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.commonsdk.util.TimeUtils
import com.mivaza.module_city_code.R
import com.mivaza.module_city_code.databinding.CityActivityCodeRecordBinding
import com.mivaza.module_city_code.di.component.DaggerCodeRecordComponent
import com.mivaza.module_city_code.di.module.CodeRecordModule
import com.mivaza.module_city_code.mvp.contract.CodeRecordContract
import com.mivaza.module_city_code.mvp.model.entity.CodeRecordListBean
import com.mivaza.module_city_code.mvp.presenter.CodeRecordPresenter
import com.mivaza.module_city_code.mvp.ui.adapter.CodeRecordAdapter
import com.mivaza.module_city_code.mvp.ui.dialog.TimeDialog

@Route(path = RouterHub.CITY_CITY_CODE_RECORD)
class CodeRecordActivity : BaseActivity<CodeRecordPresenter, CityActivityCodeRecordBinding>(), CodeRecordContract.View, View.OnClickListener {

    private var mTimeDialog: TimeDialog? = null

    private var pvOptions: OptionsPickerView<CommonItemBean>? = null

    private val mAdapter = CodeRecordAdapter()

    /**
     * Both counters are copied from the last non-empty response, and load-more asks for another
     * page only while mCurrentPage < mTotalPage.
     */
    private var mCurrentPage: Int = 1
    private var mTotalPage: Int = 0

    /**
     * Keys stay between requests, so refresh, paging and filter changes all carry the last chosen
     * date range and channel.
     */
    private var mMap = mutableMapOf<String, Any>()

    /**
     * Both strings use TimeDialog.PATTERN, and the same text is shown in the date label and sent
     * as the request's time bounds.
     */
    private var mStartTime = TimeUtils.getFrontString(1, TimeDialog.PATTERN)
    private var mEndTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(TimeDialog.PATTERN))

    private var options1Items: List<CommonItemBean> = java.util.ArrayList()
    /**
     * Index of the last chosen type, preselected when the picker is built.
     */
    private var mGardenPosition = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCodeRecordComponent
            .builder()
            .appComponent(appComponent)
            .codeRecordModule(CodeRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的用码记录")

        val rvCity: RecyclerView = findViewById(R.id.rv_city)
        rvCity.layoutManager = LinearLayoutManager(this)
        rvCity.adapter = mAdapter

        initListener()

        initData()
    }

    /**
     * Rewrites the date label and restarts from page 1; it runs at startup and after each date
     * pick.
     */
    private fun initData() {
        val tvCityDateValue: TextView = findViewById(R.id.tv_city_date_value)
        tvCityDateValue.text = "${mStartTime}至${mEndTime}"

        mMap["pageNum"] = 1
        mMap["startTime"] = mStartTime
        mMap["endTime"] = mEndTime
        mPresenter?.getData(mMap)
    }

    override fun onClick(v: View) {
        val tvCityDateValue: TextView = findViewById(R.id.tv_city_date_value)
        val ivCityDateValue: ImageView = findViewById(R.id.iv_city_date_value)
        when (v.id) {
            tvCityDateValue.id,
            ivCityDateValue.id -> {
                if (mTimeDialog == null) {
                    mTimeDialog = TimeDialog(this)
                    // Set only when the dialog is created, so every later pick updates the range
                    // fields and reloads page 1.
                    mTimeDialog!!.listener = { startTime, endTime ->
                        mStartTime = startTime
                        mEndTime = endTime

                        initData()
                    }
                }

                // Syncing before each show makes the reused dialog open on the range currently in
                // effect.
                mTimeDialog!!.mSelectiveStartTime = mStartTime
                mTimeDialog!!.mSelectiveEndTime = mEndTime
                val location = IntArray(2)
                ivCityDateValue.getLocationInWindow(location) //获取在当前窗口内的绝对坐标
                val x = location[0]
                val y = location[1]
                // The popup spans the full screen width and sits 32 dp below the icon's top y in
                // window coordinates, e.g. y 400 px at 3x density gives 400 + 96 = 496.
                mTimeDialog!!.showPopupWindow(ScreenUtils.getAppScreenWidth(), y + SizeUtils.dp2px(32F))
            }
            R.id.tv_city_type_value -> {
                // On the first tap there are no types yet, so this only requests them; pvOptions
                // is still null, and the picker appears when initTypeData runs. If the list comes
                // back empty, the next tap requests again.
                if (options1Items.isEmpty()) {
                    mPresenter?.getTypeData()
                }
                if (pvOptions != null) {
                    pvOptions!!.show()
                }
            }
            else -> {}
        }
    }

    private fun initListener() {
        val tvCityDateValue: TextView = findViewById(R.id.tv_city_date_value)
        tvCityDateValue.setOnClickListener(this)
        val tvCityTypeValue: TextView = findViewById(R.id.tv_city_type_value)
        tvCityTypeValue.setOnClickListener(this)

        val srlCity: SmartRefreshLayout = findViewById(R.id.srl_city)
        // A refresh keeps the current dates and channel and only resets the page to 1.
        srlCity.setOnRefreshListener {

            if (null != mPresenter) {
                mMap["pageNum"] = 1

                mPresenter!!.getData(mMap)

                val srlCity: SmartRefreshLayout = findViewById(R.id.srl_city)
                // The refresh indicator stops right after the request is issued, not when its data
                // arrives.
                srlCity.finishRefresh()
            }
        }

        mAdapter.setOnLoadMoreListener(
            {
                if (mCurrentPage < mTotalPage) {
                    // Load-more stays off until showData turns it back on, which blocks a second
                    // next-page request while one is pending.
                    mAdapter.setEnableLoadMore(false)

                    // E.g. on page 2 of 5 this asks for page 3.
                    mMap["pageNum"] = mCurrentPage + 1

                    mPresenter!!.getData(mMap)
                }
            },
            findViewById(R.id.rv_city)
        )
    }

    override fun showData(data: ListBean<CodeRecordListBean>?) {
        mAdapter.setEnableLoadMore(true)
        // For a null or zero-total result the empty view is shown and the page counters stay
        // unchanged.
        if (data == null || data.total == 0) {
            mAdapter.setEmptyView(R.drawable.bg_none, "暂无数据")
        } else {
            mTotalPage = data.pages
            mCurrentPage = data.current

            if (data.isFirstPage) {
                mAdapter.setNewData(data.list)
            } else {
                mAdapter.addData(data.list)
                // Refreshes the last row from before the append; e.g. 10 old rows plus 10 new
                // gives size 20, so index 9.
                mAdapter.notifyItemChanged(mAdapter.data.size - data.list.size - 1)
            }

            // loadMoreEnd stops further paging, while loadMoreComplete lets the next scroll to the
            // bottom trigger the listener again.
            if (data.isLastPage) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
        }
    }

    override fun initTypeData(list: List<CommonItemBean>) {
        // Keeping the list lets later taps skip the request; the picker is rebuilt and shown at
        // once.
        options1Items = list

        initGardenSelector()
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

    private fun initGardenSelector() {
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1, _, _, _ ->
            mGardenPosition = options1
            val tx = options1Items[options1]
            val tvCityTypeValue: TextView = findViewById(R.id.tv_city_type_value)
            tvCityTypeValue.text = tx.title

            mMap["pageNum"] = 1
            // A hint becomes the channel filter; a null hint removes the key, so the request
            // carries no channel.
            tx.hint?.let { mMap["channel"] = it } ?: mMap.remove("channel")
            if (mPresenter != null) {
                mPresenter!!.getData(mMap)
            }
        }.setTitleText("类型").setDecorView(this.window.decorView.findViewById(android.R.id.content)).setSelectOptions(mGardenPosition).build()
        if (pvOptions != null) {
            pvOptions!!.setPicker(options1Items)
            pvOptions!!.show()
        }
    }
}
