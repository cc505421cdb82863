/*
 * Pairs a result with its time; only the result can be reassigned.
 */
package com.mivaza.module_city_code.mvp.model.entity

data class NucleinInfoBean(
    var nucleinResult: String,
    val nucleinTime: String
)
