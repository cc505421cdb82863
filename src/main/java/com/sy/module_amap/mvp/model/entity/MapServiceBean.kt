/*
 * Service category entry in which path may be absent and num defaults to zero.
 */
package com.sy.module_amap.mvp.model.entity

data class MapServiceBean(
    var path: String? = null,
    var type: String,
    var typeName: String,
    var num: Int = 0
)
