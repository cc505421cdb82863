/*
 * An item counts as H5 when its routeType is "2" or "3"; a null item gives false.
 */
package com.sy.commonsdk.ktx

import com.sy.commonsdk.entity.TangramItemBean

fun TangramItemBean?.isH5() = this?.routeType == "2" || this?.routeType == "3"
