/*
 * Backs the screen for opening a bus code, reached through "/bus/OpenBusCode", as the view side of
 * an MVP pair. Its Dagger component is built from the app-wide component plus a module holding
 * this activity, and then injects it. Messages go to a snackbar, launches go through ArmsUtils,
 * killMyself finishes the activity, and initData is empty.
 */
package com.telrofen.module_bus_code.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import com.example.module_bus_code.databinding.BusActivityOpenBusCodeBinding
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.telrofen.module_bus_code.di.component.DaggerOpenBusCodeComponent
import com.telrofen.module_bus_code.di.module.OpenBusCodeModule
import com.telrofen.module_bus_code.mvp.contract.OpenBusCodeContract
import com.telrofen.module_bus_code.mvp.presenter.OpenBusCodePresenter

@Route(path = "/bus/OpenBusCode")
class OpenBusCodeActivity : BaseActivity<OpenBusCodePresenter, BusActivityOpenBusCodeBinding>(),
    OpenBusCodeContract.View {
  override fun setupActivityComponent(appComponent: AppComponent) {
    // Injection has to complete before any injected field is used. The module gets this activity
    // so the graph can provide it as the view.
    DaggerOpenBusCodeComponent
        .builder()
        .appComponent(appComponent)
        .openBusCodeModule(OpenBusCodeModule(this))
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
