/*
 * Clears the gesture password after SMS verification. The screen shows the stored user's masked
 * phone. The presenter sends a code and then calls httpResponse, which starts a 60-second
 * countdown. Submitting sends the entered code for checking. On checkSuccess, the saved
 * LocalUserInfo preferences are removed, the gesture-validate and login-settings screens are
 * closed, and this screen finishes.
 */
package com.sy.module_login.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.widget.LoadingDialog
import com.sy.commonres.view.OhCountTimer
import com.sy.commonsdk.entity.LocalUserInfo
import com.sy.commonsdk.util.StringUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.utils.SimpleTextWatcher
import com.sy.module_login.R
import com.sy.module_login.databinding.LoginActivityForgetGesturesBinding
import com.sy.module_login.di.component.DaggerForgetGesturesComponent
import com.sy.module_login.di.module.ForgetGesturesModule
import com.sy.module_login.mvp.contract.ForgetGesturesContract
import com.sy.module_login.mvp.presenter.ForgetGesturesPresenter
import android.content.Intent

/**
 * 通过Dagger注入的Activity
 */
@Route(path = "/login/ForgetGesturesActivity")
class ForgetGesturesActivity :
    BaseActivity<ForgetGesturesPresenter, LoginActivityForgetGesturesBinding>(),
    ForgetGesturesContract.View, View.OnClickListener {
    /**
     * Total 60000 ms with 1000 ms ticks, so 60 ticks. It is lazy so that the view binding exists
     * before the timer is built.
     */
    val ohCountTimer by lazy {
        OhCountTimer(
            60000, 1000,
            mViewbinding.tvLoginCode, R.string.public_txt_getMsgCode_validate, mViewbinding.tvLoginMobile
        )
    }

    /**
     * Read once, on first use, from UserHelper. Later changes to the stored user are not seen by
     * this screen.
     */
    val moblie by lazy {
        UserHelper.getUserInfo().phone
    }

    /**
     * Injection fills mPresenter, and it must happen before any click reaches the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerForgetGesturesComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .forgetGesturesModule(ForgetGesturesModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("忘记手势")
        // Only the display is masked. The raw number is what gets sent to the presenter.
        mViewbinding.tvLoginMobile.setText(StringUtils.getPrivacyMoblie(moblie))
        initListener()
    }

    /**
     * The countdown starts when the presenter calls back, not when the user clicks.
     */
    override fun httpResponse() {
        ohCountTimer.start()
    }

    override fun checkSuccess() {
        showMessage("手势密码已清除")
        // Removes the whole preference entry stored under LocalUserInfo's class name. The screens
        // that depend on it are closed afterwards.
        DataHelper.removeSF(this, LocalUserInfo::class.java.name);
        AppManager.getAppManager().killActivity(GestureValidateActivity::class.java)
        // The activity is referenced by a name string, so this module needs no compile-time link
        // to that class.
        AppManager.getAppManager()
            .killActivity("com.sy.module_mine.mvp.ui.activity.LoginSetActivity")
        killMyself()
    }

    override fun showLoading() {
        // One dialog is created on first use and reused after that. The isShowing check stops a
        // second show() call.
        mDialog = mDialog ?: LoadingDialog(this, "")
        if (!mDialog!!.isShowing) {
            mDialog!!.show()
        }
    }

    override fun hideLoading() {
        if (mDialog?.isShowing == true) {
            mDialog!!.dismiss()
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

    override fun onDestroy() {
        // The timer is cancelled before the activity is torn down, so later ticks do not update
        // views of a finished screen.
        ohCountTimer.cancel()
        super.onDestroy()
    }

    override fun onClick(v: View) {
        // Rapid repeat taps on the same view are dropped, which prevents duplicate SMS requests or
        // code checks.
        if (isFastDoubleClick(v.id)) {
            return
        }

        when {
            //点击获取验证码
            mViewbinding.tvLoginCode.id == v.id -> {
                mPresenter?.getSms(moblie)
            }
            //点击完成
            mViewbinding.tvLoginSubmit.id == v.id -> {
                // The code is sent untrimmed. The text watcher keeps this button disabled while
                // the field is empty.
                mPresenter?.checkSmsCode(moblie, mViewbinding.etLoginCode.text.toString())
            }
        }
    }

    private fun initListener() {
        mViewbinding.tvLoginCode.setOnClickListener(this)
        mViewbinding.tvLoginSubmit.setOnClickListener(this)
        mViewbinding.etLoginCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Enabled state changes only when the text changes, so its state before any typing
                // comes from the layout.
                mViewbinding.tvLoginSubmit.isEnabled = !TextUtils.isEmpty(s)
            }
        })
    }
}
