/*
 * Shows the app versions as a swipeable banner and saves the chosen one. The page index stands for
 * the version number: 0 is the personal version and 1 the enterprise one. initData builds the
 * list, hands it to both the banner adapter and the page listener, and then opens the banner on
 * the page of GlobalHelper.getCurrentVersion(). On confirm, a changed index is written to shared
 * preferences under "main_current_version" and an event tagged "appswitch_version" is posted
 * before the screen closes. The presenter is injected by Dagger in setupActivityComponent.
 */
package com.mivaza.module_app.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.ResourceUtils
import com.mivaza.module_app.R
import com.mivaza.module_app.databinding.AppActivitySwitchVersionBinding
import com.mivaza.module_app.databinding.AppVersionItemBinding
import com.mivaza.module_app.di.component.DaggerSwitchVersionComponent
import com.mivaza.module_app.di.module.SwitchVersionModule
import com.mivaza.module_app.mvp.contract.SwitchVersionContract
import com.mivaza.module_app.mvp.presenter.SwitchVersionPresenter
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import org.simple.eventbus.EventBus

@Route(path = "/main/SwitchVersion")
class SwitchVersionActivity :
    BaseActivity<SwitchVersionPresenter, AppActivitySwitchVersionBinding>(),
    SwitchVersionContract.View {

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("版本切换")
        // The order of this list sets the stored version values, so reordering it changes which
        // version each saved index selects.
        var list = listOf(
            VersionInfoBean(
                R.drawable.ic_version_personage,
                "个人版",
                "为市民提供全面的政务和生服服务\n功能更丰富，办理更便捷",
            ),
            VersionInfoBean(
                R.drawable.ic_version_enterprise,
                "企业版",
                "优化营商环境，为在穗企业量身定制\n企业政务场景服务",
            )
        )
        // The banner shows only each item's image; the title and subtitle sit outside it and are
        // updated by the page listener below.
        mViewbinding.bannerMine.addBannerLifecycleObserver(this)
            .setAdapter(MyAdapter(list))
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The position indexes the same list given to the adapter, so the text follows
                    // the visible page; for example, position 1 shows the enterprise title and
                    // hint.
                    list.get(position)?.let {
                        findViewById<TextView>(R.id.tv_app_name).text = it.title
                        findViewById<TextView>(R.id.tv_app_hint).text = it.subtitle
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            .setBannerGalleryEffect(54,10)
            .setIndicator(CircleIndicator(this))

        mViewbinding.tvMineDownload.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Repeated quick taps on the same view id are ignored, so saving and posting
                    // cannot run twice.
                    if (isFastDoubleClick(v.getId())) {
                        return
                    }
                    // Persist and broadcast the selected version only when it changed
                    if (GlobalHelper.getCurrentVersion() != mViewbinding.bannerMine.currentItem){
                        // The banner's current page is saved as the version; confirming on the
                        // enterprise page stores 1.
                        DataHelper.setIntergerSF(this@SwitchVersionActivity,"main_current_version",mViewbinding.bannerMine.currentItem)
                        // The posted value is 0 in every case, so subscribers can tell this event
                        // apart only by its tag.
                        EventBus.getDefault().post(0, "appswitch_version")
                    }
                    // The screen closes whether or not the version changed.
                    killMyself()
                }
            })

        // This runs after the adapter is set, so the saved index selects one of the loaded pages.
        findViewById<Banner<VersionInfoBean, MyAdapter>>(R.id.banner_mine).currentItem = GlobalHelper.getCurrentVersion()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passing this activity to SwitchVersionModule lets the component supply it as the view
        // when injecting the presenter.
        DaggerSwitchVersionComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .switchVersionModule(SwitchVersionModule(this))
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

    /**
     * Each page binds only the drawable resource of its item; a null item leaves the image unset.
     */
    inner class MyAdapter(list: List<VersionInfoBean>) :
        BannerAdapter<VersionInfoBean, MyAdapter.BannerViewHolder>(list) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            return BannerViewHolder(AppVersionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindView(holder: BannerViewHolder, data: VersionInfoBean?,position: Int, size: Int) {
            data?.let {
                holder.viewBinding.ivMineItem.setImageDrawable(ResourceUtils.getDrawable(it.image))
            }

        }

        inner class BannerViewHolder(var viewBinding: AppVersionItemBinding) :
            RecyclerView.ViewHolder(viewBinding.root)
    }

    /**
     * image holds a drawable resource id, which is resolved through ResourceUtils when a page is
     * bound.
     */
    data class VersionInfoBean(
        var image : Int,
        var title : String,
        var subtitle : String,
    )
}
