/*
 * Holds one record of 23 mutable, non-null String properties, typed as a MultiItemBean so it can
 * sit among other item beans, and marked Serializable so the whole record can pass through Java
 * serialization.
 */
package com.example.module_enterprise.mvp.model.entity

import com.sy.commonsdk.entity.module.MultiItemBean
import java.io.Serializable

/**
 * Generated equals, hashCode and copy cover all 23 properties; if MultiItemBean is not itself
 * Serializable, its fields are rebuilt through its no-arg constructor on deserialization instead
 * of being restored.
 */
data class ReserveDetailBean(
        var busiCode: String,
        var busiId: String,
        var busiType: String,
        var dataFrom: String,
        var dealTime: String,
        var dealType: String,
        var deptId: String,
        var deptName: String,
        var hallId: String,
        var hallName: String,
        var projectId: String,
        var projectName: String,
        var queueNo: String,
        var rDate: String,
        var serviceeTime: String,
        var servicesTime: String,
        var status: String,
        var timeRange: String,
        var userCardNo: String,
        var userCardType: String,
        var userName: String,
        var userPhone: String,
        var yyTime: String
) : MultiItemBean(), Serializable
