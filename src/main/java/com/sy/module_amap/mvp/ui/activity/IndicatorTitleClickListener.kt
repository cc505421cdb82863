/*
 * Handles a tap on one service tab. It moves the indicator to that index through the shared
 * FragmentContainerHelper and records the index as mCurrentPosition. It then asks the presenter
 * for map data of that entry's type, using the enterprise call when isEnterprise is set.
 */
package com.sy.module_amap.mvp.ui.activity

import android.view.View

internal class IndicatorTitleClickListener internal constructor(private val adapter: CommonServiceNavigatorAdapter, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The indicator moves even when the entry is null and no data is requested.
        adapter.fragmentContainerHelper.handlePageSelected(index)
        val entity = adapter.mapActivity.mCommonServices!![index]
        if (entity != null) {
            adapter.mapActivity.mCurrentPosition = index
            when {
                adapter.mapActivity.isEnterprise -> {
                    adapter.mapActivity.mPresenter?.getEnterpriseMapList(entity.type)
                }
                else -> {
                    // This branch runs only when isEnterprise is false, so the flag passed here is
                    // always false.
                    adapter.mapActivity.mPresenter?.getMapServicePoint(entity.type, isEnterprise = adapter.mapActivity.isEnterprise)
                }
            }
        }
    }

}
