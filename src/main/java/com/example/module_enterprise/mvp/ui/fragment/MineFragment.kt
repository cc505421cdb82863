package com.example.module_enterprise.mvp.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.databinding.EnterpriseFragmentMineBinding
import com.example.module_enterprise.di.component.DaggerMineComponent
import com.example.module_enterprise.di.module.MineModule
import com.example.module_enterprise.mvp.contract.MineContract
import com.example.module_enterprise.mvp.presenter.MinePresenter
import com.example.module_enterprise.mvp.ui.adapter.EnterpriseWorkAdapter
import com.example.module_enterprise.mvp.ui.adapter.MineLicenseAdapter
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.StatusBarUtil
import com.sy.commonres.view.dialog.ShareDialogFragment
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.entity.MineWorkListBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.ColorUtils
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.SizeUtils
import com.sy.commonsdk.util.StringUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

import org.simple.eventbus.Subscriber

@Route(path = "/enterprise/mine")
class MineFragment : BaseLazyLoadFragment<MinePresenter, EnterpriseFragmentMineBinding>(), MineContract.View, View.OnClickListener {
    /**
     * The work and reserve lists use the same adapter type, filled separately by itemType.
     */
    val workAdapter = EnterpriseWorkAdapter()
    val reserveAdapter = EnterpriseWorkAdapter()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForImageViewInFragment(
            activity,
            view!!.findViewById<ImageView>(R.id.iv_enterprise_robot)
        )
        com.sy.commonsdk.utils.StatusBarUtil.setLightMode(activity)
        val layout = view!!.findViewById<ConstraintLayout>(R.id.cl_enterprise)
        val vto = layout.viewTreeObserver
        // This listener stays registered, so it runs on every layout pass of the header. The
        // avatar's top margin therefore keeps tracking the header's current height.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view!!.findViewById<ImageView>(R.id.iv_enterprise_avatar) != null) {
                    // The margin change is posted rather than applied inside onGlobalLayout, so
                    // the new layout params are set outside the current layout pass.
                    view!!.findViewById<ImageView>(R.id.iv_enterprise_avatar).post {
                        if (view!!.findViewById<ImageView>(R.id.iv_enterprise_avatar) != null) {
                            val params = view!!.findViewById<ImageView>(R.id.iv_enterprise_avatar).layoutParams as ConstraintLayout.LayoutParams
                            // The margin is the header height plus 14dp. For example, a 200 px
                            // header at density 3 gives 200 + 42 = 242 px.
                            params.topMargin = view!!.findViewById<ConstraintLayout>(R.id.cl_enterprise).height + SizeUtils.dp2px(14f)
                            view!!.findViewById<ImageView>(R.id.iv_enterprise_avatar).layoutParams = params
                        }
                    }
                }
            }
        })
        initUI()
        initUserInfo()
        initListener()
        // The flag is set only after the lists have their adapters and the views have their
        // listeners. This is because the loaded data is delivered straight into workAdapter,
        // reserveAdapter and the banner.
        isViewCreated = true
        tryLoadData()

        // The web entry appears only on non-production builds where the "is_web_dev" preference is
        // "1".
        if (!ArmsUtils.isProduce() && DataHelper.getStringSF(Utils.getApp(), "is_web_dev") == "1")
            view!!.findViewById<LinearLayout>(R.id.ll_enterprise_web).visibility = View.VISIBLE
    }

    override fun lazyLoadData() {
        // The argument 0 loads the work list and 1 loads the reserve list. These are the same
        // itemType values that showMineWorkOrReserve dispatches on.
        mPresenter?.getLicenseList()
        mPresenter?.getMineWorkList(0)
        mPresenter?.getMineWorkList(1)

        // The profile request is made only for a logged-in user. Guests keep the placeholders set
        // by initUserInfo.
        if (UserHelper.isLogin()) {
            mPresenter?.getUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // The unread count is refreshed both on resume and when the fragment is unhidden. This
        // covers fragments switched by lifecycle as well as by show/hide.
        if (UserHelper.isLogin() && isVisibleToUser) {
            mPresenter?.getMessageUnreadNum()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (UserHelper.isLogin() && !hidden) {
            mPresenter?.getMessageUnreadNum()
        }
    }

    override fun showDataMessageUnreadNum(data: String?) {
        // An empty string or "0" hides the badge and clears its text. Any other value must be a
        // decimal integer string, because toInt throws otherwise.
        if (!TextUtils.isEmpty(data) && "0" != data) {
            view!!.findViewById<TextView>(R.id.tv_home_unread_num).visibility = View.VISIBLE
            val `val`: Int? = data?.toInt()
            // Counts above 99 are capped as "99+", so "150" shows "99+" and "42" shows "42".
            if (`val` != null && `val` > 99) {
                view!!.findViewById<TextView>(R.id.tv_home_unread_num).text = "99+"
            } else {
                view!!.findViewById<TextView>(R.id.tv_home_unread_num).text = data
            }
        } else {
            view!!.findViewById<TextView>(R.id.tv_home_unread_num).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_home_unread_num).text = ""
        }
    }

    override fun showMineWorkOrReserve(
        data: MineWorkListBean?,
        itemType: Int
    ) {
        // Null data leaves both lists untouched, and an itemType other than 0 or 1 is ignored.
        data?.let { workListBean ->
            if (itemType == 0) {
                // A null or empty list shows the empty-view message instead of replacing the
                // adapter data.
                if (workListBean.list == null || workListBean.list.isEmpty()) {
                    workAdapter.setEmptyView("暂无企业办事！")
                } else {
                    workAdapter.setNewData(workListBean.list)
                }
            } else if (1 == itemType) {
                if (workListBean.list == null || workListBean.list.isEmpty()) {
                    reserveAdapter.setEmptyView("暂无企业预约！")
                } else {
                    reserveAdapter.setNewData(workListBean.list)
                }
            }
        }
    }

    override fun showData(data: UserInfoBean?) {
        data?.let { userInfo ->
            view!!.findViewById<TextView>(R.id.tv_enterprise_name).text = StringUtils.getPrivacyName(userInfo.realName)
            // With no enterprise linked, the prompt to choose one is shown instead.
            view!!.findViewById<TextView>(R.id.tv_enterprise_mobile).text = userInfo.enterpriseName
                ?: "选择关联企业/机构"
            view!!.findViewById<ImageView>(R.id.iv_enterprise_auth).visibility = View.VISIBLE
            // The badge image follows UserHelper.isAuth(), not a field of the given bean.
            view!!.findViewById<ImageView>(R.id.iv_enterprise_auth)
                .setImageResource(if (UserHelper.isAuth()) R.drawable.ic_mine_auth else R.drawable.ic_mine_unauth)
            // A null photoUrl keeps whatever avatar is already displayed.
            userInfo.photoUrl?.let {
                GlideUtils.loadFilletImage(
                    mContext,
                    it,
                    view!!.findViewById<ImageView>(R.id.iv_enterprise_avatar),
                    45
                )
            }
        }
    }

    /**
     * Not used on this screen.
     */
    override fun getWiiUserInfo(data: AuthRequestContent) {}

    override fun showDataLicenseList(data: List<LicenseBean>?) {
        // The banner is bound to this fragment's lifecycle. Each new license list replaces the
        // banner adapter.
        mViewbinding.bannerMine.addBannerLifecycleObserver(this)
            .setAdapter(MineLicenseAdapter(data))
            .setOnBannerListener(object : OnBannerListener<Any> {
                override fun OnBannerClick(data: Any?, position: Int) {
                    // Opening the licenses requires both login and authentication, and the helpers
                    // handle the navigation when either is missing.
                    if (UserHelper.isLoginAndNavigation() && UserHelper.isAuthAndNavigation())
                        ARouter.getInstance().build("/mine/LicenseActivity").navigation()
                }
            }).setBannerGalleryEffect(18, 10)
            .setIndicator(view!!.findViewById<RectangleIndicator>(R.id.indicator_enterprise), false)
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

    /**
     * Intentionally empty.
     */
    override fun killMyself() {}

    override fun setData(data: Any?) {}

    override fun onClick(v: View) {
        // Repeated fast clicks on the same view id are dropped.
        if (isFastDoubleClick(v.id))
            return
        val id = v.id
        if (id == view!!.findViewById<ImageView>(R.id.iv_enterprise_share).id) {
            val fragment = ShareDialogFragment.newInstance()
            fragment.show(childFragmentManager, javaClass.name)
        } else if (id == view!!.findViewById<ImageView>(R.id.iv_enterprise_avatar).id
            || id == view!!.findViewById<TextView>(R.id.tv_enterprise_name).id
        ) {

            // The profile screen is not opened when the current version is 2. It also requires
            // login and authentication.
            if (2 != GlobalHelper.getCurrentVersion() && UserHelper.isLoginAndNavigation() && UserHelper.isAuthAndNavigation()) {
                ARouter.getInstance().build("/mine/MineInfoActivity").navigation()
            }
        } else if (id == view!!.findViewById<TextView>(R.id.tv_enterprise_mobile).id) {
            if (UserHelper.isLoginAndNavigation()) {
                ARouterUtils.navigationMatter(
                    context,
                    TangramItemBean("", "1", "/enterprise/AffiliatedEnterprise")
                )
            }
        } else if (id == view!!.findViewById<ImageView>(R.id.iv_enterprise_robot).id) {
            // The robot entry is launched with the application context, not the fragment's
            // context.
            ARouterUtils.navigationMatter(
                Utils.getApp(),
                TangramItemBean("", "3", GlobalHelper.getSmartServiceUrl())
            )
        } else if (id == view!!.findViewById<ImageView>(R.id.iv_enterprise_message).id) {
            if (UserHelper.isLoginAndNavigation()) {
                ARouterUtils.navigationAndBuriedPoint("/home/MessageCenterActivity")
            }
        } else if (id == view!!.findViewById<ImageView>(R.id.iv_enterprise_set).id) {
            ARouter.getInstance().build("/mine/SetActivity").navigation()
        } else if (id == view!!.findViewById<ImageView>(R.id.iv_enterprise_switch_version).id) {
            ARouterUtils.navigationMatter(
                Utils.getApp(),
                TangramItemBean().apply {
                    url = "/main/SwitchVersion"
                    routeType = "1"
                }
            )
        } else { // match the clicked view's tag against the presenter's UI items
            mPresenter?.getUiData()?.let { data ->
                data.find { (v.tag?.toString() == it.mainName) }?.let {
                    ARouterUtils.navigationMatter(mContext, it)
                }
            }
        }
    }

    private fun initListener() {
        view!!.findViewById<TextView>(R.id.tv_enterprise_name).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_enterprise_avatar).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_enterprise_mobile).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_enterprise_robot).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_enterprise_message).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_enterprise_set).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_enterprise_work).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_enterprise_reserve).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_enterprise_feedback).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_enterprise_about).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_enterprise_share).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_enterprise_switch_version).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_enterprise_seal).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_enterprise_prove).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_enterprise_license_more).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_enterprise_relevance).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.ll_enterprise_web).setOnClickListener(this)
        view!!.findViewById<ConstraintLayout>(R.id.cl_enterprise_work).setOnClickListener(this)
        view!!.findViewById<ConstraintLayout>(R.id.cl_enterprise_reserve).setOnClickListener(this)

        // One listener serves both the work and the reserve list.
        val listener: BaseQuickAdapter.OnItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                if (UserHelper.isLoginAndNavigation()) {
                    adapter.getItem(position)?.let {
                        // Both adapters must hold only MineWorkListBean.ListBean items, because
                        // this cast throws on any other type.
                        it as MineWorkListBean.ListBean
                        // Items with an empty rowKey are ignored, since the detail screen is
                        // opened by that id.
                        if (!TextUtils.isEmpty(it.rowKey)) {
                            ARouter.getInstance()
                                .build("/mine/MineWorkDetailActivity")
                                .withString("id", it.rowKey)
                                .navigation()
                        }
                    }
                }
            }
        }
        workAdapter.onItemClickListener = listener
        reserveAdapter.onItemClickListener = listener

        // View.setOnScrollChangeListener exists only from API 23, so older devices keep a static
        // header.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view!!.findViewById<NestedScrollView>(R.id.nsv_mine).setOnScrollChangeListener(object : View.OnScrollChangeListener {
                    override fun onScrollChange(
                        v: View,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        // abs keeps the alpha non-negative if the reported scrollY is ever below
                        // zero.
                        val nowY = Math.abs(scrollY)
                        view!!.findViewById<NestedScrollView>(R.id.nsv_mine).canScrollVertically(-1)
                        val startColor =
                            if (GlobalHelper.getCurrentVersion() == 1) R.color.public_colorAccent_new
                            else R.color.public_colorAccent

                        val colorStart: Int = ContextCompat.getColor(
                            (Utils.getApp()), startColor
                        )

                        // The header fades in over the first 200 px of scroll. While nowY is below
                        // 175 (offset above 25) the alpha is nowY / 200, so scrollY 100 gives
                        // alpha 0.5 and 174 gives 0.87. From 175 on, the header is drawn fully
                        // opaque.
                        val offset = 200 - nowY //  正在滑动阈值
                        if (offset > 25) {
                            val alpha = nowY.toFloat() / 200
                            view!!.findViewById<ConstraintLayout>(R.id.cl_enterprise)
                                .setBackgroundColor(ColorUtils.setAlphaComponent(colorStart, alpha))
                            view!!.findViewById<TextView>(R.id.tv_mine_title).setTextColor(
                                ColorUtils.setAlphaComponent(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.public_white
                                    ), alpha
                                )
                            )
                        } else {
                            view!!.findViewById<ConstraintLayout>(R.id.cl_enterprise)
                                .setBackgroundColor(colorStart)
                            view!!.findViewById<TextView>(R.id.tv_mine_title)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.public_white
                                    )
                                )
                        }
                    }
                })
        }
    }

    private fun initUI() {
        view!!.findViewById<ConstraintLayout>(R.id.cl_enterprise_work)
            .background = DrawableUtils.getRoundRectDrawable(
            6,
            Color.parseColor("#E4F4FE"),
            1,
            ContextCompat.getColor(
                (Utils.getApp()), R.color.public_white
            )
        )

        view!!.findViewById<TextView>(R.id.tv_enterprise_work_more)
            .background = DrawableUtils.getRoundRectDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor("#97D2FE"),
                Color.parseColor("#7BB5FC")
            ),
            floatArrayOf(0f, 4f, 0f, 12f),
            1,
            ContextCompat
                .getColor(
                    (Utils.getApp()), R.color.public_white
                )
        )

        view!!.findViewById<RecyclerView>(R.id.rv_enterprise_work).layoutManager =
            LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.rv_enterprise_work).adapter = workAdapter

        view!!.findViewById<ConstraintLayout>(R.id.cl_enterprise_reserve)
            .background = DrawableUtils.getRoundRectDrawable(
            6,
            Color.parseColor("#EFEFFC"),
            1,
            ContextCompat.getColor(
                (Utils.getApp()), R.color.public_white
            )
        )

        view!!.findViewById<TextView>(R.id.tv_enterprise_reserve_more)
            .background = DrawableUtils.getRoundRectDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor("#D2C3F5"),
                Color.parseColor("#AFA7EF")
            ),
            floatArrayOf(0f, 4f, 0f, 12f),
            1,
            ContextCompat
                .getColor(
                    (Utils.getApp()), R.color.public_white
                )
        )

        view!!.findViewById<RecyclerView>(R.id.rv_enterprise_reserve).layoutManager =
            LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.rv_enterprise_reserve).adapter = reserveAdapter
    }

    private fun initUserInfo() {
        // A logged-in user is shown from cached user info. Guests get the login prompt, the
        // default avatar and no auth badge.
        if (UserHelper.isLogin()) {
            showData(UserHelper.getUserInfo())
        } else {
            view!!.findViewById<TextView>(R.id.tv_enterprise_name).text = "点击登录"
            view!!.findViewById<TextView>(R.id.tv_enterprise_mobile).text = "登录获取更多服务"
            view!!.findViewById<ImageView>(R.id.iv_enterprise_avatar)
                .setImageResource(R.drawable.ic_mine_avatar)
            view!!.findViewById<ImageView>(R.id.iv_enterprise_auth).visibility = View.GONE
            showDataMessageUnreadNum("")
        }
    }

    /**
     * These are the event codes handled here. 1 redraws the header and reloads everything, and 6
     * reloads the data without touching the header. 2 refetches the profile and licenses, but only
     * when logged in. 3 refetches the licenses only. 4 shows the web entry on non-production
     * builds, without the preference check done in initData. 12 redraws the header from cached
     * user info, and 15 refetches the profile. Any other code is ignored.
     */
    @Subscriber(tag = "loginlogin_success")
    fun onLoginSuccessEvent(event: Int) {
        if (event == 1) {
            initUserInfo()
            lazyLoadData()
        } else if (event == 2) {
            if (UserHelper.isLogin()) {
                mPresenter!!.getUserInfo()
                mPresenter!!.getLicenseList()
            }
        } else if (event == 3) {
            mPresenter!!.getLicenseList()
        } else if (event == 4) {
            if (!ArmsUtils.isProduce())
                view!!.findViewById<LinearLayout>(R.id.ll_enterprise_web).visibility = View.VISIBLE
        } else if (event == 6) {
            lazyLoadData()
        } else if (event == 12) {
            initUserInfo()
        } else if (event == 15) {
            mPresenter?.getUserInfo()
        }
    }

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
}
