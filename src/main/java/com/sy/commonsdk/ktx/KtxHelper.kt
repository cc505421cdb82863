/*
 * Each method forwards straight to an extension; TangramItemIsH5 accepts a null item, and
 * addUrlParams returns null for a null url.
 */
package com.sy.commonsdk.ktx

import com.sy.commonsdk.entity.TangramItemBean

/**
 * 简介:供Java调用Kotlin扩展方法的帮助类
 */
object KtxHelper {
    fun TangramItemIsH5(item: TangramItemBean?): Boolean {
        return item.isH5()
    }

    fun addUrlParams(url: String?, params: String?): String? {
        return url?.addUrlParams(params)
    }
}
