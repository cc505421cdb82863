/*
 * Shows an enterprise's business card: registration details in a RecyclerView list, a banner of
 * owned license labels, and a contact section that can be expanded and collapsed. The enterprise
 * comes from the "bean" intent extra, or the presenter is asked to load it when the extra is
 * absent. showEnterpriseInfo is the contract's view callback that turns one EnterpriseInfoBean
 * into the list rows and banner data. The contact rows are kept out of the adapter until the user
 * toggles them with an item child click.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerEnterpriseInfoComponent
import com.example.module_enterprise.di.module.EnterpriseInfoModule
import com.example.module_enterprise.mvp.contract.EnterpriseInfoContract
import com.example.module_enterprise.mvp.presenter.EnterpriseInfoPresenter
import com.example.module_enterprise.mvp.ui.adapter.EnterpriseInfoAdapter
import com.example.module_enterprise.mvp.ui.adapter.EnterpriseInfoBannerAdapter
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.entity.module.EnterpriseInfoBean
import com.sy.commonsdk.entity.module.MultiItemBean
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

/**
 * ARouter path that other modules use to open this screen; callers may attach an
 * EnterpriseInfoBean under the key "bean".
 */
@Route(path = "/enterprise/enterprise_info_activity")
class EnterpriseInfoActivity : KBaseActivity<EnterpriseInfoPresenter>(), EnterpriseInfoContract.View {
    /**
     * Created at construction and shared by initData, which attaches it to the RecyclerView, and
     * by showEnterpriseInfo, which fills it and toggles its rows.
     */
    private val mAdapter = EnterpriseInfoAdapter()
    /**
     * Read lazily, so the intent is only touched after the activity exists; it is null when the
     * extra is missing or was not put as this type.
     */
    private val mEnterpriseInfoBean: EnterpriseInfoBean? by lazy {
        intent?.getSerializableExtra("bean") as EnterpriseInfoBean?
    }

    /**
     * Dagger builds the component from the app-wide graph plus a module holding this view, then
     * injects mPresenter; this must run before initData uses mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEnterpriseInfoComponent
            .builder()
            .appComponent(appComponent)
            .enterpriseInfoModule(EnterpriseInfoModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout id for the base activity to inflate, so the views looked up in initData
     * and showEnterpriseInfo must exist in this layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.enterprise_activity_enterprise_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "企业名片"
        findViewById<RecyclerView>(R.id.rv_enterprise).apply {
            layoutManager = LinearLayoutManager(this@EnterpriseInfoActivity)
            adapter = mAdapter
        }

        // Without a passed bean, the data is fetched through the presenter; with one, the screen
        // renders at once with no request.
        if (mEnterpriseInfoBean == null) {
            mPresenter?.getBusinessInfo()
        } else {
            showEnterpriseInfo(mEnterpriseInfoBean)
        }
    }

    /**
     * Every field falls back to placeholder when bean or the field is null, so rows still render
     * when the whole bean is null. otherList is built here but not shown until toggled.
     */
    override fun showEnterpriseInfo(bean: EnterpriseInfoBean?) {
        // 其他信息
        val otherList = mutableListOf(
            MultiItemBean(
                0,
                "联系人",
                bean?.serviceContactName ?: placeholder,
                drawable = R.drawable.ic_enterprise_linkman
            ),
            MultiItemBean(
                0,
                "联系电话",
                bean?.serviceContactPhone ?: placeholder,
                drawable = R.drawable.ic_enterprise_phone
            ),
            MultiItemBean(
                0,
                "电子邮箱",
                bean?.emailAddress ?: placeholder,
                drawable = R.drawable.ic_enterprise_email
            ),
            MultiItemBean(
                0,
                "其他联系方式",
                bean?.otherContact ?: placeholder,
                drawable = R.drawable.ic_enterprise_other_phone
            ),
            MultiItemBean(
                0,
                "办公地址",
                bean?.addressList?.let { list -> list.joinToString("；") { it.address ?: placeholder } } ?: placeholder,
                drawable = R.drawable.ic_enterprise_address
            ),
            MultiItemBean(
                0, "企业网址",
                bean?.site ?: placeholder,
                drawable = R.drawable.ic_enterprise_enterprise_url
            ),
            MultiItemBean(101, "企业简介",
                bean?.description ?: placeholder,
                drawable = R.drawable.ic_enterprise_enterprise_profile)
        )
        // 注册信息
        val registerList = mutableListOf(
            MultiItemBean(
                1,
                bean?.businessName ?: placeholder,
                bean?.socialCreditCode ?: placeholder,
                url = bean?.iconUrl,
                subValue = bean?.businessTypeDesc ?: placeholder
            ),
            MultiItemBean(
                100,
                "法定代表人：",
                bean?.legalPerson ?: placeholder,
                drawable = R.drawable.ic_enterprise_legal_person
            ),
            MultiItemBean(
                100,
                "注册地址：",
                bean?.registeredAddress ?: placeholder,
                drawable = R.drawable.ic_enterprise_register_address
            ),
            MultiItemBean(
                100,
                "行业类别：",
                bean?.businessTypeDesc ?: placeholder,
                drawable = R.drawable.ic_enterprise_industry_category
            ),
            MultiItemBean(
                103,
                "经营范围：",
                bean?.operationScope ?: placeholder,
                drawable = R.drawable.ic_enterprise_business_scope
            ),
            MultiItemBean(6, "其他信息"),
            MultiItemBean(7)
        )

        // Only the registration rows go in first, at indices 0 to 6: the header row, four detail
        // rows, the "其他信息" row at 5, and the MultiItemBean(7) row at 6.
        mAdapter.setNewData(registerList)
        // 营业执照
        val medalLabelInfos = bean?.lightMedalLabelVo?.medalLabelInfos
        val bannerData = mutableListOf<MultiItemBean>()
        // The license container is shown whenever the label list is non-empty, even if no label
        // passes the filter below.
        if (!medalLabelInfos.isNullOrEmpty()) {
            // 如果有营业执照
            findViewById<LinearLayout>(R.id.ll_enterprise_license).visibility = View.VISIBLE
            medalLabelInfos.forEach { mi ->
                mi?.dpLabelValues?.forEach {
                    // Only label values flagged with the string "1" become banner items, one per
                    // value, each tagged with its catalog's name; a catalog with three values of
                    // which two are flagged adds two items.
                    if (it.isHave == "1") {
                        bannerData.add(MultiItemBean(2, mi.catalogName, it.name))
                    }
                }
            }
        }

        // With no qualifying labels, the banner is hidden and the shared empty view shows a
        // no-data message in its place.
        if (bannerData.isEmpty()) {
            // banner不显示，空view显示
            findViewById<Banner<*, *>>(R.id.banner_enterprise).visibility = View.GONE
            findViewById<View>(R.id.include_enterprise).visibility = View.VISIBLE
            findViewById<View>(R.id.include_enterprise).findViewById<TextView>(R.id.tv_public_empty).text =
                "暂无数据"
        } else {
            // banner显示
            findViewById<Banner<*, *>>(R.id.banner_enterprise).visibility = View.VISIBLE
            // banner
            findViewById<Banner<*, *>>(R.id.banner_enterprise)
                .addBannerLifecycleObserver(this)
                .setAdapter(EnterpriseInfoBannerAdapter(bannerData), true)
                .setBannerGalleryEffect(18, 10)
                .setIndicator(findViewById<RectangleIndicator>(R.id.indicator_enterprise), false)
        }

        // EnterpriseInfoAdapter item监听
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (mAdapter.getItem(position) != null) {
                // 点击事件分开：展开otherList，或者收起otherList
                if (mAdapter.data.containsAll(otherList)) {
                    // The rows are taken back out, and notifyDataSetChanged redraws the whole list
                    // because removeAll changes the data without telling the adapter; the arrow
                    // turns to 90 degrees for the collapsed state.
                    mAdapter.data.removeAll(otherList)
                    mAdapter.notifyDataSetChanged()
                    view.rotation = 90f
                } else {
                    // Inserting at 6 places the contact rows after the "其他信息" row at index 5 and
                    // before the MultiItemBean(7) row, which moves to the end; the arrow turns to
                    // 270 degrees for the expanded state.
                    mAdapter.addData(6, otherList)
                    view.rotation = 270f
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

    /**
     * Presenter messages appear as a snackbar through ArmsUtils instead of a dialog.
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

    companion object {
        /**
         * The text shown for any field that is null or missing in the bean.
         */
        const val placeholder = "暂无"
    }
}
