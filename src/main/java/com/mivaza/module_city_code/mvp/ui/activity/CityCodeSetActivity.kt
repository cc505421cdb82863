/*
 * Lets the signed-in user choose one of four tabs as a duration setting, and saves that choice
 * only after a face check succeeds. The tab strip starts at the index from
 * GlobalHelper.getCityCodeVerifyDuration(). Tapping the toolbar's right text opens a confirm
 * dialog, and its positive button starts the face check through WiiHelper. Success arrives either
 * as an activity result or as a "loginverified" bus event. Both paths write the current tab index
 * to SharedPreferences under a key ending in the user's phone and then close the screen, so
 * leaving without a successful check keeps the old value.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.sy.commonsdk.core.RouterHub
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.sy.commonres.view.dialog.NewSimpleDialog
import com.sy.commonsdk.entity.TabEntity
import com.sy.commonsdk.event.VerifiedEvent
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.StringUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.utils.WaUtils
import com.sy.commonsdk.utils.WiiHelper
import com.mivaza.module_city_code.R
import com.mivaza.module_city_code.databinding.CityActivityCityCodeSetBinding
import com.mivaza.module_city_code.di.component.DaggerCityCodeSetComponent
import com.mivaza.module_city_code.di.module.CityCodeSetModule
import com.mivaza.module_city_code.mvp.contract.CityCodeSetContract
import com.mivaza.module_city_code.mvp.presenter.CityCodeSetPresenter

import org.simple.eventbus.Subscriber

@Route(path = RouterHub.CITY_CITY_CODE_SET_ACTIVITY)
class CityCodeSetActivity : BaseActivity<CityCodeSetPresenter, CityActivityCityCodeSetBinding>(), CityCodeSetContract.View, View.OnClickListener {

    /**
     * Created on the first toolbar tap and reused afterwards, so its positive listener is attached
     * only once.
     */
    private var mSimpleDialog: NewSimpleDialog? = null

    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * A title's position in this array is the integer set as the current tab and later saved, so
     * reordering entries changes what stored values mean.
     */
    private val mTitles = arrayOf("无", "24小时", "7天", "30天")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCityCodeSetComponent
            .builder()
            .appComponent(appComponent)
            .cityCodeSetModule(CityCodeSetModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("隐私设置")

        for (index in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[index]))
        }
        mViewbinding.ctlMine.setTabData(mTabEntities)

        val ctlMine: CommonTabLayout = findViewById(R.id.ctl_mine)
        // Switching tabs only changes what is shown; nothing is written until a face check
        // succeeds.
        ctlMine.currentTab = GlobalHelper.getCityCodeVerifyDuration()

        initListener()

        // With no user info the three labels keep their layout text; otherwise the name and ID
        // number pass through the StringUtils privacy helpers before display.
        val mUserInfo = UserHelper.getUserInfo()
        if (mUserInfo != null) {
            val tvCityName: TextView = findViewById(R.id.tv_city_name)
            tvCityName.text = StringUtils.getPrivacyName(mUserInfo.realName)
            val tvCityType: TextView = findViewById(R.id.tv_city_type)
            tvCityType.text = GlobalHelper.idTypeToIdTypeName()
            val tvCityCode: TextView = findViewById(R.id.tv_city_code)
            tvCityCode.text = StringUtils.getPrivacyIdCard(mUserInfo.idCard)
        }
    }

    /**
     * The presenter supplies the auth request content and WaUtils launches the auth flow with it.
     */
    override fun getWiiUserInfo(data: AuthRequestContent) {
        WaUtils.launchAuth(this, data)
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
        val tvCityToolbarRight: TextView = findViewById(R.id.tv_city_toolbar_right)
        tvCityToolbarRight.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Repeated taps on the same view inside the debounce window are dropped, so the dialog is
        // not reopened twice.
        if (isFastDoubleClick(v.id)) {
            return
        }
        val tvCityToolbarRight: TextView = findViewById(R.id.tv_city_toolbar_right)
        when (v.id) {
            tvCityToolbarRight.id -> {
                if (mSimpleDialog == null) {
                    mSimpleDialog = NewSimpleDialog(this, "温馨提示",
                        "本次操作需要您进行刷脸认证",
                        "确认申请", "取消")

                    // Confirming only starts the face check; the outcome is handled in
                    // onActivityResult or onEvent.
                    mSimpleDialog!!.setPositiveListener {
                        WiiHelper.navigationWii(this)
                    }
                }
                mSimpleDialog!!.showPopupWindow()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with the check's token saves the tab and closes the screen.
        if (100 == requestCode && data != null && data.getStringExtra("data") != null) {
            val ctlMine: CommonTabLayout = findViewById(R.id.ctl_mine)
            // The key joins a fixed prefix with the current user's phone, so each account keeps
            // its own choice; the value is the tab index, 0 to 3 for the four titles.
            DataHelper.setIntergerSF(
                this,
                "city_city_code_verify_duration" + UserHelper.getUserInfo().phone,
                ctlMine.currentTab
            )

            killMyself()
        }
    }

    @Subscriber(tag = "loginverified")
    fun onEvent(event: VerifiedEvent) {
        // Only type 1 is handled; any other event type is ignored.
        if (event.getType() == 1) {
            val mInstance: AppManager = AppManager.getAppManager()
            // The event is acted on only when this screen is the top activity, so a check
            // finishing while another screen is in front saves nothing here.
            if (mInstance.getTopActivity() === this) {
                // The token is stored before the tab index is saved and the screen closes.
                WiiHelper.setWiiToken(event.getToken())

                val ctlMine: CommonTabLayout = findViewById(R.id.ctl_mine)
                DataHelper.setIntergerSF(
                    this,
                    "city_city_code_verify_duration" + UserHelper.getUserInfo().phone,
                    ctlMine.currentTab
                )

                killMyself()
            }
        }
    }
}
