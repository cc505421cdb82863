package com.mivaza.module_app.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.listener.OnHighlightDrewListener
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.GrayManager
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.StatusBarUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sy.commonres.view.dialog.NewSimpleDialog
import com.sy.commonres.view.tangram.RatioImageMatterView
import com.sy.commonres.view.tangram.RoundRatioImageMatterView
import com.sy.commonsdk.amap.GDMapLocation
import com.sy.commonsdk.entity.ConfigurationBean
import com.sy.commonsdk.entity.HomeEvent
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.ktx.toJson
import com.sy.commonsdk.util.ARouterHelper
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.BuriedPointHelper
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.ResourceUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.commonsdk.util.ThreadUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.helper.SwitchHelper
import com.sy.commonsdk.widget.HintDialogPopup
import com.sy.module_tangram.mvp.model.entity.PosterBean
import com.sy.module_tangram.mvp.model.entity.TangramBean
import com.sy.module_tangram.mvp.model.entity.WeatherBean
import com.sy.module_tangram.mvp.ui.widget.AdView
import com.sy.module_tangram.mvp.ui.widget.AreaMatterView
import com.sy.module_tangram.mvp.ui.widget.CommonMatterBannerView
import com.sy.module_tangram.mvp.ui.widget.ConvenienceView
import com.sy.module_tangram.mvp.ui.widget.EnterpriseHomeAppealHeaderMatterView
import com.sy.module_tangram.mvp.ui.widget.EnterpriseHomeAppealMatterView
import com.sy.module_tangram.mvp.ui.widget.EnterpriseHomeFeatureMatterView
import com.sy.module_tangram.mvp.ui.widget.EnterpriseHomePolicyHeaderMatterView
import com.sy.module_tangram.mvp.ui.widget.EnterpriseHomePolicyMatterView
import com.sy.module_tangram.mvp.ui.widget.EnterpriseHotView
import com.sy.module_tangram.mvp.ui.widget.HomeFixView
import com.sy.module_tangram.mvp.ui.widget.HotView
import com.sy.module_tangram.mvp.ui.widget.LifeCycleView
import com.sy.module_tangram.mvp.ui.widget.NewView
import com.sy.module_tangram.mvp.ui.widget.PageBg01View
import com.sy.module_tangram.mvp.ui.widget.PageBg03View
import com.sy.module_tangram.mvp.ui.widget.PageBg04View
import com.sy.module_tangram.mvp.ui.widget.PageBg05View
import com.sy.module_tangram.mvp.ui.widget.PageGg04View
import com.sy.module_tangram.mvp.ui.widget.PageJg03View
import com.sy.module_tangram.mvp.ui.widget.PageWz01HeaderView
import com.sy.module_tangram.mvp.ui.widget.PageWz01View
import com.sy.module_tangram.mvp.ui.widget.PageWz02HeaderView
import com.sy.module_tangram.mvp.ui.widget.PageWz02NewView
import com.sy.module_tangram.mvp.ui.widget.PageWz03View
import com.sy.module_tangram.mvp.ui.widget.PageWz04View
import com.sy.module_tangram.mvp.ui.widget.PageWz05FooterView
import com.sy.module_tangram.mvp.ui.widget.PageWz05HeaderView
import com.sy.module_tangram.mvp.ui.widget.PageWz06View
import com.sy.module_tangram.mvp.ui.widget.PageWz07View
import com.sy.module_tangram.mvp.ui.widget.PageWz08View
import com.sy.module_tangram.mvp.ui.widget.PageWz09View
import com.sy.module_tangram.mvp.ui.widget.PageWz10View
import com.sy.module_tangram.mvp.ui.widget.PageWz11View
import com.sy.module_tangram.mvp.ui.widget.PageWz12View
import com.sy.module_tangram.mvp.ui.widget.PageWz13View
import com.sy.module_tangram.mvp.ui.widget.PageWz14View
import com.sy.module_tangram.mvp.ui.widget.PageWz15View
import com.sy.module_tangram.mvp.ui.widget.PageWz16View
import com.sy.module_tangram.mvp.ui.widget.PageWz18View
import com.sy.module_tangram.mvp.ui.widget.PageWz19HeaderView
import com.sy.module_tangram.mvp.ui.widget.PageWz19View
import com.sy.module_tangram.mvp.ui.widget.PageWz21View
import com.sy.module_tangram.mvp.ui.widget.PageWz22View
import com.sy.module_tangram.mvp.ui.widget.PageWz23HeaderView
import com.sy.module_tangram.mvp.ui.widget.PageWz23View
import com.sy.module_tangram.mvp.ui.widget.PageWz24View
import com.sy.module_tangram.mvp.ui.widget.PageWz25View
import com.sy.module_tangram.mvp.ui.widget.PageWz2601View
import com.sy.module_tangram.mvp.ui.widget.PageWz26HeaderView
import com.sy.module_tangram.mvp.ui.widget.PageWz27View
import com.sy.module_tangram.mvp.ui.widget.PageWz2801View
import com.sy.module_tangram.mvp.ui.widget.PageWz2802View
import com.sy.module_tangram.mvp.ui.widget.PageWz29View
import com.sy.module_tangram.mvp.ui.widget.PageWz30View
import com.sy.module_tangram.mvp.ui.widget.PageWz32View
import com.sy.module_tangram.mvp.ui.widget.PageWz33View
import com.sy.module_tangram.mvp.ui.widget.PageWz34View
import com.sy.module_tangram.mvp.ui.widget.PageWz3501View
import com.sy.module_tangram.mvp.ui.widget.PageWz35View
import com.sy.module_tangram.mvp.ui.widget.PageWzHeader01View
import com.sy.module_tangram.mvp.ui.widget.PageWzHeader02View
import com.sy.module_tangram.mvp.ui.widget.PageWzHeader02WhiteView
import com.sy.module_tangram.mvp.ui.widget.PageWzHeader03View
import com.sy.module_tangram.mvp.ui.widget.PageWzHeader04View
import com.sy.module_tangram.mvp.ui.widget.TracksView
import com.sy.module_tangram.mvp.ui.widget.WorkCommonFooterView
import com.sy.module_tangram.utils.TangramHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.mivaza.module_app.R
import com.mivaza.module_app.databinding.AppFragmentTangramBinding
import com.mivaza.module_app.di.component.DaggerTangramComponent
import com.mivaza.module_app.di.module.TangramModule
import com.mivaza.module_app.mvp.contract.TangramContract
import com.mivaza.module_app.mvp.presenter.TangramPresenter
import com.mivaza.module_app.mvp.ui.dialog.PosterDialog
import com.mivaza.module_app.mvp.ui.view.BannerMatterView
import com.mivaza.module_app.mvp.ui.view.CommonMatterHeaderView
import com.mivaza.module_app.mvp.ui.view.EnterpriseFooterView
import com.mivaza.module_app.mvp.ui.view.EnterpriseHomeTopMatterView
import com.mivaza.module_app.mvp.ui.view.EnterpriseMapMatterView
import com.mivaza.module_app.mvp.ui.view.EnterpriseWorkTabMatterView
import com.mivaza.module_app.mvp.ui.view.FeatureMatterHeaderView
import com.mivaza.module_app.mvp.ui.view.FooterView
import com.mivaza.module_app.mvp.ui.view.HomeTopMatterView
import com.mivaza.module_app.mvp.ui.view.ImageMatterView
import com.mivaza.module_app.mvp.ui.view.LiveTopMatterView
import com.mivaza.module_app.mvp.ui.view.MapMatterView
import com.mivaza.module_app.mvp.ui.view.NewsServiceView
import com.mivaza.module_app.mvp.ui.view.TextMatterView
import com.mivaza.module_app.mvp.ui.view.TopMatterView
import com.mivaza.module_app.mvp.ui.view.WorkAreaMatterView
import com.mivaza.module_app.mvp.ui.view.WorkDepartmentView
import com.mivaza.module_app.mvp.ui.view.WorkSpecialHeaderView
import com.mivaza.module_app.mvp.ui.view.WorkSpecialTextView
import com.mivaza.module_app.mvp.ui.view.WorkTabMatterView
import com.mivaza.module_app.mvp.ui.view.WorkTopMatterView
import com.tmall.wireless.tangram.TangramBuilder
import com.tmall.wireless.tangram.TangramEngine
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.tmall.wireless.tangram.support.CardSupport
import com.tmall.wireless.tangram.support.SimpleClickSupport
import com.tmall.wireless.tangram.util.IInnerImageSetter
import org.json.JSONArray
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class TangramFragment : BaseFragment<TangramPresenter, AppFragmentTangramBinding>(), TangramContract.View, View.OnClickListener {

    private val position: Int by lazy {
        arguments?.getInt("position", 0) ?: 0
    }

    private val initPosition: Int by lazy {
        arguments?.getInt("initPosition", 0) ?: 0
    }

    private var api: IWXAPI? = null
    private var beans: ConfigurationBean? = null
    internal var mTangramsData: List<TangramBean>? = null
    internal val presenter: TangramPresenter? get() = mPresenter
    private var mEngine: TangramEngine? = null
    private var mJsonArray: JSONArray? = null
    private var list: List<ConfigurationBean>? = null
    private var isViewCreated: Boolean = false
    var isVisibleToUser: Boolean = false
    private var isDataLoaded: Boolean = false
    private var areaDialog: NewSimpleDialog? = null
    private var isLocationChange: Boolean = false
    private var isLoadPoster//是否已经加载过海报
            : Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The grey layer is applied only to the first tab, when the home grey switch is on and the
        // common version is active.
        if (SwitchHelper.getGreySwitchHome() && position == 0 && GlobalHelper.isCommonVersion()) {
            GrayManager.getInstance().setLayerGrayType(view)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun newInstance(
            position: Int,
            initPosition: Int = 0
        ): TangramFragment {
            val fragment = TangramFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putInt("initPosition", initPosition)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTangramComponent
                .builder()
                .appComponent(appComponent)
                .tangramModule(TangramModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initUi()
        // The status-bar padding is set again after initUi, this time through the binding's
        // fakeStatusBar.
        StatusBarUtil.setStatusHeightFormViewGroup(activity, mViewbinding.fakeStatusBar)
        initTangram()
        // isViewCreated is set only after initTangram has bound the engine to rv_app. A load
        // started from setData before this point is held off until here.
        isViewCreated = true
        tryLoadData()
        LogUtils.debugInfo("$position===initData")
        // The first tab in version 1 gets a white list background.
        if (position == 0 && 1 == GlobalHelper.getCurrentVersion()) {
            requireView().findViewById<RecyclerView>(R.id.rv_app).setBackgroundColor(ContextCompat.getColor(mContext, R.color.public_white))
        }
        initListener()
        // The initially selected tab gets no onHiddenChanged for its first showing, so it is
        // marked visible here. tryLoadData also accepts initPosition == position for the same
        // reason.
        if (initPosition == position) {
            isVisibleToUser = true
        }
        // The enterprise version's first tab points out the version switch, once
        if (position == 0 && GlobalHelper.isEnterpriseVersion()) initEnterpriseEntranceGuide()
    }

    override fun onClick(v: View) {
        // Repeated taps on the same view id within the debounce window are dropped.
        if (isFastDoubleClick(v.id)) return
        when (v.id) {
            R.id.tv_app_search -> ARouterUtils.navigationAndBuriedPoint("/search/SearchActivity")
            // Branches match on the clicked view's id. Each lookup returns the id of the view
            // found in this fragment's layout.
            requireView().findViewById<ImageView>(R.id.iv_app_robot).id -> ARouterUtils.navigationMatter(Utils.getApp(), TangramItemBean("", "3", GlobalHelper.getSmartServiceUrl()))
            requireView().findViewById<ImageView>(R.id.iv_app_message).id -> {
                if (!UserHelper.isLogin()) {
                    ARouterUtils.navigation(activity, "/login/LoginActivity")
                } else {
                    ARouterUtils.navigationAndBuriedPoint("/home/MessageCenterActivity")
                }
            }
            requireView().findViewById<ImageView>(R.id.iv_home_scaner).id -> ARouterUtils.navigationAndBuriedPoint("/code/ScanerCodeActivity", null, mapOf("type" to 1).toJson())
            requireView().findViewById<ImageView>(R.id.ll_app_switch_version).id -> {
                // This toggles the stored version: 1 becomes 2, and any other value becomes 1. The
                // event then lets other screens rebuild for the new version.
                DataHelper.setIntergerSF(Utils.getApp(), "main_current_version", if (GlobalHelper.getCurrentVersion() == 1) 2 else 1)
                EventBus.getDefault().post(0, "appswitch_version")
            }
            requireView().findViewById<TextView>(R.id.tv_app_refresh).id -> requireView().findViewById<SmartRefreshLayout>(R.id.srl_app).autoRefresh()
        }
    }

    /**
     * 尝试加载数据，如果父容器可见并且未加载过数据则会加载数据
     */
    private fun tryLoadData() {
        // Data loads at most once per cycle. It needs the view set up (isViewCreated), the tab
        // visible or initially selected, isDataLoaded still false, and children from setData.
        // Refresh, HomeEvent 10000 and some login events clear isDataLoaded to allow another load.
        // If beans is null, the empty view replaces the list.
        if (isViewCreated && (isVisibleToUser || initPosition == position) && !isDataLoaded && list != null) {
            if (beans != null) {
                if (mPresenter != null) {
                    mPresenter!!.getHomeAd(beans!!.id, list!!)
                }
                if (UserHelper.isLogin()) {
                    mPresenter?.getMessageUnreadNum()
                }
                // The flag is set even when mPresenter is null, so that case also counts as
                // loaded.
                isDataLoaded = true
                LogUtils.debugInfo("加载数据===${beans!!.id}")
            } else {
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_empty_item).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_app).visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (UserHelper.isLogin() && isVisibleToUser) {
            mPresenter?.getMessageUnreadNum()
        }
        // This shows an area dialog that was held back because the location changed while the tab
        // was not visible. The flag is cleared so the dialog shows once.
        if (isLocationChange && isVisibleToUser) {
            showAreaChangeDialog()
            isLocationChange = false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tabs are switched with show/hide, so visibility comes from here. tryLoadData then loads
        // a tab's data on its first showing.
        isVisibleToUser = !hidden
        LogUtils.debugInfo("onHiddenChanged$position===$hidden")
        tryLoadData()
        if (UserHelper.isLogin() && !hidden) {
            mPresenter?.getMessageUnreadNum()
        }
        if (isLocationChange && !hidden) {
            showAreaChangeDialog()
            isLocationChange = false
        }
    }

    override fun onDestroy() {
        // The engine is destroyed before super.onDestroy(), while its views still exist.
        if (mEngine != null) {
            mEngine!!.destroy()
        }
        super.onDestroy()
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_app_search).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_app_robot).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_home_scaner).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_app_message).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ll_app_switch_version).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_app_refresh).setOnClickListener(this)
        // Refresh only acts when a configuration is present. It clears the load and poster flags
        // and posts the version-refresh event, and new data then arrives through setData. The
        // spinner is closed at once rather than waiting for the network.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_app).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (list != null && beans != null) {
                    isDataLoaded = false
                    isLoadPoster = false
                    EventBus.getDefault().post(1, "appAPP_REFRESH_MATTER_VERSIONS")
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_app).finishRefresh()
            }
        })
    }

    //初始化Tangram
    private fun initTangram() {
        // This sets the global image loader for Tangram cells, so all built-in image views load
        // through Glide.
        TangramBuilder.init(activity!!, object : IInnerImageSetter {
            override fun <IMAGE : ImageView> doLoadImageUrl(view: IMAGE, url: String?) {
                GlideUtils.loadImage(view.context, url, view)
            }
        }, ImageView::class.java)
        val builder = TangramBuilder.newInnerBuilder(activity!!)
        // Each key must match a cell type in the JSON given to mEngine.setData. One view class may
        // serve several keys. All registrations must come before builder.build().
        builder.registerCell("ImageMatterCell", ImageMatterView::class.java)
        builder.registerCell("HomeTopMatter", HomeTopMatterView::class.java)
        builder.registerCell("FeatureMatterHeaderCell", FeatureMatterHeaderView::class.java)
        builder.registerCell("ad_1", AdView::class.java)
        builder.registerCell("638", HotView::class.java)
        builder.registerCell("14", BannerMatterView::class.java)
        builder.registerCell("15", NewsServiceView::class.java)
        builder.registerCell("16", ImageMatterView::class.java)
        builder.registerCell("17", RatioImageMatterView::class.java)
        builder.registerCell("20647", ConvenienceView::class.java)
        builder.registerCell("20646", RatioImageMatterView::class.java)
        builder.registerCell("01", CommonMatterBannerView::class.java)
        builder.registerCell("RatioImageMatterCell", RatioImageMatterView::class.java)
        builder.registerCell("style_common_image", RatioImageMatterView::class.java)
        builder.registerCell("CommonBannerCell", RatioImageMatterView::class.java)
        builder.registerCell("HomeNewMatterCell", RatioImageMatterView::class.java)
        builder.registerCell("20645", NewView::class.java)
        builder.registerCell("style_type_tracks", TracksView::class.java)
        builder.registerCell("24", WorkTopMatterView::class.java)
        builder.registerCell("WorkAreaViewCell", AreaMatterView::class.java)
        builder.registerCell("20", RatioImageMatterView::class.java)
        builder.registerCell("WorkTabCell", WorkTabMatterView::class.java)
        builder.registerCell("WorkSpecialHeaderCell", WorkSpecialHeaderView::class.java)
        builder.registerCell("WorkSpecialTextCell", WorkSpecialTextView::class.java)
        builder.registerCell("WorkAreaCell", WorkAreaMatterView::class.java)
        builder.registerCell("WorkDepartmentCell", WorkDepartmentView::class.java)
        builder.registerCell("WorkCommonFooterCell", WorkCommonFooterView::class.java)
        builder.registerCell("LiveTopMatter", LiveTopMatterView::class.java)
        builder.registerCell("18", RatioImageMatterView::class.java)
        builder.registerCell("05", TopMatterView::class.java)
        builder.registerCell("06", MapMatterView::class.java)
        builder.registerCell("TextMatterCell", TextMatterView::class.java)
        builder.registerCell("LiveFixCell", HomeFixView::class.java)
        builder.registerCell("FooterCell", FooterView::class.java)
        builder.registerCell("EnterpriseFooterView", EnterpriseFooterView::class.java)
        builder.registerCell("CommonMatterHeaderCell", CommonMatterHeaderView::class.java)
        builder.registerCell("26", EnterpriseHomeTopMatterView::class.java)
        builder.registerCell("29", NewsServiceView::class.java)
        builder.registerCell("policy_header", EnterpriseHomePolicyHeaderMatterView::class.java)
        builder.registerCell("29", EnterpriseHomePolicyMatterView::class.java)
        builder.registerCell("appeal_header", EnterpriseHomeAppealHeaderMatterView::class.java)
        builder.registerCell("639", EnterpriseHomeAppealMatterView::class.java)
        builder.registerCell("27", EnterpriseHomeFeatureMatterView::class.java)
        builder.registerCell("31", RatioImageMatterView::class.java)
        builder.registerCell("EnterpriseWorkTabMatterView", EnterpriseWorkTabMatterView::class.java)

        builder.registerCell("32", PageWz33View::class.java)
        builder.registerCell("33", PageWz34View::class.java)
        builder.registerCell("34", WorkDepartmentView::class.java)
        builder.registerCell("35", LifeCycleView::class.java)
        builder.registerCell("EnterpriseWorkHotMatterView", EnterpriseHotView::class.java)
        builder.registerCell("37", EnterpriseMapMatterView::class.java)

        builder.registerCell("enterprise_home_lifecycle_header", PageWz26HeaderView::class.java)
        builder.registerCell("WZ-26-01", PageWz2601View::class.java)
        builder.registerCell("WZ-26-02", PageWz16View::class.java)
        builder.registerCell("WZ-27", PageWz27View::class.java)
        builder.registerCell("WZ-27-01", PageWz2801View::class.java)
        builder.registerCell("WZ-27-02", PageWz2802View::class.java)
        builder.registerCell("WZ-29", PageWz29View::class.java)
        builder.registerCell("WZ-34", PageWz30View::class.java)
        builder.registerCell("WZ-34-01", PageWz15View::class.java)
        builder.registerCell("WZ-31", PageWz21View::class.java)
        builder.registerCell("WZ-32", PageWz32View::class.java)
        builder.registerCell("WZ-32-01", PageWz30View::class.java)
        builder.registerCell("WZ-33", PageWz33View::class.java)
        builder.registerCell("WZ-30", PageWz34View::class.java)
        builder.registerCell("WZ-35", PageWz35View::class.java)
        builder.registerCell("WZ-35-01", PageWz3501View::class.java)
        builder.registerCell("BG-01", PageBg01View::class.java)
        builder.registerCell("BG-02", RoundRatioImageMatterView::class.java)
        builder.registerCell("BG-03", PageBg03View::class.java)
        builder.registerCell("BG-04", PageBg04View::class.java)
        builder.registerCell("BG-05", PageBg05View::class.java)
        builder.registerCell("JG-03", PageJg03View::class.java)

        builder.registerCell("WZ_HEADER_01", PageWzHeader01View::class.java)
        builder.registerCell("WZ_HEADER_02", PageWzHeader02View::class.java)
        builder.registerCell("WZ_HEADER_02_WHITE", PageWzHeader02WhiteView::class.java)
        builder.registerCell("WZ_HEADER_03", PageWzHeader03View::class.java)
        builder.registerCell("WZ_HEADER_04", PageWzHeader04View::class.java)
        builder.registerCell("WZ_01_HEADER", PageWz01HeaderView::class.java)
        builder.registerCell("WZ-01", PageWz01View::class.java)
        builder.registerCell("WZ-02", PageWz02NewView::class.java)
        builder.registerCell("WZ_03_HEADER", PageWz02HeaderView::class.java)
        builder.registerCell("WZ-03", PageWz03View::class.java)
        builder.registerCell("WZ-04", PageWz04View::class.java)
        builder.registerCell("WZ-05", RatioImageMatterView::class.java)
        builder.registerCell("WZ_05_HEADER", PageWz05HeaderView::class.java)
        builder.registerCell("WZ_05_FOOTER", PageWz05FooterView::class.java)
        builder.registerCell("WZ-06", PageWz06View::class.java)
        builder.registerCell("WZ-07", PageWz07View::class.java)
        builder.registerCell("WZ-08", PageWz08View::class.java)
        builder.registerCell("WZ-09", PageWz09View::class.java)
        builder.registerCell("WZ-10", PageWz10View::class.java)
        builder.registerCell("WZ-11", PageWz11View::class.java)
        builder.registerCell("WZ-12", PageWz12View::class.java)
        builder.registerCell("WZ-13", PageWz13View::class.java)
        builder.registerCell("WZ-14", PageWz14View::class.java)
        builder.registerCell("WZ-15", PageWz15View::class.java)
        builder.registerCell("WZ-16", PageWz16View::class.java)
        builder.registerCell("WZ-17", PageWz16View::class.java)
        builder.registerCell("WZ-18", PageWz18View::class.java)
        builder.registerCell("WZ-19", PageWz19View::class.java)
        builder.registerCell("WZ-19_HEADER", PageWz19HeaderView::class.java)
        builder.registerCell("WZ-20", PageWz01View::class.java)
        builder.registerCell("WZ-21", PageWz21View::class.java)
        builder.registerCell("WZ-22", PageWz22View::class.java)
        builder.registerCell("WZ-23", PageWz23View::class.java)
        builder.registerCell("WZ-23_HEADER", PageWz23HeaderView::class.java)
        builder.registerCell("WZ-24", PageWz24View::class.java)
        builder.registerCell("WZ-25", PageWz25View::class.java)

        builder.registerCell("GG-01", RatioImageMatterView::class.java)
        builder.registerCell("GG-02", RatioImageMatterView::class.java)
        builder.registerCell("GG-03", RatioImageMatterView::class.java)
        builder.registerCell("GG-04", PageGg04View::class.java)
        builder.registerCell("GG-05", RatioImageMatterView::class.java)

        builder.registerCell("13", HomeFixView::class.java)
        mEngine = builder.build()
        // Card background images are set here. The URL is kept as a tag under R.id.rv_app so the
        // same URL is not loaded twice. Values containing "http" or "group1/" are loaded through
        // Glide after ARouterHelper.checkUrl. Any other value is taken as a drawable resource
        // name. Failures are only logged.
        mEngine?.register(CardSupport::class.java, object : CardSupport() {
            override fun onBindBackgroundView(layoutView: View, card: Card?) {
                if (layoutView is ImageView && card != null && card.style != null && card.style!!.bgImgUrl != null) {
                    try {
                        if (layoutView.getTag(R.id.rv_app) != null && layoutView.getTag(R.id.rv_app) == card.style!!.bgImgUrl) {
                            return
                        }
                        layoutView.setTag(R.id.rv_app, card.style!!.bgImgUrl)
                        if (card.style!!.bgImgUrl.contains("http") || card.style!!.bgImgUrl.contains("group1/")) {
                            GlideUtils.loadImage(mContext, ARouterHelper.checkUrl(card.style!!.bgImgUrl), layoutView as ImageView?)
                        } else {
                            layoutView.background = ContextCompat.getDrawable(Utils.getApp(), ResourceUtils.getDrawableIdByName(card.style!!.bgImgUrl))
                        }
                    } catch (e: Exception) {
                        LogUtils.debugInfo(e.toString())
                    }

                }
            }

            override fun onUnbindBackgroundView(layoutView: View?, card: Card?) {
                LogUtils.debugInfo("onUnbindBackgroundView")
                // The tag is cleared on unbind so that a recycled background view loads its next
                // image again.
                layoutView?.setTag(R.id.rv_app, null)
            }
        })
        mEngine?.addSimpleClickSupport(TangramClickSupport(this).apply {
            setOptimizedMode(true)
        })
        mEngine?.bindView(mViewbinding.rvApp)
        // After 500 ms, the pool size for view types 0, 1 and 2 is set to 0. Views of those types
        // are then created fresh instead of being reused from the pool. The delay gives the
        // engine's adapter time to be in place after bindView.
        ThreadUtils.runOnUiThreadDelayed(Runnable {
            if (requireView().findViewById<RecyclerView?>(R.id.rv_app) != null) {
                val max = requireView().findViewById<RecyclerView>(R.id.rv_app).adapter!!.itemCount
                for (i in 0..max) {
                    (0..2).forEach {
                        requireView().findViewById<RecyclerView>(R.id.rv_app).recycledViewPool.setMaxRecycledViews(it, 0)
                    }
                }
            }
        }, 500)
        requireView().findViewById<RecyclerView>(R.id.rv_app).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The gradient spans 200 px of engine scroll. At scrolledY 100 the fraction is 0.5, so
            // a colour with alpha 255 becomes alpha 127. From 175 px on (200 - 175 = 25), the full
            // colour is used instead of a fade.
            var gradientRange = 200//渐变色区间
            var mmRvScrollY: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Tab 238 gets a fixed solid header colour in setData, so scrolling must not fade
                // it.
                if (beans != null && 238 == beans!!.id) return
                //已经到达顶部，因为TangramView的ScrollY不一定为0
                if (!recyclerView.canScrollVertically(-1)) {
                    // The engine's scrolledY can drift from 0 at the top. Resetting it here keeps
                    // the header fully transparent when the list is at rest at the top.
                    mEngine!!.scrolledY = 0
                }
                val abs = Math.abs(mEngine!!.scrolledY)
                // The work tab (id 189) fades only the banner-bottom strip toward the window
                // background. Other tabs fade the toolbar and the fake status bar toward the
                // version's accent colour.
                if (isWork) {
                    if (gradientRange - abs > 25) {
                        requireView().findViewById<View>(R.id.view_tangram_banner_bottom_work).setBackgroundColor(changeAlpha(resources.getColor(R.color.public_windowBackground), abs.toFloat() / gradientRange))
                    } else {
                        requireView().findViewById<View>(R.id.view_tangram_banner_bottom_work).setBackgroundColor(ContextCompat.getColor(context!!, R.color.public_windowBackground))
                    }
                } else {
                    val color = ContextCompat.getColor(Utils.getApp(), if (GlobalHelper.getCurrentVersion() == 1) R.color.public_colorAccent_new else R.color.public_colorAccent)
                    if (gradientRange - abs > 25) {
                        val alpha = abs.toFloat() / gradientRange
                        requireView().findViewById<ConstraintLayout>(R.id.cl_app).setBackgroundColor(changeAlpha(color, alpha))
                        requireView().findViewById<View>(R.id.fake_status_bar).setBackgroundColor(changeAlpha(color, alpha))
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_app).setBackgroundColor(color)
                        requireView().findViewById<View>(R.id.fake_status_bar).setBackgroundColor(color)
                    }
                }
            }
        })
    }

    /**
     * data must be a ConfigurationBean, or the cast throws ClassCastException. Null shows the
     * empty view. children become the list that tryLoadData requires, and the header styling is
     * set per tab id after the load is started.
     */
    override fun setData(data: Any?) {
        if (data != null) {
            beans = data as ConfigurationBean
            LogUtils.debugInfo("setData==${beans!!.id}")
            list = beans!!.children
            tryLoadData()
            when (beans?.id) {
                189 -> {
                    requireView().findViewById<View>(R.id.iv_tangram_work).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.view_tangram_banner_bottom_work).visibility = View.VISIBLE
                    setTopHeightStyle()
                }
                238 -> {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_app).setBackgroundColor(ContextCompat.getColor(mContext, R.color.public_colorAccent))
                    requireView().findViewById<View>(R.id.fake_status_bar).setBackgroundColor(ContextCompat.getColor(mContext, R.color.public_colorAccent))
                    setTopHeightStyle()
                }
                230 -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_app).setBackgroundColor(ContextCompat.getColor(mContext, R.color.public_white))
                    requireView().findViewById<ImageView>(R.id.iv_tangram_work).also {
                        val layoutParams = requireView().findViewById<ImageView>(R.id.iv_tangram_work).layoutParams
                        // Tab 230 widens the work header image to 240 dp.
                        layoutParams.height = SizeUtils.dp2px(240f)
                        it.layoutParams = layoutParams
                    }
                    requireView().findViewById<View>(R.id.view_tangram_work).setBackgroundColor(ContextCompat.getColor(mContext, R.color.public_colorAccent))
                    requireView().findViewById<View>(R.id.view_tangram_banner_bottom_work).visibility = View.VISIBLE
                    setTopHeightStyle()
                }
            }
        } else {
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_empty_item).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_app).visibility = View.GONE
        }
    }

    /**
     * A null jsonArray shows the empty view and keeps the previously set data. Otherwise the
     * engine is given the new cards and the beans are kept for later HomeEvent updates.
     */
    override fun showData(tangrams: List<TangramBean>, jsonArray: JSONArray?) {
        if (jsonArray == null) {
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_empty_item).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_app).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_empty_item).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_app).visibility = View.VISIBLE
            mTangramsData = tangrams
            mJsonArray = jsonArray
            mEngine!!.setData(jsonArray)
            // The enterprise home's guide, once its cards are laid out
            if (beans?.id == 225) mEngine?.contentView?.post { initEnterpriseGuide() }
        }
        // Only tab id 1 posts the main event, and only when TangramHelper reports that the matter
        // data changed.
        if (beans?.id == 1) {//加载完数据
            if (TangramHelper.isUpdateMatter) {
                EventBus.getDefault().post(1, "appAPP_MAIN_EVENT")
            }
        }
        //是否显示海报
        if (!isLoadPoster && (beans?.id == 1 || beans?.id == 2 || beans?.id == 225)) {
            // Poster loading runs at most once until a pull-to-refresh clears isLoadPoster. Tab id
            // 2 requests with argument 1 and ids 1 and 225 with 0. This pairs with the module
            // "1"/"0" check in showPoster.
            mPresenter?.getPoster(if (beans?.id == 2) 1 else 0)
            isLoadPoster = true
        }
    }

    override fun showDataMessageUnreadNum(data: String?) {
        // Empty text or "0" hides the badge. Counts above 99 show "99+". Non-numeric text makes
        // toInt throw NumberFormatException.
        if (TextUtils.isEmpty(data) || "0" == data) {
            requireView().findViewById<TextView>(R.id.tv_home_unread_num).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.tv_home_unread_num).text = ""
        } else {
            requireView().findViewById<TextView>(R.id.tv_home_unread_num).visibility = View.VISIBLE
            if (data?.toInt() ?: 0 > 99) {
                requireView().findViewById<TextView>(R.id.tv_home_unread_num).text = "99+"
            } else {
                requireView().findViewById<TextView>(R.id.tv_home_unread_num).text = data
            }
        }
    }

    override fun showDataWeather(responesBean: WeatherBean?) {
    }

    /**
     * A poster is remembered per tab, keyed by the string form of beans id. When the stored poster
     * has the same id as the new one, its showRule decides: "1" shows it again once 24 hours have
     * passed, "3" shows it when fewer than 3 showings are recorded or 7 days have passed since the
     * stored lastShowTime, and "9" shows it every time. Any other rule shows nothing.
     */
    override fun showPoster(data: PosterBean?) {
        if (data != null) {
            val posterBean = DataHelper.getDeviceData(context, beans?.id.toString()) as PosterBean?
            var isShowDialog = false
            if (posterBean != null && posterBean.id == data.id) {
                when (data.showRule) {
                    "1" -> {
                        if (System.currentTimeMillis() - posterBean.lastShowTime >= 24 * 60 * 60 * 1000) {
                            showPosterDialog(data, posterBean)
                        }
                    }
                    "3" -> {
                        // 24 * 60 * 60 * 1000 * 7 is 604,800,000 ms, which still fits in Int (max
                        // 2,147,483,647). That is why this product, and the 86,400,000 ms day
                        // above, need no Long literal. Example: shown on day 0, day 1 and day 2,
                        // the count reaches 3, so it stays hidden until day 7.
                        if (System.currentTimeMillis() - posterBean.lastShowTime >= 24 * 60 * 60 * 1000 * 7 || posterBean.showCount < 3) {
                            showPosterDialog(data, posterBean)
                        }
                    }
                    "9" -> {
                        // Passing null as the stored bean skips the count update in
                        // showPosterDialog. Rule "9" posters therefore never change what is saved.
                        showPosterDialog(data, null)
                    }
                }
            } else {
                // A poster not seen before is shown only when its module matches the tab. Module
                // "0" goes with ids 1 and 225, and module "1" with ids 2 and 4. It is saved with
                // count 1 before showing, so the next call takes the stored-poster path.
                if ((data.module == "0" && beans?.id == 1) || ((data.module == "1" && beans?.id == 2) || (data.module == "0" && beans?.id == 225))) {
                    data.lastShowTime = System.currentTimeMillis()
                    data.showCount = 1
                    DataHelper.saveDeviceData(context, beans?.id.toString(), data)
                    isShowDialog = true
                } else if (data.module == "1" && beans?.id == 4) {
                    data.lastShowTime = System.currentTimeMillis()
                    data.showCount = 1
                    DataHelper.saveDeviceData(context, beans?.id.toString(), data)
                    isShowDialog = true
                }
                if (isShowDialog) {//是否显示海报
                    showPosterDialog(data, null)
                }
            }
        }
    }

    /**
     * alertType "1" shows a text popup. Anything else shows an image dialog, and only when icon is
     * set. On tap, jumpType "1" or "2" looks up the matter, "3" opens the URL in a web page, "99"
     * does nothing, and any other value is routed as a module.
     */
    private fun showPosterDialog(data: PosterBean?, posterBean: PosterBean?) {
        if (data != null) {
            if (data.alertType == "1") {//弹窗
                HintDialogPopup(context, data.title, data.content).showPopupWindow()
            } else {
                if (data.icon != null) {
                    val dialog = PosterDialog(mContext, data.icon!!)
                    dialog.listener = {
                        when {
                            data.jumpType == "1" || data.jumpType == "2" -> {
                                mPresenter?.findMatterById(data.jumpId, data.jumpType, "SHB01225")
                            }
                            data.jumpType == "3" -> {
                                BuriedPointHelper.buriedPointMatterId("0", BuriedPointHelper.getHomePageId(), "SHB01225")
                                ARouterUtils.navigationWeb(Utils.getApp(), data.url)
                            }
                            "99" != data.jumpType -> {
                                val bean = ModuleBean()
                                bean.jumpPageTypeValue = data.jumpType
                                bean.mainName = data.mainName
                                bean.url = data.url
                                bean.id = "0"
                                // A null jumpId gives pageId 0. A non-numeric jumpId makes toInt
                                // throw.
                                bean.pageId = data.jumpId?.toInt() ?: 0
                                bean.params = mapOf("id" to data.jumpId).toJson()
                                bean.routeTypeValue = data.routeType
                                bean.serviceId = "SHB01225"
                                ARouterUtils.navigationMatter(Utils.getApp(), bean)
                            }
                        }
                    }
                    dialog.showPopupWindow()
                }
            }
        }
        //更新显示的次数,弹出了才更新
        if (data != null && posterBean != null) {
            if (data.showRule == "1") {//1天一次
                data.lastShowTime = System.currentTimeMillis()
                data.showCount = posterBean.showCount + 1
            } else if (data.showRule == "3") {//一周3次
                if (System.currentTimeMillis() - posterBean.lastShowTime >= 24 * 60 * 60 * 1000 * 7) {
                    data.lastShowTime = System.currentTimeMillis()
                    data.showCount = 1
                } else {
                    data.lastShowTime = posterBean.lastShowTime
                    data.showCount = posterBean.showCount + 1
                }
            }
            DataHelper.saveDeviceData(context, beans?.id.toString(), data)
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun killMyself() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    private val isWork: Boolean
        get() = beans?.id == 189

    /**
     * 订阅事件
     */
    @Subscriber(tag = "tangramwork")
    fun onEvent(pos: Int) {
        // This event reloads ads only on the work tab (id 189), passing pos on to getHomeAd.
        if (beans == null || 189 != beans!!.id) return
        LogUtils.debugInfo("onEvent--$pos")
        if (mPresenter != null) {
            mPresenter!!.getHomeAd(beans!!.id, list!!, pos)
        }
    }

    /**
     * 根据fraction值来计算当前的透明度
     *
     * @param startValue 开始值
     * @param fraction   例如从scrollX=0滑动到scrollX=50，
     * 完成进度的50%时，fraction=0.5
     * @return 当前的透明度
     */
    private fun changeAlpha(startValue: Int, fraction: Float): Int {
        // The RGB channels are kept and only alpha is scaled. Example: opaque colour with fraction
        // 0.25 gives alpha (255 * 0.25).toInt() = 63. Fraction 0 is fully transparent and 1 keeps
        // the original alpha.
        val startR = Color.red(startValue)
        val startG = Color.green(startValue)
        val startB = Color.blue(startValue)
        val startA = Color.alpha(startValue)
        return Color.argb((startA * fraction).toInt(), startR, startG, startB)
    }

    //设置顶部高度
    private fun setTopHeightStyle() {
        // The header height is the status bar height plus public_margin_44. This keeps the header
        // clear of the status bar on every device.
        requireView().findViewById<View>(R.id.view_tangram_work).visibility = View.VISIBLE
        val statusHeight = StatusBarUtil.getStatusBarHeight(mContext)
        val layoutParams = requireView().findViewById<View>(R.id.view_tangram_work).layoutParams
        layoutParams.height = statusHeight + Utils.getApp().resources.getDimensionPixelSize(R.dimen.public_margin_44)
        requireView().findViewById<View>(R.id.view_tangram_work).layoutParams = layoutParams
    }

    private fun setToolbarStyle() {
        requireView().findViewById<TextView>(R.id.tv_app_search).background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.public_sp4_white_white)
        requireView().findViewById<TextView>(R.id.tv_app_search).setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.public_reduce_text2))
        requireView().findViewById<ImageView>(R.id.iv_home_scaner).setImageResource(R.drawable.ic_app_toolbar_scan_black)
        requireView().findViewById<ImageView>(R.id.iv_app_message).setImageResource(R.drawable.ic_mine_message_black)
    }

    //初始化转换版本
    private fun initUi() {
        StatusBarUtil.setStatusHeightFormViewGroup(activity, requireView().findViewById<View>(R.id.fake_status_bar))
        requireView().findViewById<ImageView>(R.id.ll_app_switch_version).setImageResource(if (GlobalHelper.getCurrentVersion() == 1) R.drawable.ic_version_switch_enterprise else R.drawable.ic_version_switch_personal)
        if (GlobalHelper.getCurrentVersion() == 2) {
            requireView().findViewById<TextView>(R.id.tv_app_search).background = DrawableUtils.getRoundRectDrawable(4, ContextCompat.getColor(Utils.getApp(), R.color.public_blue_004078_30))
            requireView().findViewById<ImageView>(R.id.iv_app_message).setImageResource(R.drawable.ic_mine_message)
            requireView().findViewById<ImageView>(R.id.iv_app_robot).setImageResource(R.drawable.ic_app_toolbar_robot_enterprise)
        }
    }

    /**
     * 订阅事件
     */
    @Subscriber(tag = "tangramhome")
    fun onEventHome(event: HomeEvent) {
        // Type 1 updates only the tab whose id matches the event. Type 10000 resets tabs 189, 1
        // and 225. A hidden tab reloads when onHiddenChanged makes it visible.
        when (event.type) {//更新数据
            1 -> {
                if (beans != null && event.id == beans!!.id) {
                    mPresenter!!.changeCommonMatterData(event.position, mTangramsData!!)
                }
            }
            3 -> {
                if (beans != null) {
                    beans!!.id
                }
            }
            10000 -> {
                if (beans != null && (189 == beans!!.id || 1 == beans!!.id || 225 == beans!!.id)) {
                    isDataLoaded = false
                    if (isVisibleToUser) {
                        tryLoadData()
                    }
                }
            }
        }
    }

    /**
     * 订阅事件
     */
    @Subscriber(tag = "appapp_location")
    fun onLocationEvent(type: Int) {
        // Only location types 2 and 3 matter, and only tabs 1 and 225 react. When the tab is
        // hidden or its activity is not on top, the dialog waits in isLocationChange until
        // onResume or onHiddenChanged.
        if (type != 2 && type != 3) return
        when (beans?.id) {
            1, 225 -> {
                if (isVisibleToUser && AppManager.getAppManager().topActivity == activity)
                    showAreaChangeDialog()
                else {
                    isLocationChange = true
                }
            }
        }
    }

    /**
     * 订阅事件，登录成功刷新首页
     */
    @Subscriber(tag = "loginlogin_success")
    fun onLoginSuccessEvent(type: Int) {
        if (isViewCreated && !UserHelper.isLogin()) showDataMessageUnreadNum("")
        // Only login types 1, 6, 12 and 15 reload, and only on tab 225.
        if (1 == type || 6 == type || 12 == type || 15 == type) {
            if (beans != null && 225 == beans!!.id) {
                isDataLoaded = false
                if (isVisibleToUser) {
                    tryLoadData()
                }
            }
        }
    }

    //显示专区变更提示dialog
    private fun showAreaChangeDialog() {
        // Nothing is shown when the old and current adCode are equal, which includes both being
        // null. With no old address, the buttons read yes/no. Otherwise they offer switching or
        // keeping the current area.
        if (GDMapLocation.getOldAddress()?.adCode == GDMapLocation.getAddress()?.adCode) return
        val adname = if (mPresenter != null) mPresenter!!.adName else null
        if (adname != null) {
            val left: String
            val right: String
            if (GDMapLocation.getOldAddress() == null) {
                right = "是"
                left = "否"
            } else {
                right = "切换到$adname"
                left = "保留当前"
            }
            // Any dialog still open is dismissed first, so only one area dialog is on screen.
            if (areaDialog != null && areaDialog!!.isShowing) {
                areaDialog!!.dismiss()
            }
            areaDialog = NewSimpleDialog(Utils.getApp(), "提示", "您当前的定位在${adname}区，是否切换到${adname}区服务？", right, left)
            areaDialog?.setPositiveListener {
                // The new address becomes OLD_ADDRESS. The reload event is posted only if that
                // save succeeds, so a failed save leaves the data unchanged.
                if (DataHelper.saveDeviceData(Utils.getApp(), "OLD_ADDRESS", GDMapLocation.getAddress())) {
                    EventBus.getDefault().post(HomeEvent(10000), "tangramhome")
                }
                areaDialog?.dismiss()
            }
            areaDialog?.showPopupWindow()
        }
    }

    /**
     * NewbieGuide with alwaysShow(false) shows a label only until it has been shown once. The
     * highlight gets a white dashed outline of 20 px dashes and 20 px gaps with 6 dp corners.
     */
    private fun initEnterpriseEntranceGuide() {
        try {
            //高亮区域绘制白色虚线边框
            val onHighlightDrewListener = OnHighlightDrewListener { canvas, rectF ->
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.color = Color.WHITE
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
                paint.pathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)
                canvas.drawRoundRect(rectF, SizeUtils.dp2px(6f).toFloat(), SizeUtils.dp2px(6f).toFloat(), paint)
            }
            val builder: HighlightOptions.Builder = HighlightOptions.Builder().setOnHighlightDrewListener(onHighlightDrewListener)
            val options: HighlightOptions = builder.build()
            val view = requireView().findViewById<ImageView>(R.id.ll_app_switch_version)
            NewbieGuide.with(this)
                .setLabel("guide_enterprise_entrance")
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                    .setEverywhereCancelable(false)
                    .addHighLight(view, HighLight.Shape.ROUND_RECTANGLE, SizeUtils.dp2px(6f), SizeUtils.dp2px(6f), null)
                    .addHighLightWithOptions(view, options)
                    .setLayoutRes(R.layout.tangram_view_guide_enterprise_entrance)
                    .setOnLayoutInflatedListener(OnLayoutInflatedListener { layout, controller ->
                        layout.setOnClickListener { controller.remove() }
                    })
                )
                .show()
        } catch (e: Exception) {
            LogUtils.debugInfo(e.toString())
        }
    }

    private fun initEnterpriseGuide() {
        try {
            //高亮区域绘制白色虚线边框
            val onHighlightDrewListener = OnHighlightDrewListener { canvas, rectF ->
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.color = Color.WHITE
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
                paint.pathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)
                canvas.drawRoundRect(rectF, SizeUtils.dp2px(6f).toFloat(), SizeUtils.dp2px(6f).toFloat(), paint)
            }
            val view: RecyclerView? = mEngine?.contentView
            val hot: View? = view?.findViewById(R.id.view_app_associated_bg)
            if (view != null && hot != null) {
                // The second page highlights the eighth attached child, inset 9 dp at each side
                // and extended 9 dp below. If fewer children are attached, the exception is caught
                // and logged and no guide shows.
                val card = view.getChildAt(7)
                val rect = RectF(SizeUtils.dp2px(9f).toFloat(), card.top.toFloat(), card.right.toFloat() - SizeUtils.dp2px(9f).toFloat(), card.bottom.toFloat() + SizeUtils.dp2px(9f).toFloat())
                // The guide runs only when the view tagged "huiqizc" is attached. The fourth page
                // uses the last attached child.
                val policy: View? = view.findViewWithTag("huiqizc")
                if (policy != null) {
                    val service: View = view.getChildAt(view.childCount - 1)
                    val optionsOne = HighlightOptions.Builder()
                        .setOnHighlightDrewListener(onHighlightDrewListener)
                        .setRelativeGuide(object : EnterpriseGuideStep1(R.layout.tangram_view_guide_enterprise_enterprise, Gravity.BOTTOM, 50) {
                            override fun offsetMargin(marginInfo: RelativeGuide.MarginInfo, viewGroup: ViewGroup, view: View) {
                                marginInfo.leftMargin = SizeUtils.dp2px(9f)
                            }
                        })
                        .build()
                    val optionsTwo = HighlightOptions.Builder()
                        .setOnHighlightDrewListener(onHighlightDrewListener)
                        .setRelativeGuide(object : EnterpriseGuideStep2(R.layout.tangram_view_guide_enterprise_feature, Gravity.TOP, SizeUtils.dp2px(6f)) {
                            override fun offsetMargin(marginInfo: RelativeGuide.MarginInfo, viewGroup: ViewGroup, view: View) {
                                marginInfo.leftMargin = SizeUtils.dp2px(9f)
                            }
                        })
                        .build()
                    val optionsThree = HighlightOptions.Builder()
                        .setOnHighlightDrewListener(onHighlightDrewListener)
                        .setRelativeGuide(object : EnterpriseGuideStep3(policy, R.layout.tangram_view_guide_enterprise_policy, 1, 50) {
                            override fun offsetMargin(marginInfo: RelativeGuide.MarginInfo, viewGroup: ViewGroup, view: View) {
                                // The policy and service tips are placed from the highlighted
                                // view's left edge and bottom plus padding. The fixed gravity
                                // offset is not used for them.
                                marginInfo.leftMargin = policy.left
                                marginInfo.topMargin = policy.bottom + padding
                            }
                        })
                        .build()
                    val optionsFour = HighlightOptions.Builder()
                        .setOnHighlightDrewListener(onHighlightDrewListener)
                        .setRelativeGuide(object : EnterpriseGuideStep4(service, R.layout.tangram_view_guide_enterprise_service, 1, SizeUtils.dp2px(6f)) {
                            override fun offsetMargin(marginInfo: RelativeGuide.MarginInfo, viewGroup: ViewGroup, view: View) {
                                marginInfo.leftMargin = service.left
                                marginInfo.topMargin = service.bottom + padding
                            }
                        })
                        .build()

                    // The pages show in a fixed order: entrance view, feature card, policy view,
                    // then service view.
                    NewbieGuide.with(this)
                        .setLabel("guide_enterprise_home")
                        .alwaysShow(false)
                        .addGuidePage(GuidePage.newInstance()
                            .setEverywhereCancelable(false)
                            .addHighLightWithOptions(hot, HighLight.Shape.ROUND_RECTANGLE, SizeUtils.dp2px(6f), SizeUtils.dp2px(6f), optionsOne)
                        )
                        .addGuidePage(GuidePage.newInstance()
                            .setEverywhereCancelable(false)
                            .addHighLightWithOptions(rect, HighLight.Shape.ROUND_RECTANGLE, SizeUtils.dp2px(6f), optionsTwo)
                        )
                        .addGuidePage(GuidePage.newInstance()
                            .setEverywhereCancelable(false)
                            .addHighLightWithOptions(policy, HighLight.Shape.ROUND_RECTANGLE, SizeUtils.dp2px(6f), SizeUtils.dp2px(6f), optionsThree)
                        )
                        .addGuidePage(GuidePage.newInstance()
                            .setEverywhereCancelable(false)
                            .addHighLightWithOptions(service, HighLight.Shape.ROUND_RECTANGLE, SizeUtils.dp2px(6f), SizeUtils.dp2px(0f), optionsFour)
                        )
                        .show()
                }
            }
        } catch (e: Exception) {
            LogUtils.debugInfo(e.toString())
        }
    }
}
