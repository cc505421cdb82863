/*
 * Handles a tap on a service list item. It stores the position in the activity's mCurrentPosition,
 * which the load-more request reads to pick its type, and switches the address view to that item's
 * type. Null items are ignored.
 */
package com.sy.module_amap.mvp.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sy.module_amap.mvp.ui.adapter.MapServiceAdapter

internal class MapServiceItemClickListener internal constructor(
        private val serviceAdapter: MapServiceAdapter,
        private val activity: MapActivity)
    : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val entity = serviceAdapter.getItem(position)
        if (entity != null) {
            activity.mCurrentPosition = position
            activity.switchAddress(entity.type)
        }
    }
}
