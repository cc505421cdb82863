/*
 * Shows an enterprise overview screen whose submit button starts a legal-person face check through
 * WeChat. When UserHelper reports the stored verification as invalid, the button first routes to a
 * real-name sign-in screen. Results come back two ways: onActivityResult for that routed screen
 * under request code 100, and EventBus events tagged "loginverified" that either resume the WeChat
 * request or ask the presenter for a code. getWiiUserInfo is the contract callback that combines
 * certificate data with the stored user's name and ID into an AuthRequestContent for
 * WaUtils.launchAuth. The api field set in initData is the one instance every WeChat call reuses.
 */
package com.sy.module_mine.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.StatusBarUtil
import com.sy.commonres.view.ArcHeaderView
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.event.VerifiedEvent
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.utils.WaUtils
import com.sy.commonsdk.utils.WeChatHelper
import com.sy.commonsdk.utils.WiiHelper
import com.sy.module_mine.R
import com.sy.module_mine.databinding.MineActivityEnterpriseSynopsisBinding
import com.sy.module_mine.di.component.DaggerEnterpriseSynopsisComponent
import com.sy.module_mine.di.module.EnterpriseSynopsisModule
import com.sy.module_mine.mvp.contract.EnterpriseSynopsisContract
import com.sy.module_mine.mvp.presenter.EnterpriseSynopsisPresenter
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.simple.eventbus.Subscriber

/**
 * Description  : 企业概述
 */
@Route(path = "/mine/EnterpriseSynopsisActivity")
class EnterpriseSynopsisActivity : BaseActivity<EnterpriseSynopsisPresenter, MineActivityEnterpriseSynopsisBinding>(), EnterpriseSynopsisContract.View {

    /**
     * WeChat API handle shared by the click handler, onActivityResult and onEvent; it stays null
     * until initData runs.
     */
    private var api: IWXAPI? = null
    /**
     * Dagger wiring that supplies mPresenter, with this activity passed to the module as the
     * contract view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEnterpriseSynopsisComponent
            .builder()
            .appComponent(appComponent)
            .enterpriseSynopsisModule(EnterpriseSynopsisModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val acrMine = findViewById<ArcHeaderView>(R.id.acr_mine)
        acrMine.setColor(ContextCompat.getColor(this, R.color.public_white), Color.parseColor("#E8EEFF"))
        // This one drawable instance becomes the background of both panels below.
        val backDrawable =
            DrawableUtils.getRoundRectDrawable(5, Color.parseColor("#F9FBFE"), 1, Color.parseColor("#DDE6EF"))
        findViewById<View>(R.id.view_mine_first).background = backDrawable
        findViewById<View>(R.id.view_mine_second).background = backDrawable
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val tvSubmit = findViewById<TextView>(R.id.tv_mine_submit)
        // The request code 100 used here must match the branch in onActivityResult, which sends
        // the WeChat request once the routed screen returns RESULT_OK.
        tvSubmit.setOnClickListener {
            if (UserHelper.isInvalid2Wii()) { // 需要重新实名认证
                ARouter.getInstance().build("/wii/SignAuth")
                    .navigation(this@EnterpriseSynopsisActivity, 100)
            } else {
                WeChatHelper.reqGZLegalFaceProd(this@EnterpriseSynopsisActivity, api)
            }
        }
    }

    /**
     * Only RESULT_OK with request code 100 continues to WeChat; a cancelled sign-in or any other
     * code leaves the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                100 -> {
                    WeChatHelper.reqGZLegalFaceProd(this, api)
                }
            }
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, findViewById(R.id.toolbar_mine))
        com.sy.commonsdk.utils.StatusBarUtil.setLightMode(this)
    }

    /**
     * Nothing is launched unless UserHelper holds a stored user. When one is stored, data is
     * dereferenced with !!, so callers must pass non-null certificate data.
     */
    override fun getWiiUserInfo(data: WiiUserInfoBean?) {
        val userInfoBean = UserHelper.getUserInfo()
        if (userInfoBean != null) {
            val content = AuthRequestContent()
            content.certToken = data!!.certToken
            content.certTokenSignature = data.certTokenSignature
            content.mode = 66
            content.fullName = userInfoBean.realName
            content.idNum = userInfoBean.idCard
            WaUtils.launchAuth(this, content)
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

    @Subscriber(tag = "loginverified")
    fun onEvent(event: VerifiedEvent) {
        when (event.type) {
            VerifiedEvent.TYPE_WII -> {
                // The Wii token is stored and the WeChat request sent only while this activity is
                // the top one, so the event is ignored when another activity is in front.
                when (AppManager.getAppManager().topActivity) {
                    this -> {
                        WiiHelper.setWiiToken(event.token)
                        WeChatHelper.reqGZLegalFaceProd(this, api)
                    }
                }
            }
            VerifiedEvent.TYPE_SIGN -> {
                // This check uses the second activity from the top, so getCode runs only while
                // this screen sits just beneath the one in front. The event type is passed as a
                // string together with the token.
                when (AppManager.getAppManager().topSecondActivity) {
                    this -> {
                        mPresenter?.getCode(event.type.toString(), event.token)
                    }
                }
            }
        }
    }
}
