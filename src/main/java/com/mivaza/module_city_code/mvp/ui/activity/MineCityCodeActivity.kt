/*
 * Drives the personal city code screen. initData styles the header, fills the user's age and
 * masked name, binds the recommend and map lists, asks the presenter for the code id and
 * recommendations, and sets up listeners, the web view and the tab bar. loadWebView stores
 * ccUserId, loads the code page into web_city and opens a Socket.IO connection: every event is
 * logged, and licenceAuth also raises a LicenseAuthDialog. Scene changes from the tab bar and from
 * the page both pass through switchChannelInterceptor, which may send the user to WiiHelper
 * verification first; onActivityResult then completes the switch. switchChannel keeps
 * currentScene, the tab highlight and the page's changeSituation call in step.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.webkit.JavascriptInterface
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.StatusBarUtil
import com.sy.commonres.view.ArcHeaderView
import com.sy.commonsdk.amap.bean.AddressBean
import com.sy.commonsdk.entity.CityMatterBean
import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.entity.module.getTangramItemFromPath
import com.sy.commonsdk.core.RouterHub
import com.sy.commonsdk.http.Api
import com.sy.commonsdk.imgaEngine.config.CommonImageConfigImpl
import com.sy.commonsdk.util.ARouterHelper
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.EncodeUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.JsonUtils
import com.sy.commonsdk.util.ScreenUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.commonsdk.util.StringUtils
import com.sy.commonsdk.util.ThreadUtils
import com.sy.commonsdk.util.TimeUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.IdCardUtils
import com.sy.commonsdk.utils.WebViewHelper
import com.sy.commonsdk.utils.WiiHelper
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.mivaza.module_city_code.R
import com.mivaza.module_city_code.databinding.CityActivityMineCityCodeBinding
import com.mivaza.module_city_code.di.component.DaggerMineCityCodeComponent
import com.mivaza.module_city_code.di.module.MineCityCodeModule
import com.mivaza.module_city_code.mvp.contract.MineCityCodeContract
import com.mivaza.module_city_code.mvp.model.entity.CityChannelBean
import com.mivaza.module_city_code.mvp.model.entity.CityCodeIdBean
import com.mivaza.module_city_code.mvp.model.entity.LicenseAuthBean
import com.mivaza.module_city_code.mvp.model.entity.NucleinInfoBean
import com.mivaza.module_city_code.mvp.model.entity.VaccinesInfoBean
import com.mivaza.module_city_code.mvp.presenter.MineCityCodePresenter
import com.mivaza.module_city_code.mvp.ui.adapter.CityCodeMapAdapter
import com.mivaza.module_city_code.mvp.ui.adapter.CityCodeMatterAdapter
import com.mivaza.module_city_code.mvp.ui.adapter.MineCityCodeAdapter
import com.mivaza.module_city_code.mvp.ui.dialog.AuthDialog
import com.mivaza.module_city_code.mvp.ui.dialog.AuthHintDialog
import com.mivaza.module_city_code.mvp.ui.dialog.LicenseAuthDialog
import com.mivaza.module_city_code.mvp.ui.dialog.MineInfoDialog
import com.mivaza.module_city_code.mvp.ui.dialog.MoreScenesDialog
import com.mivaza.module_city_code.mvp.ui.dialog.ReserveInfoDialog
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import java.net.URISyntaxException
import java.util.HashMap

/**
 * Registered with ARouter under RouterHub.CITY_CITY_CODE, so other modules open this screen by
 * that path instead of by class.
 */
@Route(path = RouterHub.CITY_CITY_CODE)
class MineCityCodeActivity : BaseActivity<MineCityCodePresenter, CityActivityMineCityCodeBinding>(), MineCityCodeContract.View,
        View.OnClickListener {
    /**
     * Created in loadWebView from the user's ccUserId; initSocket dereferences it with !!, so it
     * must be assigned before that call, and onDestroy disconnects it.
     */
    internal var mSocket: Socket? = null
    internal var mReserveInfoDialog: ReserveInfoDialog? = null
    /**
     * Built on the first licenceAuth socket event and reused for every later one.
     */
    internal var mLicenseAuthDialog: LicenseAuthDialog? = null
    private var mAuthDialog: AuthDialog? = null
    internal var mAuthHintDialog: AuthHintDialog? = null
    private var api: IWXAPI? = null
    /**
     * Created lazily by entrustWechatPay in the JS bridge and reused for later requests.
     */
    private var produceApi: IWXAPI? = null
    /**
     * Built on the first tap of iv_city_mine_info and reused, so its item listener is attached
     * only once.
     */
    private var mMineInfoDialog: MineInfoDialog? = null
    /**
     * Built on the first tap of tv_city_matter_more and reused in the same way.
     */
    private var mMoreScenesDialog: MoreScenesDialog? = null
    private var mImageLoader: ImageLoader? = null
    /**
     * Assigned by initMap on its first run; once it is non-null, later initMap calls do nothing.
     */
    private var mAMap: AMap? = null
    private val mMatterAdapter: CityCodeMatterAdapter = CityCodeMatterAdapter()
    private val mMapAdapter: CityCodeMapAdapter = CityCodeMapAdapter()
    /**
     * Backs rv_city_code with the recommend list; its rows are converted to TangramItemBean before
     * navigation, as shown in initListener.
     */
    private val mAdapter: MineCityCodeAdapter = MineCityCodeAdapter()
    /**
     * Created in initMagicIndicator; switchChannel moves the tab highlight through it, and the ?.
     * calls skip that step while it is still null.
     */
    private var fragmentContainerHelper: FragmentContainerHelper? = null
    /**
     * Starts as the traffic scene, matching the index 1 that initMagicIndicator selects at start;
     * only switchChannel changes it.
     */
    internal var currentScene = SHB_TRAFFIC

    /** The presenter, for the socket listeners and dialogs of this screen (see mPresenter below). */
    internal fun presenter(): MineCityCodePresenter? = mPresenter

    /**
     * Builds the Dagger graph from the app component plus a MineCityCodeModule that holds this
     * view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMineCityCodeComponent
                .builder()
                .appComponent(appComponent)
                .mineCityCodeModule(MineCityCodeModule(this))
                .build()
                .inject(this)
    }


    /**
     * Runs setup in a fixed order: styling, list binding, user details, then the two presenter
     * requests, followed by listeners, the web view and the tab bar.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("红棉码")
        mPresenter?.setGradientBackground(findViewById<View>(R.id.view_city_bg_bottom), Color.parseColor("#3A88F8"))
        findViewById<ArcHeaderView>(R.id.arc_city).setColor(ContextCompat.getColor(this, R.color.public_white), Color.parseColor("#DCF3FD"))
        // Both subtitles get the same two-colour top-to-bottom gradient; the float array gives 6
        // to its first two entries and 0 to its last two.
        findViewById<TextView>(R.id.tv_city_code_code_subtitle).background = (DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor("#F4FBFF"), Color.parseColor("#FFFFFF")), floatArrayOf(6F, 6F, 0F, 0F)))
        findViewById<TextView>(R.id.tv_city_code_recommend_subtitle).background = (DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor("#F4FBFF"), Color.parseColor("#FFFFFF")), floatArrayOf(6F, 6F, 0F, 0F)))
        findViewById<TextView>(R.id.tv_city_code_jt_use).background = (DrawableUtils.getRoundRectDrawable(45, Color.parseColor("#3AB39A"), 1))
        findViewById<TextView>(R.id.tv_city_code_medical_use).background = (DrawableUtils.getRoundRectDrawable(45, Color.parseColor("#3AB39A"), 1))
        findViewById<RecyclerView>(R.id.rv_city_code).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_city_code).adapter = mAdapter

        findViewById<RecyclerView>(R.id.rv_map).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_map).adapter = mMapAdapter
        // Nested scrolling is off so the map list moves with the surrounding page instead of
        // handling scroll gestures itself.
        findViewById<RecyclerView>(R.id.rv_map).isNestedScrollingEnabled = false


        // Without a stored token, the age and name views keep their layout text; with one, age
        // comes from the ID card and the checkbox starts with the masked name.
        val userToken = UserHelper.getUserToken()
        userToken?.let {
            findViewById<TextView>(R.id.tv_city_age).text = IdCardUtils.getAge(it.idCard).toString() + "岁"
            findViewById<CheckBox>(R.id.cb_city_name).text = StringUtils.getPrivacyName(it.realName).toString()
        }
        // The view named tv_city_name receives TimeUtils.getDataString(), not the user's name.
        findViewById<TextView>(R.id.tv_city_name).text = TimeUtils.getDataString()

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader()
        val userInfo = UserHelper.getUserInfo()
        // The avatar is loaded circle-cropped only when photoUrl is non-empty; otherwise
        // iv_city_avatar keeps whatever the layout sets.
        if (!TextUtils.isEmpty(userInfo.photoUrl)) {
            mImageLoader?.loadImage(this, CommonImageConfigImpl.builder().url(UserHelper.getUserInfo().photoUrl).isCropCircle(true).imageView(findViewById(R.id.iv_city_avatar)).build())
        }
        // Both requests go out before listeners and the web view are set up, so their answers can
        // arrive only after initData has finished on the main thread.
        mPresenter?.getCityCodeId()
        mPresenter?.getRecommendList()
        initListener()
        initWebView()
        initMagicIndicator()
    }

    override fun onClick(v: View) {
        // A tap that isFastDoubleClick rejects is dropped, except on iv_city_mine_info and
        // tv_city_matter_more, which always pass through to their popups.
        if (!isFastDoubleClick(v.id) || findViewById<ImageView>(R.id.iv_city_mine_info).id == v.id || findViewById<TextView>(R.id.tv_city_matter_more).id == v.id) {
            when (v.id) {
                findViewById<ImageView>(R.id.iv_city_mine_info).id -> {
                    if (mMineInfoDialog == null) {
                        mMineInfoDialog = MineInfoDialog(this)
                        // Menu positions 0 to 4 map to the routes below; any other position does
                        // nothing.
                        mMineInfoDialog?.setOnItemListener { position: Int ->
                            when (position) {
                                0 -> {
                                    ARouterUtils.navigation("/city/code_record")
                                }
                                1 -> {
                                    ARouterUtils.navigation("/city/CityCodeAuth")
                                }
                                2 -> {
                                    // Opens the pay record only when the stored user has a
                                    // ccUserId, which loadWebView saves. The base URL comes from
                                    // the citycode.pay.url system property, with a fixed fallback.
                                    val userInfo = UserHelper.getUserInfo()
                                    userInfo.ccUserId?.let {
                                        ARouterUtils.navigationWeb(this, System.getProperty("citycode.pay.url", "http://203.0.113.10:8000") + "/city-code/#/pages/payRecord/payRecord?ccUserId=" + it)
                                    }
                                }
                                3 -> {
                                    // The backslash escapes mean Kotlin does not treat the ${...}
                                    // parts as templates; they stay in the URL as literal text.
                                    ARouterUtils.navigationWeb(this, "/html/activity/#/venueReservation/myreserve?name=\${realName}&phone=\${phone}&idNum=\${idCard}&accessToken=\${accessToken}&appToolbar=false&fromCitycode=true")
                                }
                                4 -> {
                                    ARouterUtils.navigationWeb(this, "http://web-prod.service.example/elecsentry/#/?comefrom=suihaoban&ccUserId=\${ccUserId}")
                                }
                            }
                        }
                    }
                    // The popup is full width, with its y set 38dp above the icon's
                    // parent-relative y. For an icon at y = 200 px on a density 3 screen that is
                    // 200 - 114 = 86 px.
                    mMineInfoDialog?.showPopupWindow(ScreenUtils.getAppScreenWidth(), (findViewById<ImageView>(R.id.iv_city_mine_info).y - SizeUtils.dp2px(38F)).toInt())

                }
                findViewById<TextView>(R.id.tv_city_matter_more).id -> {
                    //查看更多
                    if (mMoreScenesDialog == null) {
                        mMoreScenesDialog = MoreScenesDialog(this)
                        // Picking an entry reloads the matter list with that item's hint; items
                        // whose hint is null are ignored.
                        mMoreScenesDialog?.setOnItemListener { _: Int, item: CommonItemBean ->
                            item.hint?.let { mPresenter?.getCityMatterList(it) }
                        }
                    }
                    // getLocationInWindow gives window coordinates, unlike the parent-relative y
                    // used for the info popup; this popup opens 34dp below the button's top edge.
                    var viewLocation = IntArray(2)
                    this.findViewById<TextView>(R.id.tv_city_matter_more).getLocationInWindow(viewLocation)
                    val y = viewLocation[1]
                    mMoreScenesDialog?.showPopupWindow(ScreenUtils.getAppScreenWidth(), y + SizeUtils.dp2px(34F))
                }
                findViewById<ArcHeaderView>(R.id.arc_city).id -> {
                }
                findViewById<ImageView>(R.id.iv_city_mine_service).id -> {
                    //智能客服
                    ARouterUtils.navigationMatter(Utils.getApp(), TangramItemBean("", "3", GlobalHelper.getSmartServiceUrl()))

                }
                findViewById<ImageView>(R.id.tv_city_reserve).id -> {
                    //预约
                    ARouterUtils.navigationWeb(Utils.getApp(), "/html/unifyingAppointment/newIndex?appToolbar=false&token=\${accessToken}&name=\${realName}&phone=\${phone}&idNum=\${idCard}")
                }
                findViewById<ImageView>(R.id.iv_city_mine_care_code).id -> {
                    //我的关爱码
                    ARouterUtils.navigationWeb(Utils.getApp(), "/html/shbStaticPage/healthInfo?token=\${accessToken}&name=\${realName}&idNum=\${idCard}&phone=\${phone}&appToolbar=false")
                }
                findViewById<ImageView>(R.id.iv_city_park).id -> {
                    //智慧停车
                    ARouterUtils.navigationWeb(this, "https://app.gz.aipark.com/pages/home/index")

                }
                findViewById<ImageView>(R.id.iv_city_antiepidemic).id -> {
                    //防疫
                    ARouterUtils.navigationWeb(this, "https://wp.m.163.com/163/page/news/virus_report/index.html")

                }
                findViewById<TextView>(R.id.tv_city_right).id -> {
                    //设置
                    ARouterUtils.navigation("/city/CityCodeSet")
                }
                findViewById<ImageView>(R.id.iv_city_code_show_jt).id -> {
                    //交通出行接入
                }
                findViewById<ImageView>(R.id.iv_city_code_show_medical).id -> {
                    //市民就医卡接入
                    ARouterUtils.navigationAndBuriedPoint("/html/others/#/smallRoutice?appId=YOUR_MINI_PROGRAM_ID&type=0&path=pages/index/index")
                }
            }
        }

    }

    /**
     * Reads the view's tag as an index into the presenter's code matter list. The tag must hold an
     * integer string or toInt throws, and a null list passes null to navigationMatter.
     */
    fun onClickMatter(v: View) {
        if (!isFastDoubleClick(v.id)) {
            val index = v.tag.toString().toInt()
            ARouterUtils.navigationMatter(Utils.getApp(), mPresenter?.getCodeMatter()?.get(index))
        }
    }

    /**
     * Makes the toolbar area transparent over the header, then switches the status bar to light
     * mode.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, findViewById<Toolbar>(R.id.toolbar))
        com.sy.commonsdk.utils.StatusBarUtil.setLightMode(this)
    }

    override fun showMapData(data: List<CityMatterBean>?) {
        // Replaces the map rows in full; the adapter treats a null list as empty.
        mMapAdapter.setNewData(data)
    }

    override fun licenseAuthComplete() {
        showMessage("授权成功")
    }

    override fun showRecommendList(data: List<CityMatterBean>?) {
        // Null or empty data changes nothing: the subtitle keeps its visibility and the previous
        // rows stay.
        if (data != null && data.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_city_code_recommend_subtitle).visibility = View.VISIBLE
            mAdapter.setNewData(data)
        }
    }

    override fun showVaccinesInfo(data: VaccinesInfoBean?) {
    }

    override fun showNucleinInfo(data: NucleinInfoBean?) {
    }

    override fun showCityMatterList(data: CityChannelBean) {
    }

    override fun loadWebView(data: CityCodeIdBean?) {
        if (data != null) {

            // The ccUserId from the answer is written into the stored user info under the
            // UserInfoBean class name, which is where the pay record menu entry reads it.
            val userInfo = UserHelper.getUserInfo()
            userInfo.ccUserId = data.ccUserId
            DataHelper.saveDeviceData(Utils.getApp(), UserInfoBean::class.java.name, userInfo)

            var controlYardUrl = ""
            // Production and test builds load different hosts with the same query: appId, ccUserId
            // and userType taken from the answer.
            if (ArmsUtils.isProduce()) {
                controlYardUrl = "https://web-prod.service.example/cityCode/#/?appId=" + data.appId + "&ccUserId=" + data.ccUserId + "&userType=" + data.userType

            } else {
                controlYardUrl = "http://web-test.service.example/cityCode/#/?appId=" + data.appId + "&ccUserId=" + data.ccUserId + "&userType=" + data.userType

            }
            LogUtils.debugInfo("码体url--" + controlYardUrl)
            findViewById<WebView>(R.id.web_city).loadUrl(controlYardUrl)
            try {
                // forceNew opens a fresh connection instead of sharing a cached manager.
                // Reconnection is retried up to Int.MAX_VALUE times, waiting from 4 s and growing
                // to at most 8 s between attempts. Only the websocket transport is allowed.
                val opts = IO.Options()

                opts.forceNew = true
                opts.reconnectionAttempts = Int.MAX_VALUE
                opts.reconnectionDelay = 4_000
                opts.reconnectionDelayMax = 8_000
                opts.transports = arrayOf("websocket")
                // Each user gets a socket URL made of Api.COMMON_SOCKET followed directly by the
                // URL-encoded ccUserId.
                mSocket = IO.socket(Api.COMMON_SOCKET + EncodeUtils.urlEncode(data.ccUserId), opts)
                com.sy.commonsdk.util.LogUtils.d(Api.COMMON_SOCKET + EncodeUtils.urlEncode(data.ccUserId))
            } catch (e: URISyntaxException) {
                // A malformed socket URL aborts loadWebView with a RuntimeException instead of
                // carrying on without a socket.
                throw RuntimeException(e)
            }
            // Must follow the assignment above, because initSocket reads mSocket with !!.
            initSocket()
            // Only the exact string "1" opens the auth page; any other value, including null,
            // skips it.
            if ("1" == data.isFirst) {
                ARouterUtils.navigation("/city/CityCodeAuth")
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

    /**
     * Tears down in order: map, socket, then the web view. The view tree is still reachable
     * through findViewById after super.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.map_city).onDestroy()
        this.mSocket?.disconnect()
        // The page is replaced by an empty document, history is cleared, and the view is detached
        // from its parent before destroy, so the destroyed view is no longer in the layout.
        if (findViewById<WebView>(R.id.web_city) != null) {
            findViewById<WebView>(R.id.web_city).loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            findViewById<WebView>(R.id.web_city).clearHistory()
            val webCity = findViewById<WebView>(R.id.web_city)
            (webCity.parent as ViewGroup).removeView(webCity)
            webCity.destroy()
        }
    }

    /**
     * Timers are resumed before the web view's own onResume, and onPause reverses the order. In
     * the WebView API, pauseTimers and resumeTimers act process-wide, not per view.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map_city).onResume()
        findViewById<WebView>(R.id.web_city).resumeTimers()
        findViewById<WebView>(R.id.web_city).onResume()
    }

    override fun onPause() {
        super.onPause()
        // The map and the web view are paused together with the activity; onResume undoes both.
        findViewById<MapView>(R.id.map_city).onPause()
        findViewById<WebView>(R.id.web_city).onPause()
        findViewById<WebView>(R.id.web_city).pauseTimers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 with a non-null "data" string extra counts as a passed verification. It
        // sets app_city_code_first to 1, which switchChannelInterceptor checks, and completes the
        // switch to the government scene.
        if (100 == requestCode && data != null && data.getStringExtra("data") != null) {
            DataHelper.setIntergerSF(Utils.getApp(), "app_city_code_first", 1)
            switchChannel(MineCityCodeActivity.SHB_GOVERNMENT_AFFAIRS)
        }
    }

    /**
     * Two titles. Tapping index 0 asks for the government scene and any other index asks for
     * traffic, both through switchChannelInterceptor, so tab taps face the same verification gate
     * as page requests. getIndicator returns null, so no indicator line is drawn;
     * FragmentContainerHelper animates selection changes over 300 ms with an overshoot tension of
     * 2.0.
     */
    private fun initMagicIndicator() {
        fragmentContainerHelper = FragmentContainerHelper(findViewById(R.id.city_mi) as MagicIndicator?)
        fragmentContainerHelper?.setInterpolator(OvershootInterpolator(2.0f))
        fragmentContainerHelper?.setDuration(300)
        val title = listOf("码上办事", "码上乘车")
        findViewById<MagicIndicator>(R.id.city_mi).setBackgroundResource(R.drawable.public_sp45_winbg_winbg)

        val commonNavigator = CommonNavigator(this)
        val navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = title.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = title[index]
                // 第一页为办事场景，其余为乘车场景
                titleView.setOnClickListener {
                    switchChannelInterceptor(if (index == 0) SHB_GOVERNMENT_AFFAIRS else SHB_TRAFFIC)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        commonNavigator.adapter = navigatorAdapter
        findViewById<MagicIndicator>(R.id.city_mi).navigator = commonNavigator
        // Index 1 is selected at start, matching the traffic default of currentScene.
        fragmentContainerHelper?.handlePageSelected(1)
    }


    private fun initListener() {
        // Checked shows the stored real name in full; unchecked masks it again with
        // getPrivacyName, the same form initData shows first.
        findViewById<CheckBox>(R.id.cb_city_name).setOnCheckedChangeListener { _, isChecked ->
            val userInfo = UserHelper.getUserInfo()
            var text = userInfo.realName
            findViewById<CheckBox>(R.id.cb_city_name).text = if (isChecked) text else StringUtils.getPrivacyName(text)
        }

        findViewById<ArcHeaderView>(R.id.arc_city).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_city_mine_info).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_city_matter_more).setOnClickListener(this)

        findViewById<ImageView>(R.id.tv_city_reserve).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_city_mine_care_code).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_city_antiepidemic).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_city_park).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_city_mine_service).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_city_right).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_city_code_show_jt).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_city_code_show_medical).setOnClickListener(this)

        // Matter and map rows are already CityMatterBean, so they go straight to navigationMatter;
        // a null item is ignored.
        mMatterAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position)
            bean?.let {
                ARouterUtils.navigationMatter(this, bean as CityMatterBean)
            }
        }
        mMapAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position)
            bean?.let {
                ARouterUtils.navigationMatter(this, bean as CityMatterBean)

            }
        }

        // Recommend rows are rebuilt as TangramItemBean. routeType "4" is sent as "2" and any
        // other value is passed unchanged, so "3" stays "3". serviceId and homePageId are fixed
        // strings.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)

            bean?.let {
                var matterBean = TangramItemBean()
                matterBean.mainName = bean.itemName
                matterBean.moduleIconUrl = bean.iconUrl
                matterBean.routeType = if ("4" == bean.routeType) "2" else bean.routeType
                matterBean.url = bean.itemUrl
                matterBean.id = bean.itemId.toString()
                matterBean.serviceId = "-1"
                matterBean.homePageId = "SHB01203"
                ARouterUtils.navigationMatter(Utils.getApp(), matterBean)

            }
        }


    }

    /**
     * Channel codes shared with the page, through changeSituation and the channelCode key, and
     * with CodeRecordAdapter, which styles record rows by the same strings.
     */
    companion object {
        val SHB_TRAFFIC = "SHB-HMM0001"
        val SHB_GOVERNMENT_AFFAIRS = "SHB-HMM0003"
        val SHB_HEALTH_INSURANCE = "SHB-HMM0005"
    }

    /**
     * Only the government channel is gated; any other code goes straight to switchChannel. The
     * gate is skipped outright when the configured verify duration is 0 and app_city_code_first is
     * 1; in every other case the stored last verification time decides.
     */
    fun switchChannelInterceptor(channelName: String) {
        if (SHB_GOVERNMENT_AFFAIRS.equals(channelName)) {
            val isFirst = DataHelper.getIntergerSF(Utils.getApp(), "app_city_code_first")
            var cityCodeDurationKey = GlobalHelper.getCityCodeVerifyDurationValue()
            if (0L != cityCodeDurationKey || 1 != isFirst) {
                var verifyLongTime = DataHelper.getStringSF(Utils.getApp(), "app_wii_last_time_city_code")
                if (!TextUtils.isEmpty(verifyLongTime)) {
                    var currentTimeMillis = System.currentTimeMillis()
                    // Switch without verifying only inside the window and with app_city_code_first
                    // at 1. With a duration of 600000, a check 300000 ms ago passes (600000 >
                    // 300000), and one 700000 ms ago fails. The stored time must be a millisecond
                    // number string for toLong.
                    if (cityCodeDurationKey > currentTimeMillis - verifyLongTime!!.toLong() && 1 == isFirst) {
                        switchChannel(SHB_GOVERNMENT_AFFAIRS)
                        return
                    }
                }
                // No recent verification, or the first flag not yet 1: open WiiHelper verification
                // and stop without switching. onActivityResult switches once a request 100 result
                // carrying data comes back.
                WiiHelper.navigationWii(this, true)
                return
            }
        }
        switchChannel(channelName)
    }

    /**
     * Callers include the JS bridge, so only the web view call is posted to the UI thread. The
     * rest runs on the caller's thread: currentScene is updated, the tab moves to 0 for government
     * or 1 for any other code, and a buried point is recorded.
     */
    private fun switchChannel(channelName: String) {
        ThreadUtils.runOnUiThread({
            // The channel string is spliced inside double quotes as the argument of the page's
            // changeSituation function.
            findViewById<WebView>(R.id.web_city).loadUrl("javascript:changeSituation(\"" + channelName + "\");")
        })
        currentScene = channelName

        val position = if (MineCityCodeActivity.SHB_GOVERNMENT_AFFAIRS == channelName) 0 else 1
        fragmentContainerHelper?.handlePageSelected(position)

        // The government scene maps to one tangram path and every other scene to the traffic path,
        // so the buried point always has one of the two.
        val matterItemBean = getTangramItemFromPath(if (MineCityCodeActivity.SHB_GOVERNMENT_AFFAIRS == currentScene) "红棉码-亮码即用" else "交通乘车码")
        ARouterHelper.buriedPoint(matterItemBean)
    }

    /*************************************************
     * 地图功能
     */
    private fun initMap() {
        // Builds the map only once; later calls return early because mAMap is already set.
        if (mAMap == null) {
            this.mAMap = findViewById<MapView>(R.id.map_city).map
            mAMap?.run {
                // The last location cached under "AMapLocation" decides the camera; without it the
                // map keeps its default view.
                var addressBean = DataHelper.getDeviceData(Utils.getApp(), "AMapLocation") as AddressBean?
                isMyLocationEnabled = true
                val locationStyle: MyLocationStyle = myLocationStyle
                // My-location stays enabled but is drawn with a transparent icon, so the default
                // location icon does not appear and only the marker added below marks the spot.
                locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.drawable_transparent_pattern))
                myLocationStyle = locationStyle
                uiSettings.run {
                    isZoomControlsEnabled = false
                    isCompassEnabled = true
                    isZoomControlsEnabled = false
                }
                setOnMyLocationChangeListener { }
                // A latitude or longitude of exactly 0.0 counts as no location and is skipped.
                // Otherwise the camera centres on the point at zoom 11, and the inflated info
                // window, showing the street, becomes the marker bitmap, centred on the point by
                // anchor 0.5, 0.5.
                if (addressBean != null && 0.0 != addressBean?.latitude && 0.0 != addressBean?.longitude){
                    val latLng = LatLng(addressBean?.latitude!!, addressBean?.longitude!!)
                    //设置中心点和缩放比例
                    moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11f))
                    //初始窗口
                    var infoWindow = layoutInflater.inflate(R.layout.city_info_window, null)
                    //设置地址信息
                    infoWindow.findViewById<TextView>(R.id.tv_order_track_address_info_window).text = addressBean?.street
                    //添加标记
                    mAMap?.addMarker(MarkerOptions().anchor(0.5f, 0.5f).position(latLng).icon(BitmapDescriptorFactory.fromView(infoWindow)))
                }


            }
        }
    }

    /**
     * Socket listener that logs each cityCode event through printSocketMessage on the activity
     * passed in.
     */
    class CityCodeListener internal constructor(activity: MineCityCodeActivity) : Emitter.Listener {
        var activity: MineCityCodeActivity? = null

        init {
            this.activity = activity
        }

        override fun call(vararg objects: Any?) {
            activity!!.printSocketMessage("cityCode", objects)
        }
    }

    /**
     * Socket listener that logs each authCode event through printSocketMessage.
     */
    class AuthCodeListener internal constructor(activity: MineCityCodeActivity) : Emitter.Listener {
        var activity: MineCityCodeActivity? = null

        init {
            this.activity = activity
        }

        override fun call(vararg objects: Any?) {
            activity!!.printSocketMessage("authCode", objects)
        }
    }

    /**
     * Socket listener that logs each uAMsg event through printSocketMessage.
     */
    class UAMsgListener internal constructor(activity: MineCityCodeActivity) : Emitter.Listener {
        var activity: MineCityCodeActivity? = null

        init {
            this.activity = activity
        }

        override fun call(vararg objects: Any?) {
            activity!!.printSocketMessage("uAMsg", objects)
        }
    }

    class LicenceAuthListener internal constructor(activity: MineCityCodeActivity) : Emitter.Listener {
        var activity: MineCityCodeActivity? = null

        init {
            this.activity = activity
        }

        /**
         * Socket.IO calls this off the main thread. It logs the event, parses the first argument's
         * JSON into HttpResponse<LicenseAuthBean>, and returns when there is no argument or no
         * data. The dialog work is posted to the UI thread, where one LicenseAuthDialog is reused
         * and receives a new LicenseAuthLambda for each bean.
         */
        override fun call(vararg objects: Any?) {
            activity!!.printSocketMessage("licenceAuth", objects)
            if (objects.isEmpty()) return
            val response: HttpResponse<LicenseAuthBean>? = GsonUtils.fromJson(objects[0].toString(), LicenseAuthDatasType().type)
            val bean = response?.data ?: return
            activity!!.runOnUiThread {
                val mineActivity = activity ?: return@runOnUiThread
                if (mineActivity.mLicenseAuthDialog == null) mineActivity.mLicenseAuthDialog = LicenseAuthDialog(mineActivity)
                mineActivity.mLicenseAuthDialog?.listener = LicenseAuthLambda(bean, mineActivity)
                mineActivity.mLicenseAuthDialog?.setData(bean)
                mineActivity.mLicenseAuthDialog?.showPopupWindow()
            }
        }
    }

    /**
     * Handlers are registered before connect, so events from the first connection are not missed.
     * The connection lifecycle events and "message" are only logged, while cityCode, authCode,
     * uAMsg and licenceAuth get their own listeners.
     */
    private fun initSocket() {
        mSocket!!.on("connect", Emitter.Listener { args ->
            printSocketMessage("connect", args)
        }).on(
                "disconnect",
                Emitter.Listener { args -> printSocketMessage("disconnect", args) }).on(
                "connect_error",
                Emitter.Listener { args -> printSocketMessage("connect_error", args) }).on(
                "connect_timeout",
                Emitter.Listener { args ->
                    printSocketMessage(
                            "connect_timeout",
                            args
                    )
                }
        ).on("message") { args -> printSocketMessage("message", args) }.on(
                "cityCode",
                CityCodeSocketListener(this)
        ).on(
                "authCode",
                AuthSocketListener(this)
        ).on(
                "uAMsg",
                ReserveSocketListener(this)
        ).on("licenceAuth", LicenceAuthListener(this))

        mSocket!!.connect()
    }

    /**
     * Logs the event name and, when present, only the first argument.
     */
    internal class PrintSocketMessageTask(var args: Array<out Any?>, var event: String) :
            Runnable {
        override fun run() {
            LogUtils.debugInfo("printSocketMessage event=$event")
            if (args.isNotEmpty()) {
                LogUtils.debugInfo("printSocketMessage data=" + args[0].toString())
            }
        }
    }

    /**
     * Socket callbacks arrive off the main thread; this posts the logging to the UI thread as a
     * PrintSocketMessageTask.
     */
    private fun printSocketMessage(event: String, args: Array<out Any?>) {
        runOnUiThread(PrintSocketMessageTask(args,event))
    }

    /**
     * 初始化web
     */
    private fun initWebView() {
        //x5 clear cache
        findViewById<WebView>(R.id.web_city).clearHistory()
        // History and cache are cleared every time the screen opens, so the code page is fetched
        // again instead of coming from an earlier session.
        findViewById<WebView>(R.id.web_city).clearCache(true)

        //x5
        findViewById<WebView>(R.id.web_city).isDrawingCacheEnabled = true
        findViewById<WebView>(R.id.web_city).buildDrawingCache()
        findViewById<WebView>(R.id.web_city).buildLayer()
        // Timers are resumed here as well, since an earlier pauseTimers from any web view would
        // otherwise leave this page's scripts paused.
        findViewById<WebView>(R.id.web_city).resumeTimers()

        // Page scripts reach Android4JsInterface as the global object AppInterface.
        findViewById<WebView>(R.id.web_city).addJavascriptInterface(Android4JsInterface(), "AppInterface")
        findViewById<WebView>(R.id.web_city).setInitialScale(1)
        // A plain WebViewClient keeps link loads inside this view instead of handing them to
        // another app.
        findViewById<WebView>(R.id.web_city).webViewClient = object : WebViewClient() {}

        WebViewHelper.getWebSettings(findViewById<WebView>(R.id.web_city))

    }

    /**
     * Bridge methods called from page JavaScript. Each takes a JSON string and reads single keys
     * with JsonUtils. They run on a background thread, so view changes are posted to web_city.
     */
    inner class Android4JsInterface() {
        val activity: MineCityCodeActivity
            get() = this@MineCityCodeActivity

        @JavascriptInterface
        fun setCodeHeight(json: String) {
            // 设置码体高度
            LogUtils.debugInfo("json=$json")
            findViewById<WebView>(R.id.web_city).post {
                // The height is in dp: a value of 300 becomes dp2px(300), which is 900 px at
                // density 3. A missing or non-numeric height leaves the layout unchanged.
                val height = JsonUtils.getString(json, "height")?.toFloatOrNull()
                if (height != null) {
                    val webView = findViewById<WebView>(R.id.web_city)
                    val params = webView.layoutParams
                    params.height = SizeUtils.dp2px(height)
                    webView.layoutParams = params
                }
            }
        }

        @JavascriptInterface
        fun entrustWechatPay(json: String) {
            // The value read from preEntrustwebID is sent under pre_entrustweb_id in the request's
            // query map; the API object is created on first use and reused after that.
            val preEntrustWebID = JsonUtils.getString(json, "preEntrustwebID")
            if (null == produceApi) {
                produceApi = WXAPIFactory.createWXAPI(this@MineCityCodeActivity, "YOUR_WECHAT_APP_ID")
            }
            val req = WXOpenBusinessWebview.Req()
            req.businessType = 12
            val map = HashMap<String, String>()
            map["pre_entrustweb_id"] = preEntrustWebID
            req.queryInfo = map
            produceApi?.sendReq(req)
        }

        @JavascriptInterface
        fun openWebController(json: String) {
            // Opens the url from the JSON in the app's web screen.
            val webUrl = JsonUtils.getString(json, "url")
            ARouterUtils.navigationWeb(this@MineCityCodeActivity, webUrl)
        }

        @JavascriptInterface
        fun switchChannel(json: String) {
            LogUtils.debugInfo("switchChannel-json=$json")
            // Channel changes requested by the page pass through the same verification gate as tab
            // taps.
            val channelName = JsonUtils.getString(json, "channelCode")
            switchChannelInterceptor(channelName)
        }

        @JavascriptInterface
        fun navigation(json: String) {
            LogUtils.debugInfo("navigation=$json")
            // 路由跳转
            val navigation = JsonUtils.getString(json, "android")
            if (TextUtils.isEmpty(json) || TextUtils.isEmpty(navigation)) {
                findViewById<WebView>(R.id.web_city).post {
                    LogUtils.debugInfo("navigation path is empty")
                }
                return
            }
            val routePostcard = ARouter.getInstance().build(navigation)
            // Of the route outcomes, only a lost route is logged; found, arrival and interrupt are
            // ignored.
            routePostcard.navigation(this@MineCityCodeActivity, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                    LogUtils.debugInfo("navigation lost=" + postcard?.path)
                }

                override fun onArrival(postcard: Postcard?) {
                }

                override fun onInterrupt(postcard: Postcard?) {
                }
            })
        }
    }

}

/** BaseActivity's mPresenter is protected: the listeners beside this screen read it through here. */
internal val MineCityCodeActivity.mPresenter: MineCityCodePresenter?
    get() = presenter()
