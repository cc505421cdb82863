package com.sy.module_tangram.mvp.model.entity

import java.io.Serializable

/**
 * A poster shown over a home tab. module "0" is for the home tabs and "1" for the life tab; showRule "1" once a day,
 * "3" three times a week, "9" every time; alertType "1" shows title and content as text, otherwise the image icon.
 * A tap leads by jumpType: "1"/"2" the matter jumpId, "3" the H5 url, "99" nowhere, otherwise a module route.
 * lastShowTime and showCount are kept on the device, not sent by the server.
 */
data class PosterBean(
    var id: String? = null,
    var module: String? = null,
    var showRule: String? = null,
    var alertType: String? = null,
    var title: String? = null,
    var content: String? = null,
    var icon: String? = null,
    var jumpType: String? = null,
    var jumpId: String? = null,
    var url: String? = null,
    var mainName: String? = null,
    var routeType: String? = null,
    var lastShowTime: Long = 0,
    var showCount: Int = 0
) : Serializable
