/*
 * Routed activity that builds its Dagger graph, then hosts a NewsFragment inside the fl_news
 * container, passing along the module id from the launching intent's bean. Presenter messages
 * appear as snackbars, launch requests go through ArmsUtils, and killMyself closes the screen.
 */
package com.sy.module_news.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.sy.commonsdk.core.RouterHub

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.FragmentUtils
import com.sy.module_news.R
import com.sy.module_news.databinding.NewsActivityNewsMainBinding
import com.sy.module_news.di.component.DaggerNewsMainComponent
import com.sy.module_news.di.module.NewsMainModule
import com.sy.module_news.mvp.contract.NewsMainContract
import com.sy.module_news.mvp.presenter.NewsMainPresenter
import com.sy.module_news.mvp.ui.fragment.NewsFragment

@Route(path = RouterHub.NEWS_NEWSMAINACTIVITY)
class NewsMainActivity : BaseActivity<NewsMainPresenter, NewsActivityNewsMainBinding>(), NewsMainContract.View {

    /**
     * Lazy, so the extra is read only on first use in initData. It is null when the extra is
     * absent, and any other stored type fails the cast with ClassCastException.
     */
    private val tangramItemBean by lazy {
        intent.getSerializableExtra("common_tangram") as TangramItemBean?
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewsMainComponent
            .builder()
            .appComponent(appComponent)
            .newsMainModule(NewsMainModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("资讯")
        // Without a bean, module id 0 is passed, so the fragment always gets a number.
        FragmentUtils.add(
            supportFragmentManager,
            NewsFragment.newInstance(tangramItemBean?.moduleId ?: 0),
            findViewById<FrameLayout>(R.id.fl_news).id
        )
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Shown as a snackbar instead of a toast or dialog.
     */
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
