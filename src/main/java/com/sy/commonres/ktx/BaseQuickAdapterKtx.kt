/*
 * Extension helpers for BaseQuickAdapter. One swaps the list for an inflated empty-state layout
 * with a given image and text. The other ends or completes the current load-more round.
 */
package com.sy.commonres.ktx

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sy.commonres.R
import com.sy.commonsdk.util.Utils

/**
 * 显示空布局
 */
fun BaseQuickAdapter<*, *>.setEmptyView(
    imageRes: Int = R.drawable.bg_none,
    text: String = "暂无数据"
) {
    // Rows are cleared first so the adapter shows the empty layout instead of stale items.
    data.clear()
    notifyDataSetChanged()
    val inflate = View.inflate(
        Utils.getApp(),
        R.layout.public_item_empty, null
    )
    val tvPublicEmpty = inflate.findViewById<TextView>(R.id.tv_public_empty)
    val ivPublicEmpty = inflate.findViewById<ImageView>(R.id.iv_public_empty)
    tvPublicEmpty.text = text
    ivPublicEmpty.setImageResource(imageRes)
    setEmptyView(inflate)
}

/**
 * 设置加载更多的状态
 */
fun BaseQuickAdapter<*, *>.setLoadMoreStatus(isLast: Boolean) {
    // True marks the last page, so no further loads are asked for. False only finishes this round.
    if (isLast) {
        loadMoreEnd()
    } else {
        loadMoreComplete()
    }
}
