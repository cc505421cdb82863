/*
 * Shows the user's linked enterprises/organizations, lets them enter a management mode to set one
 * as the default or delete it, and starts a WeChat-based verification to link a new one. initData
 * wires the list and click listeners, then asks the presenter for the list. The presenter answers
 * through showData, addEnterpriseSucceed and updateEnterpriseSucceed. The adapter's checkPosition,
 * set by item taps, is the selection the default and delete dialogs act on. When the default
 * enterprise changes, updateUserInfo writes its name and cid into the stored user info and posts a
 * refresh event.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.module_enterprise.R
import com.example.module_enterprise.databinding.EnterpriseActivityAffiliatedEnterpriseBinding
import com.example.module_enterprise.di.component.DaggerAffiliatedEnterpriseComponent
import com.example.module_enterprise.di.module.AffiliatedEnterpriseModule
import com.example.module_enterprise.mvp.contract.AffiliatedEnterpriseContract
import com.example.module_enterprise.mvp.model.entity.EnterpriseBean
import com.example.module_enterprise.mvp.presenter.AffiliatedEnterprisePresenter
import com.example.module_enterprise.mvp.ui.adapter.AffiliatedEnterpriseAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.sy.commonres.view.dialog.NewSimpleDialog
import com.sy.commonres.view.dialog.SimpleToastDialog
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.event.VerifiedEvent
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.WeChatHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.enterprise_activity_affiliated_enterprise.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * ================
 * 企业机构主页面
 * ================
 */
@Route(path = "/enterprise/AffiliatedEnterprise")
class AffiliatedEnterpriseActivity : BaseActivity<AffiliatedEnterprisePresenter, EnterpriseActivityAffiliatedEnterpriseBinding>(),
    AffiliatedEnterpriseContract.View,
    View.OnClickListener {


    /**
     * Copy of the adapter's edit flag after each toggle; the toggle itself reads the adapter's
     * flag, not this one.
     */
    private var isEdit = false

    private val mAdapter = AffiliatedEnterpriseAdapter()
    /**
     * One toast dialog shared by both success messages; its content is replaced before every show.
     */
    private val mToastDialog: SimpleToastDialog by lazy { SimpleToastDialog(this, "") }

    /**
     * These dialogs are built on first click and then reused, so any text that depends on the
     * current selection must be set again each time they open.
     */
    private var mDefaultDialog: NewSimpleDialog? = null
    private var mDeleteDialog: NewSimpleDialog? = null

    private var mSimpleDialog: NewSimpleDialog? = null
    /**
     * Created lazily; in this class only the add-enterprise dialog's positive button touches it.
     */
    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID") }

    /**
     * Builds the Dagger graph that supplies mPresenter, passing this activity as the contract's
     * view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAffiliatedEnterpriseComponent.builder()
            .appComponent(appComponent)
            .affiliatedEnterpriseModule(AffiliatedEnterpriseModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "我的企业/机构"

        initUi()

        initListener()

        // Fetched last, after the adapter and listeners are in place, so showData finds a wired
        // list.
        mPresenter?.getEnterpriseList()
    }

    override fun onClick(v: View) {
        // Rapid repeat clicks are dropped for every button except the manage toggle, which is
        // exempt so the programmatic callOnClick in updateEnterpriseSucceed is never swallowed.
        if (isFastDoubleClick(v.id) && R.id.tv_enterprise_tool_right != v.id) {
            return
        }

        when (v.id) {
            // The manage and cancel buttons share this branch: both flip the adapter's edit flag,
            // so cancel during editing leaves management mode, hiding the bottom action bar and
            // showing the add button again.
            R.id.tv_enterprise_tool_right, R.id.tv_enterprise_cancel -> {
                // 切换管理状态
                isEdit = !mAdapter.isEdit
                mAdapter.isEdit = isEdit

                if (isEdit) {
                    // 显示退出管理
                    tv_enterprise_tool_right.text = "退出管理"
                    tv_enterprise_tool_right.setTextColor(ContextCompat.getColor(this, R.color.public_colorAccent))
                    cl_enterprise_bottom.visibility = View.VISIBLE
                    tv_enterprise_add.visibility = View.GONE
                } else {
                    // 显示管理
                    tv_enterprise_tool_right.text = "管理"
                    tv_enterprise_tool_right.setTextColor(ContextCompat.getColor(this, R.color.public_black87))
                    cl_enterprise_bottom.visibility = View.GONE
                    tv_enterprise_add.visibility = View.VISIBLE
                }
            }
            R.id.tv_enterprise_default -> {
                //  设置为默认办事企业
                if (mDefaultDialog == null) {
                    mDefaultDialog = NewSimpleDialog(this, "提示", "确定设置“xxx”为默认办事企业？")
                    mDefaultDialog?.setPositiveListener {
                        // checkPosition is read when the positive button is pressed, not when the
                        // dialog was built, so the latest tapped item is used; if no item is
                        // there, the dialog stays open and nothing is sent. Type 2 means set as
                        // default.
                        val data = mAdapter.getItem(mAdapter.checkPosition)
                        if (data != null) {
                            mPresenter?.updateEnterprise(data, 2)
                            mDefaultDialog?.dismiss()
                        }
                    }
                }
                // Refreshed on every show because the dialog is reused; a null name is rendered as
                // the text "null" by the string template.
                mDefaultDialog?.content = "确定设置“${mAdapter.getItem(mAdapter.checkPosition)?.enterpriseName}”为默认办事企业？"
                mDefaultDialog?.showPopupWindow()
            }
            R.id.tv_enterprise_delete -> {
                //  删除
                if (mDeleteDialog == null) {
                    mDeleteDialog = NewSimpleDialog(this, "提示", "确定从列表中删除已选中的企业/机构？")
                    mDeleteDialog?.setPositiveListener {
                        val data = mAdapter.getItem(mAdapter.checkPosition)
                        if (data != null) {
                            // Type 1 means delete; updateEnterpriseSucceed branches on the same
                            // codes.
                            mPresenter?.updateEnterprise(data, 1)
                            mDeleteDialog?.dismiss()
                        }
                    }
                }
                mDeleteDialog?.showPopupWindow()
            }
            R.id.tv_enterprise_add -> {
                if (mSimpleDialog == null) {
                    //弹框提示：关联企业/机构时，首先需要您通过登陆广东省统一身份证认证企业身份，完成企业/机构信息授权。若您暂无企业/机构账号，请您前往注册。
                    mSimpleDialog = NewSimpleDialog(this,
                        "认证提示",
                        "关联企业/机构时，首先需要您通过登陆广东省统一身份证认证企业身份，完成企业/机构信息授权。若您暂无企业/机构账号，请您前往注册。",
                        "去认证/注册", "取消")
                    mSimpleDialog?.setPositiveListener {
                        mSimpleDialog?.dismiss()
                        // Dismissed before handing off to WeChat; the verification result returns
                        // later through onEvent.
                        WeChatHelper.reqGZLegalFaceProd(this@AffiliatedEnterpriseActivity, api)
                    }
                }
                mSimpleDialog?.showPopupWindow()
            }
            else -> {
            }
        }
    }

    override fun showData(data: List<EnterpriseBean>?, isUpdateUserEnterprise: Boolean) {
        var userEnterpriseName: String? = null
        var userCid: String? = null
        // An empty or null list hides both the list and the manage button.
        if (data.isNullOrEmpty()) {
            rv_enterprise.visibility = View.GONE
            tv_enterprise_tool_right.visibility = View.GONE
        } else {
            rv_enterprise.visibility = View.VISIBLE
            tv_enterprise_tool_right.visibility = View.VISIBLE
            mAdapter.setNewData(data)

            if (isUpdateUserEnterprise) {
                // Takes the first item whose isDefault is the string "1"; if none matches, name
                // and cid stay null and are written as null.
                val enterpriseBean: EnterpriseBean? = data.find {
                    "1" == it.isDefault
                }
                userEnterpriseName = enterpriseBean?.enterpriseName
                userCid = enterpriseBean?.cid
            }
        }
        // Outside the else so it also runs for an empty list, which then clears the user's stored
        // enterprise name and cid.
        if (isUpdateUserEnterprise) {
            //更新用户当前企业信息
            updateUserInfo(userEnterpriseName, userCid)
        }
    }

    /**
     * 新增企业成功
     */
    override fun addEnterpriseSucceed(data: EnterpriseBean?) {
        // Only a new enterprise marked as default changes the stored user enterprise.
        if (data != null && "1" == data.isDefault) {
            //如果设置是默认企业的话，更新用户信息
            updateUserInfo(data.enterpriseName, data.cid)
        }
        // Reloads with false so the refresh does not overwrite the user enterprise just set above.
        mPresenter?.getEnterpriseList(false)
    }

    /**
     * 更新企业成功
     */
    override fun updateEnterpriseSucceed(type: Int, enterpriseBean: EnterpriseBean) {
        // Type 1 shows the delete message and type 2 the default message; any other type shows no
        // toast but still reloads.
        if (1 == type) {
            mToastDialog.content = "删除成功"
            mToastDialog.showPopupWindow()
        } else if (2 == type) {
            mToastDialog.content = "设置成功"
            mToastDialog.showPopupWindow()
        }


        // Simulates a manage-button click to flip edit mode back. The flag passed to the reload is
        // false only for deleting a non-default item: type 1 with isDefault "0" gives false, type
        // 1 with isDefault "1" gives true, and type 2 gives true.
        findViewById<TextView>(R.id.tv_enterprise_tool_right).callOnClick()
        // 删除非默认企业时无需更新用户企业信息
        mPresenter?.getEnterpriseList(!(1 == type && "1" != enterpriseBean.isDefault))
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        // Messages from the presenter appear as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }


    private fun initUi() {
        // Rounded, colored backgrounds for the three management buttons, built in code.
        tv_enterprise_default.background = DrawableUtils.getRoundRectDrawable(4, Color.parseColor("#ff36922a"), 1)
        tv_enterprise_delete.background = DrawableUtils.getRoundRectDrawable(4, Color.parseColor("#ffff1713"), 1)
        tv_enterprise_cancel.background = DrawableUtils.getRoundRectDrawable(4, Color.parseColor("#ff4293f4"), 1)

        rv_enterprise.layoutManager = LinearLayoutManager(this)

        rv_enterprise.adapter = mAdapter
    }

    private fun initListener() {
        //管理
        tv_enterprise_tool_right.setOnClickListener(this)
        //设置默认企业
        tv_enterprise_default.setOnClickListener(this)
        //删除企业
        tv_enterprise_delete.setOnClickListener(this)
        //取消
        tv_enterprise_cancel.setOnClickListener(this)
        //添加企业
        tv_enterprise_add.setOnClickListener(this)

        //列表选择
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemData = mAdapter.getItem(position)
            if (itemData != null) {
                // Only positions that resolve to an item become the selection used by the default
                // and delete dialogs.
                mAdapter.checkPosition = position
            }
        }
    }

    /**
     * 更新用户企业信息
     */
    private fun updateUserInfo(enterpriseName: String?, cid: String?) {
        // Mutates the stored user object and saves it back under the UserInfoBean class name as
        // the key.
        val userInfo = UserHelper.getUserInfo()
        userInfo.enterpriseName = enterpriseName
        userInfo.cid = cid
        DataHelper.saveDeviceData(Utils.getApp(), UserInfoBean::class.java.name, userInfo)
        //刷新账户信息
        EventBus.getDefault().post(12, "loginlogin_success")
    }


    /**
     * 条目信息认证成功
     */
    @Subscriber(tag = "loginverified")
    fun onEvent(event: VerifiedEvent) {
        when (event.type) {
            2 -> {
                // Only type 2 events are handled, and only when AppManager reports this activity
                // as second from the top; otherwise the event is ignored, so only the instance
                // directly beneath the top screen adds the enterprise with the returned token.
                if (AppManager.getAppManager().topSecondActivity == this) {
                    mPresenter?.addEnterprise(event.token)
                }
            }
        }
    }
}
