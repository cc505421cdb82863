package com.sy.module_search.mvp.model.entity

import android.text.Html

import com.sy.commonsdk.entity.ModuleBean

fun SearchListBean.toModelBean(): ModuleBean {
    val mainName = this.xqtitle
    val modelBean = ModuleBean()
    modelBean.mainName = Html.fromHtml(mainName).toString()
    modelBean.id = this.xqanswerone
    modelBean.jumpPageTypeValue = this.zdname
    // A null or empty xqanswerone gives page id 0. Non-numeric text also gives page id 0.
    modelBean.pageId = this.xqanswerone?.let {
        if (it.isEmpty()) "0".toInt() else it.toIntOrNull() ?: 0
    } ?: 0
    return modelBean
}
