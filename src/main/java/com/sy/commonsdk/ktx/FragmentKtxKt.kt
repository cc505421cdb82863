/*
 * Fragment version of the Activity extension: resolves the path with getTangramItemFromPath and
 * passes the result to ARouterHelper.buriedPoint.
 */
package com.sy.commonsdk.ktx

import androidx.fragment.app.Fragment
import com.sy.commonsdk.entity.module.getTangramItemFromPath
import com.sy.commonsdk.util.ARouterHelper

fun Fragment.buriedPoint(path: String?) {
    ARouterHelper.buriedPoint(getTangramItemFromPath(path))
}
