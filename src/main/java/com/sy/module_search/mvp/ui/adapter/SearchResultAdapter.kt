/*
 * Binds search result rows, each showing an HTML-formatted title and an optional row of tags, and
 * can replace the list with a custom empty view.
 */
package com.sy.module_search.mvp.ui.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.ktx.setTags
import com.sy.commonsdk.util.Utils
import com.sy.module_search.R
import com.sy.module_search.mvp.model.entity.SearchListBean

class SearchResultAdapter : BaseQuickAdapter<SearchListBean, BaseViewHolder>(R.layout.search_item_search_result) {

    @get:JvmName("getmUserInput")
    @set:JvmName("setmUserInput")
    var mUserInput: String? = null

    override fun convert(helper: BaseViewHolder, item: SearchListBean) {
        // Html.fromHtml renders any markup in xqtitle instead of showing it as text.
        helper.setText(R.id.tv_search_result_item, Html.fromHtml(item.xqtitle))
            .getView<TextView>(R.id.tv_search_tag_item).run {
                val keyword = item.keyword
                if (keyword != null) {
                    visibility = View.VISIBLE
                    // Tags are split on semicolons, so "a;b" gives two tags; an empty but non-null
                    // keyword still shows the view, with one empty tag.
                    setTags(keyword.split(";"), R.layout.search_tag)
                } else {
                    visibility = View.GONE
                }
            }
    }

    /**
     * 设置自定义空布局
     */
    fun setEmptyView(resId: Int = R.drawable.bg_none, empty: String = "暂无数据") {
        // The library only displays the empty view when the data is empty. The final call resolves
        // to the base View overload.
        clear()
        val emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_public_empty).text = empty
        emptyView.findViewById<ImageView>(R.id.iv_public_empty).setImageResource(resId)
        setEmptyView(emptyView)
    }

    private fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

}
