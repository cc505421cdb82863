/*
 * Builds in-memory TangramBean containers and TangramItemBean items for sample layouts, with no
 * network call. Each container builder creates a TangramBean from a type string and a StyleBean,
 * then fills its items from getItems or getIconList. Those two pick each item's route, image and
 * ratio from the item type and the loop index. Most image defaults read strIcon and strImage,
 * which are top-level vars, so reassigning them changes the output of later calls.
 */
package com.sy.module_tangram.mvp.model

import com.jess.arms.utils.StatusBarUtil
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ArrayUtils
import com.sy.commonsdk.util.ScreenUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.commonsdk.util.Utils
import com.sy.module_tangram.mvp.model.entity.TangramBean

import java.util.UUID

/**
 * Builders for sample Tangram layout data.
 */

var strIcon = "https://files.example/group1/M00/00/3B/CsLUOF_rGTKEdj7cAAAAABp9ERw034.png"

var strImage = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%" +
        "2Fallimg%2F1114%2F063021120F9%2F210630120F9-1-1200.jpg&refer=http%3A%2F%2Fimg.jj20.c" +
        "om&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1655017851&t=5836b7ef71de0e1942dde8e14adbc4b1"

/**
 * The first parameter becomes the container type, and the margin list is fixed at 0, 0, 12, 0.
 * Because the items come from getIconList, count 1 gives one item showing strImage, while count 3
 * gives three items showing strIcon.
 */
fun getItem(TangramBuilder: String, itemType: String, count: Int = 1): TangramBean {
    val bean = TangramBean(TangramBuilder)
    val style = TangramBean.StyleBean()
    style.margin = ArrayUtils.asArrayList(0, 0, 12, 0)
    bean.style = style
    bean.items = getIconList(count,itemType)


    return bean
}

/**
 * Returns count items of the given type, or an empty list when count is zero or negative, because
 * the range 0 until count is then empty.
 */
fun getIconList(count: Int, type: String): List<TangramItemBean> {
    val lists = ArrayList<TangramItemBean>()
    for (i in 0 until count) {
        val item = TangramItemBean(type)
        item.mainName = "测试测试"
        // The choice depends on the total count, not on i. With count 1 the single item gets
        // strImage; with any other count every item gets strIcon.
        item.moduleIconUrl = if (1 == count) strImage else strIcon
        lists.add(item)
    }
    return lists
}

/**
 * Always passes strIcon to getItems as the image URL. Header, footer and style are stored exactly
 * as given, including null.
 */
fun getItemIcon(tangramType: String = "container-oneColumn",
                type: String,
                count: Int,
                style: TangramBean.StyleBean? = null,
                header: TangramItemBean? = null,
                lists: List<TangramItemBean>? = null,
                footer: TangramItemBean? = null,
                ratio: String? = null): TangramBean {
    val bean = TangramBean(tangramType)
    bean.style = style
    bean.items = getItems(type, count, strIcon,lists,ratio)
    bean.header = header
    bean.footer = footer

    return bean
}

/**
 * Works like getItemIcon, except that the image URL is a parameter defaulting to strImage.
 */
fun getItemImage(tangramType: String = "container-oneColumn",
                 type: String,
                 count: Int,
                 style: TangramBean.StyleBean? = null,
                 url: String = strImage,
                 header: TangramItemBean? = null,
                 lists: List<TangramItemBean>? = null,
                 footer: TangramItemBean? = null,
                 ratio: String? = null): TangramBean {
    val bean = TangramBean(tangramType)
    bean.style = style
    bean.items = getItems(type, count, url,lists,ratio)
    bean.header = header
    bean.footer = footer

    return bean
}

fun getChild(type: String, count: Int):TangramBean{
    val style = TangramBean.StyleBean()
    // The width is a Double in pixels: screen width divided by 1.4, minus the status bar height,
    // minus 68 dp converted to pixels. For example, a 1400 px screen with a 60 px status bar at
    // density 3 gives 1000 - 60 - 204 = 736 px.
    val width = ScreenUtils.getAppScreenWidth()/1.4 - StatusBarUtil.getStatusBarHeight(Utils.getApp())  - SizeUtils.dp2px(68f)
    // The pixel width is converted back to dp and negated into the first margin value. At density
    // 3, the 736 px example becomes about -245.
    style.margin = ArrayUtils.asArrayList(SizeUtils.px2dp(width.toFloat())*-1, 0, 0, 0)
    val bean = TangramBean("container-fourColumn")
    bean.style = style
    // The items use the defaults of getItems: its built-in image URL, no sub-list and no ratio.
    bean.items = getItems(type, count)
    return bean
}

/**
 * Unlike getChild, margin and padding come from the caller, defaulting to 0, 0, 16, 0 and to all
 * zeros. The background image URL is optional.
 */
fun getCommonChild(type: String, count: Int,
                   margin: List<Int> = listOf<Int>(0,0,16,0),
                   padding: List<Int> = listOf<Int>(0,0,0,0),
                   bgImgUrl: String? = null):TangramBean{
    val style = TangramBean.StyleBean()
    style.bgImgUrl = bgImgUrl
    style.margin = margin
    style.padding = padding

    val bean = TangramBean("container-fourColumn")
    bean.style = style
    bean.items = getItems(type, count)
    return bean
}

/**
 * The margin default is evaluated after marginBottom, so a call with marginBottom = 20 yields a
 * margin of 0, 15, 20, 15. Passing margin explicitly makes marginBottom irrelevant.
 */
fun getImageChild(type: String,
                  count: Int,
                  tangramType: String = "container-oneColumn",
                  url: String = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F019309557e9d8b0000002d5c07b39f.jpg&refer=http%3A%2F%2Fimg.zcool.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1654934639&t=a239a50b8409aef693f97771f6410a63",
                  marginBottom: Int = 0,
                  margin: List<Int> = ArrayUtils.asArrayList(0, 15, marginBottom, 15),
                  padding: List<Int> = listOf<Int>(0,0,0,0),
                  header: TangramItemBean? = null,
                  itemRatio: Double = 1.4,
                  lists: List<TangramItemBean>? = null,
                  bgImgUrl: String? = null,
                  ratio: String? = null,
                  footer: TangramItemBean? = null,
)
:TangramBean{
    val style = TangramBean.StyleBean()
    style.margin = margin
    style.bgImgUrl = bgImgUrl
    style.padding = padding
    // Gaps, page width and page height are the same on every call. Only margin, padding,
    // background, item ratio and rows depend on the arguments.
    style.hGap = 8
    style.vGap = 8
    style.itemRatio = itemRatio
    style.pageWidth = 124
    style.pageHeight = -1
    // Only the container-onePlusN type gets rows, set to two values of 50. Every other type leaves
    // rows at the StyleBean default.
    if(tangramType == "container-onePlusN"){
        val list = listOf(50, 50)
        style.rows = list
    }
    val bean = TangramBean(tangramType)
    bean.style = style
    bean.items = getItems(type, count, url,lists, ratio)
    bean.header = header
    bean.footer = footer
    return bean
}

/**
 * Returns an empty list when count is below 1, because 1..count is then empty. The ratio argument
 * reaches the template and the type 01 items, but GG-04 items set their own ratio.
 */
fun getItems(type: String,
             count: Int,
             imageUrl: String? = "https://files.example/group1/M00/00/44/CsLUN2DLEryEYIwNAAAAAGDfRec974.png",
             lists: List<TangramItemBean>? = null,
             ratio: String? = null)
: List<TangramItemBean> {
    // This template is the very object added for GG-01 and other types, so those entries
    // all share it.
    val bean = TangramItemBean(type)
    bean.moduleIconUrl = imageUrl
    bean.moduleName = type
    bean.subName = "我的副标题"
    bean.list = lists
    bean.routeType = "1"
    val style = TangramItemBean.StyleBean()
    style.ratio = ratio
    // Width 70 is set on the template only. Type 01 items get a new style that carries the ratio
    // but no width.
    style.width = 70
    bean.style = style

    val items = ArrayList<TangramItemBean>()

    for (i in 1..count) {
        when (type) {
            "01" ->{
                // Routes cycle by i % 4 with i starting at 1. For example, count 5 gives
                // SpecialZone, Appeal, MapActivity, NewMatter, then SpecialZone again.
                when(i%4){
                    0 -> {
                        val bean1 = TangramItemBean(type)
                        bean1.moduleIconUrl = imageUrl
                        bean1.moduleName = "我的云盘我的云盘我的云盘"
                        bean1.subName = "我的副标题"
                        bean1.list = lists
                        bean1.routeType = "1"
                        val style = TangramItemBean.StyleBean()
                        style.ratio = ratio
                        bean1.style = style

                        // The moduleName and subName set above are replaced here by the
                        // route-specific labels, so only those labels reach the returned list.
                        bean1.url = "/main/NewMatter"
                        bean1.moduleName = "上新服务"
                        bean1.subName = "上新服务"
                        items.add(bean1)
                    }
                    1 -> {
                        val bean1 = TangramItemBean(type)
                        bean1.moduleIconUrl = imageUrl
                        bean1.moduleName = "我的云盘我的云盘我的云盘"
                        bean1.subName = "我的副标题"
                        bean1.list = lists
                        bean1.routeType = "1"
                        val style = TangramItemBean.StyleBean()
                        style.ratio = ratio
                        bean1.style = style

                        bean1.url = "/main/SpecialZone"
                        bean1.moduleName = "特色服务专区"
                        bean1.subName = "特色服务专区"
                        items.add(bean1)
                    }
                    2 -> {
                        val bean1 = TangramItemBean(type)
                        bean1.moduleIconUrl = imageUrl
                        bean1.moduleName = "我的云盘我的云盘我的云盘"
                        bean1.subName = "我的副标题"
                        bean1.list = lists
                        bean1.routeType = "1"
                        val style = TangramItemBean.StyleBean()
                        style.ratio = ratio
                        bean1.style = style

                        bean1.url = "/main/Appeal"
                        bean1.moduleName = "广州12345"
                        bean1.subName = "广州12345"
                        items.add(bean1)
                    }
                    3 -> {
                        val bean1 = TangramItemBean(type)
                        bean1.moduleIconUrl = imageUrl
                        bean1.moduleName = "我的云盘我的云盘我的云盘"
                        bean1.subName = "我的副标题"
                        bean1.list = lists
                        bean1.routeType = "1"
                        val style = TangramItemBean.StyleBean()
                        style.ratio = ratio
                        bean1.style = style

                        bean1.url = "/amap/MapActivity"
                        bean1.moduleName = "服务一张图"
                        bean1.subName = "服务一张图"
                        items.add(bean1)
                    }
                }
            }
            "GG-01" ->{
                bean.reuseId = UUID.randomUUID().toString()
                items.add(bean)
            }
            "GG-04"-> {
                // Each entry gets its own object and style, so each keeps the ratio set on its pass.
                val bean = TangramItemBean(type)
                bean.moduleIconUrl = imageUrl
                bean.moduleName = type
                bean.subName = "我的副标题"
                bean.list = lists
                bean.routeType = "1"
                bean.style = TangramItemBean.StyleBean()
                bean.style!!.width = 70
                // The ratio follows i % 3: i = 1 and i = 2 give 161:78, and i = 3 gives 161:164.
                // So count 4 yields 161:78, 161:78, 161:164, 161:78, and the ratio argument has no
                // effect on these items.
                when (i % 3) {
                    0 -> {
                        val style = bean.style!!
                        style.ratio = "161:164"
                        items.add(bean)
                    }
                    1 -> {
                        val style = bean.style!!
                        style.ratio = "161:78"
                        items.add(bean)
                    }
                    2 -> {
                        val style = bean.style!!
                        style.ratio = "161:78"
                        items.add(bean)
                    }
                }
            }
            else -> {
                items.add(bean)
            }
        }
    }
    return items
}
