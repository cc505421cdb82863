/*
 * Map point record used by both the service-point and enterprise endpoints. It holds coordinates,
 * contact details and type labels, and every field is non-null with no default.
 */
package com.sy.module_amap.mvp.model.entity

data class MapServicePointBean(
    var address: String,
    var areaName: String,
    var createTime: String,
    var creater: String,
    var distance: Double,
    var id: Int,
    var latitude: Double,
    var longitude: Double,
    var name: String,
    var operator: String,
    var phone: String,
    var state: Int,
    var themeType: String,
    var themeTypeName: String,
    var type: String,
    var typeName: String,
    var updateTime: String,
    var callPhone: String,
    var info: String
)
