/*
 * Holds one channel's landing-page data from getCityMatterList: its code and name, theme colour,
 * banner and icon links, and its matter list.
 */
package com.mivaza.module_city_code.mvp.model.entity

import com.sy.commonsdk.entity.CityMatterBean

data class CityChannelBean(
    /**
     * 渠道编号
     */
    val channel: String,
    /**
     * 渠道名称
     */
    val channelName: String,
    /**
     * 主题色
     */
    val colour: String,
    /**
     * 事项列表
     */
    val matterList: MutableList<CityMatterBean>,
    /**
     * banner链接
     */
    val channelBanner: String,
    /**
     * 图标链接
     */
    val channelIcon: String,
)
