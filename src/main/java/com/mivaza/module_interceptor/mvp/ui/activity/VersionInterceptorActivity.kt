/*
 * Routed prompt screen shown when a matter's supported app versions (personal "1", enterprise "2")
 * differ from the running build. It explains the mismatch and lets the user switch versions or
 * proceed. initData reads the TangramItemBean lazily from the "bean" extra and compares its
 * versionType with GlobalHelper.isEnterpriseVersion(), then fills in the tip text and the two
 * button labels. The click handlers branch on the label each button shows, so the strings set in
 * initData also act as state. Switching stores the target version under "main_current_version",
 * rewrites versionType and posts the bean on the "appswitch_version" EventBus tag, while
 * proceeding routes to the matter through ARouterUtils.
 */
package com.mivaza.module_interceptor.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.sy.commonsdk.core.RouterHub

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.StatusBarUtil
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.ScreenUtils
import com.sy.commonsdk.util.Utils
import com.mivaza.module_interceptor.R
import com.mivaza.module_interceptor.di.component.DaggerVersionInterceptorComponent
import com.mivaza.module_interceptor.di.module.VersionInterceptorModule
import com.mivaza.module_interceptor.mvp.contract.VersionInterceptorContract
import com.mivaza.module_interceptor.mvp.presenter.VersionInterceptorPresenter

import org.simple.eventbus.EventBus

@Route(path = RouterHub.INTERCEPTOR_VERSIONINTERCEPTORACTIVITY)
class VersionInterceptorActivity : KBaseActivity<VersionInterceptorPresenter>(), VersionInterceptorContract.View {

    /**
     * Null when the intent has no "bean" extra; then all three texts are set to null and the
     * positive handler routes with a null bean.
     */
    private val mBean by lazy {
        intent?.getSerializableExtra("bean") as TangramItemBean?
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVersionInterceptorComponent
                .builder()
                .appComponent(appComponent)
                .versionInterceptorModule(VersionInterceptorModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.interceptor_activity_version_interceptor
    }

    override fun initData(savedInstanceState: Bundle?) {
        // In effect, portrait is forced only on API levels above 28 (P).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            ScreenUtils.setPortrait(this)
        }

        // Tip text and button labels depend on the current app version and the versions the matter supports
        var content: String? = null
        var title: String? = null
        var cancel: String? = null
        var enterPriseVersionTip = listOf(
                "当前业务需企业用户办理，暂不支持自然人用户办理，即将为您切换到“穗好办”企业版进行办理 ",
                "当前业务支持自然人用户和企业用户办理，若您为企业用户需要进行企业相关的办事，请点击前往“穗好办”企业版，若您为自然人用户，进行个人相关的办事，请点击“立即办理”。 "
        )

        var personalVersionTip = listOf(
                "当前业务为自然人用户办理，即将为您切换到“穗好办”个人版进行办理 ",
                "当前业务支持自然人用户和企业用户办理，若您为企业用户需要进行企业相关的办事，请点击“立即办理”，若您为自然人用户，进行个人相关的办事，请前往“穗好办”个人版。"
        )

        // Set together with the labels below. The positive click handler captures this var and
        // reads the value it holds when the click happens.
        var currentVersion: Int? = null
        mBean?.let {
            val isEnterpriseVersion = GlobalHelper.isEnterpriseVersion()
            if (!isEnterpriseVersion) {         //个人版
                // contains matches substrings, so a versionType such as "1,2" takes this
                // both-versions branch and "2" alone falls to the next one. A null versionType
                // throws at the !!.
                if (it.versionType!!.contains("1") && it.versionType!!.contains("2")) {
                    currentVersion = 2
                    content = enterPriseVersionTip[1]
                    title = "立即办理"
                    cancel = "前往企业版"
                } else if (it.versionType!!.contains("2")) {    //支持企业版
                    content = enterPriseVersionTip[0]
                    title = "立即切换"
                    cancel = "取消"
                    currentVersion = 2
                }
            } else if (GlobalHelper.isEnterpriseVersion()) {                  //企业版
                // Mirrors the personal branch: on the enterprise build the alternative offered is
                // the personal version (1).
                if (it.versionType!!.contains("1") && it.versionType!!.contains("2")) {//支持多版本
                    content = personalVersionTip[1]
                    title = "立即办理"
                    currentVersion = 1
                    cancel = "前往个人版"
                } else if (it.versionType!!.contains("1")) { //支持个人版
                    content = personalVersionTip[0]
                    currentVersion = 1
                    title = "立即切换"
                    cancel = "取消"
                }
            }
        }
        // If no branch matched, all three texts are null and the views show empty text.
        findViewById<TextView>(R.id.tv_content).setText(content)
        findViewById<TextView>(R.id.tv_positive).setText(title)
        findViewById<TextView>(R.id.tv_negative).setText(cancel)
        findViewById<TextView>(R.id.tv_positive).setBackground(ImageUtils.getRoundGradientDrawable(45, Color.parseColor("#6AAEFF"), Color.parseColor("#4293F4"), -1, GradientDrawable.Orientation.LEFT_RIGHT))
        findViewById<TextView>(R.id.tv_negative).setBackground(ImageUtils.getRoundGradientDrawable(45, Color.parseColor("#C2CBD2"), Color.parseColor("#A4ADB3"), -1, GradientDrawable.Orientation.LEFT_RIGHT))
        // Dispatches on the displayed label, so these literals must stay identical to the ones
        // assigned in the branches above.
        findViewById<TextView>(R.id.tv_negative).setOnClickListener {
            when (findViewById<TextView>(R.id.tv_negative).text.toString()) {
                "前往企业版" -> {
                    // Stores 2 under "main_current_version" and marks the bean as enterprise
                    // before handing it to "appswitch_version" subscribers.
                    DataHelper.setIntergerSF(Utils.getApp(), "main_current_version", 2)
                    mBean?.apply {
                        this.versionType = "2"
                    }
                    EventBus.getDefault().post(mBean, "appswitch_version")
                    killMyself()
                }
                "前往个人版" -> {
                    DataHelper.setIntergerSF(Utils.getApp(), "main_current_version", 1)
                    mBean?.apply {
                        this.versionType = "1"
                    }
                    EventBus.getDefault().post(mBean, "appswitch_version")
                    killMyself()
                }
                else -> killMyself()
            }
        }
        findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener {
            killMyself()
        }
        findViewById<TextView>(R.id.tv_positive).setOnClickListener {
            // "立即切换" appears only when the matter supports just the other version. The
            // both-versions label "立即办理" falls to the else branch.
            when (findViewById<TextView>(R.id.tv_positive).text.toString()) {
                "立即切换" -> {
                    // Example: on the personal build, a matter with versionType "2" set
                    // currentVersion to 2. So 2 is stored, versionType becomes "2" and the bean is
                    // posted.
                    currentVersion?.let {
                        DataHelper.setIntergerSF(Utils.getApp(), "main_current_version", it)
                        mBean?.apply {
                            this.versionType = it.toString()
                        }
                        EventBus.getDefault().post(mBean, "appswitch_version")
                    }
                }
                else -> {
                    mBean?.apply {
                        // Proceeding in the current version: versionType is narrowed to
                        // GlobalHelper.getCurrentVersion() before the matter is routed.
                        this.versionType = GlobalHelper.getCurrentVersion().toString()
                    }
                    ARouterUtils.navigationMatter(Utils.getApp(), mBean)
                }
            }
            // Runs after both branches, so the screen closes whether it switched or navigated.
            killMyself()
        }
    }


    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
    }

    override fun showLoading() {
        super<KBaseActivity>.showLoading()
    }

    override fun hideLoading() {
        super<KBaseActivity>.hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        this.finish()
    }
}
