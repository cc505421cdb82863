/*
 * Shows one reservation's details as label/value rows in a single RecyclerView adapter, with a
 * traffic-guide block appended below them. initData asks the presenter for the record by the
 * intent's id and fills label-only placeholder rows. showData later replaces the whole list, and
 * showTrafficGuide appends guide rows and keeps the guide for the click handler. Because showData
 * calls setNewData, guide rows appended before it would be dropped, so the guide has to arrive
 * after the details.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerReserveDetailComponent
import com.example.module_enterprise.di.module.ReserveDetailModule
import com.example.module_enterprise.mvp.contract.ReserveDetailContract
import com.example.module_enterprise.mvp.model.entity.ReserveDetailBean
import com.example.module_enterprise.mvp.model.entity.TrafficGuideBean
import com.example.module_enterprise.mvp.presenter.ReserveDetailPresenter
import com.example.module_enterprise.mvp.ui.adapter.WorkDetailAdapter
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration
import com.sy.commonres.view.dialog.SelectMapDialog
import com.sy.commonsdk.entity.module.MultiItemBean
import com.sy.commonsdk.util.StringUtils
import kotlinx.android.synthetic.main.enterprise_activity_reserve_detail.*

/**
 * Describe: 预约页面详情页
 */
@Route(path = "/enterprise/enterprise_reserve_detail_activity")
class ReserveDetailActivity() : KBaseActivity<ReserveDetailPresenter>(), ReserveDetailContract.View {

    /**
     * 所需要的参数
     */
    private val mId: String? by lazy { intent?.getStringExtra("id") }
    // Single adapter created with the activity; the detail rows, the appended guide rows and the
    // click handler all work through it.
    private val mAdapter: WorkDetailAdapter = WorkDetailAdapter()
    
    // Last guide given to showTrafficGuide; it stays null until then, or after a null guide, and
    // while it is null taps on the address row do nothing.
    private var mTrafficGuideBean: TrafficGuideBean? = null

    // Builds the Dagger component from the app component and a module holding this view, then
    // injects this activity.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReserveDetailComponent
                .builder()
                .appComponent(appComponent)
                .reserveDetailModule(ReserveDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.enterprise_activity_reserve_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("预约详情")
        rv_enterprise.layoutManager = LinearLayoutManager(this)
        rv_enterprise.addItemDecoration(CommonItemDecoration(R.dimen.public_margin_0, R.dimen.public_margin_0, R.dimen.public_margin_24))
        rv_enterprise.adapter = mAdapter

        //获取数据
        mPresenter?.getData(mId)
        //设置初始化数据
        val adapterData: List<MultiItemBean> = listOf(
                MultiItemBean(0, "预约大厅"),
                MultiItemBean(0, "预约业务"),
                MultiItemBean(0, "预约号"),
                MultiItemBean(0, "受理部门"),
                MultiItemBean(0, "预约时间"),
                MultiItemBean(0, "预约人"),
                MultiItemBean(0, "证件号码"),
                MultiItemBean(0, "企业名称")
        )
        // These placeholder rows carry only labels (type 0) while the request is pending; since
        // setNewData replaces the list, they rely on the response reaching showData after this
        // line.
        mAdapter.setNewData(adapterData)
        //点击事件
        initListener()
    }

    // Null data leaves the placeholder rows as they are.
    override fun showData(data: ReserveDetailBean?) {
        data?.let {
            /**
             * 类型
             */
            val mStatusTypeMap: Map<String?, String?> = mapOf(
                    "1" to "预约成功",
                    "2" to "预约失败",
                    "3" to "取消预约",
                    "4" to "已失约",
                    "5" to "已取号",
                    "6" to "已呼叫",
                    "7" to "已办结",
                    "8" to "弃号")
            // Nine rows replace the eight placeholders: date and time range are joined with a
            // space, the card number goes through StringUtils.getPrivacyIdCard, and the last two
            // rows get null values.
            val adapterData: MutableList<MultiItemBean> = mutableListOf(
                MultiItemBean(0, "预约大厅", it.hallName),
                MultiItemBean(0, "预约业务", it.projectName),
                MultiItemBean(0, "预约号", it.busiCode),
                MultiItemBean(0, "受理部门", it.deptName),
                MultiItemBean(0, "预约时间", it.rDate + " " + it.timeRange),
                MultiItemBean(0, "预约人", it.userName),
                MultiItemBean(0, "证件号码", StringUtils.getPrivacyIdCard(it.userCardNo)),
                MultiItemBean(0, "企业名称", null),
                MultiItemBean(0, "社会统一信用代码", null)
            )
            mAdapter?.setNewData(adapterData)
        }
    }

    override fun showTrafficGuide(data: TrafficGuideBean?) {
        // Stored even when null, so a null guide also turns off the address-row tap.
        mTrafficGuideBean = data
        data?.let {
            val trafficGuideData = mutableListOf<MultiItemBean>()
            // Appended rows: a type 8 row with no text, a type 1 heading with a car icon, the type
            // 102 address row the click listener reacts to, and two type 11 route rows.
            trafficGuideData.add(MultiItemBean(8))
            trafficGuideData.add(MultiItemBean(1, "乘车指引", drawable = R.drawable.ic_enterprise_car))
            trafficGuideData.add(MultiItemBean(102, "大厅地址", it.address))
            trafficGuideData.add(MultiItemBean(11, "地铁路线", it.subwayRoute))
            trafficGuideData.add(MultiItemBean(11, "公交路线", it.busRoute))
            mAdapter?.addData(trafficGuideData)
            // Refreshes the row just before the appended block, e.g. 9 detail rows plus 5 guide
            // rows gives 14 - 5 - 1 = 8, the last detail row.
            mAdapter?.notifyItemChanged(mAdapter.data.size - trafficGuideData.size - 1)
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

    // Only type 102 items react; the map dialog gets latitude, longitude and address from the
    // stored guide and is shown under this activity's class name as its tag.
    private fun initListener() {
        mAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                mAdapter.getItem(position)?.let {
                    if (it.itemType == 102) {
                        if (null != mTrafficGuideBean) {
                            val fragment = SelectMapDialog.newInstance(mTrafficGuideBean!!.lat, mTrafficGuideBean!!.lon, mTrafficGuideBean!!.address)
                            fragment.show(supportFragmentManager, this@ReserveDetailActivity.javaClass.name)
                        }
                    }
                }
            }
        })
    }

}
