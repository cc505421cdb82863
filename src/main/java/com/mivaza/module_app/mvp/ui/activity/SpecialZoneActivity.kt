/*
 * Lists entries passed as JSON in the intent extra "data", parsed into TangramItemBean items and
 * shown one per row by SpecialZoneAdapter. Tapping a row hands that item to
 * ARouterUtils.navigationMatter, which picks the destination. The title is left blank, and the
 * status bar is made transparent over the toolbar.
 */
package com.mivaza.module_app.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.StatusBarUtil
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GsonUtils
import com.mivaza.module_app.R
import com.mivaza.module_app.di.component.DaggerSpecialZoneComponent
import com.mivaza.module_app.di.module.SpecialZoneModule
import com.mivaza.module_app.mvp.contract.SpecialZoneContract
import com.mivaza.module_app.mvp.presenter.SpecialZonePresenter
import com.mivaza.module_app.mvp.ui.adapter.SpecialZoneAdapter
import kotlinx.android.synthetic.main.app_activity_special_zone.*

/**
 * 描述：专区栏目
 */
@Route(path = "/main/SpecialZone")
class SpecialZoneActivity : KBaseActivity<SpecialZonePresenter>(), SpecialZoneContract.View {
    private val mAdapter = SpecialZoneAdapter()
    // Lazy, so the intent is read only when initData first parses it. A missing extra becomes an
    // empty string rather than null.
    private val mJson by lazy { intent.getStringExtra("data") ?: "" }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSpecialZoneComponent
            .builder()
            .appComponent(appComponent)
            .specialZoneModule(SpecialZoneModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")

        rv_app.layoutManager = LinearLayoutManager(this)
        rv_app.adapter = mAdapter
        // The TypeToken keeps the generic element type at runtime, so Gson builds TangramItemBean
        // objects instead of untyped maps.
        val list: List<TangramItemBean?> = GsonUtils.fromJson(
            mJson,
            object : TypeToken<List<TangramItemBean?>?>() {}.type,
        )
        mAdapter.setNewData(list)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                ARouterUtils.navigationMatter(this, it)
            }
        }
    }

    override fun setStatusBar() {
        // super is not called, so only these two calls style the status bar. The second is written
        // with its full name because a different StatusBarUtil is already imported.
        StatusBarUtil.setTransparentForImageView(this, toolbar)
        com.sy.commonsdk.utils.StatusBarUtil.setLightMode(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.app_activity_special_zone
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
