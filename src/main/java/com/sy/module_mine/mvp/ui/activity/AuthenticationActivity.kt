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
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.RegexUtils
import com.sy.commonsdk.util.StringUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.utils.SimpleTextWatcher
import com.sy.module_mine.databinding.MineActivityAuthenticationBinding
import com.sy.module_mine.di.component.DaggerAuthenticationComponent
import com.sy.module_mine.di.module.AuthenticationModule
import com.sy.module_mine.mvp.contract.AuthenticationContract
import com.sy.module_mine.mvp.presenter.AuthenticationPresenter

/**
 * Checks the entered ID card number against the logged-in user's before opening the mobile update
 * screen.
 */
@Route(path = "/mine/AuthenticationActivity")
class AuthenticationActivity :
    BaseActivity<AuthenticationPresenter, MineActivityAuthenticationBinding>(),
    AuthenticationContract.View, View.OnClickListener {
    /**
     * User info is read on first access and then kept for the activity's lifetime.
     */
    private val userInfo by lazy {
        UserHelper.getUserInfo()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAuthenticationComponent //如找不到该类,请编译下项目
            .builder()
            .appComponent(appComponent)
            .authenticationModule(AuthenticationModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("身份验证");
        initData()
        initListener()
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

    override fun onClick(v: View?) {
        if (isFastDoubleClick(v!!.id)) {
            return
        }

        if (mViewbinding.tvMineSubmit.id == v.id) {
            var idCard = mViewbinding.etMineIdCard
            // The input must pass the 15- or 18-character format check and also equal the stored
            // number. Any failure, including a format pass with a mismatch, falls through to the
            // same error message.
            if (RegexUtils.isIDCard15(idCard.text) || RegexUtils.isIDCard18(idCard.text)) {
                // This is an exact, case-sensitive string comparison with no trimming.
                if (idCard.text.toString() == this.userInfo.idCard) {
                    ARouterUtils.navigation(this, "/mine/UpdateMoblieActivity")
                    return
                }

            }

            showMessage("身份证号码有误，请重新输入")
        }
    }

    fun initData() {
        val userInfo = this.userInfo
        // The name and number are shown masked. Without user info, both views keep their layout
        // defaults.
        if (userInfo != null) {
            mViewbinding.tvMineName.text = StringUtils.getPrivacyName(userInfo.realName)
            mViewbinding.tvMineCid.text = StringUtils.getPrivacyIdCard(userInfo.idCard)

        }
    }

    fun initListener() {
        mViewbinding.tvMineSubmit.setOnClickListener(this)
        mViewbinding.etMineIdCard.addTextChangedListener(object : SimpleTextWatcher() {

            /**
             * This method is called to notify you that, somewhere within
             * `s`, the text has been changed.
             * It is legitimate to make further changes to `s` from
             * this callback, but be careful not to get yourself into an infinite
             * loop, because any changes you make will cause this method to be
             * called again recursively.
             * (You are not told where the change took place because other
             * afterTextChanged methods may already have made other changes
             * and invalidated the offsets.  But if you need to know here,
             * you can use [Spannable.setSpan] in [ onTextChanged][.onTextChanged] to mark your place and then look up from
             * here where the span ended up.
             */
            override fun afterTextChanged(s: Editable?) {

                // Submit is enabled only while the field is non-empty. The format is checked on
                // click, not while typing.
                mViewbinding.tvMineSubmit.isEnabled = !TextUtils.isEmpty(s)
            }
        })
    }

    /**
     * No loading indicator is shown on this screen.
     */
    override fun hideLoading() {}

    override fun showLoading() {}
}
