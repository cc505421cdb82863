/*
 * Pairs a vaccine count and time as strings; only the count is mutable.
 */
package com.mivaza.module_city_code.mvp.model.entity

data class VaccinesInfoBean(
    var vaccinesNum: String,
    val vaccinesTime: String
)
