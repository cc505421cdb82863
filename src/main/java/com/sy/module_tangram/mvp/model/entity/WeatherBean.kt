package com.sy.module_tangram.mvp.model.entity

import java.io.Serializable

/**
 * The current weather at a place: weather is the kind (the key of its icon), temp the temperature text, and yjlist
 * the warnings in force.
 */
data class WeatherBean(
    var weather: String? = null,
    var temp: String? = null,
    var yjlist: List<WarningBean>? = null
) : Serializable {
    data class WarningBean(
        var signname: String? = null,
        var publishdate: String? = null,
        var content: String? = null
    ) : Serializable
}
