@file:JvmName("BusinessAffairsActivityKt")

package com.sy.module_tangram.mvp.ui.activity

import com.sy.module_tangram.mvp.ui.fragment.HomeFragment

/**
 * File-private. Each call builds a new HomeFragment, separate from the activity's field.
 */
private fun getHomeFragment(): HomeFragment {
    return HomeFragment.newInstance()
}
