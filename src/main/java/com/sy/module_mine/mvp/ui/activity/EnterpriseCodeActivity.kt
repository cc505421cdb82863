/*
 * Shows the signed-in user's enterprise QR code, a grid of matter entries and a recommended grid,
 * and handles server pushes on a socket opened for the user's ID card. The presenter answers
 * through the View callbacks: refresh leads to showData, which draws the code and schedules the
 * next refresh on the handler. A socket message "2" fetches license data; showDialog then opens
 * the materials sheet, and its submit leads to submitSuccess. EventBus subscribers deliver
 * verification results and chosen material files. The isRefresh flag is shared between onEvent and
 * onResume, so a verification result can suppress the next automatic refresh.
 */
package com.sy.module_mine.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.StatusBarUtil
import com.sy.commonres.view.ArcHeaderView
import com.sy.commonres.view.dialog.IOSDialogFragement
import com.sy.commonsdk.entity.CityMatterBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.entity.module.CodeBean
import com.sy.commonsdk.event.VerifiedEvent
import com.sy.commonsdk.http.Api
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.BuriedPointHelper
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.LogUtils
import com.sy.commonsdk.util.TimeUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.WaUtils
import com.sy.commonsdk.utils.WeChatHelper
import com.sy.module_mine.R
import com.sy.module_mine.databinding.MineActivityEnterpriseCodeBinding
import com.sy.module_mine.di.component.DaggerEnterpriseCodeComponent
import com.sy.module_mine.di.module.EnterpriseCodeModule
import com.sy.module_mine.mvp.contract.EnterpriseCodeContract
import com.sy.module_mine.mvp.model.entity.CodeLicenseBean
import com.sy.module_mine.mvp.model.entity.MaterialFileBean
import com.sy.module_mine.mvp.presenter.EnterpriseCodePresenter
import com.sy.module_mine.mvp.ui.adapter.CodeTagAdapter
import com.sy.module_mine.mvp.ui.adapter.EnterpriseCodeAdapter
import com.sy.module_mine.mvp.ui.dialog.CodeLicenseSelectorDialog
import com.sy.module_mine.mvp.ui.dialog.CodeSelectorAuthDialog
import com.sy.module_mine.mvp.ui.dialog.ElectronicMaterialsDialog
import com.tamsiree.rxfeature.tool.RxQRCode
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import io.socket.engineio.client.transports.WebSocket

import java.net.URISyntaxException
import java.util.ArrayList

import org.simple.eventbus.Subscriber

@Route(path = "/mine/EnterpriseCodeActivity")
class EnterpriseCodeActivity :
    BaseActivity<EnterpriseCodePresenter, MineActivityEnterpriseCodeBinding>(),
    EnterpriseCodeContract.View, View.OnClickListener {
    /**
     * Holds the one pending refresh timer. onResume, showData and onDestroy each cancel its
     * callbacks before dropping or replacing it.
     */
    private var handler: Handler? = null
    /**
     * The re-authentication dialog created in showData. onResume dismisses it if it is still
     * showing.
     */
    private var mDialogFragement: IOSDialogFragement? = null
    /**
     * Passed to getType2Status on each valid showData and then incremented, so successive displays
     * ask the bean for status 0, 1, 2 and so on. Shown code never resets it.
     */
    private var status: Int = 0
    private var isResume: Boolean = false
    /**
     * Last non-null bean from showData. A socket message "2" reads its code2Type, so it stays null
     * until the first showData.
     */
    var mCodeBean: CodeBean? = null
    private var mWiiType = 0
    /**
     * Created in initData and created again lazily by the WeChat actions if it is null.
     */
    private var api: IWXAPI? = null

    val mContentAdapter: EnterpriseCodeAdapter = EnterpriseCodeAdapter()

    /**
     * Uses the recommend item layout. Its data is replaced wholesale by showRecommendList.
     */
    val mRecommendAdapter: EnterpriseCodeAdapter =
        EnterpriseCodeAdapter(R.layout.mine_item_enterprise_code_recommend)
    private var json: String? = null
    private var mCodeSelectorAuthDialog: CodeSelectorAuthDialog? = null
    private var mType = 0
    /**
     * onEvent sets this to false. The next onResume skips exactly one refresh and sets it back to
     * true.
     */
    private var isRefresh = true // 认证H5页面跳转回来，不要刷新二维码视图
    private val mAdapter: CodeTagAdapter = CodeTagAdapter()
    private var mElectronicMaterialsDialog: ElectronicMaterialsDialog? = null
    private var mDialog: CodeLicenseSelectorDialog? = null
    /**
     * License data that the materials sheet is editing. onChooseMaterials changes its entries in
     * place, and onSubmit replaces its materialList with the filtered list.
     */
    private var mCodeLicenseBean: CodeLicenseBean? = null

    /**
     * Exposed as a plain Java field. It is created in the init block, so it exists before initData
     * registers listeners on it.
     */
    @JvmField
    var mSocket: Socket? = null

    /**
     * Runs when the activity object is constructed, before initData, so the URL uses whatever user
     * info UserHelper holds at that moment. A URISyntaxException is rethrown unchecked and fails
     * construction.
     */
    init {
        try {
            val options = IO.Options()
            // forceNew gives each activity instance its own connection. The reconnect settings
            // keep retrying for as long as the socket lives, with delays between 4000 and 8000 ms.
            options.forceNew = true
            options.reconnectionAttempts = Int.MAX_VALUE
            options.reconnectionDelay = 4000 //重连的时间间隔
            options.reconnectionDelayMax = 8000 //最大重连的时间间隔
            // Only the WebSocket transport is allowed, so no other transport is tried.
            options.transports = arrayOf(WebSocket.NAME)
            mSocket = IO.socket(
                Api.COMMON_SOCKET + UserHelper.getUserInfo().idCard,
                options
            )
            LogUtils.d(Api.COMMON_SOCKET + UserHelper.getUserInfo().idCard)
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }
    }

    private val userType = 2
    /**
     * Injects mPresenter. Every later mPresenter call relies on this having run first.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEnterpriseCodeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .enterpriseCodeModule(EnterpriseCodeModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Listeners are attached and connect() is called before any view is set up, so a message
        // can arrive before the grids are filled.
        initSocket()
        val acrMine = findViewById<ArcHeaderView>(R.id.acr_mine)
        acrMine.setColor(
            ContextCompat.getColor(this, R.color.public_white),
            Color.parseColor("#E8EEFF")
        )
        val tvMineRecommend = findViewById<TextView>(R.id.tv_mine_recommend)
        tvMineRecommend.background = ImageUtils.getRoundRectDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#F4F5FE"), Color.parseColor("#FFFFFF")),
            floatArrayOf(5f, 5f, 0f, 0f), 1,
            Color.parseColor("#FFFFFF")
        )
        val rvContent: RecyclerView = findViewById(R.id.rv_mine_content)
        // Four items per row. The recommend grid below uses the same layout.
        rvContent.layoutManager = GridLayoutManager(this, 4)
        rvContent.adapter = mContentAdapter
        // Both grids start from the presenter's content data. The recommend grid keeps one copy
        // until showRecommendList replaces its data.
        var mineData: List<TangramItemBean> = mPresenter?.contentData!!

        mContentAdapter.addData(mineData)

        val rvRecommend: RecyclerView = findViewById(R.id.rv_mine_recommend)
        rvRecommend.layoutManager = GridLayoutManager(this, 4)
        rvRecommend.adapter = mRecommendAdapter
        mineData = mPresenter?.contentData!!
        mRecommendAdapter.addData(mineData)

        // The same ID string is used by both WeChat actions when they rebuild api.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        // onResume, which follows, cancels and drops this handler. showData creates a fresh one
        // whenever it schedules a refresh.
        handler = Handler()
        initListener()

        // The result arrives in showRecommendList and replaces the recommend grid's initial data.
        mPresenter?.getRecommendList()
    }

    /**
     * Hides the switch row once the stored flag equals -1, the value written when the user
     * confirms the switch dialog. It also cancels any timer before either refreshing or consuming
     * a one-shot isRefresh skip.
     */
    override fun onResume() {
        super.onResume()
        mViewbinding.llMineSwitch.visibility =
            if (-1 == DataHelper.getIntergerSF(this, ENTERPRISE_CODE_CHECKED)
            ) View.GONE else View.VISIBLE
        mViewbinding.viewMine.visibility = View.GONE
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
        if (mDialogFragement != null && mDialogFragement?.dialog != null &&
            mDialogFragement?.dialog?.isShowing == true
        ) {
            mDialogFragement?.dismissAllowingStateLoss()
        }
        if (isRefresh) {
            mPresenter?.refresh()
        } else {
            isRefresh = true
        }
        isResume = true
    }

    /**
     * A null bean is ignored and leaves the previous code and timer untouched. An invalid bean
     * shows the re-authentication dialog instead of a code, and no refresh is scheduled in that
     * case.
     */
    override fun showData(codeBean: CodeBean?) {
        if (codeBean != null) {
            mCodeBean = codeBean
            val tvMineWelcome = findViewById<TextView>(R.id.tv_mine_welcome)
            tvMineWelcome.text = "您好，" + codeBean.getName()
            if (codeBean.isInvalid) {
                // Dismisses any dialog already showing so that repeated invalid results leave only
                // one on screen.
                if (mDialogFragement?.dialog != null && mDialogFragement?.dialog?.isShowing == true) {
                    mDialogFragement?.dismissAllowingStateLoss()
                }
                mDialogFragement = IOSDialogFragement.newInstance(
                    "您的企业身份认证已超时，为保障您的企业信息安全，请重新认证。",
                    "重新认证", "返回介绍"
                )
                // "Back" opens the synopsis page with type 2 and the bean's checked flag, then
                // finishes this activity.
                mDialogFragement?.setOnNegativeClickListener(
                    IOSDialogFragement.OnNegativeClickListener {
                        ARouter.getInstance().build("/mine/EnterpriseSynopsisActivity")
                            .withInt("type", 2).withBoolean(
                                "check",
                                codeBean.isChecked
                            ).navigation()
                        killMyself()
                    })
                // "Re-authenticate" starts the WeChat legal-person face flow. Its outcome comes
                // back through onEvent.
                mDialogFragement?.setOnPositiveClickListener(IOSDialogFragement.OnPositiveClickListener {
                    if (api == null) {
                        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
                    }
                    WeChatHelper.reqGZLegalFaceProd(this@EnterpriseCodeActivity, api)
                    mDialogFragement?.dismiss()
                })
                // show can throw IllegalStateException once state has been saved. The exception is
                // swallowed, so the dialog may simply not appear. setCancelable runs after show so
                // the user can only leave through the buttons.
                try {
                    mDialogFragement?.show(
                        supportFragmentManager,
                        javaClass.name
                    )
                    mDialogFragement?.setCancelable(false)
                } catch (e: IllegalStateException) {
                }
            } else {
                // time2Type returns a millisecond timestamp, because it is later reduced by
                // getNowMills. For example, if it returns now minus 600000, the delay becomes
                // 1800000 − 600000 = 1200000 ms.
                var time: Long = codeBean.time2Type(codeBean.getType2Status(status))
                time += 1800000
                // With an empty code2Type the previous QR image stays on screen, but the refresh
                // is still scheduled.
                if (!TextUtils.isEmpty(codeBean.code2Type)) {
                    RxQRCode.Builder(codeBean.code2Type).backColor(Color.WHITE)
                        .codeColor(Color.BLACK).codeBorder(1).codeSide(360).codeLogo(
                            ImageUtils.drawable2Bitmap(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.ic_enterprise_code_icon
                                )
                            )
                        )
                        .into(mViewbinding.ivMineCode)
                }
                // Cancels any earlier timer, so only one refresh is ever pending.
                if (handler != null) {
                    handler?.removeCallbacksAndMessages(null)
                    handler = null
                }
                if (handler == null) {
                    handler = Handler()
                }
                time -= TimeUtils.getNowMills()
                handler!!.postDelayed(
                    object : Runnable {
                        override fun run() {
                            // refresh leads back to showData, which schedules the next run, so the
                            // code keeps renewing itself while the bean stays valid.
                            mPresenter!!.refresh()
                            handler!!.removeCallbacks(this)
                        }
                    },
                    time
                )
                status += 1
            }
        }
    }

    /**
     * Does nothing when there is no material list. It also does nothing while the sheet is open,
     * so a repeated push does not overwrite the user's in-progress choices or mCodeLicenseBean.
     */
    override fun showDialog(data: CodeLicenseBean?) {
        if (data != null && data.materialList != null) {
            if (null != mElectronicMaterialsDialog && mElectronicMaterialsDialog!!.isShowing()) {
                return
            }
            mCodeLicenseBean = data
            showWorkDialog(data, data.materialList)
        }
    }

    /**
     * Builds the auth request from the certificate token and the stored user's name and ID number.
     * data must be non-null whenever user info exists, because data!! is dereferenced.
     */
    override fun getWiiUserInfo(data: WiiUserInfoBean?) {
        val userInfo = UserHelper.getUserInfo()
        if (userInfo != null) {
            val content = AuthRequestContent()
            content.certToken = data!!.certToken
            content.certTokenSignature = data.certTokenSignature
            content.mode = 66
            content.fullName = userInfo.realName
            content.idNum = userInfo.idCard
            WaUtils.launchAuth(this, content)
        }
    }

    /**
     * "0" closes the sheet and shows a success message, and "1" lets the sheet show its own
     * success state. Any other value, or an exception from the sheet, is silently ignored.
     */
    override fun submitSuccess(commonTypeA: String?) {
        if (null != mElectronicMaterialsDialog) {
            try {
                if ("0" == commonTypeA) {
                    mElectronicMaterialsDialog!!.dismiss()
                    showMessage("信息获取成功，请按照窗口人员指引继续办事")
                } else if ("1" == commonTypeA) {
                    mElectronicMaterialsDialog!!.submitSuccess()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only "0" navigates, opening the auth management page with type 1.
     */
    override fun isAuth(data: String?) {
        if ("0" == data) {
            ARouter.getInstance().build("/mine/AuthManageActivity").withInt("type", 1)
                .navigation()
        }
    }

    /**
     * Converts each CityMatterBean into a TangramItemBean, tagging it with the fixed homePageId.
     * If data is null, setNewData receives null.
     */
    override fun showRecommendList(data: List<CityMatterBean>?) {
        var dataTemp: MutableList<TangramItemBean>? = null
        if (data != null) {
            dataTemp = ArrayList(data.size)
            for (i in data) {
                val tangramItemBean = TangramItemBean()
                tangramItemBean.mainName = i.itemName
                tangramItemBean.moduleIconUrl = i.iconUrl
                // routeType "4" is mapped to "2", and every other value passes through unchanged.
                tangramItemBean.routeType = (if ("4" == i.routeType) "2" else i.routeType)
                tangramItemBean.url = i.itemUrl
                tangramItemBean.id = i.itemId.toString()
                tangramItemBean.homePageId = "SHB01208"
                dataTemp.add(tangramItemBean)
            }
        }
        mRecommendAdapter.setNewData(dataTemp)
    }

    /**
     * Repeated taps on the same view id within the base class's double-click window are dropped
     * before any routing happens.
     */
    override fun onClick(v: View) {
        if (isFastDoubleClick(v.id)) {
            return
        }
        val tvMineRight = findViewById<TextView>(R.id.tv_mine_right)
        if (tvMineRight.id == v.id) {
            //新增事项入口
            BuriedPointHelper.buriedPoint("SHB0120805", "SHB01208")
            // Records the buried point before opening the workbench with type 2.
            ARouter.getInstance().build("/mine/WorkbenchActivity").withInt("type", 2).navigation()
        }
    }

    override fun setStatusBar() {
        // Makes the toolbar area transparent, then switches the status bar icons to light mode for
        // the light header.
        StatusBarUtil.setTransparentForImageViewInFragment(this, findViewById<Toolbar>(R.id.toolbar_mine))
        com.sy.commonsdk.utils.StatusBarUtil.setLightMode(this)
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
     * Disconnects the socket and cancels the pending refresh so the runnable cannot call the
     * presenter after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mSocket != null) {
            mSocket!!.disconnect()
        }
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    @Subscriber(tag = "loginverified")
    fun onEvent(event: VerifiedEvent) {
        // Both branches set isRefresh to false, even when this activity does not handle the event.
        // The event type string is passed as both of the first two arguments to getCode.
        when (event.getType()) {
            VerifiedEvent.TYPE_WII -> {
                isRefresh = false
                // The Wii result is handled only when this activity is on top.
                if (AppManager.getAppManager().topActivity === this) {
                    mPresenter!!.getCode(
                        event.getType().toString(),
                        event.getType().toString(),
                        event.token
                    )
                }
            }

            VerifiedEvent.TYPE_SIGN -> {
                isRefresh = false
                // The sign result is handled only when this activity is second from the top of the
                // stack.
                if (AppManager.getAppManager().topSecondActivity === this) {
                    mPresenter!!.getCode(
                        event.getType().toString(),
                        event.getType().toString(), event.token
                    )
                }
            }
        }
    }

    /**
     * Copies the chosen file's fields into the first material with a matching materialCode and
     * redraws the sheet. The early return means that when codes are duplicated, only the first
     * match is updated. If nothing matches, or no license data is held, the event is ignored.
     */
    @Subscriber(tag = "minechoose_electronic_materials")
    fun onChooseMaterials(bean: MaterialFileBean?) {
        if (bean != null && mCodeLicenseBean != null) {
            for (licenseListBean in mCodeLicenseBean!!.materialList) {
                if (licenseListBean.materialCode == bean.materialCode) {
                    licenseListBean.fileId = bean.fileId
                    licenseListBean.fileName = bean.fileName
                    licenseListBean.filePath = bean.filePath
                    licenseListBean.title = bean.title
                    if (mElectronicMaterialsDialog != null) {
                        mElectronicMaterialsDialog!!.refreshData(
                            mCodeLicenseBean!!,
                            mCodeLicenseBean!!.materialList
                        )
                    }
                    return
                }
            }
        }
    }

    /**
     * Wires the add-matter text, both grids and the switch row. Recommended items get serviceId
     * set before routing, while content items are routed as they are.
     */
    private fun initListener() {
        val tvMineRight = findViewById<TextView>(R.id.tv_mine_right)
        tvMineRight.setOnClickListener(this)
        mContentAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mContentAdapter.getItem(position)
            if (bean != null) {
                ARouterUtils.navigationMatter(Utils.getApp(), bean)
            }
        }
        mRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mRecommendAdapter.getItem(position)
            if (bean != null) {
                bean.serviceId = "SHB0120806"
                ARouterUtils.navigationMatter(Utils.getApp(), bean)
            }
        }
        // Only the positive button is handled. It stores -1 and re-reads it, which hides the row,
        // the same check that onResume applies.
        mViewbinding.llMineSwitch.setOnClickListener(View.OnClickListener {
            IOSDialogFragement.newInstance("提示", "是否开启企业码功能", "是", "否").apply {
                setOnPositiveClickListener(IOSDialogFragement.OnPositiveClickListener {
                    DataHelper.setIntergerSF(this@EnterpriseCodeActivity, ENTERPRISE_CODE_CHECKED, -1)
                    mViewbinding.llMineSwitch.visibility =
                        if (-1 == DataHelper.getIntergerSF(
                                this@EnterpriseCodeActivity,
                                ENTERPRISE_CODE_CHECKED
                            )
                        ) View.GONE else View.VISIBLE
                })
            }.show(supportFragmentManager, javaClass.name)
        })
    }

    /**
     * Creates the auth selector once and reuses it. Position 0 starts the WeChat face flow, and
     * position 1 asks the presenter to request permissions through RxPermissions.
     */
    private fun showDialog() {
        if (mCodeSelectorAuthDialog == null) {
            mCodeSelectorAuthDialog = CodeSelectorAuthDialog(this)
            mCodeSelectorAuthDialog!!.setOnSelectorItemListener(object :
                CodeSelectorAuthDialog.OnSelectorItemListener {
                override fun OnSelectorItem(position: Int) {
                    when (position) {
                        0 -> {
                            if (api == null) {
                                api = WXAPIFactory.createWXAPI(
                                    this@EnterpriseCodeActivity,
                                    "YOUR_WX_APP_ID"
                                )
                            }
                            WeChatHelper.reqGZFaceProd(this@EnterpriseCodeActivity, api)
                        }

                        1 -> mPresenter!!.getPermissions(RxPermissions(this@EnterpriseCodeActivity))
                    }
                }
            })
        }
        mCodeSelectorAuthDialog!!.showPopupWindow()
    }

    /**
     * The sheet and its submit listener are created once and then reused. refreshData only runs
     * when the sheet is newly shown.
     */
    private fun showWorkDialog(
        data: CodeLicenseBean,
        materialList: List<CodeLicenseBean.LicenseListBean>
    ) {
        if (mElectronicMaterialsDialog == null) {
            mElectronicMaterialsDialog = ElectronicMaterialsDialog(this)
            mElectronicMaterialsDialog!!.setPopupGravity(Gravity.BOTTOM)
            mElectronicMaterialsDialog!!.setOnSubmitListener(object :
                ElectronicMaterialsDialog.OnSubmitListener {
                // Keeps only materials that have a non-empty fileName, stores that list back on
                // mCodeLicenseBean and submits it. The presenter's reply arrives in submitSuccess.
                override fun onSubmit(datas: List<CodeLicenseBean.LicenseListBean>) {
                    if (mCodeLicenseBean != null) {
                        val licenseList: MutableList<CodeLicenseBean.LicenseListBean> = ArrayList()
                        for (bean in datas) {
                            if (!TextUtils.isEmpty(bean.fileName)) {
                                licenseList.add(bean)
                            }
                        }
                        mCodeLicenseBean!!.materialList = licenseList
                        mPresenter!!.submitLicense(mCodeLicenseBean)
                    }
                }
            })
        }
        if (!mElectronicMaterialsDialog!!.isShowing) {
            mElectronicMaterialsDialog!!.showPopupWindow()
            mElectronicMaterialsDialog!!.refreshData(data, data.materialList)
        }
    }

    /**
     * Connect, disconnect, error and timeout events are only logged. "message" events are handled
     * on the UI thread, where the first argument's string form selects the action.
     */
    private fun initSocket() {
        mSocket!!.on(Socket.EVENT_CONNECT, Emitter.Listener { args ->
            printSocketMessage(
                args
            )
        }).on(Socket.EVENT_DISCONNECT, Emitter.Listener { args ->
            printSocketMessage(
                args
            )
        }).on(Socket.EVENT_CONNECT_ERROR, Emitter.Listener { args ->
            printSocketMessage(
                args
            )
        }).on(Socket.EVENT_CONNECT_TIMEOUT, Emitter.Listener { args ->
            printSocketMessage(
                args
            )
        }).on("message", Emitter.Listener { args ->
            runOnUiThread {
                if (args != null && args.size > 0) {
                    LogUtils.i(args[0].toString())
                    val state = args[0].toString()
                    // Forces a fresh connection by disconnecting and then connecting again.
                    if ("401" == state) {
                        //没有token
                        mSocket!!.disconnect()
                        mSocket!!.connect()
                    } else if ("1" == state) {
                        //认证取消
                    } else if ("2" == state) {
                        // 获取数据
                        if (mPresenter != null) {
                            // Sends userType 2 and the current code, which may be null if no code
                            // has been shown yet. The result comes back through showDialog.
                            mPresenter!!.getCodeLicense(
                                userType.toString(),
                                mCodeBean?.code2Type
                            )
                        }
                    } else if ("3" == state) {
                        //排除条件 跳转排除页
                        AppManager.getAppManager().killActivity(
                            ExcludeCallInfoActivity::class.java
                        )
                        ARouterUtils.navigation(
                            this@EnterpriseCodeActivity,
                            "/mine/ExcludeCallInfoActivity"
                        )
                    } else if ("-2" == state) {
                        // 未认证状态
                        AppManager.getAppManager().killActivity(
                            AuthManageActivity::class.java
                        )
                        // Closes any existing auth page, then opens a new one with userType 2.
                        ARouter.getInstance().build("/mine/AuthManageActivity")
                            .withInt("type", userType)
                            .navigation()
                    }
                }
            }
        })
        mSocket!!.connect()
    }

    /**
     * 打印连接信息
     */
    private fun printSocketMessage(args: Array<Any>?) {
        // Socket callbacks run off the main thread, so logging of the first argument is posted to
        // the UI thread. Empty or null arguments are skipped.
        runOnUiThread(object : Runnable {
            override fun run() {
                if (args != null && args.size > 0) {
                    LogUtils.i(args[0].toString())
                }
            }
        })
    }

    override fun showCode(data: String?) {
    }

    companion object {
        /**
         * SharedPreferences key for the enterprise code switch. A value of -1 means the user
         * confirmed it, and the switch row stays hidden.
         */
        const val ENTERPRISE_CODE_CHECKED: String = "enterprise_code_checked"
    }
}
