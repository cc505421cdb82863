/*
 * Hosts the main screen: a bottom tab bar over four fragments that are rebuilt whenever the
 * current version changes, plus routing for deep links, login callbacks and message beans, prompts
 * for location and notification permissions, and startup of the X5 web engine and the update
 * check. initData builds the fragments before reading the intent, so later jumps and tab selection
 * find the tab layout ready. onNewIntent repeats the intent handling and rebuilds the tabs when
 * the stored version no longer matches the tab layout. The presenter returns configuration through
 * showData, which routes each bean to a fragment by id. EventBus subscribers let other code switch
 * versions, start the notification prompt or refresh the matter cache, and location results are
 * posted back out on the "appapp_location" and "tangramhome" tags.
 */
package com.mivaza.module_app.mvp.ui.activity

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.google.gson.JsonSyntaxException
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.GrayManager
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.amap.GDMapLocation
import com.sy.commonsdk.entity.ConfigurationBean
import com.sy.commonsdk.entity.HomeEvent
import com.sy.commonsdk.entity.MattersBean
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.module.LinkBean
import com.sy.commonsdk.sdk.dgauth.DGAuthLaunchServiceImpl
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.BuriedPointHelper
import com.sy.commonsdk.util.EncodeUtils
import com.sy.commonsdk.util.FragmentUtils
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.JsonUtils
import com.sy.commonsdk.util.NotificationUtils
import com.sy.commonsdk.util.PermissionUtils
import com.sy.commonsdk.util.ThreadUtils
import com.sy.commonsdk.util.ToastUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.WaUtils
import com.sy.commonsdk.utils.helper.SwitchHelper
import com.sy.commonsdk.utils.update.ToastCallback
import com.sy.commonres.view.dialog.IOSDialogFragement
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.mivaza.module_app.R
import com.mivaza.module_app.databinding.AppActivityMainBinding
import com.mivaza.module_app.di.component.DaggerMainComponent
import com.mivaza.module_app.di.module.MainModule
import com.mivaza.module_app.mvp.contract.MainContract
import com.mivaza.module_app.mvp.presenter.MainPresenter
import com.mivaza.module_app.mvp.ui.fragment.MineFragment
import com.mivaza.module_app.mvp.ui.fragment.TangramFragment
import com.mivaza.module_app.mvp.ui.view.BottomTabLayout

import java.util.HashMap

import org.lzh.framework.updatepluginlib.UpdateBuilder
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

@Route(path = "/main/main")
class MainActivity : BaseActivity<MainPresenter, AppActivityMainBinding>(), MainContract.View {
    /**
     * Time of the last back press that did not exit. It starts at 0, so the first press always
     * falls outside the two-second window.
     */
    private var exitTime = 0L
    /**
     * Kept in tab order: home at 0, work at 1, live at 2, mine at 3. FragmentUtils.showHide picks
     * entries by the tab position, so this order must match the bottom tab layout.
     */
    private val mFragments = arrayListOf<Fragment>()
    private var mHomeFragment: BaseFragment<*, *>? = null
    private var mWorkFragment: BaseFragment<*, *>? = null
    private var mLiveFragment: BaseFragment<*, *>? = null
    private var mMineFragment: BaseFragment<*, *>? = null
    private var mMattersBean: MattersBean? = null
    /**
     * Tab chosen from the intent's "params" JSON. onNewIntent reapplies it after getIntentData has
     * set it; the params parsing runs at once, not on the delayed runnable.
     */
    private var mPosition = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects the presenter. MainModule gets this activity as the contract view, so presenter
        // callbacks such as showData come back here.
        DaggerMainComponent
            .builder()
            .appComponent(appComponent)
            .mainModule(MainModule(this))
            .build()
            .inject(this)
    }


    override fun initData(savedInstanceState: Bundle?) {
        WaUtils.initWii(this)
        mPresenter?.userVisits()
        // When the version is 3, the app opens the web page at "/html/elder/home" and leaves the
        // tab type alone. Otherwise the tab type is the version minus one, so version 1 gives type
        // 0 and version 2 gives type 1.
        if (GlobalHelper.getCurrentVersion() == 3) {
            ARouterUtils.navigationWeb(this, "/html/elder/home?appToolbar=false")
        } else {
            findViewById<BottomTabLayout>(R.id.tl_app)
                    .mType = GlobalHelper.getCurrentVersion() - 1
        }
        initX5(application)
        // If the presenter is going to show the notification dialog, location is asked for later
        // through initNotification and ensureNotificationsReady. This avoids two prompts at once.
        if (mPresenter != null && !mPresenter!!.isShowNotifyDialog()) {
            locationPermission()
        }
        // The fragments must exist before the listener and the intent handling run, because both
        // of them select tabs.
        initNavigationBar()
        initListener()
        // The first intent gets a 2000 ms delay before any link jump. onNewIntent uses shorter
        // delays.
        getIntentData(2000)
        val updateCallBack = ToastCallback(this, false)
        UpdateBuilder.create().setDownloadCallback(updateCallBack).setCheckCallback(updateCallBack).check()
        mPresenter?.getMatterVersion()

    }
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs on every view inflation. When the grey switch is on, the grey layer is applied to
        // the window's decor view before each view is created.
        if (SwitchHelper.getGreySwitchAll()) GrayManager.getInstance().setLayerGrayType(window.decorView)
        return super.onCreateView(name, context, attrs)
    }
    override fun showData(items: List<ConfigurationBean>?, item: TangramItemBean?) {
        // A null list clears the home, live and work fragments. The mine fragment keeps its data.
        if (items == null) {
            mHomeFragment?.setData(null)
            mLiveFragment?.setData(null)
            mWorkFragment?.setData(null)
            return
        }
        for (bean in items) {
            // Which bean id feeds which fragment depends on the version type. Ids not listed in
            // either branch are ignored.
            if (GlobalHelper.isCommonVersion()) {
                when (bean?.id) {
                    1 -> mHomeFragment?.setData(bean)
                    2 -> mLiveFragment?.setData(bean)
                    189 -> mWorkFragment?.setData(bean)
                    264 -> mMineFragment?.setData(bean)
                }
            } else if (GlobalHelper.isEnterpriseVersion()) {
                when (bean?.id) {
                    225 -> mHomeFragment?.setData(bean)
                    230 -> mWorkFragment?.setData(bean)
                    238 -> mLiveFragment?.setData(bean)
                }
            }
        }
        // A non-null item means a matter page is waiting. The loading indicator covers a 500 ms
        // delay, after which the app navigates to it.
        if (item != null) {
            showLoading()
            ThreadUtils.runOnUiThreadDelayed({
                hideLoading()
                ARouterUtils.navigationMatter(this, item)
            }, 500)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val tabLayout = findViewById<BottomTabLayout>(R.id.tl_app)
        // The tabs are rebuilt at position 0 only when the tab type no longer equals the version
        // minus one and the version is below 3. In that case the link jump waits 500 ms instead of
        // 10 ms, which gives the new fragments time to attach.
        if ((tabLayout == null || tabLayout.mType != GlobalHelper.getCurrentVersion() - 1)
                && GlobalHelper.getCurrentVersion() < 3) {
            onEvent(0)
            getIntentData(500)
        } else {
            getIntentData(10)
        }
        if (tabLayout != null) tabLayout.setCurrentTab(mPosition)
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
        // Only shows and hides fragments already in mFragments. A version switch must rebuild that
        // list through initNavigationBar.
        findViewById<BottomTabLayout>(R.id.tl_app).onCheckedChangeListener = { position ->
            FragmentUtils.showHide(position, mFragments)
        }
    }

    private fun initNavigationBar(initPosition: Int = 0) {
        // All existing fragments are removed first, so repeated version switches don't pile up
        // stale fragments in the manager.
        FragmentUtils.removeAll(supportFragmentManager)
        mFragments.clear()
        mHomeFragment = TangramFragment.newInstance(0, initPosition)
        mWorkFragment = TangramFragment.newInstance(1, initPosition)
        mLiveFragment = TangramFragment.newInstance(2, initPosition)
        mFragments.add(mHomeFragment!!)
        mFragments.add(mWorkFragment!!)
        mFragments.add(mLiveFragment!!)
        // Only version 1 uses MineFragment, which is the one kept in mMineFragment. Every other
        // version fills slot 3 with the fragment routed at "/enterprise/enterprise_mine_fragment".
        if (1 == GlobalHelper.getCurrentVersion()) {
            mMineFragment = MineFragment.newInstance()
            mFragments.add(mMineFragment!!)
        } else {
            mFragments.add(ARouter.getInstance().build("/enterprise/enterprise_mine_fragment").navigation() as Fragment)
        }
        // Adds every fragment to the container and shows the one at initPosition.
        FragmentUtils.add(supportFragmentManager, mFragments, findViewById<FrameLayout>(R.id.fl_app).getId(), initPosition)

    }


    override fun onResume() {
        super.onResume()
        BuriedPointHelper.removeServiceIdAndPageId()
    }

    override fun onRestart() {
        super.onRestart()
        // The locator exists only after initLocation has run, so each lifecycle forward checks for
        // null first.
        if (mGdMapLocation != null) mGdMapLocation!!.onStart()
    }

    override fun onStop() {
        super.onStop()
        if (mGdMapLocation != null) mGdMapLocation!!.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mGdMapLocation != null) mGdMapLocation!!.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (mGdMapLocation != null)
            // Passes permission results on to the locator, which may have made its own request in
            // checkLocationPermission.
            mGdMapLocation!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Created at most once per activity by initLocation. The lifecycle callbacks above use it.
     */
    private var mGdMapLocation: GDMapLocation? = null

    internal fun locationPermission() {
        // Without fine location, a dialog is shown first. Both buttons post HomeEvent(3) on
        // "tangramhome"; only the positive button goes on to request the LOCATION group. If the
        // permission is already granted, location starts straight away.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            val iOSDialogFragement = IOSDialogFragement.newInstance("温馨提示", "开启定位权限后，穗好办为您精准获取所在城区政务服务以及获取天气信息", "开启定位", "暂不开启")
            iOSDialogFragement.setOnPositiveClickListener(object : IOSDialogFragement.OnPositiveClickListener {
                override fun setOnPositiveClickListener() {
                    EventBus.getDefault().post(HomeEvent(3), "tangramhome")

                    PermissionUtils.permission("LOCATION").rationale { _, _ -> }.callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(granted: List<String>) {
                            initLocation()
                        }

                        override fun onDenied(deniedForever: List<String>, denied: List<String>) {
                            ArmsUtils.snackbarTextWithLong("请求定位权限失败")
                        }
                    }).request()
                }
            })
            iOSDialogFragement.setOnNegativeClickListener(object : IOSDialogFragement.OnNegativeClickListener {
                override fun setOnNegativeClickListener() {
                    EventBus.getDefault().post(HomeEvent(3), "tangramhome")
                }
            })
            iOSDialogFragement.show(supportFragmentManager, javaClass.name)
        } else {
            initLocation()
        }
    }

    internal fun initLocation() {
        // Guard that keeps a second locator and a second event registration from being set up on
        // repeat calls.
        if (mGdMapLocation != null) return
        mGdMapLocation = GDMapLocation.getInstance(this, null)
        mGdMapLocation?.checkLocationPermission()
        GDMapLocation.setEvevt(object : GDMapLocation.MapEvevt {
            override fun onGetMapInfo(location: AMapLocation?) {
                // Fixes without an adCode are ignored, and the first-run flag is left unchanged
                // for them.
                if (!TextUtils.isEmpty(location?.adCode)) {
                    // The address is read before the new location is saved, so the comparison
                    // below checks the new adCode against the address held before this fix.
                    val address = GDMapLocation.getAddress()
                    if (DataHelper.saveDeviceData(this@MainActivity, "AMapLocation", GDMapLocation.changeToAddressBean(location))) {
                        // Tag codes: 1 when the fix was saved, 3 when no earlier address exists, 2
                        // when the adCode changed after the first run. On the first run,
                        // HomeEvent(10000) goes to "tangramhome" instead of the code 2 check.
                        EventBus.getDefault().post(1, "appapp_location")
                    }
                    if (address == null) {
                        EventBus.getDefault().post(3, "appapp_location")
                    } else {
                        if (DataHelper.getIntergerSF(Utils.getApp(), "application_on_create_location") != 1) {
                            EventBus.getDefault().post(HomeEvent(10000), "tangramhome")
                        } else {
                            if (location?.adCode != address?.adCode) {
                                EventBus.getDefault().post(2, "appapp_location")
                            }
                        }
                    }
                    // Setting the flag to 1 means later fixes take the adCode comparison path
                    // instead of posting HomeEvent(10000).
                    DataHelper.setIntergerSF(Utils.getApp(), "application_on_create_location", 1)
                }
            }
        })
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit. For example, a press at 10000 ms sets
            // exitTime, and a second press at 11500 ms gives 1500, which is 2000 or less, so the
            // app finishes and exits. A press at 12500 ms would only show the toast again.
            if (System.currentTimeMillis() - exitTime <= 2000) {
                finish()
                System.exit(0)
            } else {
                ToastUtils.showLong("再按一次退出程序")
                exitTime = System.currentTimeMillis()
            }
            // Any back key-down is consumed here, so the default back handling never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun getIntentData(delayMillis: Int) {
        if (GlobalHelper.getCurrentVersion() == 3) {
            ARouterUtils.navigationWeb(Utils.getApp(), "/html/elder/home?appToolbar=false")
        }
        if (intent != null) {
            // An auth callback arrives as a "code" extra. With "code_verifier", the code either
            // rides along on a link jump or logs in. With "state" instead, the code is handed to a
            // pending DGAuth callback and then used for login.
            val code = intent.extras?.getString("code")
            val state = intent.extras?.getString("state")
            val codeVerifier = intent.extras?.getString("code_verifier")
            if(!code.isNullOrEmpty()) {
                 LogUtils.debugInfo("code received")
                if (!codeVerifier.isNullOrEmpty()) {
                    val activityParams: String? = intent.extras?.getString("activityParams")
                    activityParams?.let {
                         LogUtils.debugInfo("codeVerifier received")
                        // The "?" prefix makes the decoded params a query string. For example,
                        // "i%3Dabc%26j%3D1" decodes to "i=abc&j=1", and parsing "?i=abc&j=1" gives
                        // i=abc and j=1 to handleLinkAndJump.
                        handleLinkAndJump(Uri.decode(activityParams), Uri.parse("?${Uri.decode(activityParams)}"), delayMillis, code, codeVerifier)
                    } ?: run {
                        // With no activityParams, the code is only used to log in when no user is
                        // logged in.
                        if (!UserHelper.isLogin()) {
                            mPresenter?.zfbLogin(code, codeVerifier)
                        }
                    }
                } else if(!state.isNullOrEmpty()) {
                     LogUtils.debugInfo("state=$state")
                    DGAuthLaunchServiceImpl.pendingCallback?.let{
                        it.success(code)
                    }
                    mPresenter?.zfbLogin(code, state = state)
                }
            }

            // A message bean in the extras is marked read by its id, and the app then opens the
            // matching matter page at once, with no delay.
            mMattersBean = this.intent.getSerializableExtra("bean") as MattersBean?
            mMattersBean?.let {
                mPresenter!!.readMessage(it.id.toString())
                ARouterUtils.navigationMatter(this, it)
            }
            val params = intent.getStringExtra("params")
            if (!TextUtils.isEmpty(params)) {
                // The tab index comes from the "position" key of the params JSON. Without params,
                // the index falls back to tab 0.
                mPosition = JsonUtils.getInt(params, "position")
                val tabLayout = findViewById<BottomTabLayout>(R.id.tl_app)
                tabLayout?.setCurrentTab(mPosition)
            } else {
                mPosition = 0
            }
        } else {
            mPosition = 0
        }
        val uri = intent.data
        uri?.let {
            try {
                val currentVersion = uri.getQueryParameter("currentVersion")
                // A link asking for version 1 while version 2 is current stores 1 and posts on
                // "appswitch_version". That rebuilds the tabs through onEvent(Int) before the link
                // jump is scheduled.
                if (currentVersion == "1" && GlobalHelper.getCurrentVersion() == 2) {
                    DataHelper.setIntergerSF(Utils.getApp(), "main_current_version", 1)
                    EventBus.getDefault().post(0, "appswitch_version")
                }
                // Any exception from reading the link or from the switch is swallowed, and no jump
                // is made.
                handleLinkAndJump(it.toString(), uri,  delayMillis)
            } catch (e: Exception) {
            }
        }
    }

    private fun handleLinkAndJump(link: String, uri: Uri, delayMillis: Int, code: String? =null, codeVerifier: String? =null) {
        // Everything below runs after delayMillis on the UI thread. The query keys are "i" for the
        // encoded id, "j" for the jump type, "v" for the version type and "c" for the channel.
        ThreadUtils.runOnUiThreadDelayed(Runnable {
             LogUtils.debugInfo("uri.toString()---$link")
            val json = uri.getQueryParameter("json")
            val encId = uri.getQueryParameter("i")
            val jumpType = uri.getQueryParameter("j")?.toIntOrNull()
            val versionType = uri.getQueryParameter("v")
            val channel = uri.getQueryParameter("c")
            var params: String? = null
            // params is everything after the first "p=" in the raw link. For example,
            // "...?i=x&p=a%3D1" gives "a%3D1", which is URL-decoded when the LinkBean is built.
            val index = link.indexOf("p=")
            if (index != -1) {
                params = link.substring(index + 2)
            }
             LogUtils.debugLongInfo("p==$params")
            // The order of precedence is an "i" id first, then a "json" payload, then the path
            // fallback.
            if (!TextUtils.isEmpty(encId)) {
                mPresenter?.findMatterById(LinkBean(encId, jumpType, versionType, channel, EncodeUtils.urlDecode(params)),code, codeVerifier)
            } else if (!TextUtils.isEmpty(json)) {
                val deJson = EncodeUtils.urlDecode(json)
                 LogUtils.debugInfo(deJson)
                try {
                // A payload whose raw form has "encId", or whose decoded form has a quoted "i"
                // key, is read as a LinkBean and looked up by id. Any other payload is read as a
                // ModuleBean and opened directly. Malformed JSON drops the jump silently.
                if ((json?.contains("encId") ?: false) || (deJson?.contains("\"i\"") ?: false)) {
                    val bean = GsonUtils.fromJson(deJson, LinkBean::class.java)
                    mPresenter?.findMatterById(bean, code, codeVerifier)
                } else {
                    val bean = GsonUtils.fromJson(deJson, ModuleBean::class.java)
                    ARouterUtils.navigationMatter(this, bean)
                }
                } catch (e: JsonSyntaxException) {
                }
            } else {
                val uri0 = link.drop(8)
                if (!TextUtils.isEmpty(uri0)) {
                    if (uri0.contains("partyConstructionH5")) {
                        ARouterUtils.navigationWeb(this, uri0)
                    }
                }
            }
        }, delayMillis.toLong())
    }

    private fun initX5(application: Application) {
        // The TBS settings and listener must be set before initX5Environment so the engine starts
        // with them. The callbacks only log how the setup ended.
        initQbSdk()
        QbSdk.setDownloadWithoutWifi(true)
        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5Core: Boolean) {
                Log.e("XqfApplication:", "MainActivity--初始化状态：$isX5Core")
            }

            override fun onCoreInitFinished() {
                Log.e("XqfApplication:", "MainActivity--onCoreInitFinished：初始化结束")
            }
        }
        QbSdk.initX5Environment(application, cb)
    }

    private fun initQbSdk() {
        val map: MutableMap<String, Any> = HashMap()
        // These two flags go to QbSdk.initTbsSettings as its settings map.
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(code: Int) {
                // 下载完成
            }

            override fun onInstallFinish(code: Int) {
                // 安装完成
            }

            override fun onDownloadProgress(progress: Int) {
                // 下载中
            }
        })
    }

    /**
     * Shows the notification guide at most once: the flag set on every path makes later calls go
     * straight to onComplete. onComplete is called exactly once per call, either in a permission
     * callback or at the end.
     */
    internal fun ensureNotificationsReady(userAgreedToOpen: Boolean, onComplete: () -> Unit) {
        // 已弹过一次就不再弹窗
        if (DataHelper.getIntergerSF(this, "main_notification_guide_shown") == 1) {
            onComplete()
            return
        }

        // On Android 13 and up, a missing POST_NOTIFICATIONS permission is requested first. Both
        // outcomes then open the system settings only if notifications are still off and the user
        // agreed. The return stops the steps below from also running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasPost = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

            if (!hasPost) {
                PermissionUtils.permission(Manifest.permission.POST_NOTIFICATIONS)
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(granted: MutableList<String>) {
                            if (!NotificationUtils.areNotificationsEnabled() && userAgreedToOpen) {
                                NotificationUtils.launchNotificationSettings(this@MainActivity) // 跳系统通知设置
                            }
                            DataHelper.setIntergerSF(this@MainActivity, "main_notification_guide_shown", 1)
                            onComplete()
                        }
                        override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                            if (!NotificationUtils.areNotificationsEnabled() && userAgreedToOpen) {
                                NotificationUtils.launchNotificationSettings(this@MainActivity)
                            }
                            DataHelper.setIntergerSF(this@MainActivity, "main_notification_guide_shown", 1)
                            onComplete()
                        }
                    }).request()
                return
            }
        }

        // Reached below Android 13, or when the runtime permission is already held.
        if (!NotificationUtils.areNotificationsEnabled() && userAgreedToOpen) {
            NotificationUtils.launchNotificationSettings(this)
        }

        DataHelper.setIntergerSF(this, "main_notification_guide_shown", 1)
        onComplete()
    }

    private fun initNotification() {
        // The dialog shows only while the stored choice is -1. Positive stores 1 and negative
        // stores 0, so it doesn't appear again, and both then run the notification check before
        // asking for location.
        if (-1 == DataHelper.getIntergerSF(this, "main_open_the_notification")) {
            val iOSDialogFragement = IOSDialogFragement.newInstance("温馨提示", "“穗好办”想给您发消息通知，消息包括办事进度、资讯、公告等内容，消息推送需要开启进程保活，您是否开启？", "去开启", "暂不开启")
            iOSDialogFragement.setOnPositiveClickListener(object : IOSDialogFragement.OnPositiveClickListener {
                override fun setOnPositiveClickListener() {
                    DataHelper.setIntergerSF(this@MainActivity, "main_open_the_notification", 1)

                    ensureNotificationsReady(true) {
                        locationPermission()
                    }
                }
            })
            iOSDialogFragement.setOnNegativeClickListener(object : IOSDialogFragement.OnNegativeClickListener {
                override fun setOnNegativeClickListener() {
                    DataHelper.setIntergerSF(this@MainActivity, "main_open_the_notification", 0)
                    ensureNotificationsReady(false) {
                        locationPermission()
                    }
                }
            })
            iOSDialogFragement.showAllowingStateLoss(supportFragmentManager, javaClass.name)
        } else {
            // This path ends after the notification check with an empty callback, so it does not
            // ask for location.
            ensureNotificationsReady(false){}
        }
    }

    @Subscriber(tag = "appAPP_MAIN_EVENT")
    fun onMainEvent(type: Int) {
        // Only type 1 starts the notification prompt, after a 200 ms delay. Other values are
        // ignored.
        if (type == 1) {
            ThreadUtils.runOnUiThreadDelayed({ initNotification() }, 200)
        }
    }

    @Subscriber(tag = "appswitch_version")
    fun onEvent(position: Int = 0) {
        mPresenter?.getMatterVersion()
        mPresenter?.userVisits()
        findViewById<BottomTabLayout>(R.id.tl_app).invalidate()
        findViewById<BottomTabLayout>(R.id.tl_app).mType = GlobalHelper.getCurrentVersion() - 1
        initNavigationBar(position)
        findViewById<BottomTabLayout>(R.id.tl_app).setCurrentTab(position)
        BuriedPointHelper.removeServiceIdAndPageId()
    }

    @Subscriber(tag = "appswitch_version")
    fun onEvent(item: TangramItemBean) {
        mPresenter?.getMatterVersion(item)
        mPresenter?.userVisits()
        findViewById<BottomTabLayout>(R.id.tl_app).invalidate()
        findViewById<BottomTabLayout>(R.id.tl_app).mType = GlobalHelper.getCurrentVersion() - 1
        initNavigationBar()
        findViewById<BottomTabLayout>(R.id.tl_app).setCurrentTab(0)
        BuriedPointHelper.removeServiceIdAndPageId()
    }

    @Subscriber(tag = "appAPP_REFRESH_MATTER_VERSIONS")
    fun onRefreshMatterVersions(type: Int) {
        // The stored value under "app_matter_version" is removed before the version is requested
        // again.
        DataHelper.removeSF(this, "app_matter_version")
        mPresenter?.getMatterVersion()
    }
}
