/*
 * Plain data holder for one announcement's detail; it keeps times as strings and flags such as
 * isDelete and isPopup as integers.
 */
package com.sy.module_news.mvp.model.entity

data class AnnouncementDetailBean(
    var createTime: String,
    var deadlineTime: String,
    var detail: String,
    var iconUrl: String,
    var id: Int,
    var isDelete: Int,
    var isPopup: Int,
    var name: String,
    var operator: String,
    var sort: Int,
    var status: Int,
    var type: Int,
    var updateTime: String
)
