/*
 * Serializable data class holding one label value record, with generated equals, hashCode, copy
 * and toString.
 */
package com.sy.commonsdk.entity.module

import java.io.Serializable

/**
 * Fields typed Any accept any value, while the String and Int fields are non-null.
 */
data class DpLabelValue(
    var catalogCode: Any,
    var catalogName: String,
    var creatorTime: Any,
    var iconUrl: Any,
    var id: String,
    var isHave: String,
    var labelCode: String,
    var labelId: Any,
    var labelName: Any,
    var medalRemark: Any,
    var rank: Any,
    var relateBusinessCount: Int,
    var relateServiceCount: Int,
    var remark: Any,
    var value: String,
    var valueExtId: Any,
    var valueLevel: Any,
    var name: String
) : Serializable
