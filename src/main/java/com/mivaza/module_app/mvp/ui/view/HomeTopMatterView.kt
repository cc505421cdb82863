/*
 * Renders a home-page header cell inside a Tangram list: a city and weather label, a scrolling
 * announcement marquee, an image banner and a four-column grid of entries. Each bind registers for
 * event-bus location events, reads the cached location to show the city and fetch weather, and
 * requests server announcements. Both responses feed one shared list, mList, which backs the
 * marquee. Banner and grid items come from the cell's extras JSON and open their targets through
 * ARouter when tapped. Unbinding unregisters from the event bus, so each bind pairs with one
 * unbind.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import cn.bingoogolapple.bgabanner.BGABanner

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.base.BaseApplication
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.amap.bean.AddressBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.BuriedPointHelper
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.CommonSubscriber
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_tangram.mvp.model.api.service.TangramService
import com.sy.module_tangram.mvp.model.entity.AnnouncementBean
import com.sy.module_tangram.mvp.model.entity.MacrocodeBean
import com.sy.module_tangram.mvp.model.entity.WeatherBean
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

import kotlinx.android.synthetic.main.app_view_home_top_matter.view.*

import org.simple.eventbus.Subscriber

class HomeTopMatterView @JvmOverloads constructor(
        context: Context
) : LinearLayout(context), ITangramViewLifeCycle {

    /**
     * Backs the marquee, with server announcements first and weather warnings appended after them.
     * Marquee click positions index straight into it, so it must match the list last given to
     * startWithList.
     */
    private val mList = ArrayList<AnnouncementBean>()

    // Number of server announcements currently at the front of mList.
    private var mNoticeCount = 0

    companion object {
        /**
         * Maps the WeatherBean.weather text to an icon resource. Weather text missing from this
         * map leaves the current icon unchanged.
         */
        private val map = mapOf(
            "晴" to R.drawable.ic_weather_qing,
            "晴y" to R.drawable.ic_weather_qing_y,
            "多云" to R.drawable.ic_weather_duoyun,
            "阴" to R.drawable.ic_weather_ying,
            "阵雨" to R.drawable.ic_weather_zhengyu,
            "阵雨y" to R.drawable.ic_weather_zhengyu_y,
            "雷阵雨" to R.drawable.ic_weather_leizhengyu,
            "雷阵雨伴有冰雹" to R.drawable.ic_weather_leizhengyu_bb,
            "雨夹雪" to R.drawable.ic_weather_yu_xue,
            "小雨" to R.drawable.ic_weather_xiaoyu,
            "中雨" to R.drawable.ic_weather_zhongyu,
            "大雨" to R.drawable.ic_weather_dayu,
            "暴雨" to R.drawable.ic_weather_baoyu,
            "大暴雨" to R.drawable.ic_weather_da_baoyu,
            "特大暴雨" to R.drawable.ic_weather_teda_baoyu,
            "阵雪" to R.drawable.ic_weather_zhenxue,
            "阵雪y" to R.drawable.ic_weather_zhenxue_y,
            "小雪" to R.drawable.ic_weather_xiaoxue,
            "中雪" to R.drawable.ic_weather_zhongxue,
            "大雪" to R.drawable.ic_weather_daxue,
            "雾" to R.drawable.ic_weather_wu,
            "浮尘" to R.drawable.ic_weather_fucheng,
            "扬沙" to R.drawable.ic_weather_yangsha,
            "强沙尘暴" to R.drawable.ic_weather_scb,
            "霾" to R.drawable.ic_weather_mai
        )
    }

    /**
     * Created anew on every bind, so requestMacrocodeStatus always reaches the latest grid. Calls
     * through it do nothing while it is null.
     */
    private var adapter: MyAdapter? = null

    private var mAMap: AMap? = null

    init {
        // Inflates with attachToRoot true, so the synthetic view properties used below resolve
        // against this view.
        LayoutInflater.from(context).inflate(R.layout.app_view_home_top_matter, this, true)
    }

    /**
     * Taps on the whole view go to the cell itself as its click listener. Exposure is traced only
     * when the cell has a service manager that supplies ExposureSupport.
     */
    override fun cellInited(cell: BaseCell<*>) {
        setOnClickListener(cell)
        if (cell.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!.getService(ExposureSupport::class.java)
            exposureSupport?.onTrace(this, cell, cell.type)
        }
        LogUtils.debugInfo("cellInited")
    }

    /**
     * Runs on every bind and rebuilds everything: event registration, the announcement request,
     * the banner, the grid and the weather click handlers.
     */
    override fun postBindView(cell: BaseCell<*>) {
        LogUtils.debugInfo("postBindView")
        // Registration must come before location events can reach onLocationEvent. postUnBindView
        // undoes it.
        EventBusManager.getInstance().register(this)
        val weatherBean = DataHelper.getDeviceData(Utils.getApp(), WeatherBean::class.java.name) as WeatherBean?
        onLocationEvent(1)

        val mTangramService: TangramService = (context.applicationContext as BaseApplication).appComponent
                .repositoryManager()
                .obtainRetrofitService(TangramService::class.java)
        // Runs on the IO thread, and its result is delivered on the main thread, so addNotice can
        // touch views directly. Errors are only logged.
        mTangramService.announcement
                .compose(RxUtil.io_main())
                .subscribe(object : CommonSubscriber<HttpResponse<MutableList<AnnouncementBean>>>() {
                    override fun onNext(t: HttpResponse<MutableList<AnnouncementBean>>) {
                        t.data?.let {
                            // Inserted at index 0, so announcements stay ahead of any weather
                            // warnings whichever response arrives first. Null data is ignored.
                            // Announcements from an earlier bind are replaced, not repeated.
                            mList.subList(0, mNoticeCount).clear()
                            // For example, with 2 old announcements and 1 warning in mList, a new
                            // response of 3 first clears indices 0..1, leaving [warning]. It then
                            // sets the count to 3 and inserts the 3 at index 0, giving 3
                            // announcements followed by the warning.
                            mNoticeCount = it.size
                            addNotice(0,it)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        LogUtils.debugInfo("onError--${t.message}")
                    }
                })

        setMarqueeText()


        // The cell's extras JSON carries the banner entries in list and the grid entries in
        // children. list is force-unwrapped, so extras without it throw here.
        val tangramItemBean = GsonUtils.fromJson<TangramItemBean>(cell.extras.toString()
                , TangramItemBean::class.java)
        val list = tangramItemBean.list!!
        val children = tangramItemBean.children

        // Auto-play is off only when there is exactly one banner image. Zero or several images
        // keep it on.
        banner_app_view.setAutoPlayAble(list.size != 1)
        banner_app_view.setAdapter(BGABanner.Adapter<ImageView, String> { _, imageView, feedImageUrl, _ -> GlideUtils.loadImage(context, feedImageUrl, imageView) })

        // Builds one empty tip per image, so the images and tips lists passed to setData always
        // have the same length.
        val images = ArrayList<String>()
        val tips = ArrayList<String>()
        for (matter in list) {
            images.add(matter.moduleIconUrl ?: "")
            tips.add("")
        }
        banner_app_view.setData(images, tips)
        // Sets serviceId on the tapped entry before routing, so navigationMatter receives that
        // value for banner taps.
        banner_app_view.setDelegate { banner, itemView, model, position ->
            list[position].serviceId = "SHB01222"
            ARouterUtils.navigationMatter(context, list[position])
        }

        adapter = MyAdapter()
        rv_tangram_view.let {
            it.adapter = adapter
            // Shows the children entries in four columns. setNewData replaces any items left from
            // an earlier bind.
            it.layoutManager = GridLayoutManager(context, 4)
        }
        adapter?.setNewData(children)
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.getItem(position)?.let { matter ->
                LogUtils.debugInfo(GsonUtils.toJson(matter))
                ARouterUtils.navigationMatter(context, matter)
            }


        }

        // The text label records a buried point for the URL and then opens it in the web view. The
        // icon below only opens the web view.
        tv_app_weather_view.setOnClickListener {
            ARouterUtils.navigationAndBuriedPoint("http://www.tqyb.com.cn/pda")
            ARouter.getInstance().build("/web/WebViewActivity")
                    .withString("url", "http://www.tqyb.com.cn/pda")
                    .navigation()
        }
        iv_app_weather_view.setOnClickListener {
            ARouter.getInstance().build("/web/WebViewActivity")
                    .withString("url", "http://www.tqyb.com.cn/pda")
                    .navigation()
        }
    }

    /**
     * Posts the user's idCard and, on a successful response with data, marks grid item 1 as
     * checked when the result equals "1". It then redraws only that item. Grid item 1 must exist,
     * otherwise getItem returns null and nothing changes.
     */
    private fun requestMacrocodeStatus() {

        val mTangramService: TangramService = (context.applicationContext as BaseApplication).appComponent
                .repositoryManager()
                .obtainRetrofitService(TangramService::class.java)

        val shubiao = RxMapBuild.created()
        var idCard = UserHelper.getUserInfo().idCard

        val requestBody = shubiao.put("idCard", idCard).buildRequestBody()
        mTangramService.getMacrocodeStatus(requestBody).compose(RxUtil.io_main())
                .subscribe(object : CommonSubscriber<HttpResponse<MacrocodeBean>>() {
                    override fun onNext(t: HttpResponse<MacrocodeBean>) {
                        if (t.isSuccess) {
                            t.data?.let {
                                adapter?.getItem(1)?.isChecked = "1" == it.result
                                adapter?.notifyItemChanged(1)
                            }
                        }
                    }
                })
    }

    /**
     * Only unregisters from the event bus. Requests already in flight still deliver their results
     * to this view.
     */
    override fun postUnBindView(cell: BaseCell<*>) {
        EventBusManager.getInstance().unregister(this)
        LogUtils.debugInfo("postUnBindView")
    }

    private fun setMarqueeText() {

    }

    /**
     * index -1 appends, and any other value inserts at that index, which must be within 0..size.
     * Null or empty input returns before the marquee restarts.
     */
    private fun addNotice(index: Int, announcements: MutableList<AnnouncementBean>?){
        // Returning early keeps the marquee and its click listener as they were when a response
        // has no entries.
        if (announcements.isNullOrEmpty()) {
            return
        }
        if (-1 == index) {
            mList.addAll(announcements)
        } else {
            mList.addAll(index, announcements)
        }

        // The marquee shows only each entry's name. It is restarted with the whole list, so new
        // entries appear on the next cycle rather than being appended live.
        val info = mList.map {
            it.name
        }
        tv_app_announcement_view.invalidate()
        LogUtils.debugInfo(info.toString())
        tv_app_announcement_view.startWithList(info)
        // Routes by releaseChannel. Weather warnings built in onLocationEvent use "100", so they
        // open the news detail page with the whole bean serialized as JSON. Entries with "2" open
        // their channelUrl. All others open by id with type 1.
        tv_app_announcement_view.setOnItemClickListener { position, _ ->
            BuriedPointHelper.buriedPoint("SHB0120103")
            val announcement = mList[position]
            if (announcement != null) {
                if ("2" == announcement.releaseChannel) {
                    ARouterUtils.navigationWeb(context, announcement.channelUrl)
                } else if ("100" == announcement.releaseChannel){
                    ARouter.getInstance().build("/news/NewsDetail")
                            .withString("json",GsonUtils.toJson(announcement))
                            .navigation()
                }else{
                    ARouter.getInstance().build("/news/NewsDetail")
                            .withString("id", "${mList[position].id}")
                            .withInt("type", 1)
                            .navigation()
                }
            }
        }
    }

    /**
     * Reached both by tagged location events and by the direct call in postBindView, which uses
     * the last cached location. Nothing happens while no location is cached.
     */
    @Subscriber(tag = "appapp_location")
    fun onLocationEvent(type: Int) {
        // The cached value is cast to AddressBean, so any other stored type throws here.
        DataHelper.getDeviceData(context,"AMapLocation")?.let {
            it as AddressBean

            if(tv_app_city_view != null) {
                tv_app_city_view.text = it.city.replace("\u5e02", "")
                // isRequest becomes true after the first request. Later location events still
                // refresh the city text but send no further weather request.
                if (!isRequest) {

                val mTangramService: TangramService = (context.applicationContext as BaseApplication).appComponent
                        .repositoryManager()
                        .obtainRetrofitService(TangramService::class.java)

                // The weather endpoint can be overridden through the weather.url system property.
                // Otherwise the built-in default is used.
                mTangramService.getWeather(System.getProperty("weather.url", "http://203.0.113.10/gzwxInterface/data/getSkData")
                        , it.latitude, it.longitude)
                        .compose(RxUtil.io_main())
                        .subscribe(object : CommonSubscriber<WeatherBean>() {
                            override fun onNext(t: WeatherBean) {
                                t.yjlist?.let {
                                    // Warnings with empty content are dropped. Each remaining
                                    // warning becomes an AnnouncementBean with releaseChannel
                                    // "100", so the marquee click handler treats it as a warning.
                                    val list = it.filter { weatherWarning ->
                                        !TextUtils.isEmpty(weatherWarning.content)
                                    }.map { weatherWarning ->
                                        val announcementBean = AnnouncementBean()
                                        announcementBean.name = weatherWarning.signname
                                        announcementBean.releaseChannel = "100"
                                        announcementBean.updateTime = weatherWarning.publishdate
                                        announcementBean.detail = weatherWarning.content
                                        announcementBean
                                    }
                                    // Appends the warnings, which keeps them after the
                                    // announcements. An empty result leaves mList unchanged.
                                    addNotice(-1, list.toMutableList())
                                }
                                LogUtils.debugInfo("onNext")
                                // Caches the full response under the WeatherBean class name, which
                                // is the same key postBindView reads.
                                DataHelper.saveDeviceData(Utils.getApp(), WeatherBean::class.java.name, t)

                                if (map.containsKey(t.weather)) {
                                    iv_app_weather_view.setImageResource(map[t.weather]!!)
                                }
                                // The temperature is followed by a tab-separated bar that divides
                                // it from the neighbouring text.
                                tv_app_weather_view.text = "${t.temp}\t|\t"
                            }

                            override fun onError(t: Throwable) {
                                super.onError(t)
                                LogUtils.debugInfo("onError--${t.message}")
                            }
                        })

                isRequest = true

            }
        }
    }
}

@Subscriber(tag = "loginlogin_success")
fun onLoginSuccessEvent(int: Int) {
}

/**
 * Starts false and is only ever set to true. It gates the weather request in onLocationEvent.
 */
private var isRequest: Boolean = false

/**
 * Inner so that it can be built from this view. It binds each grid entry's name, its icon, and the
 * tip view's visibility from isChecked.
 */
inner class MyAdapter : BaseQuickAdapter<TangramItemBean, BaseViewHolder>(R.layout.app_item_live_home_matter_view) {
    override fun convert(helper: BaseViewHolder, item: TangramItemBean) {
        helper.setText(R.id.tv_app_view, item.mainName)
        GlideUtils.loadImage(mContext, item.moduleIconUrl, helper.getView(R.id.iv_app_view))
        helper.setGone(R.id.iv_app_tips, item.isChecked)
    }
}
}

/**
 * Each read builds a new MyAdapter, so two reads never return the same instance.
 */
private val HomeTopMatterView.myAdapter: HomeTopMatterView.MyAdapter
    get() {

        return this.MyAdapter()
    }
