/*
 * Holds one policy record as a mutable data class: titles, areas, times and tags are strings,
 * topFlag is an Int, related items come as a list of RelaContent, and several fields are typed Any
 * so they take values of any non-null type.
 */
package com.example.module_enterprise.mvp.model.entity

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property; none has a
 * default or a nullable type, so each must be passed a non-null value.
 */
data class NicePolicyBean (
        var applyEndTime :Any,
        var applyStartTime: Any,
        var consultPhone: Any,
        var consultPhoneReason: Any,
        var createTime: String,
        var dataSources: String,
        var dispatchTime: String,
        var docNum: String,
        var endTime: String,
        var iconFile: Any,
        var id: String,
        var originalFiles: Any,
        var otherFiles: Any,
        var policyArea: String,
        var policyAreaName: String,
        var policyBusiType: String,
        var policyContent: String,
        var policyLevel: String,
        var policyTagNames: String,
        var policyTitle: String,
        var policyType: String,
        var publicProperty: String,
        var relaContentList: List<RelaContent>,
        var releaseDepartment: String,
        var releaseTime: String,
        var startTime: String,
        var topFlag: Int,
        var updateTime: String,
        var valid: String
)
