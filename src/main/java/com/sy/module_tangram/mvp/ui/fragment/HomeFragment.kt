/*
 * Builds a Tangram-driven home list and fills it from the presenter. initData sets the image
 * loader, maps cell types to view classes, builds the engine, wires clicks and pull-to-refresh,
 * and then loads. setData may arrive before or after that; mEngine being non-null is what tells it
 * the list is ready. The presenter answers through showData, which feeds the layout JSON to the
 * engine, and through showDataMessageUnreadNum, which drives the notice badge. Cell taps and
 * "tangrampage" events both end in ARouterUtils.navigationMatter.
 */
package com.sy.module_tangram.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.tangram.RatioImageMatterView
import com.sy.commonsdk.entity.ConfigurationBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.module_tangram.databinding.TangramFragmentHomeBinding
import com.sy.module_tangram.di.component.DaggerHomeComponent
import com.sy.module_tangram.mvp.contract.HomeContract
import com.sy.module_tangram.mvp.model.entity.TangramBean
import com.sy.module_tangram.mvp.model.entity.WeatherBean
import com.sy.module_tangram.mvp.presenter.HomePresenter
import com.sy.module_tangram.mvp.ui.widget.*
import com.tmall.wireless.tangram.TangramBuilder
import com.tmall.wireless.tangram.TangramEngine
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.support.SimpleClickSupport
import com.tmall.wireless.tangram.util.IInnerImageSetter
import org.json.JSONArray
import org.simple.eventbus.Subscriber

/**
 * A home tab of the old generation: toolbar (search, scan, notice) over a Tangram list of the
 * modules of the menu entry handed in through setData.
 */
@Route(path = "/tangram/HomeFragment")
class HomeFragment : BaseFragment<HomePresenter, TangramFragmentHomeBinding>(), HomeContract.View, View.OnClickListener {

    /**
     * Menu entry from setData; while null, no module list is requested and refresh does nothing.
     */
    private var mBean: ConfigurationBean? = null
    /**
     * Null until initData builds it, and setData reads that to decide whether to load now.
     */
    private var mEngine: TangramEngine? = null

    /**
     * newInstance takes no arguments; the menu entry reaches the fragment through setData.
     */
    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * Builds the Dagger component with this view so that mPresenter and its model get injected.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Sets up the image setter before newInnerBuilder, so every image a Tangram cell asks for
        // is loaded through GlideUtils.
        TangramBuilder.init(requireContext(), object : IInnerImageSetter {
            override fun <IMAGE : ImageView> doLoadImageUrl(view: IMAGE, url: String?) {
                GlideUtils.loadImage(view.context, url, view)
            }
        }, ImageView::class.java)
        val builder = TangramBuilder.newInnerBuilder(requireContext())
        // Each string is a cell type in the JSON from showData, mapped to the view class that
        // draws it. A new cell kind needs its entry here before build.
        builder.registerCell("HomeHeaderCell", LiveServiceHeaderView::class.java)
        builder.registerCell("02", SpecialView::class.java)
        builder.registerCell("04", ServiceView::class.java)
        builder.registerCell("05", LiveMatterView::class.java)
        builder.registerCell("06", LiveNearbyView::class.java)
        builder.registerCell("07", WorkCommonView::class.java)
        builder.registerCell("08", WorkThemeView::class.java)
        builder.registerCell("12", LiveServiceView::class.java)
        builder.registerCell("13", TangramFixMultiView::class.java)
        builder.registerCell("14", CommonMatterView::class.java)
        builder.registerCell("20645", NewView::class.java)
        builder.registerCell("638", HotView::class.java)
        builder.registerCell("style_common_image", RatioImageMatterView::class.java)
        mEngine = builder.build()
        mEngine?.addSimpleClickSupport(object : SimpleClickSupport() {
            override fun defaultClick(targetView: View?, cell: BaseCell<*>, eventType: Int) {
                // The debounce key holds the cell position, e.g. "cell3" for position 3.
                if (ARouterUtils.isFastDoubleClick("cell${cell.position}")) return
                // The cell's extras are turned into a JSON string and parsed by Gson into a
                // TangramItemBean; keys the bean lacks are dropped.
                ARouterUtils.navigationMatter(requireContext(), Gson().fromJson(cell.extras.toString(), TangramItemBean::class.java))
            }
        })
        // Binding to the RecyclerView is what makes later setData calls render into the list.
        mEngine?.bindView(mViewbinding.rvTangram)
        // A pull only re-requests the module list; the indicator is closed at once, and the list
        // changes later when showData arrives.
        mViewbinding.srlTangram.setOnRefreshListener {
            mBean?.let { mPresenter?.getModuleList(it) }
            it.finishRefresh()
        }
        mViewbinding.tvHomeSearch.setOnClickListener(this)
        mViewbinding.ivHomeScaner.setOnClickListener(this)
        mViewbinding.flHomeNotice.setOnClickListener(this)
        // The first load runs last, once the engine, listeners and clicks exist.
        loadData()
    }

    /**
     * The menu entry may come before the view exists; it is then loaded from initData.
     */
    override fun setData(data: Any?) {
        // Data of any other type, or null, clears mBean. For example, passing a String leaves
        // loadData asking only for the unread count.
        mBean = data as? ConfigurationBean
        // Before initData the entry is only stored.
        if (mEngine != null) loadData()
    }

    private fun loadData() {
        mBean?.let { mPresenter?.getModuleList(it) }
        // Guests never request the count, so the badge keeps its layout state.
        if (UserHelper.isLogin()) mPresenter?.getMessageUnreadNum()
    }

    override fun onClick(v: View) {
        // The debounce key is the view id as a string.
        if (ARouterUtils.isFastDoubleClick(v.id.toString())) return
        when (v.id) {
            mViewbinding.tvHomeSearch.id -> ARouterUtils.navigationAndBuriedPoint("/search/SearchActivity")
            mViewbinding.ivHomeScaner.id -> ARouterUtils.navigationAndBuriedPoint("/code/ScanerCodeActivity")
            // Guests go to login through plain navigation rather than the buried-point call.
            mViewbinding.flHomeNotice.id -> if (UserHelper.isLogin()) {
                ARouterUtils.navigationAndBuriedPoint("/home/MessageCenterActivity")
            } else {
                ARouterUtils.navigation(activity, "/login/LoginActivity")
            }
        }
    }

    override fun showData(tangramBeanList: List<TangramBean>, configJsonArray: JSONArray) {
        // Only the JSON array reaches the engine; tangramBeanList is not used here.
        mEngine?.setData(configJsonArray)
    }

    override fun showDataWeather(weatherBean: WeatherBean?) {
    }

    override fun showDataMessageUnreadNum(num: String?) {
        // Empty or "0" hides the badge; counts above 99 show "99+".
        val count = num?.toIntOrNull() ?: 0
        // INVISIBLE keeps the badge's space in the toolbar.
        mViewbinding.tvHomeUnreadNum.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
        // Counts from 1 to 99 show the string as received, so "7" shows "7". "150" shows "99+",
        // and "abc" parses to 0 and is hidden.
        mViewbinding.tvHomeUnreadNum.text = if (count > 99) "99+" else if (count > 0) num else ""
    }

    /** Entry taps of the list cells ("13" and the like) while this tab is in front. */
    @Subscriber(tag = "tangrampage")
    fun onEvent(bean: TangramItemBean?) {
        // Navigation uses the application context, not the fragment's.
        if (isResumed && !isHidden) ARouterUtils.navigationMatter(Utils.getApp(), bean)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

    override fun onDestroy() {
        // The engine is released before the fragment's own teardown.
        mEngine?.destroy()
        super.onDestroy()
    }
}
