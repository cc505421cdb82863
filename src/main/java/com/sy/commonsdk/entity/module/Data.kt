/*
 * Holds a fixed catalogue of TangramItemBean entries plus helpers that look entries up in it.
 * getData builds every entry anew on each call. The lookups by path or by mainName each scan a
 * fresh list, so changes they make to a found entry stay with that one returned object.
 * configIdToId stands apart and turns numeric config ids into string codes.
 */
package com.sy.commonsdk.entity.module

import com.sy.commonsdk.entity.TangramItemBean

/**
 * Route kind codes are plain strings; each entry below is tagged with one of them.
 */
const val ROUTE_TYPE_NATIVE = "1"
const val ROUTE_TYPE_RN = "2"
const val ROUTE_TYPE_H5 = "3"
/**
 * The list is rebuilt on every call and handed back as a read-only copy through toList. Callers
 * can't grow the catalogue, and edits to one result never reach a later call.
 */
fun getData(): List<TangramItemBean> {
    return mutableListOf<TangramItemBean>().apply {
        // Only this entry sets needLogin explicitly; every other entry keeps whatever the
        // TangramItemBean constructor gives it.
        add(TangramItemBean("搜索", ROUTE_TYPE_NATIVE, "/search/SearchActivity", "SHB01211").apply {
            needLogin = 0
        })
        add(TangramItemBean("扫一扫", ROUTE_TYPE_NATIVE, "/code/ScanerCodeActivity", "SHB01212"))
        add(TangramItemBean("消息中心", ROUTE_TYPE_NATIVE, "/home/MessageCenterActivity", "SHB01213"))
        add(TangramItemBean("红棉码", ROUTE_TYPE_NATIVE, "/city/city_code", "SHB01203", "SHB01203"))
        add(
            TangramItemBean(
                "医保码",
                ROUTE_TYPE_H5,
                "/html/others/#/smallRoutice?appId=gh_placeholder&type=0&path=pages/index/index",
                "SHB0120307",
                "SHB01203",
            )
        )
        add(
            TangramItemBean(
                "红棉码-亮码即用",
                ROUTE_TYPE_NATIVE,
                "红棉码-亮码即用",
                "SHB0120306",
                "SHB01203",
            )
        )
        add(
            TangramItemBean(
                "交通乘车码",
                ROUTE_TYPE_NATIVE,
                "交通乘车码",
                "SHB0120305",
                "SHB01203"
            )
        )
        add(
            TangramItemBean(
                "电子材料",
                ROUTE_TYPE_NATIVE,
                "/enterprise/EmptyActivity",
                "SHB0120802",
                "SHB01208",
            )
        )
        add(
            TangramItemBean(
                "用码记录",
                ROUTE_TYPE_NATIVE,
                "/mine/WorkQueryActivity",
                "SHB0120803",
                "SHB01208",
            )
        )
        add(
            TangramItemBean(
                "个人空间",
                ROUTE_TYPE_NATIVE,
                "交通乘车码",
                "SHB01205",
                "SHB01205"
            )
        )
        add(
            TangramItemBean(
                "分享",
                ROUTE_TYPE_NATIVE,
                "分享",
                "SHB0120504",
                "SHB01205"
            )
        )
        // The backslash stops Kotlin interpolation, so ${accessToken} stays in the string as
        // literal placeholder text.
        add(
            TangramItemBean(
                "我的证明",
                ROUTE_TYPE_H5,
                "/html/shbStaticPageV3/#/prove?token=\${accessToken}",
                "SHB0120503",
                "SHB01205"
            )
        )
        // Only four arguments are passed here, so the remaining constructor parameters take their
        // defaults.
        add(
            TangramItemBean(
                "我的证照",
                ROUTE_TYPE_NATIVE,
                "/mine/LicenseActivity",
                "SHB0120502",
            )
        )
        add(
            TangramItemBean(
                "版本切换",
                ROUTE_TYPE_NATIVE,
                "版本切换",
                "SHB0120501"
            )
        )
        add(
            TangramItemBean(
                "企业空间",
                ROUTE_TYPE_NATIVE,
                "交通乘车码",
                "SHB01209",
                "SHB01209"
            )
        )

        add(
            TangramItemBean(
                "服务推荐",
                ROUTE_TYPE_NATIVE,
                "服务推荐",
                "SHB0120902",
                "SHB01209",
            )
        )

        add(
            TangramItemBean(
                "免申即享",
                ROUTE_TYPE_NATIVE,
                "/enterprise/FreeUpgradeActivity",
                "SHB0120903",
                "SHB01209",
            )
        )
        add(
            TangramItemBean(
                "政策兑现",
                ROUTE_TYPE_NATIVE,
                "/enterprise/PolicyFulfillmentActivity",
                "SHB0120904",
                "SHB01209",
            )
        )
        add(
            TangramItemBean(
                "惠企政策",
                ROUTE_TYPE_NATIVE,
                "/enterprise/NicePolicyActivity",
                "SHB0120905",
                "SHB01209",
            )
        )
        add(
            TangramItemBean(
                "离我最近",
                ROUTE_TYPE_NATIVE,
                "离我最近",
                "SHB0120906",
                "SHB01209",
            )
        )
        add(
            TangramItemBean(
                "活动推荐",
                ROUTE_TYPE_NATIVE,
                "活动推荐",
                "SHB0120907",
                "SHB01209",
            )
        )
        add(
            TangramItemBean(
                "金融产品",
                ROUTE_TYPE_NATIVE,
                "金融产品",
                "SHB0120908",
                "SHB01209",
            )
        )
        // Same escaping as above: all four placeholders stay in the string verbatim instead of
        // being read as Kotlin variables.
        add(
            TangramItemBean(
                "12345诉求直达",
                ROUTE_TYPE_H5,
                "/html/others/#/12345?token=\${accessToken}&phone=\${phone}&name=\${realName}&idCard=\${idCard}&appToolbar=false",
                "941",
            )
        )
        add(
            TangramItemBean(
                "天气",
                ROUTE_TYPE_NATIVE,
                "http://www.tqyb.com.cn/pda",
                "SHB0120101",
                "SHB01209",
            )
        )
    }.toList()
}

/**
 * find returns the first entry whose url equals path, so when entries share a url the earlier one
 * in getData wins. It returns null when none matches. A null params or id leaves the built-in
 * value untouched, while a non-null one overwrites it on the found copy only. For example, passing
 * only id = "X" changes the id and keeps params as built.
 */
fun getTangramItemFromPath(path: String?, id: String? = null, params: String? = null) =
    getData().find { it.url == path }?.also {
        if (params != null) it.params = params
        if (id != null) it.id = id
    }

/**
 * Only the seven listed ids map to codes: 4 gives SHB01207. A null or any other id, such as 3,
 * falls through to an empty string.
 */
fun configIdToId(id: Int?) = when (id) {
    1 -> "SHB01201"
    189 -> "SHB01202"
    2 -> "SHB01204"
    264 -> "SHB01205"
    225 -> "SHB01206"
    4 -> "SHB01207"
    238 -> "SHB01210"
    else -> ""
}

/**
 * Returns the first entry whose mainName equals the argument, or null when none does.
 */
fun getTangramItemFromName(mainName: String?) = getData().find { it.mainName == mainName }
