/*
 * Shows a two-column grid screen reached through its router path and filled by AppealAdapter with
 * six placeholder entries. Dagger builds the component and injects the presenter, passing this
 * activity to AppealModule as the view. The status bar gets a fixed tint. The contract's view
 * callbacks only forward to the base class, a snackbar, an activity launch or finish.
 */
package com.mivaza.module_app.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.decoration.SimpleGridItemDecoration
import com.sy.commonsdk.utils.StatusBarUtil
import com.mivaza.module_app.R
import com.mivaza.module_app.di.component.DaggerAppealComponent
import com.mivaza.module_app.di.module.AppealModule
import com.mivaza.module_app.mvp.contract.AppealContract
import com.mivaza.module_app.mvp.presenter.AppealPresenter
import com.mivaza.module_app.mvp.ui.adapter.AppealAdapter
import kotlinx.android.synthetic.main.app_activity_appeal.*

@Route(path = "/main/Appeal")
class AppealActivity : KBaseActivity<AppealPresenter>(), AppealContract.View {
    // Created along with the activity, so initData can attach it and hand it data without a null
    // check.
    private val mAdapter = AppealAdapter()
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAppealComponent
            .builder()
            .appComponent(appComponent)
            .appealModule(AppealModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.app_activity_appeal
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("广州12345")

        rv_app.layoutManager = GridLayoutManager(this, 2)
        rv_app.adapter = mAdapter
        rv_app.addItemDecoration(SimpleGridItemDecoration(2, R.dimen.public_margin_9))
        // Each element becomes one grid cell, so the list's length, not its contents, sets the
        // cell count: six entries fill three full rows of two.
        val list = listOf<String>(
            "",
            "",
            "",
            "",
            "",
            ""
        )
        mAdapter.setNewData(list)
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // Runs after the base implementation, so this colour is the one left on the status bar.
        StatusBarUtil.setColor(this, Color.parseColor("#1A69E1"))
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
}
