/*
 * Acts as the view for WiiAuthPresenter. initData gives the presenter a permission requester and
 * the optional json extra, getWiiUserInfo starts the authentication flow with the request it is
 * given, and the result arrives as a VerifiedEvent. Success stores the token and returns it to the
 * caller; failure only closes the screen.
 */
package com.mivaza.module_wii.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.mivaza.module_wii.databinding.WiiActivityWiiAuthBinding
import com.mivaza.module_wii.di.component.DaggerWiiAuthComponent
import com.mivaza.module_wii.di.module.WiiAuthModule
import com.mivaza.module_wii.mvp.contract.WiiAuthContract
import com.mivaza.module_wii.mvp.presenter.WiiAuthPresenter
import com.sy.commonsdk.event.VerifiedEvent
import com.sy.commonsdk.utils.WaUtils
import com.sy.commonsdk.utils.WiiHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import org.simple.eventbus.Subscriber

/**
 * 人脸认证：按当前用户（或extra "json"中的身份）申请认证，启动认证；通过后保存token，
 * 以RESULT_OK带回token（"data"），失败则关闭。
 */
@Route(path = "/wii/WiiAuth")
class WiiAuthActivity : BaseActivity<WiiAuthPresenter, WiiActivityWiiAuthBinding>(), WiiAuthContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWiiAuthComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .wiiAuthModule(WiiAuthModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // null is passed when the json extra is absent.
        mPresenter?.getPermissions(RxPermissions(this), intent.getStringExtra("json"))
    }

    override fun getWiiUserInfo(data: AuthRequestContent) {
        WaUtils.launchAuth(this, data)
    }

    @Subscriber(tag = "loginverified")
    fun onEvent(event: VerifiedEvent) {
        when (event.type) {
            VerifiedEvent.TYPE_WII -> {
                // The token is saved through WiiHelper first, then returned to the caller under
                // data with RESULT_OK.
                WiiHelper.setWiiToken(event.token)
                setResult(Activity.RESULT_OK, Intent().putExtra("data", event.token))
                finish()
            }
            // Finishes without calling setResult, so the caller receives the default
            // RESULT_CANCELED with no data.
            VerifiedEvent.TYPE_FACE_FAILURE -> killMyself()
        }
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
