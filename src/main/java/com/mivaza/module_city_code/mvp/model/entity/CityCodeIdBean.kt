package com.mivaza.module_city_code.mvp.model.entity

/*************
 * ***********************************************
 * Description: 城市码ID实体类
 * **********************************************
 */
data class CityCodeIdBean (
    /**
     * 用户id
     */
    var ccUserId: String,
    /**
     * 用户类型
     */
    var userType: String,
    /**
     * 用户所属城市码id
     */
    var appId: String,
    /**
     * 是否第一次点亮
     */
    var isFirst: String
)
