/*
 * Hosts a HomeFragment in the R.id.fl_tangram container and passes it configuration fetched
 * through the presenter. setupActivityComponent builds the Dagger component with this activity as
 * the module argument and injects the presenter. initData creates the fragment, keeps it in
 * newInstance, places it, and then requests the configuration. The presenter answers through
 * showData, which forwards the matching entry to the stored fragment.
 */
package com.sy.module_tangram.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.entity.ConfigurationBean
import com.sy.commonsdk.util.FragmentUtils
import com.sy.module_tangram.R
import com.sy.module_tangram.databinding.TangramActivityBusinessAffairsBinding
import com.sy.module_tangram.di.component.DaggerBusinessAffairsComponent
import com.sy.module_tangram.di.module.BusinessAffairsModule
import com.sy.module_tangram.mvp.contract.BusinessAffairsContract
import com.sy.module_tangram.mvp.presenter.BusinessAffairsPresenter
import com.sy.module_tangram.mvp.ui.fragment.HomeFragment

// 不能被继承 不能重写
@Route(path = "/tangram/BusinessAffairs")
class BusinessAffairsActivity :
    BaseActivity<BusinessAffairsPresenter, TangramActivityBusinessAffairsBinding>(),
    BusinessAffairsContract.View {

    /**
     * This is the fragment placed in initData, kept so showData can reach it later. While it is
     * null, showData's safe call drops the data.
     */
    var newInstance: HomeFragment? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBusinessAffairsComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .businessAffairsModule(BusinessAffairsModule(this))
            .build()
            .inject(this)
    }

    private fun getHomeFragment(): HomeFragment {
        return HomeFragment.newInstance()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业办事")
        newInstance = HomeFragment.newInstance()
        FragmentUtils.replace(
            supportFragmentManager,
            newInstance!!,
            R.id.fl_tangram,
            javaClass.name
        )

        // The request is made only after the fragment is stored and placed, so a result delivered
        // to showData finds newInstance already set.
        mPresenter?.getConfiguration()
    }

    // 取 id 为 4 的配置交给首页
    override fun showData(data: List<ConfigurationBean>) {
        if (data.isNullOrEmpty()) return
        // firstOrNull stops at the first match, and the safe call skips null elements. For
        // example, with ids [2, 4, 4], only the first id-4 entry reaches the fragment.
        val bean = data.firstOrNull { it?.id == 4 }
        if (bean != null) {
            newInstance?.setData(bean)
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
}
