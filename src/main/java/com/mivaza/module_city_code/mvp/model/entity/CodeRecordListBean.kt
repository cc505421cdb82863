package com.mivaza.module_city_code.mvp.model.entity

/*************
 * ***********************************************
 * Description: 个人通行码实体类
 * **********************************************
 */
data class CodeRecordListBean (
    /**
     * 渠道
     */
    var channel: String,
    /**
     * 渠道名称
     */
    var channelName: String,
    /**
     * 进入区域
     */
    var enrtyArea: String,
    /**
     * 名称
     */
    var enrtyName: String,
    /**
     * 进入地址
     */
    var entryPlace: String,
    /**
     * 进入时间
     */
    var entryTime: String,
)
