/*
 * Holds one appeal record's details, including its attached files as AppealFileBean entries.
 */
package com.example.module_enterprise.mvp.model.entity

/**
 * certCode, supervision and the elements of replys are typed Any, so callers must check and cast
 * them before use.
 */
data class AppealDetailOtherBean(
    var busName: String,
    var certCode: Any,
    var contactName: String,
    var content: String,
    var createTime: String,
    var fileName: String,
    var filePath: String,
    var files: List<AppealFileBean>,
    var id: String,
    var modlePath: String,
    var orderType: String,
    var proWoCode: String,
    var replys: List<Any>,
    var requestFrom: String,
    var requestTopic: String,
    var state: String,
    var stateDesc: String,
    var supervision: Any,
    var telNum: String
)
