/*
 * Runs an identity-verification form. A RecyclerView of InputItemBean rows changes its row set
 * with the chosen document type. Rows are filled by typing or through option and date pickers, and
 * each pick writes a display value and a submitted subValue into the row. Submitting checks the
 * name, the ID number and the agreement box, then, if WeChat is installed, opens a mini program
 * through the IWXAPI created in initData. A VerifiedEvent tagged "loginverified" hands the form's
 * name and ID number to the presenter, which answers through getWiiUserInfo, isBindNewMobile or
 * authSuccess; row beans are fields and are reused, so entries survive a rebuilt row set.
 */
package com.sy.module_login.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.Preconditions
import com.sy.commonres.view.dialog.IOSDialogFragement
import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.InputItemBean
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.event.VerifiedEvent
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.KeyboardUtils
import com.sy.commonsdk.util.SpanUtils
import com.sy.commonsdk.util.TimeUtils
import com.sy.commonsdk.utils.SimpleTextWatcher
import com.sy.commonsdk.utils.WaUtils
import com.sy.commonsdk.utils.WechatUtils
import com.sy.module_login.R
import com.sy.module_login.databinding.LoginActivityVerifiedBinding
import com.sy.module_login.di.component.DaggerVerifiedComponent
import com.sy.module_login.mvp.contract.VerifiedContract
import com.sy.module_login.mvp.model.entity.RequestAuthBody
import com.sy.module_login.mvp.model.entity.StateBean
import com.sy.module_login.mvp.presenter.VerifiedPresenter
import com.sy.module_login.mvp.ui.adapter.VerifiedAdapter
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Calendar
import java.util.Date
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Registered with ARouter at this path; a caller may pass an Int extra "type", and the value 1
 * makes a successful verification return RESULT_OK.
 */
@Route(path = "/login/VerifiedActivity")
class VerifiedActivity : BaseActivity<VerifiedPresenter, LoginActivityVerifiedBinding>(), VerifiedContract.View , View.OnClickListener{

    /**
     * Read lazily from the launching intent; a null intent or a missing extra both give 0, and
     * only 1 changes behaviour, in authSuccess.
     */
    private val mType by lazy {
        intent?.getIntExtra("type",0) ?: 0
    }

    private var mSimpleTextWatcher: SimpleTextWatcher? = null
    /**
     * Created in initData and dereferenced with !! in the submit dialog, so the submit path relies
     * on initData having run first.
     */
    private var api: IWXAPI? = null


    /**
     * Builds the Dagger component from the app component and this view, then injects, which
     * supplies the mPresenter used in isBindNewMobile and onEvent.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        //如找不到该类,请编译一下项目
        DaggerVerifiedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    /**
     * Listeners, the WeChat API and both date pickers are set up before the list, because the row
     * click handler below shows pvTime and validityTime.
     */
    override fun initData(savedInstanceState: Bundle?) {

        setTitle("实名认证")

        initListener()

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")

        initPickerTimeView()

        initPickerTimeViewValidity()

        // The list starts with the three rows that match idType's default subValue "66";
        // setNewData runs before the adapter is attached, and nested scrolling is switched off for
        // this list.
        findViewById<RecyclerView>(R.id.rv_login).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@VerifiedActivity)
            mAdapter.setNewData(mutableListOf(idType,name,idNumber))
            // Clicks dispatch on the row's displayed key, so the name and ID number rows do
            // nothing here; the "国籍" row opens the state selector with request code 101, answered
            // in onActivityResult.
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.getItem(position)?.let {
                    when(it.key){
                        "证照类型" -> showLicenseDialog()
                        "国籍" -> ARouter.getInstance()
                            .build("/login/StateSelectorActivity")
                            .navigation(this@VerifiedActivity,101)
                        "性别" -> showGenderDialog()
                        "出生日期" -> pvTime?.show()
                        "有效期至" -> validityTime?.show()
                    }
                }

            }
            adapter = mAdapter
        }
    }

    /**
     * Handles only the state selector result: the StateBean name becomes the shown value and its
     * code the submitted subValue of the "国籍" row. When that row is not in the current list (any
     * document type except the one with hint "553"), the result is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && 101 == requestCode) {
            data?.let { intent ->
                (intent.getSerializableExtra("data") as StateBean?)?.let { state ->
                       val item = mAdapter.data.firstOrNull { item-> item.key == "国籍" }
                        item?.let {
                            it.value = state.name
                            it.subValue = state.code
                            // Only the changed row is redrawn; indexOf locates the shared bean in
                            // whatever list is current.
                            mAdapter.notifyItemChanged(mAdapter.data.indexOf(it))
                        }
                }
            }
        }
    }

    /**
     * Routes submit, sign and skip clicks to onClick and builds the agreement text; the checkbox
     * only toggles tvLoginSign, while submit re-reads the box in submitCheck.
     */
    private fun initListener() {
        mSimpleTextWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
            }
        }
        mViewbinding!!.cbLoginProtocol.setOnCheckedChangeListener { _, b ->
            mViewbinding!!.tvLoginSign.isEnabled = b
        }
        mViewbinding!!.tvLoginSubmit.setOnClickListener(this)
        mViewbinding!!.tvLoginSign.setOnClickListener(this)
        mViewbinding!!.tvLoginJump.setOnClickListener(this)

        // Builds one line with two clickable spans in the accent colour, each opening its page
        // through ARouterUtils.navigationWeb, joined by a plain span in the darker text colour.
        SpanUtils.with(mViewbinding!!.tvLoginProtocol)
                .append("《用户服务协议》")
                .setClickSpan(
                        ContextCompat.getColor(
                                this@VerifiedActivity,
                                R.color.public_colorAccent
                        ),
                        false
                ) {
                    ARouterUtils
                            .navigationWeb(
                                    this@VerifiedActivity,
                                    "https://portal.example/agreement.html"
                            )
                }
                .append("和")
                .setForegroundColor(
                        ContextCompat.getColor(
                                this,
                                R.color.public_black87
                        )
                )
                .append("《隐私政策》")
                .setClickSpan(
                        ContextCompat.getColor(
                                this@VerifiedActivity,
                                R.color.public_colorAccent
                        ),
                        false
                ) {
                    ARouterUtils.navigationWeb(
                            this@VerifiedActivity,
                            "https://portal.example/privacy.html"
                    )
                }
                .create()
    }

    /**
     * 设置提交按钮是否可用
     */
    private fun setSubmitEnable() {
        // Mirrors the agreement checkbox onto the submit button.
        mViewbinding!!.tvLoginSubmit.isEnabled = mViewbinding!!.cbLoginProtocol.isChecked
    }



    /**
     * 校验填写信息是否完整及是否同意认证协议
     */
    private fun submitCheck(isVerifyUserInfo:Boolean): Boolean {
        // With true, every row in the current list needs a non-empty subValue; the first empty row
        // gives a prompt from its type and key, so an empty name row (type 0) gives "请输入姓名" and an
        // empty "性别" row (type 1) gives "请选择性别".
        if(isVerifyUserInfo){
            mAdapter.data.firstNotNullOfOrNull {
                it.takeIf { it.subValue.isNullOrEmpty() }
            }?.let {
                showMessage((if(it.type == 0) "请输入" else "请选择") + it.key)
                return false
            }
        }else{

            // With false, only the name and idNumber rows are required, found by subKey, so picker
            // rows may stay empty.
            val name = findSubValueFromKey("name")
            if (name.isEmpty()) {
                showMessage("请输入姓名")
                return false
            }

            val idNumber = findSubValueFromKey("idNumber")
            if (idNumber.isEmpty()) {
                showMessage("请输入证件号码")
                return false
            }
        }

        // The agreement is checked after the fields, so a missing field is reported before an
        // unticked box.
        if (!mViewbinding!!.cbLoginProtocol.isChecked) {
            showMessage("请同意认证协议")
            return false
        }


        return true
    }



    /**
     * Created on first use in initData; its rows are the InputItemBean fields at the end of the
     * class.
     */
    private val mAdapter by lazy {
        VerifiedAdapter()
    }


    override fun launchActivity(intent: Intent) {
        Preconditions.checkNotNull(intent)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArmsUtils.snackbarText(message)
    }

    /**
     * Combines the presenter's tokens with the form. An idType subValue of "66" gives mode 66 and
     * any other gives 146, so the option with hint "414" sends mode 146. Name and ID number are
     * trimmed, and are null when their row is absent.
     */
    override fun getWiiUserInfo(data: WiiUserInfoBean) {

        val authRequestContent = AuthRequestContent()
        authRequestContent.certToken = data.certToken
        authRequestContent.certTokenSignature = data.certTokenSignature
        authRequestContent.mode = if(findSubValueFromKey("idType") == "66") 66 else 146
        authRequestContent.fullName = mAdapter.data.firstOrNull { it.subKey == "name"}?.subValue?.trim()
        authRequestContent.idNum = mAdapter.data.firstOrNull { it.subKey == "idNumber"}?.subValue?.trim()

        WaUtils.launchAuth(this, authRequestContent)
    }

    /**
     * With mType 1 the caller gets RESULT_OK; in every case the value 2 is posted under tag
     * "loginlogin_success" before the activity closes.
     */
    override fun authSuccess() {
        if(1 == mType){
            setResult(Activity.RESULT_OK)
        }
        EventBus.getDefault().post(2,"login" + "login_success")
        killMyself()
    }

    /**
     * Shows the server message, or a fixed prompt when it is empty; confirming resends the same
     * authBody through authBindewMobile.
     */
    override fun isBindNewMobile(responesBean: HttpResponse<*>, authBody: RequestAuthBody) {

        if (TextUtils.isEmpty(responesBean.msg)) responesBean.msg = "当前ID已实名，是否将当前手机绑定已实名信息"


        IOSDialogFragement.newInstance(responesBean.msg, "换绑", "取消").apply {
            setOnPositiveClickListener {
                mPresenter!!.authBindewMobile(authBody)
            }
            show(supportFragmentManager, this@VerifiedActivity.javaClass.name)
        }

    }

    /**
     * Only submit and skip have branches; other registered views, such as tvLoginSign, fall
     * through with no effect.
     */
    override fun onClick(v: View) {
        mViewbinding!!.also {
            when (v.id) {
                it.tvLoginSubmit.id -> {
                    if (submitCheck(false)) {
                        // 检查是否有安装微信
                        if(!WechatUtils.isWeChatAppInstalled(this)){
                            Toast.makeText(applicationContext,"请先安装微信APP或升级到最新版本！", Toast.LENGTH_SHORT).show()
                            return
                        }

                        // Confirming sends a WXLaunchMiniProgram request for the release build,
                        // with a path whose query string carries the app's parameters.
                        IOSDialogFragement.newInstance("即将离开APP，进入微信粤信签小程序进行认证","立即前往(5s)",6000L).apply {
                            setOnPositiveClickListener {
                                val req = WXLaunchMiniProgram.Req()
                                req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始 ID
                                req.path = "pages/authenticate/login/login-face/login-face?from=app&appName=示例应用&skipbind=1&responseType=code&multiAuthWay=1"
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选，默认为正式版
                                api!!.sendReq(req)
                            }
                            show(supportFragmentManager, this@VerifiedActivity.javaClass.name)
                        }

                    }
                }

                it.tvLoginJump.id -> {
                    killMyself()
                }
            }
        }
    }

    /**
     * Only event types 1 and 2 act: the current name and ID number, plus the event's type and
     * token, go to the presenter's auth; nothing happens while mPresenter is null.
     */
    @Subscriber(tag = "loginverified")
    fun onEvent(event: VerifiedEvent) {
        when(event.type){
            1,2 -> {
                this.mPresenter?.apply {
                    val name = findSubValueFromKey("name")
                    val idNumber = findSubValueFromKey("idNumber")

                    auth(name, idNumber, event.type, event.token)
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
     * Pickers are built on first show; each position keeps the last choice but is handed to the
     * builder only when its picker is built.
     */
    private var genderOP: OptionsPickerView<Any>? = null
    private var mGenderOPPosition:Int = 0
    private var pvOptions: OptionsPickerView<Any>? = null
    private var mLicenseTypePosition = 0
    /**
     * Each option's hint becomes the idType subValue; several titles share "66", so they all get
     * the three-row layout and mode 66 in getWiiUserInfo.
     */
    private val optionsLicenseItems = mutableListOf(
            CommonItemBean(title = "身份证", hint = "66"),
            CommonItemBean(title = "普通护照", hint = "414"),
            CommonItemBean(title = "港澳居民来往内地通行证", hint = "516"),
            CommonItemBean(title = "台湾居民来往大陆通行证", hint = "511"),
            CommonItemBean(title = "外国人永久居留身份证", hint = "553"),
            CommonItemBean(title = "港澳居民居住证", hint = "66"),
            CommonItemBean(title = "台湾居民居住证", hint = "66")
    )

    private val optionsGenderItems = mutableListOf(
            CommonItemBean(title = "男", hint = "1"),
            CommonItemBean(title = "女", hint = "2")
    )

    private fun showLicenseDialog() {
        // 弹出选择器
        if (null == pvOptions) {

            pvOptions = OptionsPickerBuilder(this@VerifiedActivity, object : OnOptionsSelectListener{
                override fun onOptionsSelect(option1: Int, option2: Int, option3: Int, v: View?) {

                    // Remembered for the selection index, though the picker already exists by the
                    // time this runs.
                    mLicenseTypePosition = option1

                    optionsLicenseItems[option1]?.let {
                        mAdapter.data.firstOrNull{item -> item.key == "证照类型"}?.also { bean ->
                            bean.value = it.title ?: ""
                            // value is what the row shows; subValue is what getWiiUserInfo and the
                            // layout switch below read.
                            bean.subValue = it.hint ?: ""
                            mAdapter.notifyItemChanged(mAdapter.data.indexOf(bean))

                            // Hides the keyboard and moves focus to cl_login before swapping rows.
                            // "66" gives idType, name and idNumber; "553" also adds nation, sex,
                            // birthDate and expiryDate; any other hint gives those six rows
                            // without nation. Reused beans keep their subValues across the swap.
                            mAdapter.apply {
                                KeyboardUtils.hideSoftInput(this@VerifiedActivity)
                                findViewById<LinearLayout>(R.id.cl_login).requestFocus()
                                clear()
                                when(it.hint){
                                    "66" -> setNewData(mutableListOf(idType,name,idNumber))
                                    "553" -> setNewData(mutableListOf(idType,nation,name,idNumber,sex,birthDate,expiryDate))
                                    else -> setNewData(mutableListOf(idType,name,idNumber,sex,birthDate,expiryDate))
                                }
                            }
                        }
                    }
                }
            })
                .setTitleText("证照类型")
                .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
                .setSelectOptions(mLicenseTypePosition).build<Any>()
            pvOptions?.setPicker(optionsLicenseItems)
        }
        pvOptions?.show()
    }

    /**
     * Same lazy pattern as showLicenseDialog; the "性别" row exists only in the six- and seven-row
     * layouts, so in the three-row layout this picker is unreachable.
     */
    private fun showGenderDialog() {
        // 弹出选择器
        if (null == genderOP) {

            genderOP = OptionsPickerBuilder(this@VerifiedActivity, object : OnOptionsSelectListener{
                override fun onOptionsSelect(option1: Int, option2: Int, option3: Int, v: View?) {

                    mGenderOPPosition = option1

                    optionsGenderItems[option1].let {
                        mAdapter.data.firstOrNull{item -> item.key == "性别"}?.also { bean ->
                            bean.value = it?.title
                            // The hint, "1" or "2", is the submitted subValue, and the title is
                            // what the row shows.
                            bean.subValue = it?.hint
                            mAdapter.notifyItemChanged(mAdapter.data.indexOf(bean))
                        }
                    }
                }
            })
                    .setTitleText("性别")
                    .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
                    .setSelectOptions(mGenderOPPosition).build<Any>()
            genderOP?.setPicker(optionsGenderItems)
        }
        genderOP?.show()
    }

    //时间选择器
    private var pvTime: TimePickerView? = null

    private var selectedDate: Calendar = Calendar.getInstance()
    private var startDate: Calendar = Calendar.getInstance()
    private var endDate: Calendar = Calendar.getInstance()

    /**
     * Calendar months are zero-based, so month argument 0 is January; the range and initial date
     * are set before build, and selectedDate later holds the last pick.
     */
    private fun initPickerTimeView() {
        startDate.set(1900, 0, 1)
        endDate.set(2300, 0, 1)
        selectedDate.set(2000, 0, 1)

        pvTime = TimePickerBuilder(this@VerifiedActivity, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                //这里回调过来的v,就是show()方法里面所添加的 View 参数，如果show的时候没有添加参数，v则为null
                selectedDate.time = date
                // value gets the dash-separated display form and subValue the digits-only form; if
                // the current layout lacks the row, the pick is ignored.
                mAdapter.data.firstOrNull { it.key == "出生日期" }?.also { bean ->
                    bean.value = TimeUtils.date2String(date, "yyyy-MM-dd")
                    bean?.subValue = TimeUtils.date2String(date, "yyyyMMdd")
                    mAdapter.notifyItemChanged(mAdapter.data.indexOf(bean))
                }

            }
        })
            .setTitleText("出生日期")
            .setSubmitText("完成")
            .setOutSideCancelable(true)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .isCenterLabel(false)
            .isDialog(false)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLineSpacingMultiplier(2.5f)
            .setDecorView(findViewById(android.R.id.content))
            .build()
    }
    //时间选择器
    private var validityTime: TimePickerView? = null

    private var selectedDateValidity: Calendar = Calendar.getInstance()
    private var startDateValidity: Calendar = Calendar.getInstance()
    private var endDateValidity: Calendar = Calendar.getInstance()

    /**
     * Only the end of the range is set; startDateValidity stays at the moment the activity was
     * constructed, so the range begins on that day.
     */
    private fun initPickerTimeViewValidity() {
        endDateValidity.set(2300, 0, 1)

        validityTime = TimePickerBuilder(this@VerifiedActivity, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                //这里回调过来的v,就是show()方法里面所添加的 View 参数，如果show的时候没有添加参数，v则为null
                selectedDateValidity.time = date
                // Same two formats as the birth date picker, written to the "有效期至" row when it is
                // present.
                mAdapter.data.firstOrNull { it.key == "有效期至" }?.also { bean ->
                    bean.value = TimeUtils.date2String(date, "yyyy-MM-dd")
                    bean?.subValue = TimeUtils.date2String(date, "yyyyMMdd")
                    mAdapter.notifyItemChanged(mAdapter.data.indexOf(bean))
                }

            }
        })
            .setTitleText("有效期至")
            .setSubmitText("完成")
            .setOutSideCancelable(true)
            .setDate(selectedDateValidity)
            .setRangDate(startDateValidity, endDateValidity)//起始终止年月日设定
            .isCenterLabel(false)
            .isDialog(false)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLineSpacingMultiplier(2.5f)
            .setDecorView(findViewById(android.R.id.content))
            .build()
    }

    /**
     * Matches on subKey, not the displayed key, and returns the trimmed subValue; a missing row
     * and a null subValue both give "", and a subValue of "  abc " gives "abc".
     */
    private fun findSubValueFromKey(key:String):String{
        mAdapter.data.firstOrNull { it.subKey == key}?.let {
            return it.subValue?.trim() ?: ""
        }
        return ""
    }

    /**
     * Defaults match the first license option and mLicenseTypePosition 0. Type 1 marks picker rows
     * (prompt "请选择") and type 0 typed rows (prompt "请输入"), as submitCheck uses them.
     */
    private val idType = InputItemBean(
        type = 1,
        key = "证照类型",
        value = "身份证",
        isLastView = false,
        subKey = "idType",
        subValue = "66",
        hint = "请选择"
    )

    /**
     * Present only in the "553" layout; filled by onActivityResult with the state's name and code.
     */
    private val nation = InputItemBean(
        type = 1,
        key = "国籍",
        isLastView = false,
        subKey = "nation",
        hint = "请选择"
    )

    /**
     * Required by both branches of submitCheck, and read by subKey in onEvent and getWiiUserInfo.
     */
    private val name = InputItemBean(
        type = 0,
        key = "姓名",
        isLastView = false,
        subKey = "name",
        hint = "请输入"
    )

    /**
     * Required together with name by submitCheck(false); its value goes to auth and, trimmed, to
     * idNum.
     */
    private val idNumber = InputItemBean(
        type = 0,
        key = "证件号码",
        isLastView = false,
        subKey = "idNumber",
        hint = "证件号码，字母区分大小写"
    )

    /**
     * Filled only by showGenderDialog.
     */
    private val sex = InputItemBean(
        type = 1,
        key = "性别",
        isLastView = false,
        subKey = "sex",
        hint = "请选择"
    )

    /**
     * Filled only by the pvTime picker.
     */
    private val birthDate = InputItemBean(
        type = 1,
        key = "出生日期",
        isLastView = false,
        subKey = "birthDate",
        hint = "请选择"
    )

    /**
     * Filled only by the validityTime picker.
     */
    private val expiryDate = InputItemBean(
        type = 1,
        key = "有效期至",
        isLastView = false,
        subKey = "expiryDate",
        hint = "请选择"
    )

}
