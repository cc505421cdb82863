/*
 * Backs the bus code screen, opened through the router path "/bus/BusCode", as the view half of an
 * MVP pair. setupActivityComponent builds a Dagger component from the app-wide component and
 * injects this activity. The view callbacks either defer to the base class or hand messages and
 * intents to ArmsUtils, and initData does nothing.
 */
package com.telrofen.module_bus_code.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import com.example.module_bus_code.databinding.BusActivityBusCodeBinding
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.telrofen.module_bus_code.di.component.DaggerBusCodeComponent
import com.telrofen.module_bus_code.di.module.BusCodeModule
import com.telrofen.module_bus_code.mvp.contract.BusCodeContract
import com.telrofen.module_bus_code.mvp.presenter.BusCodePresenter

@Route(path = "/bus/BusCode")
class BusCodeActivity : BaseActivity<BusCodePresenter, BusActivityBusCodeBinding>(), BusCodeContract.View {

  override fun setupActivityComponent(appComponent: AppComponent) {
    // Injection must finish before any injected field is read. Passing this activity to the module
    // makes it available to the graph as the view.
    DaggerBusCodeComponent
        .builder()
        .appComponent(appComponent)
        .busCodeModule(BusCodeModule(this))
        .build()
        .inject(this)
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

  override fun initData(savedInstanceState: Bundle?) {
  }

}
