/*
 * Acts as the view for SignAuthPresenter. initData hands the presenter the entry item and legality
 * flag from the intent and starts it, launchSignMiniProgram opens the WeChat mini program, and the
 * outcome comes back as a VerifiedEvent that is forwarded to the presenter. The three exits,
 * returnToken, navigateMatter and finishCanceled, each set a result or open the item and then
 * finish the activity.
 */
package com.mivaza.module_wii.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivaza.module_wii.databinding.WiiActivitySignAuthBinding
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.mivaza.module_wii.di.component.DaggerSignAuthComponent
import com.mivaza.module_wii.di.module.SignAuthModule
import com.mivaza.module_wii.mvp.contract.SignAuthContract
import com.mivaza.module_wii.mvp.presenter.SignAuthPresenter
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.event.VerifiedEvent
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.WeChatHelper
import com.sy.commonsdk.utils.WechatUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.simple.eventbus.Subscriber

/**
 * 粤信签认证：拉起小程序，返回的token与实名信息一致时，打开入口事项（extra "bean"），
 * 或把token（"data"）带回调用方；取消或不一致时以RESULT_CANCELED关闭。
 */
@Route(path = "/wii/SignAuth")
class SignAuthActivity : BaseActivity<SignAuthPresenter, WiiActivitySignAuthBinding>(), SignAuthContract.View {

    /**
     * Built on first access, which in this class happens only after the WeChat-installed check in
     * launchSignMiniProgram passes.
     */
    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID") }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSignAuthComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .signAuthModule(SignAuthModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The bean extra is passed as null when absent and the legality flag defaults to false;
        // initParams is called before start, so the presenter has both values when it starts.
        mPresenter?.initParams(
            intent.getSerializableExtra("bean") as TangramItemBean?,
            intent.getBooleanExtra(WeChatHelper.EXTRA_SIGN_IS_LEGAL, false)
        )
        mPresenter?.start()
    }

    override fun launchSignMiniProgram(isLegal: Boolean): Boolean {
        // Returns false without launching when WeChat is missing, after telling the user to
        // install or update it; otherwise the helper's own result is returned.
        if (!WechatUtils.isWeChatAppInstalled(Utils.getApp())) {
            showMessage("请先安装微信APP或升级到最新版本！")
            return false
        }
        return WeChatHelper.launchSignMiniProgram(api, isLegal, false)
    }

    @Subscriber(tag = "loginverified")
    fun onEvent(event: VerifiedEvent) {
        // Only sign success and face failure are handled; any other event type posted on this tag
        // is ignored.
        when (event.type) {
            VerifiedEvent.TYPE_SIGN -> mPresenter?.onSignSuccess(event.token, event.extMsg)
            VerifiedEvent.TYPE_FACE_FAILURE -> mPresenter?.onSignFailure()
        }
    }

    override fun returnToken(token: String?) {
        setResult(Activity.RESULT_OK, Intent().putExtra("data", token))
        finish()
    }

    override fun navigateMatter(bean: TangramItemBean) {
        ARouterUtils.navigationMatter(this, bean)
        finish()
    }

    override fun finishCanceled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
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
}
