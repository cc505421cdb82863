/*
 * Shows the details of one activity that arrives as the "bean" intent extra. initData builds a
 * fixed list of rows for the RecyclerView adapter and picks one action button label from the hold
 * type and status fields. onClick then branches on that label text. Depending on the label, it
 * opens the apply screen, opens a cancel dialog that calls the presenter's cancel, opens the first
 * address link in a web page, or shows a quota-full message.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerActivityDetailComponent
import com.example.module_enterprise.di.module.ActivityDetailModule
import com.example.module_enterprise.mvp.contract.ActivityDetailContract
import com.example.module_enterprise.mvp.model.entity.ActivityDetailBean
import com.example.module_enterprise.mvp.presenter.ActivityDetailPresenter
import com.example.module_enterprise.mvp.ui.adapter.ActivityDetailAdapter
import com.example.module_enterprise.mvp.ui.dialog.ActivityCancelDialog
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.entity.module.MultiItemBean
import com.sy.commonsdk.util.ARouterUtils
import kotlinx.android.synthetic.main.enterprise_activity_detail.*

@Route(path = "/enterprise/ActivityDetailActivity")
class ActivityDetailActivity : KBaseActivity<ActivityDetailPresenter>(),ActivityDetailContract.View,View.OnClickListener {

    // Read lazily on first access. It is null when the intent has no "bean" extra, which is why
    // the code below guards each use.
    private val mData: ActivityDetailBean? by lazy { intent?.getSerializableExtra("bean")?.let { it as ActivityDetailBean } }
    private val mAdapter: ActivityDetailAdapter = ActivityDetailAdapter()

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module receives this activity as the contract view, and inject fills in mPresenter,
        // which the cancel dialog callback later uses.
        DaggerActivityDetailComponent.builder().appComponent(appComponent)
                .activityDetailModule(ActivityDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.enterprise_activity_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "活动详情"

        rv_enterprise.layoutManager = LinearLayoutManager(this)
        rv_enterprise.adapter = mAdapter

        // With holdType 1, region and detail address are joined directly: "A" and "B" give "AB".
        // Otherwise the link URLs are joined with "；". If mData is null, the else-if test is still
        // true, because null != true, so address becomes null rather than "".
        var address: String? = ""
        if (mData != null && 1 == mData?.holdType) {
            address = (mData?.regionAddress ?: "") + (mData?.detailAddress ?: "")
        } else if (mData?.activityAddressList?.isEmpty() != true) {
            address = mData?.activityAddressList?.joinToString("；"){ it.linkUrl }
        }

        // The first argument is the item type, as the named type = 8 row shows. Rows are shown in
        // the order they are added.
        val data = mutableListOf<MultiItemBean>()
        data.add(MultiItemBean(10, mData?.titleName, mData?.activityDesc, subValue = mData?.activityStatusName, url = mData?.titleUrl))
        data.add(MultiItemBean(type = 8))
        data.add(MultiItemBean(9, "报名时间", mData?.enrollStartTime, drawable = R.drawable.ic_enterprise_item_time, subValue = mData?.enrollEndTime))
        data.add(MultiItemBean(9, "活动时间", mData?.activityStartTime, drawable = R.drawable.ic_enterprise_mine_activity_time, subValue = mData?.activityEndTime))
        data.add(MultiItemBean(0, "活动对象", mData?.activityTarget, drawable = R.drawable.ic_enterprise_activity_object))
        data.add(MultiItemBean(0, "活动地址", address, drawable = R.drawable.ic_enterprise_activity_address))
        data.add(MultiItemBean(0, "活动方式", mData?.holdTypeDesc, drawable = R.drawable.ic_enterprise_activity_way))
        data.add(MultiItemBean(0, "主办单位", mData?.sponsorsName, drawable = R.drawable.ic_enterprise_activity_undertakers))
        data.add(MultiItemBean(0, "主讲单位", mData?.undertakersName, drawable = R.drawable.ic_enterprise_activity_sponsors))


        mAdapter.setNewData(data) // 设置数据

        // Label rules: with holdType 0, status 2 gives "立即观看" and status 4 gives "回顾". With any
        // other holdType, only status 1 gets a label. Then enrollPlaceStatus 1 gives "名额已满", and
        // otherwise userActivityStatus "1" or "4" gives "我要报名" and "2" gives "取消报名". Example:
        // holdType 1, status 1, enrollPlaceStatus 0 and user status "2" give "取消报名".
        if (mData != null) {
            var btnText: String? = null
            if (mData?.holdType == 0) {
                btnText = if (2 == mData?.activityStatus) {
                    "立即观看"
                } else if (4 == mData?.activityStatus) {
                    "回顾"
                } else {
                    null
                }
            } else if (1 == mData?.activityStatus) {
                btnText = if (1 == mData?.enrollPlaceStatus) {
                    "名额已满"
                }else{
                    when (mData?.userActivityStatus) {
                        "1" -> "我要报名"
                        "2" -> "取消报名"
                        "4" -> "我要报名"
                        else -> null
                    }
                }
            }
            tv_enterprise_submit.text = btnText
            // A null label leaves the text empty, so the button is removed from the layout instead
            // of showing blank.
            if (TextUtils.isEmpty(tv_enterprise_submit.text.toString())) {
                tv_enterprise_submit.visibility = View.GONE
            }
        }

        initListener()
    }


    /**
     * 显示加载
     */
    override fun showLoading() {
        super.showLoading()
    }

    /**
     * 隐藏加载
     */
    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * 显示信息
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * 跳入当前Activity页
     *
     * @param intent
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * 杀死自己
     *
     */
    override fun killMyself() {
        finish()
    }

    private fun initListener() {
        tv_enterprise_submit.setOnClickListener(this)
    }

    private var mActivityCancelDialog: ActivityCancelDialog? = null

    override fun onClick(v: View) {
        // Taps that isFastDoubleClick flags for this view id are dropped, so one action does not
        // fire twice.
        if (isFastDoubleClick(v.id)) {
            return
        }

        if (v.id == tv_enterprise_submit.id && mData != null) {
            // Dispatch goes by the label text set in initData, so these strings must match those
            // labels exactly. An empty label matches no branch.
            when (tv_enterprise_submit.text.toString()) {
                "我要报名" -> {
                    // Repeats the quota check before opening the apply screen, and passes the same
                    // bean along.
                    if (mData!!.enrollPlaceStatus == 1) {
                        showMessage("对不起！活动名额已满，请留意下期。感谢您的支持！")
                    }else{
                        ARouter.getInstance().build("/enterprise/ActivityApplyActivity")
                                .withSerializable("bean", mData!!).navigation()
                    }
                }
                "取消报名" -> {
                    // The dialog is built once and reused. The listener is reassigned on every
                    // tap, and forwards the dialog's two values with this activity's id to the
                    // presenter.
                    if (mActivityCancelDialog == null) {
                        mActivityCancelDialog = ActivityCancelDialog(this, mData?.titleName)
                    }
                    mActivityCancelDialog?.listener = { eventId, id ->
                        mPresenter?.cancel(mData?.id,eventId,id)
                    }
                    mActivityCancelDialog?.showPopupWindow()
                }
                "立即观看", "回顾" -> {
                    // Only the first address link is opened. A null or empty list does nothing.
                    val address = mData?.activityAddressList
                    if (address != null && address.isNotEmpty()) {
                        ARouterUtils.navigationWeb(this, address.first()?.linkUrl)
                    }
                }
                "名额已满" ->showMessage("对不起！活动名额已满，请留意下期。感谢您的支持！")
            }
        }
    }
}
