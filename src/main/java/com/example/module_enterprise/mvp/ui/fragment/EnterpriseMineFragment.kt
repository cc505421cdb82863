/*
 * Shows an enterprise user's personal space: a company header, medal tags, a list of matter cards
 * (work, reservations, appeals, policy fulfilment, licenses), grouped service recommendations,
 * financial products, tabbed policy lists, an activity banner and a license banner. The
 * Dagger-injected presenter does the loading. Its results come back through the View callbacks,
 * which fill adapters owned by this fragment and show or hide whole sections. initData wires views
 * and listeners and then calls tryLoadData; EventBus subscribers start reloads again after
 * login-related events. The card callbacks write into fixed positions 0 to 3 of mMatterAdapter, so
 * they depend on the order of the card list that is currently loaded.
 */
package com.example.module_enterprise.mvp.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerEnterpriseMineComponent
import com.example.module_enterprise.di.module.EnterpriseMineModule
import com.example.module_enterprise.databinding.EnterpriseFragmentEnterpriseMineBinding
import com.example.module_enterprise.mvp.contract.EnterpriseMineContract
import com.example.module_enterprise.mvp.model.entity.ActivityDetailBean
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.example.module_enterprise.mvp.model.entity.FinancialDetailBean
import com.example.module_enterprise.mvp.model.entity.PolicyFulfillmentBean
import com.example.module_enterprise.mvp.model.entity.ReserveDetailBean
import com.example.module_enterprise.mvp.model.entity.ServiceRecommendBean
import com.example.module_enterprise.mvp.model.entity.WorkDetailBean
import com.example.module_enterprise.mvp.presenter.EnterpriseMinePresenter
import com.example.module_enterprise.mvp.ui.adapter.EnterpriseWorkAdapter
import com.example.module_enterprise.mvp.ui.adapter.MineActivityAdapter
import com.example.module_enterprise.mvp.ui.adapter.MineFinancialProductsAdapter
import com.example.module_enterprise.mvp.ui.adapter.MineLicenseAdapter
import com.example.module_enterprise.mvp.ui.adapter.MineMatterAdapter
import com.example.module_enterprise.mvp.ui.adapter.MineOtherAdapter
import com.example.module_enterprise.mvp.ui.adapter.MineServiceAdapter
import com.example.module_enterprise.mvp.ui.adapter.MineTagAdapter
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.StatusBarUtil
import com.sy.commonres.view.dialog.ShareDialogFragment
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.MineWorkListBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.entity.module.EnterpriseInfoBean
import com.sy.commonsdk.entity.module.MultiItemBean
import com.sy.commonsdk.ktx.buriedPoint
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.BuriedPointHelper
import com.sy.commonsdk.util.ColorUtils
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.widget.FlowLayoutManager
import kotlinx.android.synthetic.main.enterprise_fragment_enterprise_mine.*
import kotlin.math.abs
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Registered with ARouter under this path, so other modules can obtain the fragment by route
 * string instead of by class reference.
 */
@Route(path = "/enterprise/enterprise_mine_fragment")
class EnterpriseMineFragment : BaseLazyLoadFragment<EnterpriseMinePresenter,EnterpriseFragmentEnterpriseMineBinding>(),
    EnterpriseMineContract.View,View.OnClickListener{

    companion object {
        /**
         * Creates the fragment without an arguments bundle, so isHint evaluates to null and
         * initData leaves isVisibleToUser false.
         */
        fun newInstance(): EnterpriseMineFragment {
            return EnterpriseMineFragment()
        }
    }

    /**
     * Last enterprise info delivered by the presenter, or null when no enterprise is bound; the
     * iv_enterprise_more click passes it to the info screen as-is.
     */
    private var mEnterpriseInfoBean: EnterpriseInfoBean? = null
    /**
     * Assigned only in initMagicIndicator, so it is initialized only after showPolicyModule has
     * received a non-empty list.
     */
    lateinit var commonNavigator: CommonNavigator
    /**
     * Index of the selected policy tab within mOtherList; showPolicyModule resets it to 0, and the
     * "more" click reads it to pick the target route.
     */
    var mOtherCurrent: Int = 0
    /**
     * Policy tabs from the last showPolicyModule call; each entry's key is the tab title and its
     * list fills mOtherAdapter.
     */
    var mOtherList: List<EnterpriseMinePresenter.Map>? = null

    /**
     * Both adapters use the same class; showMineWorkOrReserve fills workAdapter for itemType 0 and
     * reserveAdapter for itemType 1.
     */
    val workAdapter = EnterpriseWorkAdapter()
    val reserveAdapter = EnterpriseWorkAdapter()


    private val mMatterAdapter = MineMatterAdapter()
    private val mServiceAdapter = MineServiceAdapter()
    val mOtherAdapter = MineOtherAdapter()
    private val mFinancialProductsAdapter = MineFinancialProductsAdapter()
    private val mTagAdapter = MineTagAdapter()

    /**
     * Reads "args_is_hide" with true as the default when the key is absent; the result is null
     * when the fragment has no arguments at all. Being lazy, it is read only once.
     */
    private val isHint by lazy { arguments?.getBoolean("args_is_hide", true) }

    /**
     * Builds the Dagger component with a module holding this view, then injects the fragment; this
     * is what populates mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerEnterpriseMineComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .enterpriseMineModule(EnterpriseMineModule(this))
            .build().inject(this)
    }

    /**
     * Issues four independent requests whose results arrive through separate callbacks. The two
     * getMineWorkList calls differ only by 0 and 1, the same values showMineWorkOrReserve switches
     * on.
     */
    override fun lazyLoadData() {
        mPresenter?.getLicenseList()
        mPresenter?.getBusinessInfo()
        mPresenter?.getMineWorkList(0)
        mPresenter?.getMineWorkList(1)
    }

    /**
     * Order matters here: views are styled and adapters attached in initUI before listeners are
     * added, and both visibility flags are set immediately before tryLoadData so they are in place
     * when it runs.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForImageViewInFragment(
            activity,
            tv_enterprise_name
        )
        com.sy.commonsdk.utils.StatusBarUtil.setLightMode(activity)

        // Posted so it runs after layout, when layoutParams exist. It sizes the spacer view to the
        // system status bar height; the cast assumes the view's parent is a ConstraintLayout.
        view_enterprise_statusbar?.post {
            view_enterprise_statusbar?.let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.height = StatusBarUtil.getStatusBarHeight(
                    context
                )
                it.layoutParams = params
            }
        }
        initUI()
        initUserInfo()
        initListener()
        // True only when isHint is exactly false; a null or true isHint both give false.
        isVisibleToUser = false == isHint
        isViewCreated = true
        tryLoadData()
        // The web-debug entry appears only in non-production builds, and only when the shared
        // preference "is_web_dev" holds the string "1".
        if (!ArmsUtils.isProduce() && "1" == DataHelper.getStringSF(
                Utils.getApp(),
                "is_web_dev"
            )
        ) {
            ll_enterprise_web.visibility = View.VISIBLE
        }
    }



    /**
     * Refreshes the unread-message count on each resume, but only for a logged-in user while the
     * fragment is considered visible.
     */
    override fun onResume() {
        super.onResume()
        if (UserHelper.isLogin() && isVisibleToUser) mPresenter?.getMessageUnreadNum()
    }

    /**
     * Covers show/hide fragment transactions, which call onHiddenChanged rather than onResume. The
     * count is refreshed only when the fragment becomes shown and the user is logged in.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (UserHelper.isLogin() && !hidden) {
            mPresenter?.getMessageUnreadNum()
        }
    }

    /**
     * Runs when an event with this tag is posted on the default EventBus; the reloaded list comes
     * back through showActivityList.
     */
    @Subscriber(tag = "enterprise_refresh_activity_list")
    fun onRefreshActivityList(type: Int) {
        mPresenter?.getActivityList()
    }

    /**
     * Each event code triggers its own set of reloads, and codes not listed are ignored. Code 1
     * also refreshes the header, code 2 acts only when logged in, and code 4 shows the web entry
     * in non-production builds without checking the shared preference that initData checks.
     */
    @Subscriber(tag = "loginlogin_success")
    fun onLoginSuccessEvent(i: Int) {
        when (i) {
            1 -> {
                initUserInfo()
                lazyLoadData()
            }
            6 -> lazyLoadData()
            2 -> if(UserHelper.isLogin()) {
                mPresenter!!.getUserInfo()
                mPresenter!!.getLicenseList()
            }
            3 -> {
                mPresenter!!.getLicenseList()
            }
            12 -> {
                mPresenter?.getBusinessInfo()
                mPresenter?.getMineWorkList(0)
                mPresenter?.getMineWorkList(1)
                mPresenter!!.getLicenseList()
            }
            15-> {
                mPresenter?.getUserInfo()
            }
            4 -> {
                if (!ArmsUtils.isProduce()) ll_enterprise_web.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null user is ignored. Missing enterpriseName or cid fields fall back to the fixed welcome
     * and binding prompt texts.
     */
    override fun showData(data: UserInfoBean?) {
        data ?: return
        tv_enterprise_name.text = data.enterpriseName ?: "Hi~欢迎来到企业数字空间"
        tv_enterprise_mobile.text = data.cid ?: "绑定后，可查询企业基本信息、办事、预约、诉求、政策兑现、证照等信息，立即绑定吧！"
    }

    override fun setData(data: Any?) {}

    /**
     * With data, the header shows the business name and credit code, the tags and the presenter's
     * matter list. Without data, placeholder texts appear, the bind button is shown and five
     * default matter cards are built locally.
     */
    override fun showEnterpriseInfo(data: EnterpriseInfoBean?) {
        mEnterpriseInfoBean = data
        if (data != null) {
            tv_enterprise_name.text = data.businessName
            tv_mine_title.text = data.businessName
            tv_enterprise_mobile.text = data.socialCreditCode
            mTagAdapter.setNewData(data.lightMedalLabelVo?.medalLabelInfos)
            tv_enterprise_code_hint.text = "一键授权、免证办事"
            tv_enterprise_affiliated_hint.text = "关联您的企业或机构"
            cl_enterprise_have_data.visibility = View.VISIBLE
            cl_enterprise_empty.visibility = View.GONE
            tv_enterprise_bind.visibility = View.GONE
            iv_enterprise_more.visibility = View.VISIBLE
            mMatterAdapter.setNewData(mPresenter?.getMatterList())
        } else {
            tv_mine_title.text = "企业空间"
            tv_enterprise_name.text = "Hi~欢迎来到企业数字空间"
            tv_enterprise_mobile.text = "绑定后，可查询企业基本信息、办事、预约、诉求、政策兑现、证照等信息，立即绑定吧！"
            tv_enterprise_code_hint.text = "暂无信息"
            tv_enterprise_affiliated_hint.text = "暂无信息"
            cl_enterprise_have_data.visibility = View.GONE
            cl_enterprise_empty.visibility = View.VISIBLE
            tv_enterprise_bind.visibility = View.VISIBLE
            iv_enterprise_more.visibility = View.GONE
            // Gives the bind button a left-to-right gradient between the two listed colors.
            tv_enterprise_bind.background = DrawableUtils.getRoundRectDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor("#FFB72B"), Color.parseColor("#FF8B45")),
                floatArrayOf(45f, 0f, 0f, 45f)
            )
            // Card order is fixed: work 0, reserve 1, appeal 2, policy 3, license 4. showWorkList,
            // showReserveList and showAppealList write into positions 0 to 3. Three cards share
            // the work-activity route, and the click handler passes type 0 only for the card keyed
            // "我的办事".
            val list: MutableList<MultiItemBean> = mutableListOf()
            list.add(
                MultiItemBean(1, "我的办事", "暂无数据",
                    route = "/enterprise/enterprise_work_activity",
                    drawable = R.drawable.ic_enterprise_mine_work,
                    colors = intArrayOf(Color.parseColor("#4F9AFF"), Color.parseColor("#7BC5FF")))
            )

            list.add(
                MultiItemBean(1, "我的预约", "暂无数据",
                    route = "/enterprise/enterprise_reserve_activity",
                    drawable = R.drawable.ic_enterprise_mine_reserve,
                    colors = intArrayOf(Color.parseColor("#67C24B"), Color.parseColor("#97E180"))
                )
            )

            list.add(
                MultiItemBean(1, "我的诉求", "暂无数据",
                    route = "/enterprise/enterprise_appeal_list_activity",
                    drawable = R.drawable.ic_enterprise_mine_appeal,
                    colors = intArrayOf(Color.parseColor("#E39D35"), Color.parseColor("#F2C333"))
                )
            )

            list.add(
                MultiItemBean(1, "我的政策兑现", "暂无数据",
                    route = "/enterprise/enterprise_work_activity",
                    drawable = R.drawable.ic_enterprise_mine_policy_fulfillment,
                    colors = intArrayOf(Color.parseColor("#F18346"), Color.parseColor("#F7A172"))
                )
            )

            list.add(
                MultiItemBean(1, "企业证照", "暂无数据",
                    route = "/enterprise/enterprise_work_activity",
                    drawable = R.drawable.ic_enterprise_mine_license,
                    colors = intArrayOf(Color.parseColor("#F2F9FF"), Color.parseColor("#FFFFFF"))
                )
            )

            mMatterAdapter.setNewData(list)
        }
    }

    /**
     * Rebuilds the recommendation list as titled groups by push source. Items are first reordered
     * so that items from the same source sit together, then cut into groups. Each group's distinct
     * keywords are joined onto its first item, and the groups are flattened into title and row
     * entries. An empty or null list hides the section.
     */
    override fun showServiceRecommend(data: ListBean<ServiceRecommendBean>?) {
        val sourceList = data?.list
        if (false == sourceList.isNullOrEmpty()) {
            // Source codes in this array all count as a single source for both the reordering and
            // the grouping; any other code groups only with itself.
            val map = arrayOf(0, 3, 5, 8, 99)
            // 相同推送来源合并并排序
            val sortList =
                arrayListOf<ServiceRecommendBean?>()
            // The double-bang operators cannot fail here, because the emptiness check above has
            // already passed.
            data!!.list!!.forEach { item ->
                val sourceCode = item?.pushSourceInfo?.code
                // Each item goes right after the last already-placed item of its source, or at the
                // end if there is none. Example with codes [3,7,5,7]: [3], then [3,7], then 5
                // joins 3 to give [3,5,7], then [3,5,7,7].
                val index = sortList.indexOfLast {
                    val code = it?.pushSourceInfo?.code
                    if (map.contains(sourceCode)) {
                        map.contains(code)
                    } else code == sourceCode
                }
                if (index != -1) {
                    sortList.add(index + 1, item)
                } else {
                    sortList.add(item)
                }
            }
            val sortListGroup =
                arrayListOf<List<ServiceRecommendBean?>>()
            var inList =
                arrayListOf<ServiceRecommendBean?>()
            // A new group starts only when an item's code is outside the merged set and differs
            // from the previous item's code. Continuing the example, [3,5,7,7] splits into [3,5]
            // and [7,7]. The final item always closes the open group.
            sortList.forEachIndexed { index, item ->
                val sourceCode = item?.pushSourceInfo?.code
                if (index == 0) {
                    inList.add(item)
                } else if (false == map.contains(sourceCode)) {
                    if (sortList[index - 1]?.pushSourceInfo?.code == sourceCode) {
                        inList.add(item)
                    } else {
                        sortListGroup.add(inList)
                        inList =
                            arrayListOf()
                        inList.add(item)
                    }
                } else {
                    inList.add(item)
                }
                if (sortList.lastIndex == index) {
                    sortListGroup.add(inList)
                }
            }
            sortListGroup.forEach { list ->
                val sbuff = StringBuffer()
                list.forEach {
                    val name = it?.pushSourceInfo?.originkeyWord
                    // Repeated names are skipped with a substring test on the joined text, so a
                    // name that already appears inside an earlier name is skipped as well.
                    if (name != null && !sbuff.contains(name)) {
                        if (!TextUtils.isEmpty(sbuff)) {
                            sbuff.append("、")
                        }
                        sbuff.append(name)
                    }
                }
                // The joined keywords overwrite the first item's own originkeyWord, which is why
                // the title copies made below carry the merged text.
                list[0]?.pushSourceInfo?.originkeyWord = sbuff.toString()
            }
            // Each group emits a copy of its first item as a title (type 2) followed by its items.
            // A single item becomes type 3. In a larger group the last item is type 3 and the
            // others are type 1, so a group of three yields [2,1,1,3].
            val finalList = arrayListOf<ServiceRecommendBean?>()
            sortListGroup.forEach { list ->
                list.forEachIndexed { index, item ->
                    if (list.size == 1) {
                        val title = item?.copy()
                        title?.type = 2
                        finalList.add(title)
                        item?.type = 3
                        finalList.add(item)
                        return@forEachIndexed
                    }
                    when (index) {
                        0 -> {
                            val title = item?.copy()
                            title?.type = 2 //标题
                            finalList.add(title)
                            item?.type = 1 //第一条是item1
                        }
                        list.lastIndex -> item?.type = 3 //最后一条item3
                        else -> item?.type = 1
                    }
                    finalList.add(item)
                }
            }
            mServiceAdapter.setNewData(finalList)
            ll_enterprise_service.visibility = View.VISIBLE
        } else ll_enterprise_service.visibility = View.GONE
    }

    /**
     * Hides the financial card when the list is null or empty; otherwise it replaces the adapter
     * data.
     */
    override fun showFinancialList(data: ListBean<FinancialDetailBean>?) {
        if (false == data?.list.isNullOrEmpty()) {
            mFinancialProductsAdapter.setNewData(data?.list)
            cl_enterprise_finance.visibility = View.VISIBLE
        } else cl_enterprise_finance.visibility = View.GONE
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Presenter messages appear as a snackbar, not a toast.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun getWiiUserInfo(data: AuthRequestContent) {

    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {}

    /**
     * isFastDoubleClick, keyed by view id, drops rapid repeat taps before any branch runs.
     */
    override fun onClick(v: View) {
        if (isFastDoubleClick(v.id)) return
        when (v.id) {
            R.id.tv_enterprise_mobile -> {
            }
            R.id.iv_enterprise_share -> {
                val mShareDialogFragment: ShareDialogFragment = ShareDialogFragment.newInstance()
                mShareDialogFragment.show(childFragmentManager, javaClass.name)
            }
            R.id.iv_enterprise_set -> if (UserHelper.isLoginAndNavigation()) ARouter.getInstance()
                .build("/mine/SetActivity").navigation()
            // The route depends on the key of the selected tab. The "免申即享" tab does not use its
            // mapped path; it opens the policy-fulfilment screen with type 1. Any unknown key goes
            // to the nice-policy screen.
            R.id.tv_enterprise_other_more -> if (false == mOtherList.isNullOrEmpty()) {
                val path = when(mOtherList?.get(mOtherCurrent)?.key) {
                    "政策兑现" -> "/enterprise/PolicyFulfillmentActivity"
                    "免申即享" -> "/enterprise/FreeUpgradeActivity"
                    else -> "/enterprise/NicePolicyActivity"
                }
                if (path == "/enterprise/FreeUpgradeActivity") {
                    ARouter.getInstance().build("/enterprise/PolicyFulfillmentActivity").withInt("type",1).navigation()
                }else{
                    ARouterUtils.navigation(path)
                }

            }
            R.id.view_enterprise_finance -> ARouterUtils.navigation("/enterprise/FinancialProductsActivity")
            // Passes mEnterpriseInfoBean as a Serializable extra even when it is null.
            R.id.iv_enterprise_more -> ARouter.getInstance()
                .build("/enterprise/enterprise_info_activity")
                .withSerializable("bean", mEnterpriseInfoBean)
                .navigation()
            R.id.iv_enterprise_affiliated, R.id.tv_enterprise_bind -> {
                BuriedPointHelper.buriedPoint("SHB01223")
                ARouterUtils.navigation("/enterprise/AffiliatedEnterprise")
            }
            // Builds a route item by hand, with params serialized to the JSON object {"type":2}
            // and a fixed serviceId, and lets ARouterUtils perform the navigation.
            R.id.iv_enterprise_code -> ARouterUtils.navigationMatter(context,
                TangramItemBean("","1","/mine/EnterpriseCodeActivity","0").apply {
                    params = GsonUtils.toJson(mapOf("type" to 2))
                    serviceId = "SHB01208"
                })
            // These four views share one map screen; each view's tag string is sent as the params
            // extra, so their tags must be set in the layout.
            R.id.iv_enterprise_bank_branch,R.id.iv_enterprise_government_branch,R.id.tv_enterprise_hr,
            R.id.tv_enterprise_government_hall -> {
                ARouter.getInstance().build("/amap/MapActivity")
                    .withString("params", v.tag.toString())
                    .withBoolean("type",true)
                    .navigation()
                buriedPoint("离我最近")
            }
            // Toggles the stored version: any current value other than 1 becomes 1, and 1 becomes
            // 2. The code 3 is then posted under the version-switch tag.
            R.id.iv_enterprise_switch_version -> {
                BuriedPointHelper.buriedPoint("SHB0120501", "SHB01209")
                DataHelper.setIntergerSF(Utils.getApp(), "main_current_version", if (GlobalHelper.getCurrentVersion() != 1) {
                    1
                } else {
                    2
                })
                EventBus.getDefault().post(3, "appswitch_version")
            }
            else -> {
                // 其余入口按 tag 匹配首页配置项跳转
                mPresenter?.getUiData()?.find { v.tag?.toString() == it.mainName }?.let { ARouterUtils.navigationMatter(mContext, it) }
            }
        }
    }

    /**
     * Several views registered here have no branch of their own in onClick, such as name,
     * feedback, about, work and reserve. They fall through to the else branch, which matches them
     * by view tag.
     */
    private fun initListener() {
        tv_enterprise_name.setOnClickListener(this)
        tv_enterprise_mobile.setOnClickListener(this)
        iv_enterprise_set.setOnClickListener(this)
        tv_enterprise_feedback.setOnClickListener(this)
        tv_enterprise_about.setOnClickListener(this)
        iv_enterprise_share.setOnClickListener(this)
        iv_enterprise_switch_version.setOnClickListener(this)
        tv_enterprise_license_more.setOnClickListener(this)
        tv_enterprise_relevance.setOnClickListener(this)
        ll_enterprise_web.setOnClickListener(this)
        cl_enterprise_work.setOnClickListener(this)
        cl_enterprise_reserve.setOnClickListener(this)
        tv_enterprise_other_more.setOnClickListener(this)
        view_enterprise_finance.setOnClickListener(this)
        iv_enterprise_more.setOnClickListener(this)
        iv_enterprise_code.setOnClickListener(this)
        iv_enterprise_affiliated.setOnClickListener(this)
        iv_enterprise_government_branch.setOnClickListener(this)
        iv_enterprise_bank_branch.setOnClickListener(this)
        tv_enterprise_government_hall.setOnClickListener(this)
        tv_enterprise_hr.setOnClickListener(this)
        tv_enterprise_bind.setOnClickListener(this)

        workAdapter.setOnItemClickListener(EnterpriseMineItemClickListener)
        reserveAdapter.setOnItemClickListener(EnterpriseMineItemClickListener)


        // OnScrollChangeListener on View exists only from API 23, so below that the header keeps
        // its initial colors while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsv_mine.setOnScrollChangeListener(
                View.OnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
                    val y = abs(scrollY)
                    val canScrollUp = nsv_mine.canScrollVertically(-1)
                    var sourceColor = ContextCompat.getColor(
                        Utils.getApp(),
                        if (GlobalHelper.getCurrentVersion() == 1) R.color.public_colorAccent_new else R.color.public_colorAccent
                    )
                    // The condition holds while scrollY is under 175, and the header fades in with
                    // alpha = y/200; at y=100 the alpha is 0.5. From 175 on, the color becomes
                    // fully opaque, so the alpha steps from about 0.87 straight to 1.
                    if (200 - y > 25) {
                        val alpha = y.toFloat() / 200
                        cl_enterprise.setBackgroundColor(ColorUtils.setAlphaComponent(sourceColor, alpha))
                        tv_mine_title.setTextColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(mContext, R.color.public_white) ,alpha))
                    } else {
                        cl_enterprise.setBackgroundColor(sourceColor)
                        tv_mine_title.setTextColor(ContextCompat.getColor(context!!, R.color.public_white))
                    }
                })
        }

        // Dispatch order matters: a card whose route is the work activity is handled first. After
        // that come the detail subtypes supplied as sub-items, and last any other item with a
        // non-null route. Items with no matching case and no route do nothing.
        mMatterAdapter.setOnItemClickListener { _, _, position ->
            val item = mMatterAdapter.getItem(position)
            if(item != null) {
                if("/enterprise/enterprise_work_activity" == item.route) {
                    BuriedPointHelper.buriedPoint("","SHB01209")
                    ARouter.getInstance().build(item.route).withInt("type",if("我的办事" == item.key) 0 else 1).navigation()
                }else if(item is WorkDetailBean) {
                    ARouter.getInstance().build("/enterprise/enterprise_work_detail_activity").withSerializable("bean",item).navigation()
                } else if(item is ReserveDetailBean) {
                    ARouter.getInstance().build("/enterprise/enterprise_reserve_detail_activity").withString("id",item.busiId).navigation()
                } else if(item is AppealDetailBean) {
                    // The id extra is proWoCode when pushSystem equals "12345" and id otherwise;
                    // pushSystem itself is always passed as type.
                    ARouter.getInstance().build("/enterprise/enterprise_appeal_detail_activity").withString("id",if ("12345" == item.pushSystem) item.proWoCode else item.id).withString("type",item.pushSystem).navigation()
                } else {
                    item.route?.let {
                        BuriedPointHelper.buriedPoint("","SHB01209")
                        ARouterUtils.navigation(it)
                    }
                }
            }
        }
        mFinancialProductsAdapter.setOnItemClickListener { _, _, postion ->
            val item = mFinancialProductsAdapter.getItem(postion)
            item?.let {
                // The backslash-escaped ${...} segments stay literal in the URL, and only item.id
                // is interpolated here.
                ARouterUtils.navigationWeb(mContext, "/html/enterprisePolicyZone/finance?appToolbar=false&token=\${accessToken}&name=\${realName}&phone=\${phone}&id=${item.id}")
                buriedPoint("金融产品")
            }
        }
        mOtherAdapter.setOnItemClickListener { _, _, postion ->
            val item = mOtherAdapter.getItem(postion)
            item?.let {
                when (item.projectType) {
                    // Project types 0 and 1 both resolve their route through the presenter and
                    // differ only in the tracking code; any other type opens the web detail page
                    // with the id and title interpolated.
                    0 -> mPresenter?.getPolicyRoute(item.itemCode,"SHB0120904")
                    1 -> mPresenter?.getPolicyRoute(item.itemCode,"SHB0120903")
                    else -> {
                        BuriedPointHelper.buriedPoint("SHB0120905")
                        ARouterUtils.navigationWeb(Utils.getApp(),"/html/enterprisePolicyZone/detail?token=\${accessToken}&type=1&id=${item.id}&title=${item.itemName}")
                    }
                }
            }
        }
        // Uses a child-view click rather than a row click, so taps only act on child views the
        // adapter has registered for clicks.
        mServiceAdapter.setOnItemChildClickListener { _,_, postion ->
            val item = mServiceAdapter.getItem(postion)
            item?.let {
                mPresenter?.getPolicyRoute(it.itemCode,"SHB0120902")
            }
        }
    }

    /**
     * The matter list is seeded from the presenter before any enterprise info arrives, so cards
     * are visible from the first frame; showEnterpriseInfo later replaces them.
     */
    private fun initUI() {
        rv_enterprise_tag.apply {
            layoutManager = FlowLayoutManager()
            isNestedScrollingEnabled = false
            adapter = mTagAdapter
        }
        rv_enterprise_matter.apply {
            setRecyclerView(this)
            adapter = mMatterAdapter
            mMatterAdapter.setNewData(mPresenter?.getMatterList())
        }
        rv_enterprise_service.apply {
            setRecyclerView(this)
            adapter = mServiceAdapter
        }
        cl_enterprise_finance.background = DrawableUtils.getRoundRectDrawable(6, Color.parseColor("#F8F3E9"))
        tv_enterprise_finance_more.background = DrawableUtils.getRoundRectDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#E9DDB8"), Color.parseColor("#D6BD6D")),
            floatArrayOf(0f, 6f, 0f, 6f))
        rv_enterprise_finance.apply {
            setRecyclerView(this)
            adapter = mFinancialProductsAdapter
        }
        cl_enterprise_work.background = DrawableUtils.getRoundRectDrawable(
            6, Color.parseColor("#E4F4FE"),
            1, ContextCompat.getColor(Utils.getApp(), R.color.public_white)
        )
        tv_enterprise_work_more.background = DrawableUtils.getRoundRectDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#97D2FE"), Color.parseColor("#7BB5FC")),
            floatArrayOf(0f, 4f, 0f, 12f),
            1, ContextCompat.getColor(Utils.getApp(), R.color.public_white))
        rv_enterprise_work.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = workAdapter
        }
        cl_enterprise_reserve.background = DrawableUtils.getRoundRectDrawable(
            6, Color.parseColor("#EFEFFC"),
            1, ContextCompat.getColor(Utils.getApp(), R.color.public_white)
        )
        tv_enterprise_reserve_more.background = DrawableUtils.getRoundRectDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#D2C3F5"), Color.parseColor("#AFA7EF")),
            floatArrayOf(0f, 4f, 0f, 12f),
            1, ContextCompat.getColor(Utils.getApp(), R.color.public_white))
        rv_enterprise_reserve.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = reserveAdapter
        }
    }

    /**
     * Every list using this helper is vertical and has nested scrolling off, so it defers
     * scrolling to the enclosing scroll view.
     */
    private fun setRecyclerView(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.isNestedScrollingEnabled = false
    }

    /**
     * Logged-in users get their cached user info shown through showData; otherwise login prompts
     * appear and the auth icon is hidden.
     */
    private fun initUserInfo() {
        if (UserHelper.isLogin()) {
            showData(UserHelper.getUserInfo())
        } else {
            tv_enterprise_name.text = "点击登录"
            tv_enterprise_mobile.text = "登录获取更多服务"
            iv_enterprise_auth.visibility = View.GONE
        }
    }

    /**
     * Each call sets a new MineLicenseAdapter on the banner with the given list, which may be
     * null, and attaches indicator_enterprise for it.
     */
    override fun showDataLicenseList(data: List<LicenseBean>?) {
        banner_mine.addBannerLifecycleObserver(this).setAdapter(MineLicenseAdapter(data),true)
            .setOnBannerListener(LicenseBannerClickListener)
            .setBannerGalleryEffect(18, 10)
            .setIndicator(indicator_enterprise, false)

    }

    override fun showDataMessageUnreadNum(data: String?) {}

    /**
     * A null result is ignored, and itemType values other than 0 and 1 are ignored too. An empty
     * list shows a fixed message through setEmptyView instead of calling setNewData.
     */
    override fun showMineWorkOrReserve(data: MineWorkListBean?,itemType:Int) {
        if (data == null) return
        when(itemType) {
            0 -> if(true == data.list.isNullOrEmpty()) {
                workAdapter.setEmptyView("暂无企业办事！")
            }else {
                workAdapter.setNewData(data.list)
            }
            1 -> if(true == data.list.isNullOrEmpty()) {
                reserveAdapter.setEmptyView("暂无企业预约！")
            }else {
                reserveAdapter.setNewData(data.list)
            }
        }
    }
    
    /**
     * Stores the tabs and resets the selection to the first tab. The adapter shows the first tab's
     * list, with a flag of 1 only when that tab's key is "政策兑现". An empty list hides the whole
     * section.
     */
    override fun showPolicyModule(mPolicyMap: List<EnterpriseMinePresenter.Map>) {
        mOtherList = mPolicyMap
        mOtherCurrent = 0
        if(mPolicyMap.isNotEmpty()) {
            cl_enterprise_other.visibility = View.VISIBLE
            val mTitle = mPolicyMap.map { it.key }.toTypedArray()
            rv_enterprise_other.apply {
                setRecyclerView(this)
                adapter = mOtherAdapter
                // This is an unchecked cast of the first tab's list to
                // MutableList<PolicyFulfillmentBean>.
                mOtherAdapter.setNewData(mPolicyMap[0].list as MutableList<PolicyFulfillmentBean>?,if("政策兑现" == mPolicyMap[0].key) 1 else 0)
            }
            initMagicIndicator(mTitle)
            cl_enterprise_other.background = DrawableUtils.getRoundRectDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor("#D7E4FF"), ContextCompat.getColor(mContext, R.color.public_white)),
                6)
        } else {
            cl_enterprise_other.visibility = View.GONE
        }
    }

    /**
     * Activities with activityStatus 4 are removed before display; statuses [1,4,2] give two
     * slides. If nothing remains, the banner is hidden.
     */
    override fun showActivityList(data: ListBean<ActivityDetailBean>?) {
        val activityList = data?.list?.filter { it?.activityStatus != 4 }
        if(activityList.isNullOrEmpty()) {
            banner_enterprise_activity.visibility = View.GONE
        } else {
            banner_enterprise_activity.visibility = View.VISIBLE
            banner_enterprise_activity
                .addBannerLifecycleObserver(this ) //添加生命周期观察者
                .setAdapter(MineActivityAdapter(activityList))
                .setBannerGalleryEffect(18, 10)
                .setOnBannerListener(ActivityBannerClickListener(activityList, this))
        }
    }

    /**
     * Only a non-empty list changes anything, so a card keeps "暂无数据" when no records come back.
     * When is_finish is not 1, card 0 (isPolicy 0) or card 3 gets the total; isPolicy 1 with a
     * total of 5 reads "已申报的政策兑现5".
     */
    override fun showWorkList(isPolicy:Int,is_finish: Int, data: ListBean<WorkDetailBean>?) {
        if(false == data?.list.isNullOrEmpty()) {
            if(1 != is_finish) {
                if (isPolicy == 0) {
                    mMatterAdapter.getItem(0)?.apply {
                        value = "已办事的事项${data?.total}"
                    }
                    mMatterAdapter.getItem(0)?.apply {
                        subValue = ""
                    }
                }else {
                    mMatterAdapter.getItem(3)?.apply {
                        value = "已申报的政策兑现${data?.total}"
                    }
                    mMatterAdapter.getItem(3)?.apply {
                        value = "已申报的政策兑现${data?.total}"
                        subValue = ""
                    }
                }
            }
            mMatterAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Status 0 only writes the total onto card 1. Any other status tags the items as sub-rows:
     * type 4 for the first, 5 for the last, 3 in between. Because index 0 is checked first, a
     * single item gets 4, and two items give [4,5].
     */
    override fun showReserveList(status: Int, data: ListBean<ReserveDetailBean>?) {
        if(false == data?.list.isNullOrEmpty()) {
            if(status == 0) {
                mMatterAdapter.getItem(1)?.apply {
                    value = "已预约的服务${data?.total}"
                }
            }else {
                data?.list?.forEachIndexed { index, bean ->
                    bean?.type = when (index) {
                        0 -> 4
                        // The when branch compares index with the nullable lastIndex, which the
                        // forEachIndexed receiver guarantees is non-null here.
                        data.list?.lastIndex -> 5
                        else -> 3
                    }
                }
                mMatterAdapter.getItem(1)?.apply {
                    // The unchecked cast stores the reservation beans themselves as card 1's
                    // subItems; later clicks on them reach the ReserveDetailBean branch of the
                    // matter listener.
                    subItems = data?.list as MutableList<MultiItemBean?>?
                    subValue = "待办预约${data?.total}"
                }
            }
            mMatterAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Status 2 only writes the total onto card 2. Other statuses tag the items as sub-rows with
     * types 4, 3 and 5, the same way as showReserveList, and attach them with a pending-reply
     * count.
     */
    override fun showAppealList(status: Int, data: ListBean<AppealDetailBean>?) {
        if(false == data?.list.isNullOrEmpty()) {
            if(2 == status) {
                mMatterAdapter.getItem(2)?.apply {
                    value = "已办事的诉求${data?.total}"
                }
            }else {
                data?.list?.forEachIndexed { index, appealDetailBean ->
                    appealDetailBean?.type = when (index) {
                        0 -> 4
                        data.list?.lastIndex -> 5
                        else -> 3
                    }
                }
                mMatterAdapter.getItem(2)?.apply {
                    subItems = data?.list as MutableList<MultiItemBean?>?
                    subValue = "待答复${data?.total}"
                }
            }
            mMatterAdapter.notifyDataSetChanged()
        }
    }
    
    /**
     * 设置导航指示器
     */
    private fun initMagicIndicator(mTitle: Array<String>) {
        // Each call builds a new navigator with adjust mode on, hands the fragment, the titles and
        // the container helper to the adapter, and puts a divider drawable between the titles.
        val helper = FragmentContainerHelper(mi_enterprise)
        commonNavigator = CommonNavigator(mContext)
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = MineMagicIndicatorAdapter(this, mTitle,helper)
        mi_enterprise.navigator = commonNavigator
       commonNavigator.titleContainer.apply {
           showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
           dividerDrawable = MineIndicatorDrawable()
       }
    }
}
