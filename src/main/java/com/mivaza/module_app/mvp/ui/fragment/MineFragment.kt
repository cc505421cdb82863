/*
 * Fills the personal tab from presenter callbacks. Setup wires two matter lists and the click
 * handlers, then fills the header from the stored user or with logged-out placeholders.
 * lazyLoadData starts nine presenter requests, but only when logged in. Each show callback hands
 * its result to one child view of the binding. The menu entry passed to setData comes back through
 * showMatterList split into three lists. Login events, pull-to-refresh and the tab becoming
 * visible again rerun the loads they affect.
 */
package com.mivaza.module_app.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.StatusBarUtil
import com.sy.commonres.view.dialog.ShareDialogFragment
import com.sy.commonsdk.entity.ConfigurationBean
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.util.ARouterHelper
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.StringUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent
import com.mivaza.module_app.R
import com.mivaza.module_app.databinding.AppFragmentMineBinding
import com.mivaza.module_app.di.component.DaggerMineComponent
import com.mivaza.module_app.di.module.MineModule
import com.mivaza.module_app.mvp.contract.MineContract
import com.mivaza.module_app.mvp.model.entity.CertifyCountBean
import com.mivaza.module_app.mvp.model.entity.CertifyListBean
import com.mivaza.module_app.mvp.model.entity.ServiceListBean
import com.mivaza.module_app.mvp.model.entity.WalletEntryBean
import com.mivaza.module_app.mvp.model.entity.WorkCountBean
import com.mivaza.module_app.mvp.presenter.MinePresenter
import com.mivaza.module_app.mvp.ui.adapter.MineMatterAdapter
import com.sy.commonsdk.entity.module.LicenseCountBean
import org.simple.eventbus.Subscriber

/**
 * The personal version's "个人" tab: the user's header, licenses and proofs, wallet, work counts, recommended
 * services and the matters configured under menu entry 264 (its first entry in the top row, the second in the
 * matter grid, a third in the bottom list).
 */
class MineFragment : BaseLazyLoadFragment<MinePresenter, AppFragmentMineBinding>(), MineContract.View, View.OnClickListener {
    /**
     * The top and bottom lists use the same adapter class with different row layouts and share one
     * click listener.
     */
    private val topAdapter = MineMatterAdapter(R.layout.app_mine_item_top_matter)
    private val bottomAdapter = MineMatterAdapter(R.layout.app_mine_item_bottom_matter)

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Sizes clApp to the status bar height, so the content below it starts under the status
        // bar.
        StatusBarUtil.setStatusHeightFormViewGroup(activity, mViewbinding.clApp)
        // The top matters stand four to a row.
        mViewbinding.rvMineTop.layoutManager = GridLayoutManager(mContext, 4)
        mViewbinding.rvMineTop.adapter = topAdapter
        mViewbinding.rvAppBottom.layoutManager = LinearLayoutManager(mContext)
        mViewbinding.rvAppBottom.adapter = bottomAdapter
        // The header is filled before the listeners are set and before any request has run.
        initUserInfo()
        initListener()
    }

    /**
     * When logged out, nothing is requested. The placeholders from initUserInfo stay in place.
     * Each request reports back through its own show callback, independent of the others.
     */
    override fun lazyLoadData() {
        if (UserHelper.isLogin()) {
            mPresenter?.getUserInfo()
            mPresenter?.getLicenseList()
            mPresenter?.getLicenseCount()
            mPresenter?.getCertifyCount()
            mPresenter?.getCertifyList()
            mPresenter?.getWorkCount()
            mPresenter?.getServiceList()
            mPresenter?.getWalletEntry()
            mPresenter?.getMessageUnreadNum()
        }
    }

    /**
     * data is the menu entry 264, whose children name the matters to show.
     */
    override fun setData(data: Any?) {
        // Any other kind of data is ignored, so no matter request is made.
        if (data is ConfigurationBean) {
            mPresenter?.getMatterList(data)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refreshes only the unread badge when the tab comes back into view, not the other lists.
        if (UserHelper.isLogin() && !hidden) {
            mPresenter?.getMessageUnreadNum()
        }
    }

    private fun initUserInfo() {
        if (UserHelper.isLogin()) {
            showData(UserHelper.getUserInfo())
        } else {
            // The logged-out state: placeholder texts and avatar, no auth icon, and the license,
            // work, service and wallet views reset.
            mViewbinding.tvMineName.text = "点击登录"
            mViewbinding.tvMineMobile.text = "登录获取更多服务"
            mViewbinding.ivMineAvatar.setImageResource(R.drawable.ic_mine_avatar)
            mViewbinding.ivMineAuth.visibility = View.GONE
            mViewbinding.lvApp.reset()
            mViewbinding.wvApp.reset()
            mViewbinding.svApp.reset()
            mViewbinding.walletView.error(false)
            // An empty count hides the badge (see showDataMessageUnreadNum).
            showDataMessageUnreadNum("")
        }
    }

    private fun initListener() {
        listOf(
            mViewbinding.tvMineName, mViewbinding.ivMineAvatar, mViewbinding.ivMineShare, mViewbinding.ivAppSet,
            mViewbinding.ivAppMessage, mViewbinding.ivAppRobot, mViewbinding.llAppSwitchVersion,
            mViewbinding.clAppFeedback, mViewbinding.tvAppMore
        ).forEach { it.setOnClickListener(this) }
        // Items are read as ModuleBean. A null item at that position opens nothing.
        val listener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as ModuleBean?)?.let {
                ARouterUtils.navigationMatter(mContext, ARouterHelper.getTangramIten2Module(it))
            }
        }
        topAdapter.onItemClickListener = listener
        bottomAdapter.onItemClickListener = listener
        // Opens the license page only when isLoginAndNavigation returns true and then
        // isAuthAndNavigation also returns true. The second check is not called when the first is
        // false.
        mViewbinding.lvApp.onLicenseDetailListener = {
            if (UserHelper.isLoginAndNavigation() && UserHelper.isAuthAndNavigation())
                ARouter.getInstance().build("/mine/LicenseActivity").navigation()
        }
        // The wallet's retry asks for the wallet entry again, passing true.
        mViewbinding.walletView.onRefreshListener = { mPresenter?.getWalletEntry(true) }
        // Reruns the same loads as lazyLoadData and ends the refresh indicator at once, without
        // waiting for the requests to answer.
        mViewbinding.srlApp.setOnRefreshListener {
            lazyLoadData()
            it.finishRefresh()
        }
    }

    override fun onClick(v: View) {
        // A repeated fast click on the same view id is dropped before any case is tested.
        if (isFastDoubleClick(v.id)) return
        when (v.id) {
            R.id.iv_mine_share -> ShareDialogFragment.newInstance().show(childFragmentManager, javaClass.name)
            R.id.tv_mine_name, R.id.iv_mine_avatar -> {
                if (UserHelper.isLoginAndNavigation() && UserHelper.isAuthAndNavigation()) {
                    ARouter.getInstance().build("/mine/MineInfoActivity").navigation()
                }
            }
            R.id.iv_app_set -> ARouter.getInstance().build("/mine/SetActivity").navigation()
            R.id.iv_app_message -> {
                if (UserHelper.isLoginAndNavigation()) {
                    ARouterUtils.navigationAndBuriedPoint("/home/MessageCenterActivity")
                }
            }
            // Opens the smart service address from GlobalHelper as a matter item with route type
            // "3".
            R.id.iv_app_robot -> ARouterUtils.navigationMatter(Utils.getApp(), TangramItemBean("", "3", GlobalHelper.getSmartServiceUrl()))
            R.id.ll_app_switch_version -> ARouterUtils.navigationMatter(Utils.getApp(), TangramItemBean().apply {
                url = "/main/SwitchVersion"
                routeType = "1"
            })
            else -> mPresenter?.getUiData()?.find { v.tag?.toString() == it.mainName }?.let {
                ARouterUtils.navigationMatter(mContext, it)
            }
        }
    }

    override fun showData(data: UserInfoBean) {
        mViewbinding.tvMineName.text = StringUtils.getPrivacyName(data.realName)
        mViewbinding.tvMineMobile.text = StringUtils.getPrivacyMoblie(data.phone)
        mViewbinding.ivMineAuth.visibility = View.VISIBLE
        mViewbinding.ivMineAuth.setImageResource(if (UserHelper.isAuth()) R.drawable.ic_mine_auth else R.drawable.ic_mine_unauth)
        // Without a photo address the avatar is not changed, so the previous image stays.
        data.photoUrl?.let { GlideUtils.loadFilletImage(mContext, it, mViewbinding.ivMineAvatar, 45) }
    }

    override fun showDataLicenseList(data: List<LicenseBean>) {
        mViewbinding.lvApp.setData(this, data)
    }

    override fun showDataMessageUnreadNum(data: String) {
        // An empty or "0" count hides the badge and clears its text.
        if (TextUtils.isEmpty(data) || "0" == data) {
            mViewbinding.tvHomeUnreadNum.visibility = View.GONE
            mViewbinding.tvHomeUnreadNum.text = ""
        } else {
            mViewbinding.tvHomeUnreadNum.visibility = View.VISIBLE
            // Otherwise the text must be a decimal integer. Counts above 99 are capped: "150"
            // shows "99+", "7" shows "7".
            mViewbinding.tvHomeUnreadNum.text = if (data.toInt() > 99) "99+" else data
        }
    }

    override fun showLicenseCount(data: LicenseCountBean) {
        mViewbinding.lvApp.setLicenseCount(data)
    }

    override fun showServiceList(data: ListBean<ServiceListBean>) {
        mViewbinding.svApp.showServiceList(data)
    }

    /**
     * List 0 fills the top row, list 1 the matter grid (as a mutable copy) and list 2 the bottom
     * list. A missing grid list leaves the grid unchanged. A missing top or bottom list is passed
     * on as null.
     */
    override fun showMatterList(data: List<List<ModuleBean>>) {
        topAdapter.setNewData(data.getOrNull(0))
        data.getOrNull(1)?.let { mViewbinding.mvApp.setData(it.toMutableList()) }
        bottomAdapter.setNewData(data.getOrNull(2))
    }

    override fun getWiiUserInfo(data: AuthRequestContent) {}

    override fun showCertifyCount(data: CertifyCountBean) {
        mViewbinding.lvApp.setCertifyCount(data)
    }

    override fun showCertifyList(data: List<CertifyListBean>) {
        mViewbinding.lvApp.setCertifyList(this, data)
    }

    override fun getWalletError(isToast: Boolean) {
        mViewbinding.walletView.error(isToast)
    }

    override fun showWalletEntry(data: WalletEntryBean) {
        mViewbinding.walletView.setData(data)
    }

    override fun showWorkCount(data: WorkCountBean) {
        mViewbinding.wvApp.setData(data)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {}

    /**
     * Login (1, 6, 12, 15) and logout change what the tab shows: the header and every list are loaded again.
     */
    @Subscriber(tag = "loginlogin_success")
    fun onLoginSuccessEvent(event: Int) {
        // The header is reset first, then the lists are reloaded. After a logout lazyLoadData
        // requests nothing, so the header and views stay in the logged-out state set by
        // initUserInfo.
        initUserInfo()
        lazyLoadData()
    }

    companion object {
        /**
         * Takes no arguments. The menu entry arrives later through setData.
         */
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
}
