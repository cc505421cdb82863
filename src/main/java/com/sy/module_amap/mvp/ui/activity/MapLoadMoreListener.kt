/*
 * Requests the next page of map service points when the list reaches its end. It passes the
 * current tab's type from mServiceAdapter at mCurrentPosition, page mSearchCurrentPage + 1, the
 * enterprise flag and the current search text.
 */
package com.sy.module_amap.mvp.ui.activity

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sy.module_amap.R

internal class MapLoadMoreListener internal constructor(private val recyclerView: RecyclerView, private val activity: MapActivity) : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        // Example: with mSearchCurrentPage at 2, this asks for page 3. mPresenter must be non-null
        // and mCurrentPosition must be inside the adapter data.
        activity.mPresenter!!.getMapServicePoint(activity.mServiceAdapter.data[activity.mCurrentPosition].type,
                                                 activity.mSearchCurrentPage + 1, activity.isEnterprise,
                                                 activity.findViewById<EditText>(R.id.et_home_search).text.toString())
    }

}
