/*
 * Requires all five non-null fields at construction, since none has a default.
 */
package com.mivaza.module_app.mvp.model.entity

data class MapServiceBean(
    var num: Int,
    var themeType: String,
    var themeTypeName: String,
    var type: String,
    var typeName: String
)
