/*
 * Screen for changing the account's phone number. It shows the masked current number, requests an
 * SMS code for a new number, and submits the new number with the code through the presenter.
 * Clicks are checked locally before the presenter is called, and the presenter's reply arrives in
 * httpResoponse, which either starts the 60-second countdown or shows a dialog. Text watchers on
 * both inputs decide when the code and submit buttons are enabled. The countdown is created lazily
 * on first use and cancelled in onDestroy.
 */
package com.sy.module_mine.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.widget.LoadingDialog
import com.sy.commonres.view.OhCountTimer
import com.sy.commonres.view.dialog.IOSDialogFragement
import com.sy.commonsdk.util.RegexUtils
import com.sy.commonsdk.util.StringUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.utils.SimpleTextWatcher
import com.sy.module_mine.R
import com.sy.module_mine.databinding.MineActivityUpdateMoblieBinding
import com.sy.module_mine.di.component.DaggerUpdateMoblieComponent
import com.sy.module_mine.di.module.UpdateMoblieModule
import com.sy.module_mine.mvp.contract.UpdateMoblieContract
import com.sy.module_mine.mvp.model.entity.RequestSmsBody
import com.sy.module_mine.mvp.presenter.UpdateMobliePresenter

@Route(path = "/mine/UpdateMoblieActivity")
class UpdateMoblieActivity : BaseActivity<UpdateMobliePresenter, MineActivityUpdateMoblieBinding>(), UpdateMoblieContract.View, View.OnClickListener {

    /**
     * Set on any call to httpResoponse and never cleared. The submit button's state depends on it,
     * but that state is only recomputed when one of the two inputs changes.
     */
    var isSendSms: Boolean = false
    /**
     * Lazy, so mViewbinding is ready by the time the timer is first built. It runs 60000 ms in
     * 1000 ms ticks against the code button and is also given the new-number field.
     */
    val ohCountTimer by lazy {
        OhCountTimer(60000, 1000,
                mViewbinding.tvMineCode,
                R.string.public_txt_getMsgCode_validate,
                mViewbinding.etMineNewMoblie
        )
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity into the module and injects it, so the presenter this screen uses
        // is built around this view.
        DaggerUpdateMoblieComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .updateMoblieModule(UpdateMoblieModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("修改手机号码")
        // When no user info is stored, the old-number label keeps whatever the layout gives it.
        UserHelper.getUserInfo()?.run {
            mViewbinding.tvMineOldMoblie.text = StringUtils.getPrivacyMoblie(phone)
        }
        initListener()

    }

    /**
     * A RequestSmsBody reply starts the countdown. A String reply shows the limit dialog, which
     * says changes are too frequent and capped at 3 per day. Any other value only sets the flag.
     */
    override fun httpResoponse(body:Any?) {
        isSendSms = true
        if (body is RequestSmsBody){
            ohCountTimer.start()
        } else if (body is String) {
            IOSDialogFragement.newInstance("更换手机号太频繁",
                    "为保障账号安全，每日最多更换3次手机号",
                    "确定",
                    null)
                    .show(supportFragmentManager, this@UpdateMoblieActivity::class.java.name)
        }



    }

    /**
     * 显示加载
     */
    override fun showLoading() {
        // The loading dialog is created once and then reused on later calls.
        if (null == mDialog) {
            mDialog = LoadingDialog(this,"")
        }
        if (!mDialog!!.isShowing) {
            mDialog!!.show()
        }
    }

    /**
     * 隐藏加载
     */
    override fun hideLoading() {
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog!!.dismiss()
        }
    }

    /**
     * 显示信息
     *
     * @param message
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * 杀死自己
     */
    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        // Cancelling before super stops the ticks from updating views of a finished activity.
        // Reading the lazy property here creates the timer even if it was never started.
        ohCountTimer.cancel()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // Returns early when isFastDoubleClick reports this view id, so rapid repeat taps send
        // nothing.
        if (isFastDoubleClick(v!!.id)) {
            return
        }

        if (mViewbinding.tvMineCode.id == v.id) {
            // The button is enabled at 11 characters, but the regex is still applied, so an
            // 11-character string that fails the check gets a message instead of an SMS request.
            if (RegexUtils.isMobileSimple(mViewbinding.etMineNewMoblie.text)) {
                mPresenter?.getSms(mViewbinding.etMineNewMoblie.text.toString())
            } else {
                showMessage("新手机号码有误，请重新输入")
            }
        } else if (mViewbinding.tvMineSubmit.id == v.id) {
            // isEmtpy shows its own message, so an invalid form just returns here.
            if (isEmtpy()){
                return
            }
            mPresenter?.updateUserInfo(mViewbinding.etMineNewMoblie.text.toString(),mViewbinding.etMineCode.text.toString())
        }
    }


    fun initListener(){
        mViewbinding.tvMineCode.setOnClickListener(this)
        mViewbinding.tvMineSubmit.setOnClickListener(this)

        mViewbinding.etMineNewMoblie.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // For example, typing the 11th character enables the code button, and deleting one
                // disables it again.
                mViewbinding.tvMineCode.isEnabled = s?.length == 11
                // The same rule sits in both watchers, so editing either field re-evaluates the
                // submit button.
                mViewbinding.tvMineSubmit.isEnabled = isSendSms && !TextUtils.isEmpty(mViewbinding.etMineNewMoblie.text) && !TextUtils.isEmpty(mViewbinding.etMineCode.text)
            }
        })
        mViewbinding.etMineCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                mViewbinding.tvMineSubmit.isEnabled = isSendSms && !TextUtils.isEmpty(mViewbinding.etMineNewMoblie.text) && !TextUtils.isEmpty(mViewbinding.etMineCode.text)

            }
        })
    }

    /**
     * Returns true, after showing a message, when input is invalid. The number is checked first,
     * so when both fields are wrong only the number message appears.
     */
    private fun isEmtpy(): Boolean {
        if (!RegexUtils.isMobileSimple(mViewbinding.etMineNewMoblie.text)) {
            showMessage("新手机号码有误，请重新输入")
            return true
        } else if (TextUtils.isEmpty(mViewbinding.etMineCode.text)) {
            showMessage("验证码有误，请重新输入")
            return true
        }
        return false
    }

}
