/*
 * Resolves a path into a Tangram item, then passes it to ARouterHelper.buriedPoint.
 */
package com.sy.commonsdk.ktx

import android.app.Activity
import com.sy.commonsdk.entity.module.getTangramItemFromPath
import com.sy.commonsdk.util.ARouterHelper

fun Activity.buriedPoint(path: String?) {
    ARouterHelper.buriedPoint(getTangramItemFromPath(path))
}
