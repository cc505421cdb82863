/*
 * Turns a server page configuration into the JSON array that Tangram renders, and passes
 * collection and library-account requests through to the view. On a successful response, getData
 * reads the page's header type and each layout entry, and maps the entry's style code to one or
 * more TangramBean containers whose items come from TangramHelper. The shared helper
 * dataProcessing2Simple appends a container, plus an optional title container, for the simpler
 * codes. Gson serializes the finished list, which is parsed into a JSONArray for the view. Each
 * request does network work on io and handles loading and results on the main thread, with
 * disposal tied to the view lifecycle.
 */
package com.sy.module_tangram.mvp.presenter

import android.app.Application
import android.text.TextUtils

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LibraryUserInfoBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.module.ConfigurationContentBean
import com.sy.commonsdk.ktx.toRequestBody
import com.sy.commonsdk.util.ArrayUtils
import com.sy.commonsdk.util.LogUtils
import com.sy.commonsdk.util.ScreenUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.commonsdk.util.StringUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_tangram.mvp.contract.TangramContract
import com.sy.module_tangram.mvp.model.entity.TangramBean
import com.sy.module_tangram.utils.TangramHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import kotlin.math.min

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.json.JSONArray
import org.json.JSONException

/**
 * 通过Template模版生成Tangram数据样式
 */
@ActivityScope
class TangramPresenter @Inject constructor(model: TangramContract.Model, rootView: TangramContract.View) : BasePresenter<TangramContract.Model, TangramContract.View>(model, rootView) {
    @JvmField
    @Inject
    var mErrorHandler: RxErrorHandler? = null
    @JvmField
    @Inject
    var mAppManager: AppManager? = null
    @JvmField
    @Inject
    var mImageLoader: ImageLoader? = null
    @JvmField
    @Inject
    var mApplication: Application? = null
    var strIcon = "https://static.example/group1/M00/00/3B/CsLUOF_rGTKEdj7cAAAAABp9ERw034.png"
    var strImage = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2F1114%2F063021120F9%2F210630120F9-1-1200.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1655017851&t=5836b7ef71de0e1942dde8e14adbc4b1"

    /**
     * The base class does its own teardown first. Then the four injected fields are dropped, so
     * the presenter keeps no reference to the handler, app manager, image loader or Application
     * once its view is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null
    }

    private fun getIconList(count: Int, type: String): MutableList<TangramItemBean> {
        val data = mutableListOf<TangramItemBean>()
        for (i in 0 until count) {
            data.add(TangramItemBean(type).apply {
                this.mainName = "测试测试"
                this.moduleIconUrl = strIcon
            })
        }
        return data
    }

    private fun getImageItem(type: String): TangramItemBean? {
        return TangramItemBean(type).apply {
            this.mainName = "测试测试"
            this.bannerUrl = strImage
            this.moduleIconUrl = strImage
        }
    }

    /**
     * Loads one configuration page by id and, on success, builds the Tangram container list from
     * it. isOld selects which model endpoint answers. Both give the same
     * HttpResponse<ConfigurationContentBean>, so the rest of the chain is shared. The result
     * reaches the view only through showData or showMessage.
     */
    fun getData(id: String, isOld: Boolean) {
        var observable = if (isOld) mModel.getOldConfigurationPage(id) else mModel.getConfigurationPage(id)
        // The first subscribeOn puts the network call on io. doOnSubscribe runs on the thread
        // chosen by the nearest subscribeOn below it, the main one, so showLoading touches the
        // view on the UI thread. observeOn moves onNext back to main. doFinally hides the loader
        // after completion, error or disposal, so the loader also goes away when bindToLifecycle
        // ends the chain because the view's lifecycle is over.
        observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<ConfigurationContentBean>>(mErrorHandler) {
                    // Runs on the main thread with the parsed response. Transport errors go to
                    // mErrorHandler instead of reaching this method. A response flagged
                    // unsuccessful is shown as its msg and nothing is built.
                    override fun onNext(responesBean: HttpResponse<ConfigurationContentBean>) {
                        if (responesBean.isSuccess) {
                            // A successful response with null data returns here. No view callback
                            // is made, and only doFinally's hideLoading runs.
                            val data = responesBean.data ?: return
                            // Collects containers in display order. Every branch below only
                            // appends, so the order in which code paths run decides the order on
                            // screen.
                            var tangram = mutableListOf<TangramBean>()
                            // Header type "2" adds its header container before the layout loop. In
                            // that case index 0 of normalLayoutList is handled like any other
                            // entry instead of being folded into the header.
                            if ("2" == data.headerTypeValue) {
                                tangram.add(TangramBean("container-oneColumn").apply {
                                    this.style = TangramBean.StyleBean().apply {
                                        this.margin = ArrayUtils.asArrayList(0, 0, 12, 0)
                                    }
                                    // The headre_02 item carries only the page name and
                                    // backgroundPicUrl as its icon. No layout content is attached
                                    // to it.
                                    this.items = mutableListOf<TangramItemBean>().apply {
                                        add(TangramItemBean("headre_02").apply {
                                            this.mainName = data.mainName
                                            this.moduleIconUrl = data.backgroundPicUrl
                                        })
                                    }
                                })
                            }
                            // Each layout entry becomes zero or more containers. Index 0 is
                            // special only for header types "1" and "4", and only when its style
                            // code does not contain "BG". A null style code counts as not
                            // containing it because of the != true test. For header type "1" or
                            // "4" with a BG entry first, no header container is emitted at all,
                            // and that entry is rendered by its own style code.
                            data.normalLayoutList.forEachIndexed { index, it ->
                                //headerTypeValue 第1种情况
                                if (index == 0 && ("1" == data.headerTypeValue || "4" == data.headerTypeValue)
                                        && it.styleCodeValue?.contains("BG") != true) {
                                    val items = mutableListOf<TangramItemBean>()
                                    // In this branch the first entry's own styleCodeValue is never
                                    // consulted, only its content. Header type "4" lays that
                                    // content out flat as "0100" items in a white container with a
                                    // bottom margin of 8 instead of 12.
                                    if ("1" == data.headerTypeValue) {
                                        tangram.add(TangramBean("container-oneColumn").apply {
                                            this.style = TangramBean.StyleBean().apply {
                                                this.margin = ArrayUtils.asArrayList(0, 0, 12, 0)
                                            }
                                            this.items = items.apply {
                                                this.add(TangramItemBean("headre_01").apply {
                                                    this.mainName = data.mainName
                                                    this.moduleIconUrl = data.iconUrl
                                                    this.bannerUrl = data.backgroundPicUrl
                                                    // The first entry's content becomes the nested list
                                                    // of the single headre_01 item. It renders inside
                                                    // the header next to the page name, icon and
                                                    // background rather than as a container of its own.
                                                    this.list = TangramHelper.getTangramItems2Modules("headre_01", it.content)
                                                })
                                            }
                                        })
                                    } else {
                                        tangram.add(TangramBean("container-oneColumn").apply {
                                            this.style = TangramBean.StyleBean("#fff").apply {
                                                this.margin = ArrayUtils.asArrayList(0, 0, 8, 0)
                                            }
                                            this.items = items.apply {
                                                addAll(TangramHelper.getTangramItems2Modules("0100", it.content))
                                            }
                                        })
                                    }
                                } else {
                                    // A branch either fills tailorTangram, background and items,
                                    // which are appended together after the when, or it calls
                                    // dataProcessing2Simple. That helper appends its own
                                    // containers and leaves tailorTangram null, so nothing more is
                                    // added for the entry here.
                                    var tailorTangram: TangramBean? = null
                                    var background: TangramBean.StyleBean? = null
                                    val items = mutableListOf<TangramItemBean>()
                                    val styleCodeValue = it.styleCodeValue
                                    // An entry with an empty style code, or with null or empty
                                    // content, produces nothing. This guard also means
                                    // content.first() in the banner branches never meets an empty
                                    // list. A style code not listed in the when likewise produces
                                    // nothing.
                                    if (!TextUtils.isEmpty(styleCodeValue) && !it.content.isNullOrEmpty())
                                        when (styleCodeValue) {
                                            "01" -> {
                                                tailorTangram = TangramBean("container-twoColumn")
                                                background = TangramBean.StyleBean("#fff").apply {
                                                    this.margin = ArrayUtils.asArrayList(0, 0, 8, 0)
                                                    this.padding = ArrayUtils.asArrayList(0, 12, 14, 12)
                                                    this.setHGap(10)
                                                    this.setvGap(14)
                                                }
                                                // Codes "01" to "06" share one shape: a white
                                                // container with bottom margin 8 and a header cell
                                                // of type "006" built from the layout entry. The
                                                // column count, padding, gaps and item type vary by
                                                // code.
                                                tailorTangram.header = TangramHelper.getTangramIten2Layout("006", it)
                                                // "01" splits the content. Entries 0 and 1 become
                                                // "01" cells, and the rest become "text_01" rows
                                                // capped at maxItemCount minus two. With
                                                // maxItemCount "6" and 8 entries, 2 cards are built
                                                // plus up to "4" text rows. With fewer than two
                                                // entries all of them become cards, and a
                                                // missing or non-numeric maxItemCount counts as 0.
                                                val cardCount = min(2, it.content.size)
                                                items.addAll(TangramHelper.getTangramItems2Modules("01", it.content.subList(0, cardCount)))
                                                var count = it.maxItemCount?.toIntOrNull() ?: 0
                                                // With no maxItemCount, the limit passed here is
                                                // "-2". How many rows then appear is decided by how
                                                // getTangramItems2Modules treats a negative limit.
                                                items.addAll(TangramHelper.getTangramItems2Modules("text_01", it.content.subList(cardCount, it.content.size), (count - 2).toString()))
                                            }
                                            "02" -> {
                                                tailorTangram = TangramBean("container-twoColumn")
                                                background = TangramBean.StyleBean("#fff").apply {
                                                    this.margin = ArrayUtils.asArrayList(0, 0, 8, 0)
                                                    this.padding = ArrayUtils.asArrayList(0, 12, 14, 12)
                                                    this.setHGap(10)
                                                    this.setvGap(20)
                                                }
                                                tailorTangram.header = TangramHelper.getTangramIten2Layout("006", it)
                                                // From "02" on, the count limit is passed through as
                                                // the raw maxItemCount string. Parsing and capping
                                                // happen inside TangramHelper.
                                                items.addAll(TangramHelper.getTangramItems2Modules("02", it.content, it.maxItemCount))
                                            }
                                            "03" -> {
                                                tailorTangram = TangramBean("container-oneColumn")
                                                background = TangramBean.StyleBean("#fff").apply {
                                                    this.margin = ArrayUtils.asArrayList(0, 0, 8, 0)
                                                    this.padding = ArrayUtils.asArrayList(0, 12, 0, 12)
                                                }
                                                tailorTangram.header = TangramHelper.getTangramIten2Layout("006", it)
                                                items.addAll(TangramHelper.getTangramItems2Modules("03", it.content, it.maxItemCount))
                                            }
                                            "04" -> {
                                                tailorTangram = TangramBean("container-twoColumn")
                                                background = TangramBean.StyleBean("#fff").apply {
                                                    this.margin = ArrayUtils.asArrayList(0, 0, 8, 0)
                                                    this.padding = ArrayUtils.asArrayList(0, 12, 10, 12)
                                                    this.setHGap(10)
                                                    this.setvGap(15)
                                                }
                                                tailorTangram.header = TangramHelper.getTangramIten2Layout("006", it)
                                                // "04" builds "text_01" rows for all of its content,
                                                // the same row type "01" uses for its tail, but
                                                // placed in a two-column grid.
                                                items.addAll(TangramHelper.getTangramItems2Modules("text_01", it.content, it.maxItemCount))
                                            }
                                            "05" -> {
                                                tailorTangram = TangramBean("container-oneColumn")
                                                background = TangramBean.StyleBean("#fff").apply {
                                                    this.margin = ArrayUtils.asArrayList(0, 0, 8, 0)
                                                    this.padding = ArrayUtils.asArrayList(0, 12, 10, 12)
                                                    this.setvGap(10)
                                                }
                                                tailorTangram.header = TangramHelper.getTangramIten2Layout("006", it)
                                                items.addAll(TangramHelper.getTangramItems2Modules("05", it.content, it.maxItemCount))
                                            }
                                            "06" -> {
                                                tailorTangram = TangramBean("container-oneColumn")
                                                background = TangramBean.StyleBean("#fff").apply {
                                                    this.margin = ArrayUtils.asArrayList(0, 0, 8, 0)
                                                    this.padding = ArrayUtils.asArrayList(0, 12, 0, 12)
                                                }
                                                tailorTangram.header = TangramHelper.getTangramIten2Layout("006", it)
                                                // "06" builds its items as type "page_06" rather
                                                // than with its own code.
                                                items.addAll(TangramHelper.getTangramItems2Modules("page_06", it.content, it.maxItemCount))
                                            }
                                            "07" -> {
                                                // "07" is the only numbered code with a four-column
                                                // grid and a "007" header instead of "006".
                                                tailorTangram = TangramBean("container-fourColumn")
                                                background = TangramBean.StyleBean("#fff").apply {
                                                    this.margin = ArrayUtils.asArrayList(0, 0, 8, 0)
                                                    this.padding = ArrayUtils.asArrayList(0, 12, 0, 12)
                                                    this.setvGap(15)
                                                    this.setHGap(10)
                                                }
                                                tailorTangram.header = TangramHelper.getTangramIten2Layout("007", it)
                                                items.addAll(TangramHelper.getTangramItems2Modules("07", it.content, it.maxItemCount))
                                            }
                                            "08" -> {
                                                tailorTangram = TangramBean("container-oneColumn")
                                                // "08" uses a StyleBean without a colour and sets no
                                                // header, so its items carry the whole section.
                                                background = TangramBean.StyleBean().apply {
                                                    this.margin = ArrayUtils.asArrayList(0, 0, 8, 0)
                                                    this.padding = ArrayUtils.asArrayList(0, 12, 0, 12)
                                                    this.setvGap(12)
                                                }
                                                items.addAll(TangramHelper.getTangramItems2Modules("08", it.content, it.maxItemCount))
                                            }
                                            "11" -> {
                                                // Each content entry becomes one CommonBannerCell
                                                // whose image is publishPicUrl, or iconUrl when
                                                // publishPicUrl is null. Every cell gets a new
                                                // random UUID as its reuseId, so no two cells, and
                                                // no two loads of the page, share one.
                                                tailorTangram = TangramBean("container-banner")
                                                it.content.forEach { bean ->
                                                    items.add(TangramHelper.getTangramIten2Module("CommonBannerCell", bean).apply {
                                                        this.moduleIconUrl = bean.publishPicUrl ?: bean.iconUrl
                                                        reuseId = UUID.randomUUID().toString()
                                                    })
                                                }
                                                // Indicator images and infinite looping are set only
                                                // when there is more than one entry, so a
                                                // single-image banner keeps StyleBean's defaults for
                                                // them. itemRatio 3.26, pageRatio 1.0 and autoScroll
                                                // 3000 apply in both cases.
                                                background = TangramBean.StyleBean().apply {
                                                    if (it.content.size > 1) {
                                                        indicatorImg1 = "file:///android_asset/bga_banner_point_enabled.png"
                                                        indicatorImg2 = "file:///android_asset/bga_banner_point_disabled.png"
                                                        this.isInfinite = true // banner 能否无限滚动切换
                                                    }
                                                    this.itemRatio = 3.26
                                                    this.pageRatio = 1.0
                                                    this.autoScroll = 3000
                                                }
                                            }
                                            "12" -> {
                                                // "12" has no header and passes no maxCount, so the
                                                // number of items depends only on the helper's
                                                // default.
                                                tailorTangram = TangramBean("container-oneColumn")
                                                background = TangramBean.StyleBean().apply {
                                                    this.margin = ArrayUtils.asArrayList(0, 0, 8, 0)
                                                }
                                                items.addAll(TangramHelper.getTangramItems2Modules("12", it.content))
                                            }
                                            "13" -> {
                                                // A fixed container aligned bottom_right holds
                                                // exactly one item of type "13". That item's nested
                                                // list carries all the entries.
                                                tailorTangram = TangramBean("container-fix")
                                                background = TangramBean.StyleBean().apply {
                                                    this.align = "bottom_right"
                                                }
                                                // 浮动窗口：只有一个时纵向偏移屏幕高度的1/2，多个时偏移1/3
                                                var fixHeader = TangramItemBean("13").apply {
                                                    this.list = TangramHelper.getTangramItems2Modules("13", it.content)
                                                }
                                                // y is converted from pixels to dp. On a screen 1920
                                                // pixels high, a single entry gives px2dp(960f) and
                                                // several give px2dp(640f).
                                                if (fixHeader.list!!.size == 1)
                                                    background.y = SizeUtils.px2dp(ScreenUtils.getAppScreenHeight() / 2f)
                                                else
                                                    background.y = SizeUtils.px2dp(ScreenUtils.getAppScreenHeight() / 3f)
                                                items.add(fixHeader)
                                            }
                                            "BG-01" -> {
                                                // BG-01, like BG-04 and BG-05 below, hands the style
                                                // code, content and raw maxItemCount to
                                                // getTangramOnePlusNItems2Modules with start index
                                                // 0. The items it returns go into one one-column
                                                // container with bottom margin 12.
                                                tailorTangram = TangramBean("container-oneColumn")
                                                background = TangramBean.StyleBean().apply {
                                                    this.margin = ArrayUtils.asArrayList(0, 0, 12, 0)
                                                }
                                                var styleCode = it.styleCodeValue
                                                var showItemCount = it.maxItemCount
                                                var countIndex: Int
                                                countIndex = 0
                                                items.addAll(TangramHelper.getTangramOnePlusNItems2Modules(styleCode, it.content, showItemCount, countIndex))
                                            }
                                            "BG-02" -> {
                                                val count = it.content.first()
                                                var ratio = 2.01840490797546
                                                count?.also {
                                                    val ratioList = StringUtils.StringSplit2List(it.ratio, ":")
                                                    if (!ratioList.isNullOrEmpty()) {
                                                        // A ratio "a:b" becomes a / b. Both parts are
                                                        // parsed as Double: "16:9" gives 16 / 9.0 ≈ 1.78.
                                                        ratio = ratioList.first().toDouble() / ratioList.last().toDouble()
                                                    }
                                                }
                                                val style = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(7, 7, 8, 7)
                                                    if (it.content.size > 1) {
                                                        indicatorImg1 = "file:///android_asset/bga_banner_point_enabled.png"
                                                        indicatorImg2 = "file:///android_asset/bga_banner_point_disabled.png"
                                                        this.isInfinite = true // banner 能否无限滚动切换
                                                    }
                                                    itemRatio = ratio
                                                    pageRatio = 1.0
                                                    autoScroll = 3000
                                                }
                                                // No header type is passed, so no title is added.
                                                // The "329:163" string goes to the item builder as
                                                // its ratio, separately from the itemRatio set on
                                                // the style.
                                                dataProcessing2Simple(tangram, "container-banner", layoutBean = it, style = style, ratio = "329:163")
                                            }
                                            "BG-03" -> {
                                                // Follows the same ratio rule as BG-02 with its own
                                                // default. This banner also draws its dots inside
                                                // the image through hasIndicator and
                                                // indicatorPosition "inside", which BG-02 does not
                                                // set.
                                                val bean = it.content.first()
                                                var ratio = 2.769230769230769   // 默认比例
                                                bean?.also {
                                                    val ratioList = StringUtils.StringSplit2List(it.ratio, ":")
                                                    if (!ratioList.isNullOrEmpty()) {
                                                        ratio = ratioList.first().toDouble() / ratioList.last().toDouble()
                                                    }
                                                }
                                                val style = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 0, 8, 0)
                                                    this.itemRatio = ratio
                                                    this.pageRatio = 1.0
                                                    if (it.content.size > 1) {
                                                        indicatorImg1 = "file:///android_asset/bga_banner_point_enabled.png"
                                                        indicatorImg2 = "file:///android_asset/bga_banner_point_disabled.png"
                                                        this.isInfinite = true // banner 能否无限滚动切换
                                                    }
                                                    this.hasIndicator = true
                                                    this.autoScroll = 3000
                                                    this.indicatorPosition = "inside"
                                                }
                                                dataProcessing2Simple(tangram, "container-banner", layoutBean = it, style = style, ratio = "360:130")
                                            }
                                            "BG-04", "BG-05" -> {
                                                tailorTangram = TangramBean("container-oneColumn")
                                                background = TangramBean.StyleBean().apply {
                                                    this.margin = ArrayUtils.asArrayList(0, 0, 12, 0)
                                                }
                                                var styleCode = it.styleCodeValue
                                                var showItemCount = it.maxItemCount
                                                var countIndex: Int
                                                countIndex = 0
                                                items.addAll(TangramHelper.getTangramOnePlusNItems2Modules(styleCode, it.content, showItemCount, countIndex))
                                            }
                                            "GG-01" -> {
                                                // GG-01 to GG-05 all go through
                                                // dataProcessing2Simple with a title header type and
                                                // an item ratio string. GG-01 is a banner whose
                                                // itemRatio is fixed at 4.78 rather than read from
                                                // the content.
                                                val style = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 8, 16, 8)
                                                    this.padding = listOf(0, 0, 0, 0)
                                                    itemRatio = 4.78
                                                    pageRatio = 1.0
                                                    if (it.content.size > 1) {
                                                        indicatorImg1 = "file:///android_asset/bga_banner_point_enabled.png"
                                                        indicatorImg2 = "file:///android_asset/bga_banner_point_disabled.png"
                                                        this.isInfinite = true // banner 能否无限滚动切换
                                                    }
                                                    this.autoScroll = 3000
                                                }
                                                dataProcessing2Simple(tangram, "container-banner", "WZ_HEADER_ICON", layoutBean = it, style = style, ratio = "330:69")
                                            }
                                            "GG-02" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    this.setvGap(6)
                                                    this.sethGap(7)
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", "WZ_HEADER_02", layoutBean = it, style = style, ratio = "161:78")
                                            }
                                            "GG-03" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    padding = listOf(12, 12, 12, 12)
                                                    setvGap(6)
                                                    sethGap(7)
                                                    bgImgUrl = "public_sp6_white_white"
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", "WZ_HEADER_02", layoutBean = it, style = style, ratio = "150:67")
                                            }
                                            "GG-04" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    setvGap(8)
                                                    sethGap(8)
                                                }
                                                // Because GG-04 uses container-onePlusN,
                                                // dataProcessing2Simple pads it to at least three
                                                // items.
                                                dataProcessing2Simple(tangram, "container-onePlusN", "WZ_HEADER_03", layoutBean = it, style = style, ratio = "161:164")
                                            }
                                            "GG-05" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    setvGap(8)
                                                }
                                                dataProcessing2Simple(tangram, "container-oneColumn", "WZ_HEADER_ICON", layoutBean = it, style = style, ratio = "329:53")
                                            }
                                            "WZ-01" -> {
                                                // The container type depends on how many entries
                                                // will show. count is the smaller of maxItemCount
                                                // and the content size, where maxItemCount counts as
                                                // 0 if it is missing or not a number. One is
                                                // subtracted because the first entry becomes the
                                                // header. With maxItemCount "4" and 6 entries, count
                                                // is 4 and numberToTangramType receives 3. With no
                                                // maxItemCount it receives -1.
                                                val showItemCount = it.maxItemCount?.toIntOrNull() ?: 0
                                                var count = min(showItemCount, it.content.size)
                                                tailorTangram = TangramBean(TangramHelper.numberToTangramType(count - 1))
                                                background = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    padding = listOf(0, 0, 23, 0)
                                                    setvGap(18)
                                                    bgImgUrl = "public_sp6_white_white"
                                                }
                                                //标题字段为1 代表展示title
                                                if ("1" == it.showCloumName) {
                                                    // The optional title is appended now, so it lands
                                                    // above the WZ-01 container, which is appended only
                                                    // after the when.
                                                    tangram.add(TangramHelper.getTangramHeader2Layout("container-oneColumn", "WZ_HEADER_01", layoutBean = it))
                                                }
                                                // 包一层数据 item中数据的类别 "WZ_01_HEADER"
                                                tailorTangram.header = TangramHelper.getTangramItems2Modules("WZ_01_HEADER", layoutBeans = it.content, maxCount = "1")[0]
                                                // Body items start at index 1 because entry 0
                                                // already became the header cell, so the first entry
                                                // is not shown twice.
                                                items.addAll(TangramHelper.getTangramItems2Modules(styleCodeValue = it.styleCodeValue, layoutBeans = it.content, maxCount = it.maxItemCount, fromIndex = 1))
                                            }
                                            "WZ-02" -> {
                                                tailorTangram = TangramBean("container-twoColumn")
                                                background = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    padding = listOf(0, 0, 10, 0)
                                                    bgImgUrl = "public_sp6_white_white"
                                                }
                                                if ("1" == it.showCloumName) {
                                                    tangram.add(TangramHelper.getTangramHeader2Layout("container-oneColumn", "WZ_HEADER_01", layoutBean = it))
                                                }
                                                // 包一层数据 item中数据的类别 "WZ_02_HEADER"
                                                tailorTangram.header = TangramHelper.getTangramItems2Modules("WZ_02_HEADER", layoutBeans = it.content, maxCount = "1")[0]
                                                // WZ-02 follows the WZ-01 pattern with a fixed
                                                // two-column container and items typed "WZ-02".
                                                items.addAll(TangramHelper.getTangramItems2Modules("WZ-02", layoutBeans = it.content, maxCount = it.maxItemCount, fromIndex = 1))
                                            }
                                            "WZ-03" -> {
                                                // fromPosition comes from emptyIconIndex and is the
                                                // start index for both the upper two-column block
                                                // and the lower items. Three containers stack in
                                                // this order: the optional title, the block with the
                                                // _top background, and the WZ-03 container with the
                                                // _bottom background, which is appended after the
                                                // when.
                                                var fromPosition = TangramHelper.emptyIconIndex(it.content)
                                                tailorTangram = TangramBean("container-oneColumn")
                                                background = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    padding = listOf(0, 0, 23, 0)
                                                    bgImgUrl = "public_sp6_white_white_bottom"
                                                }
                                                //标题字段为1 代表展示title
                                                if ("1" == it.showCloumName) {
                                                    tangram.add(TangramHelper.getTangramHeader2Layout("container-oneColumn", "WZ_HEADER_01", layoutBean = it))
                                                }

                                                var styleHeader = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 0, 15)
                                                    padding = listOf(14, 14, 0, 14)
                                                    bgImgUrl = "public_sp6_white_white_top"
                                                    setHGap(10)
                                                    setvGap(10)
                                                }
                                                tangram.add(TangramHelper.getTangram2Layout("container-twoColumn", "WZ_03_HEADER", layoutBean = it, fromIndex = fromPosition, style = styleHeader))
                                                items.addAll(TangramHelper.getTangramItems2Modules(styleCodeValue = it.styleCodeValue, layoutBeans = it.content, maxCount = it.maxItemCount, fromIndex = fromPosition))
                                            }
                                            "WZ-04" -> {
                                                // WZ-04 also turns entry 0 into a header cell and
                                                // starts the body at index 1, but in a fixed
                                                // two-column grid.
                                                tailorTangram = TangramBean("container-twoColumn")
                                                background = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    padding = listOf(0, 0, 30, 0)
                                                    bgImgUrl = "public_sp6_white_white"
                                                    setvGap(20)
                                                }
                                                if ("1" == it.showCloumName) {
                                                    tangram.add(TangramHelper.getTangramHeader2Layout("container-oneColumn", "WZ_HEADER_01", layoutBean = it))
                                                }
                                                // 包一层数据 item中数据的类别 "WZ_01_HEADER"
                                                tailorTangram.header = TangramHelper.getTangramItems2Modules("WZ_01_HEADER", layoutBeans = it.content, maxCount = "1")[0]
                                                items.addAll(TangramHelper.getTangramItems2Modules(styleCodeValue = it.styleCodeValue, layoutBeans = it.content, maxCount = it.maxItemCount, fromIndex = 1))
                                            }
                                            "WZ-05" -> {
                                                // The optional title goes in first. Then the entries
                                                // are split: the first call shows at most two
                                                // entries from index 0 in two columns under the _top
                                                // background, and the second call shows the rest
                                                // from index 2 as WZ_05_FOOTER rows. With 5 entries
                                                // that is 2 above and up to 3 below. With 2 or fewer
                                                // entries the second call returns before adding
                                                // anything.
                                                if ("1" == it.showCloumName) {
                                                    tangram.add(TangramHelper.getTangramHeader2Layout("container-oneColumn", "WZ_05_HEADER", layoutBean = it))
                                                }
                                                var style = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 0, 15)
                                                    this.padding = listOf(0, 14, 0, 14)
                                                    this.setHGap(10)
                                                    this.bgImgUrl = "public_sp6_white_white_top"
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", layoutBean = it, style = style, itemType = "WZ-05", maxCount = "2")

                                                // itemType:真正的展示的item样式  maxCount 限制展示的个数  fromIndex 从第几个开始展示
                                                var styleTail = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    this.padding = listOf(0, 14, 8, 14)
                                                    this.bgImgUrl = "public_sp6_white_white_bottom"
                                                }
                                                dataProcessing2Simple(tangram, "container-oneColumn", layoutBean = it, style = styleTail, itemType = "WZ_05_FOOTER", fromIndex = 2)
                                            }
                                            "WZ-07" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.setvGap(10)
                                                    this.sethGap(8)
                                                    this.margin = listOf(0, 15, 16, 15)
                                                }
                                                // isMerge puts the WZ_HEADER_01 title into the
                                                // container's own header instead of a separate
                                                // container above it.
                                                dataProcessing2Simple(tangram, "container-threeColumn", "WZ_HEADER_01", layoutBean = it, style = style, isMerge = true)
                                            }
                                            "WZ-08" -> {
                                                // WZ-08, WZ-09 and WZ-10 put the title in the tailor
                                                // container's header when showCloumName is "1",
                                                // rather than adding a separate title container.
                                                tailorTangram = TangramBean("container-fourColumn")
                                                background = TangramBean.StyleBean().apply {
                                                    this.setvGap(10)
                                                    this.sethGap(8)
                                                    this.margin = listOf(0, 15, 16, 15)
                                                }
                                                if ("1" == it.showCloumName) {
                                                    tailorTangram.header = TangramHelper.getTangramIten2Layout("WZ_HEADER_03", layoutBean = it)
                                                }
                                                //可能有多种类型，不能按styleCode去遍历
                                                items.addAll(TangramHelper.getTangramItems2Modules(styleCodeValue = it.styleCodeValue, layoutBeans = it.content, maxCount = it.maxItemCount))
                                            }
                                            "WZ-09" -> {
                                                tailorTangram = TangramBean("container-twoColumn")
                                                background = TangramBean.StyleBean().apply {
                                                    this.setvGap(7)
                                                    this.sethGap(7)
                                                    this.margin = listOf(0, 15, 16, 15)
                                                }
                                                if ("1" == it.showCloumName) {
                                                    tailorTangram.header = TangramHelper.getTangramIten2Layout("WZ_HEADER_01", layoutBean = it)
                                                }
                                                items.addAll(TangramHelper.getTangramItems2Modules(styleCodeValue = it.styleCodeValue, layoutBeans = it.content, maxCount = it.maxItemCount))
                                            }
                                            "WZ-10" -> {
                                                tailorTangram = TangramBean("container-twoColumn")
                                                background = TangramBean.StyleBean().apply {
                                                    this.setvGap(6)
                                                    this.sethGap(7)
                                                    this.margin = listOf(0, 15, 16, 15)
                                                }
                                                if ("1" == it.showCloumName) {
                                                    tailorTangram.header = TangramHelper.getTangramIten2Layout("WZ_HEADER_01", layoutBean = it)
                                                }
                                                items.addAll(TangramHelper.getTangramItems2Modules(styleCodeValue = it.styleCodeValue, layoutBeans = it.content, maxCount = it.maxItemCount))
                                            }
                                            "WZ-11" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.setvGap(6)
                                                    this.sethGap(7)
                                                    this.margin = listOf(0, 15, 16, 15)
                                                }
                                                // WZ-11 to WZ-18, WZ-21 and WZ-22 differ only in
                                                // container type, title type and spacing. isMerge is
                                                // false for all of them, so any title becomes a
                                                // separate container above the items.
                                                dataProcessing2Simple(tangram, "container-threeColumn", "WZ_HEADER_01", layoutBean = it, style = style)
                                            }
                                            "WZ-12" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.setvGap(20)
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    this.padding = listOf(16, 0, 20, 0)
                                                    bgImgUrl = "public_sp6_white_white"
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", "WZ_HEADER_01", layoutBean = it, style = style)
                                            }
                                            "WZ-13" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.setvGap(10)
                                                    this.margin = listOf(0, 15, 16, 15)
                                                }
                                                dataProcessing2Simple(tangram, "container-oneColumn", "WZ_HEADER_02", layoutBean = it, style = style)
                                            }
                                            "WZ-14" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    this.padding = listOf(6, 0, 0, 0)
                                                    bgImgUrl = "public_sp6_white_white"
                                                }
                                                dataProcessing2Simple(tangram, "container-oneColumn", "WZ_HEADER_01", layoutBean = it, style = style)
                                            }
                                            "WZ-15" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    this.padding = listOf(6, 0, 8, 0)
                                                    bgImgUrl = "public_sp6_white_white"
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", "WZ_HEADER_03", layoutBean = it, style = style)
                                            }
                                            "WZ-16" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    this.padding = listOf(0, 0, 10, 0)
                                                    bgImgUrl = "public_sp6_white_white"
                                                }
                                                dataProcessing2Simple(tangram, "container-oneColumn", "WZ_HEADER_01", layoutBean = it, style = style)
                                            }
                                            "WZ-17" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    this.padding = listOf(0, 0, 10, 0)
                                                    bgImgUrl = "public_sp6_white_white_bottom"
                                                }
                                                // itemType defaults to "WZ-17" here, so
                                                // dataProcessing2Simple also adds a FooterMoreCell
                                                // footer when that cell has a subName.
                                                dataProcessing2Simple(tangram, "container-oneColumn", "WZ_05_HEADER", layoutBean = it, style = style)
                                            }
                                            "WZ-18" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.setvGap(8)
                                                    this.sethGap(8)
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    this.padding = listOf(15, 10, 20, 10)
                                                    bgImgUrl = "public_sp6_white_white"
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", "WZ_HEADER_01", layoutBean = it, style = style)
                                            }
                                            "WZ-19" -> {
                                                // WZ-19 follows the WZ-01 pattern in a fixed
                                                // three-column container, with a "WZ-19_HEADER" cell
                                                // taken from entry 0.
                                                tailorTangram = TangramBean("container-threeColumn")
                                                background = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 6, 15)
                                                    padding = listOf(0, 0, 6, 0)
                                                    bgImgUrl = "public_sp6_white_white"
                                                }
                                                if ("1" == it.showCloumName) {
                                                    tangram.add(TangramHelper.getTangramHeader2Layout("container-oneColumn", "WZ_HEADER_01", layoutBean = it))
                                                }
                                                // 包一层数据 item中数据的类别 "WZ-19_HEADER"
                                                tailorTangram.header = TangramHelper.getTangramItems2Modules("WZ-19_HEADER", layoutBeans = it.content, maxCount = "1")[0]
                                                items.addAll(TangramHelper.getTangramItems2Modules(styleCodeValue = it.styleCodeValue, layoutBeans = it.content, maxCount = it.maxItemCount, fromIndex = 1))
                                            }
                                            "WZ-20" -> {
                                                // Two is subtracted here to match the body items,
                                                // which start at index 2. With maxItemCount "5" and
                                                // 7 entries, count is 5 and numberToTangramType
                                                // receives 3.
                                                val showItemCount = it.maxItemCount?.toIntOrNull() ?: 0
                                                var count = min(showItemCount, it.content.size)
                                                tailorTangram = TangramBean(TangramHelper.numberToTangramType(count - 2))
                                                background = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 6, 15)
                                                    padding = listOf(20, 0, 20, 0)
                                                    setvGap(18)
                                                    bgImgUrl = "public_sp6_white_white_bottom"
                                                }
                                                if ("1" == it.showCloumName) {
                                                    tangram.add(TangramHelper.getTangramHeader2Layout("container-oneColumn", "WZ_HEADER_01", layoutBean = it))
                                                }

                                                var headerStyle = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 0, 15)
                                                    bgImgUrl = "public_sp6_white_white_top"
                                                    padding = listOf(7, 7, 0, 7)
                                                    setHGap(6)
                                                }
                                                // The two-column image block is appended before the
                                                // WZ-20 container. It is built by getTangram2Layout
                                                // with fromIndex 2 and item ratio "161:84", and how
                                                // it uses fromIndex is decided inside TangramHelper.
                                                val container = TangramHelper.getTangram2Layout("container-twoColumn", "style_common_image", layoutBean = it, fromIndex = 2, style = headerStyle, itemRatio = "161:84")
                                                tangram.add(container)
                                                items.addAll(TangramHelper.getTangramItems2Modules("WZ-20", layoutBeans = it.content, maxCount = it.maxItemCount, fromIndex = 2))
                                            }
                                            "WZ-21" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    this.padding = listOf(18, 0, 20, 0)
                                                    bgImgUrl = "public_sp6_white_white"
                                                    setvGap(16)
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", "WZ_HEADER_01", layoutBean = it, style = style)
                                            }
                                            "WZ-22" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.setvGap(8)
                                                    this.sethGap(10)
                                                    this.margin = listOf(0, 15, 16, 15)
                                                }
                                                dataProcessing2Simple(tangram, "container-threeColumn", "WZ_HEADER_01", layoutBean = it, style = style)
                                            }
                                            "WZ-23" -> {
                                                tailorTangram = TangramBean("container-twoColumn")
                                                background = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 12, 15)
                                                    this.padding = listOf(0, 0, 12, 0)
                                                    // The layout's backgroundUrl is used as is for the
                                                    // container background.
                                                    bgImgUrl = it.backgroundUrl
                                                }
                                                tailorTangram.header = TangramHelper.getTangramIten2Layout("WZ-23_HEADER", layoutBean = it)
                                                //有点特殊  必须4个item
                                                var contentItem = TangramHelper.getTangramItems2Modules("WZ-23", layoutBeans = it.content, maxCount = it.maxItemCount).toMutableList()
                                                // With 2 real items, two empty WZ-23 items are
                                                // appended. An empty result stays empty, so the
                                                // container shows no blank cells. More than four
                                                // items are left as they are.
                                                if (contentItem.isNotEmpty()) {
                                                    //所以这里 用一个空的TangramItemBean填充
                                                    while (contentItem.size < 4) {
                                                        contentItem.add(TangramItemBean("WZ-23"))
                                                    }
                                                }
                                                items.addAll(contentItem)
                                            }
                                            "WZ-24" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.setvGap(8)
                                                    // The top margin is 16 only when WZ-24 is the first
                                                    // layout entry. The first-container margin pass
                                                    // after the loop can still overwrite it when this
                                                    // container ends up first in the list.
                                                    this.margin = listOf(if (index == 0) 16 else 0, 15, 16, 15)
                                                }
                                                dataProcessing2Simple(tangram, "container-oneColumn", "WZ_HEADER_01", layoutBean = it, style = style)
                                            }
                                            "WZ-25" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.setvGap(8)
                                                    this.margin = listOf(0, 15, 16, 15)
                                                }
                                                // A null header type means WZ-25 never adds a title,
                                                // whatever showCloumName is.
                                                dataProcessing2Simple(tangram, "container-oneColumn", null, layoutBean = it, style = style)
                                            }
                                            "WZ-26" -> {
                                                // emptyIconIndex sets the split point: it is the
                                                // maxCount of the first call and the fromIndex of
                                                // the second, so no entry appears in both. With
                                                // fromPosition 3 and 5 entries, up to 3 go into the
                                                // two-column WZ-26-01 block and entries 3 and 4 into
                                                // the WZ-26-02 rows. A fromPosition at or past the
                                                // size makes the second call return early. Only the
                                                // first call carries the title header type.
                                                var fromPosition = TangramHelper.emptyIconIndex(it.content)
                                                var styleHeader = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 0, 15)
                                                    bgColor = "#fff"
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", "enterprise_home_lifecycle_header", layoutBean = it, style = styleHeader, itemType = "WZ-26-01", maxCount = fromPosition.toString())

                                                var styleTail = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    bgImgUrl = "public_sp6_white_white"
                                                }
                                                dataProcessing2Simple(tangram, "container-oneColumn", layoutBean = it, style = styleTail, itemType = "WZ-26-02", fromIndex = fromPosition)

                                            }
                                            "WZ-27" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    bgImgUrl = "public_sp6_white_white_bottom"
                                                }
                                                dataProcessing2Simple(tangram, "container-oneColumn", "enterprise_home_lifecycle_header", layoutBean = it, style = style, itemType = "WZ-27")
                                            }
                                            "WZ-28" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    bgImgUrl = "public_sp6_white_white_bottom"
                                                }
                                                // Passing itemType "WZ-27-02" with a onePlusN
                                                // container triggers the special path in
                                                // dataProcessing2Simple. It rebuilds at most three
                                                // items, retypes the first as WZ-27-01 and pads the
                                                // container to three.
                                                dataProcessing2Simple(tangram, "container-onePlusN", "enterprise_home_lifecycle_header", layoutBean = it, style = style, itemType = "WZ-27-02")
                                            }
                                            "WZ-29" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    padding = listOf(0, 10, 10, 10)
                                                    bgImgUrl = "public_sp6_white_white_bottom"
                                                }
                                                dataProcessing2Simple(tangram, "container-threeColumn", "enterprise_home_lifecycle_header", layoutBean = it, style = style, itemType = "WZ-29")
                                            }
                                            "WZ-30" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    setvGap(8)
                                                    sethGap(8)
                                                    padding = listOf(8, 8, 8, 8)
                                                    bgImgUrl = "public_sp6_white_white"
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", "WZ_HEADER_02", layoutBean = it, style = style, itemType = "WZ-30")
                                            }
                                            "WZ-31" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    padding = listOf(8, 0, 22, 0)
                                                    setvGap(16)
                                                    bgImgUrl = "public_sp6_white_white_bottom"
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", "enterprise_home_lifecycle_header", layoutBean = it, style = style, itemType = "WZ-31")
                                            }
                                            "WZ-32" -> { // maxCount 2 个
                                                var styleHearder = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 0, 15)
                                                    padding = listOf(6, 12, 0, 12)
                                                    bgColor = "#fff"
                                                    sethGap(10)
                                                    setvGap(8)
                                                }
                                                // Entries 0 and 1 go to the two-column block and
                                                // entries from 2 on to the one-column WZ-32-01 rows.
                                                // The fromIndex 2 below must stay in step with this
                                                // maxCount "2", or entries would be skipped or
                                                // repeated.
                                                dataProcessing2Simple(tangram, "container-twoColumn", "enterprise_home_lifecycle_header", layoutBean = it, style = styleHearder, itemType = "WZ-32", maxCount = "2")

                                                var styleTail = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    padding = listOf(8, 0, 18, 0)
                                                    setvGap(8)
                                                    bgImgUrl = "public_sp6_white_white_bottom"
                                                }
                                                dataProcessing2Simple(tangram, "container-oneColumn", layoutBean = it, style = styleTail, itemType = "WZ-32-01", fromIndex = 2)

                                            }
                                            "WZ-33" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    margin = listOf(0, 15, 16, 15)
                                                    setvGap(8)
                                                    sethGap(8)
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", null, layoutBean = it, style = style, itemType = "WZ-33")
                                            }
                                            "WZ-34" -> {
                                                // Same split as WZ-26 at fromPosition. Here the
                                                // titled part is one-column WZ-34 items and the rest
                                                // is a two-column WZ-34-01 block.
                                                var fromPosition = TangramHelper.emptyIconIndex(it.content)
                                                var styleHearder = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 0, 15)
                                                    bgImgUrl = "public_sp6_white_white_bottom"
                                                    setvGap(4)
                                                }
                                                dataProcessing2Simple(tangram, "container-oneColumn", "enterprise_home_lifecycle_header", layoutBean = it, style = styleHearder, itemType = "WZ-34", maxCount = fromPosition.toString())
                                                var styleTail = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    this.padding = listOf(0, 0, 4, 0)
                                                    bgImgUrl = "public_sp6_white_white_bottom"
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", layoutBean = it, style = styleTail, itemType = "WZ-34-01", fromIndex = fromPosition)
                                            }
                                            "WZ-35" -> {
                                                var fromPosition = TangramHelper.emptyIconIndex(it.content)
                                                var invalidTangram = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 0, 15)
                                                }
                                                // A WZ_HEADER_02 title container is appended here
                                                // without checking showCloumName. The entries are
                                                // then split at fromPosition: the one-column block
                                                // takes up to fromPosition entries and the
                                                // two-column WZ-35-01 block takes the rest.
                                                tangram.add(TangramHelper.getTangramHeader2Layout("container-oneColumn", "WZ_HEADER_02", layoutBean = it, style = invalidTangram))

                                                var contentTangram = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 0, 15)
                                                    padding = listOf(8, 8, 8, 8)
                                                    bgImgUrl = "public_sp6_white_white_top"
                                                    setvGap(8)
                                                    sethGap(8)
                                                }
                                                dataProcessing2Simple(tangram, "container-oneColumn", layoutBean = it, style = contentTangram, itemType = "WZ-35", maxCount = fromPosition.toString())

                                                var styleTail = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    padding = listOf(0, 0, 8, 0)
                                                    bgImgUrl = "public_sp6_white_white_bottom"
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", layoutBean = it, style = styleTail, itemType = "WZ-35-01", fromIndex = fromPosition)
                                            }
                                            "WZ-36" -> {
                                                var trangmentStyle = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    setHGap(14)
                                                    setvGap(14)
                                                }
                                                dataProcessing2Simple(tangram, "container-twoColumn", "WZ_HEADER_02", layoutBean = it, style = trangmentStyle)
                                            }
                                            "WZ-37" -> {
                                                var trangmentStyle = TangramBean.StyleBean().apply {
                                                    this.margin = listOf(0, 15, 16, 15)
                                                    setHGap(14)
                                                    setvGap(14)
                                                }
                                                dataProcessing2Simple(tangram, "container-threeColumn", "WZ_HEADER_02", layoutBean = it, style = trangmentStyle)
                                            }
                                            "WZ-38" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    padding = listOf(5, 5, 5, 5)
                                                    margin = listOf(0, 15, 16, 15)
                                                    // The layout's backgroundUrl is passed behind a
                                                    // "sp_custom;;" prefix. Items are built as "WZ-16"
                                                    // instead of the layout's own code, and the title is
                                                    // merged into the container header.
                                                    bgImgUrl = "sp_custom;;${it.backgroundUrl}"
                                                }
                                                dataProcessing2Simple(tangram, "container-oneColumn", "WZ-38_HEADER", layoutBean = it, style = style, isMerge = true, itemType = "WZ-16")
                                            }
                                            "JG-03" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.margin = ArrayUtils.asArrayList(0, 0, 16, 0)
                                                    setvGap(14)
                                                }
                                                // JG-03 passes maxItemCount explicitly, the same
                                                // value the parameter would default to.
                                                dataProcessing2Simple(tangram, "container-fourColumn", "WZ_HEADER_01", layoutBean = it, style = style, maxCount = it.maxItemCount)
                                            }
                                            "XF-01" -> {
                                                var style = TangramBean.StyleBean().apply {
                                                    this.align = "top_left"
                                                    this.y = 230
                                                }
                                                // A float container placed top_left with y 230. It
                                                // has no header type, so it never gets a title.
                                                dataProcessing2Simple(tangram, "container-float", layoutBean = it, style = style)
                                            }
                                        }
                                    // Only branches that set tailorTangram get here. Its style and
                                    // items are attached at the end, so anything the branch
                                    // appended earlier, such as a title, lands above it.
                                    if (tailorTangram != null) {
                                        tailorTangram.style = background
                                        tailorTangram.items = items
                                        tangram.add(tailorTangram)
                                    }
                                }
                            }

                            //底部文字说明
                            if (!TextUtils.isEmpty(data.bottomWords)) {
                                // A non-empty bottomWords string ends the page with one bottom_01
                                // text container. It is added before the margin pass below, which
                                // looks only at the first container.
                                tangram.add(TangramHelper.getTangram("container-oneColumn", "bottom_01", ArrayUtils.asArrayList(7, 0, 15, 0), data.bottomWords))
                            }
                            // 最后处理第一个容器的边距，背景图或头部容器除外
                            tangram.firstOrNull()?.let {
                                // The first container keeps its own margins when its first item's
                                // type contains "BG" or "headre". Otherwise it gets 12, 15, 16,
                                // 15, or 12, 15, 0, 15 when the type contains "HEADER", so a title
                                // sits flush on the container below it. Matching is
                                // case-sensitive. A first container with no items matches neither
                                // and gets 12, 15, 16, 15.
                                if (it.items?.firstOrNull()?.type?.contains("BG") != true &&
                                        it.items?.firstOrNull()?.type?.contains("headre") != true) {
                                    //如果带一个标题 padding 应该是 连上面一个图标同级
                                    if (it.items?.firstOrNull()?.type?.contains("HEADER") == true) {
                                        it.style.margin = ArrayUtils.asArrayList(12, 15, 0, 15)
                                    } else
                                        it.style.margin = ArrayUtils.asArrayList(12, 15, 16, 15)
                                }
                            }
                            // Gson writes the beans as the JSON that Tangram reads, and parsing it
                            // back gives the JSONArray the view receives. If parsing fails, the
                            // stack trace is printed and showData gets a null array together with
                            // the data.
                            var json = Gson().toJson(tangram)
                            LogUtils.json(json)

                            var jsonArray: JSONArray? = null
                            try {
                                jsonArray = JSONArray(json)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            mRootView.showData(data, jsonArray)
                        } else {
                            mRootView.showMessage(responesBean.msg)
                        }
                    }
                })
    }

    /**
     * Asks whether the page is collected, using the same loading and threading chain as getData. A
     * successful response goes to the view whole, and an unsuccessful one goes only as its msg.
     */
    fun isCollect(pageId: String?) {
        mModel.isCollect(pageId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    override fun onNext(responesBean: HttpResponse<String>) {
                        if (responesBean.isSuccess) {
                            mRootView.isCollect(responesBean)
                        } else {
                            mRootView.showMessage(responesBean.msg)
                        }
                    }
                })
    }

    /**
     * Adds the page to the collection with the same chain and the same split between
     * view.addCollect and showMessage as isCollect.
     */
    fun addCollect(pageId: String?) {
        mModel.addCollect(pageId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    override fun onNext(responesBean: HttpResponse<String>) {
                        if (responesBean.isSuccess) {
                            mRootView.addCollect(responesBean)
                        } else {
                            mRootView.showMessage(responesBean.msg)
                        }
                    }
                })
    }

    /**
     * 用户取消收藏接口
     */
    fun deleteCollect(id: String?) {
        // The id is sent as a one-element list through toRequestBody, and a null id is still
        // placed in that list. Scheduling and loading come from RxUtil.applySchedulers with the
        // view instead of the inline chain the other requests use. On success the view's
        // deleteCollect is called without the response.
        mModel.deleteCollect(listOf(id).toRequestBody())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<*>>(mErrorHandler) {
                    override fun onNext(responesBean: HttpResponse<*>) {
                        if (responesBean.isSuccess) {
                            mRootView.deleteCollect()
                        } else {
                            mRootView.showMessage(responesBean.msg)
                        }
                    }
                })
    }

    /**
     * 判断用户是否授权图书馆
     */
    fun libraryIsAuth(bean: TangramItemBean?) {
        // readerId is the idCard from UserHelper.getUserInfo(). libraryAuth below reads it from
        // getUserToken() instead.
        mModel.libraryIsAuth(RxMapBuild.created().put("readerId", UserHelper.getUserInfo().idCard).buildRequestBody())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<*>>(mErrorHandler) {
                    override fun onNext(responesBean: HttpResponse<*>) {
                        if (!responesBean.isSuccess) {
                            mRootView.showMessage(responesBean.msg)
                        }
                    }
                })
    }

    /**
     * 用户授权图书馆
     */
    fun libraryAuth(bean: TangramItemBean?) {
        // readerId comes from getUserToken().idCard here. The response is typed
        // LibraryUserInfoBean, and an unsuccessful one is shown as its msg.
        mModel.libraryAuth(RxMapBuild.created().put("readerId", UserHelper.getUserToken().idCard).buildRequestBody())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<LibraryUserInfoBean>>(mErrorHandler) {
                    override fun onNext(responesBean: HttpResponse<LibraryUserInfoBean>) {
                        if (!responesBean.isSuccess) {
                            mRootView.showMessage(responesBean.msg)
                        }
                    }
                })
    }

    /**
     * 用户登录图书馆
     */
    fun libraryLogin(name: String?, password: String?) {
        // The name entered by the user is sent as readerId together with the password. Either may
        // be null, and RxMapBuild receives them as given.
        mModel.libraryLogin(RxMapBuild.created().put("readerId", name).put("password", password).buildRequestBody())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<LibraryUserInfoBean>>(mErrorHandler) {
                    override fun onNext(responesBean: HttpResponse<LibraryUserInfoBean>) {
                        if (!responesBean.isSuccess) {
                            mRootView.showMessage(responesBean.msg)
                        }
                    }
                })
    }

    /**
     * 此类数据处理
     *
     * @param tangrams    已存在的数据
     * @param tangramType 布局类型
     * @param headerType  头部类型
     * @param style       样式布局
     * @param isMerge     是否把头部并入容器
     */
    private fun dataProcessing2Simple(tangrams: MutableList<TangramBean>, tangramType: String, headerType: String? = null, layoutBean: ConfigurationContentBean.NormalLayoutListBean, style: TangramBean.StyleBean, isMerge: Boolean = false, itemType: String = layoutBean.styleCodeValue, ratio: String? = null, maxCount: String? = layoutBean.maxItemCount, fromIndex: Int = 0) {
        // A start index at or past the content size leaves nothing to show, so neither a container
        // nor a title is added. WZ-05, WZ-26, WZ-32, WZ-34 and WZ-35 rely on this when their
        // second call has no entries left.
        if (fromIndex >= layoutBean.content.size) {// 超出长度
            return
        }
        // The container receives its style and items last. It is appended to tangrams after any
        // separate title container, so the title sits directly above it.
        val container = TangramBean(tangramType)
        val items = mutableListOf<TangramItemBean>()
        //2、增加头部数据
        headerType?.also {
            // A title is added only when headerType is non-null and showCloumName is "1". With
            // isMerge it becomes the container's own header. Without it, a separate one-column
            // header container is appended first.
            if ("1" == layoutBean.showCloumName) {
                if (isMerge && "1" == layoutBean.showCloumName) {
                    container.header = TangramHelper.getTangramIten2Layout(headerType, layoutBean = layoutBean)
                } else
                    tangrams.add(TangramHelper.getTangramHeader2Layout("container-oneColumn", headerType, layoutBean = layoutBean))
            }
        }
        //3、增加脚部数据
        if ("WZ-17" == itemType) {
            // Only WZ-17 gets a footer, and only when the FooterMoreCell built from the layout has
            // a non-empty subName. Otherwise the container has no footer.
            val footer = TangramHelper.getTangramIten2Layout("FooterMoreCell", layoutBean = layoutBean)
            if (!TextUtils.isEmpty(footer.subName))
                container.footer = footer
        }

        // Items are taken from fromIndex onward, capped by maxCount and sized with ratio. maxCount
        // is the layout's maxItemCount unless the caller passed one.
        var realItems = TangramHelper.getTangramItems2Modules(itemType, layoutBeans = layoutBean.content, maxCount = maxCount, fromIndex = fromIndex, ratio = ratio)
        // For WZ-27-02 the list is rebuilt from index 0 with a fixed cap of "3", ignoring maxCount
        // and fromIndex. The first item is retyped WZ-27-01, so the onePlusN container has one
        // lead item followed by the others.
        if ("WZ-27-02" == itemType) {
            realItems = TangramHelper.getTangramItems2Modules(itemType, layoutBeans = layoutBean.content, maxCount = "3", ratio = ratio)
            if (realItems.isNotEmpty()) {
                realItems[0].type = "WZ-27-01"
            }
        }
        // A container-onePlusN is filled to at least three items with empty beans of itemType.
        // With one real item, two blanks are added; three or more are left untouched. For WZ-28
        // the blanks are typed WZ-27-02.
        if ("container-onePlusN" == tangramType && realItems.size < 3) {
            realItems as MutableList<TangramItemBean>
            while (realItems.size < 3) {
                realItems.add(TangramItemBean(itemType))
            }
        }

        // Style and items are set only after every change to the list above, and the container is
        // appended last.
        items.addAll(realItems)
        container.style = style
        container.items = items
        tangrams.add(container)
    }
}
