/*
 * Shows the user's licenses as a checkable list and lets them bind the checked ones. The presenter
 * fetches the list and hands it back through showMyLicense, which marks every item checked. Taps
 * on rows flip an item's isChecked flag, and the bind button's enabled state follows whether any
 * item is still checked. The bind button opens a confirmation dialog whose positive action sends
 * the checked items to the presenter. The search entry leads to the license search screen.
 */
package com.sy.module_mine.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.dialog.NewSimpleDialog
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.ktx.setVisible
import com.sy.commonsdk.util.GlobalHelper
import com.sy.module_mine.R
import com.sy.module_mine.databinding.MineActivityAllBindLicenseBinding
import com.sy.module_mine.di.component.DaggerAllBindLicenseComponent
import com.sy.module_mine.di.module.AllBindLicenseModule
import com.sy.module_mine.mvp.contract.AllBindLicenseContract
import com.sy.module_mine.mvp.presenter.AllBindLicensePresenter
import com.sy.module_mine.mvp.ui.adapter.AllBindLicenseAdapter

@Route(path = "/mine/AllBindLicenseActivity")
class AllBindLicenseActivity :
    BaseActivity<AllBindLicensePresenter, MineActivityAllBindLicenseBinding>(),
    AllBindLicenseContract.View, View.OnClickListener {
    /**
     * The isChecked flags on this adapter's items are the only record of the selection; both the
     * row listener and the dialog read them.
     */
    private val mAdapter = AllBindLicenseAdapter()

    /**
     * Created on the first bind tap and then reused; its listener filters the adapter data when
     * pressed, so toggles made after creation still count.
     */
    private var mDefaultDialog: NewSimpleDialog? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAllBindLicenseComponent //如找不到该类,请编译下项目
            .builder()
            .appComponent(appComponent)
            .allBindLicenseModule(AllBindLicenseModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("证照列表");
        findViewById<RecyclerView>(R.id.rv_mine).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_mine).adapter = mAdapter
        initListener()
        // Asynchronous request; the list comes back through showMyLicense.
        mPresenter?.getMyLicense()
        findViewById<TextView>(R.id.iv_license_add_search).setVisible(!GlobalHelper.isEnterpriseVersion())
    }

    override fun showMyLicense(data: List<LicenseBean?>?) {
        // On null or empty data the hint is hidden and the adapter's empty view is shown, while
        // the bind button's visibility is left untouched.
        if (data == null || data.size == 0) {
            findViewById<TextView>(R.id.tv_mine_hint).visibility = View.GONE
            mAdapter.setEmptyView()
            return
        }

        // Preselect everything, so binding without touching the list submits every license.
        data.forEach {
            it?.isChecked = true
        }
        mAdapter.setNewData(data)
        findViewById<TextView>(R.id.tv_mine_bind).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_mine_hint).visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        if (isFastDoubleClick(v.id)) {
            return
        }

        if (v == findViewById<TextView>(R.id.tv_mine_bind)) {

            // Built only once; later taps reuse the same dialog and listener.
            if (mDefaultDialog == null) {
                mDefaultDialog = NewSimpleDialog(this, "温馨提示", "请确认勾选证照信息，未勾选证照将不展示在个人证件列表中")
                mDefaultDialog?.setPositiveListener {
                    // Only the items still checked at confirmation time are bound.
                    var selects =
                        mAdapter.data.filter {
                            it.isChecked
                        }
                    // 激活多个证照
                    mPresenter?.bindMoreLicense(selects)
                    mDefaultDialog?.dismiss()
                }
            }
            mDefaultDialog?.showPopupWindow()

            return
        }

        if (v == findViewById<TextView>(R.id.iv_license_add_search)) {
            ARouter.getInstance().build("/mine/LicenseSearchActivity").navigation()
            return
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

    private fun initListener() {
        findViewById<TextView>(R.id.tv_mine_bind).setOnClickListener(this)
        findViewById<TextView>(R.id.iv_license_add_search).setOnClickListener(this)

        // A null item at the position makes the tap a no-op.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener

            item.isChecked = !item.isChecked
            mAdapter.notifyItemChanged(position)
            // Unchecking may leave nothing selected, so the remaining items are rescanned;
            // checking guarantees at least one, so enabling is enough. For example, with two
            // checked items, unchecking one keeps the button enabled, and unchecking the second
            // disables it.
            if (!item.isChecked) {
                findViewById<TextView>(R.id.tv_mine_bind).isEnabled = mAdapter.data.filter {
                    it.isChecked
                }.isNotEmpty()
            } else {
                findViewById<TextView>(R.id.tv_mine_bind).isEnabled = true
            }

        }

    }
}
