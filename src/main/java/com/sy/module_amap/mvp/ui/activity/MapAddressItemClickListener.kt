/*
 * Handles a tap on a search result. It clears the search box, hides the result list and the soft
 * keyboard, and opens the detail view for the tapped entry through switchDetail. A null item at
 * that position is ignored.
 */
package com.sy.module_amap.mvp.ui.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sy.commonsdk.ktx.gone
import com.sy.commonsdk.util.KeyboardUtils
import com.sy.module_amap.R
import com.sy.module_amap.mvp.ui.adapter.MapAddressAdapter

/**
 * 搜索item的监听器
 */
internal class MapAddressItemClickListener internal constructor(
        private val addressAdapter: MapAddressAdapter,
        private val recyclerView: RecyclerView,
        private val activity: MapActivity)
    : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val entity = addressAdapter.getItem(position)
        if (entity != null) {
            activity.findViewById<EditText>(R.id.et_home_search).setText("")
            // The list is looked up again by id from the activity, not taken from the
            // constructor's recyclerView field.
            var recyclerView: RecyclerView? = activity.findViewById(R.id.rv_map_search)
            recyclerView!!.gone()
            KeyboardUtils.hideSoftInput(activity)
            activity.switchDetail(bean = entity)
        }
    }

}
