/*
 * Plain holder for one announcement's fields; every property is nullable or zero by default.
 */
package com.sy.module_tangram.mvp.model.entity

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 */
data class AnnouncementBean(
    var createTime: String? = null,
    var deadlineTime: String? = null,
    var detail: String? = null,
    var iconUrl: String? = null,
    var id: Int = 0,
    var isPopup: Int = 0,
    var name: String? = null,
    var operator: String? = null,
    var status: Int = 0,
    var type: Int = 0,
    var updateTime: String? = null,
    var releaseChannel: String? = null,
    var channelUrl: String? = null
)
