/*
 * Holds one label's catalog, naming, status and display attributes as a mutable record with a list
 * of DpLabelValue entries; most fields are typed Any, so any non-null value fits.
 */
package com.sy.commonsdk.entity.module

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every field value, including each list
 * element and each Any value, is itself serializable.
 */
data class MedalLabelInfo(
    var catalogCode: String,
    var catalogCodeArr: Any,
    var catalogName: String,
    var dpLabelValues: List<DpLabelValue>,
    var extShowType: Any,
    var extShowTypeDesc: Any,
    var frequency: Any,
    var frequencyDesc: Any,
    var frequencyType: Any,
    var frequencyUnit: Any,
    var isMedal: Any,
    var labelCode: String,
    var labelEnglishName: Any,
    var labelExtId: Any,
    var labelField: Any,
    var labelId: String,
    var labelName: String,
    var labelPrimaryKey: Any,
    var labelSrc: Any,
    var labelType: Any,
    var labelValue: Any,
    var markType: Any,
    var markTypeDesc: Any,
    var orgId: Any,
    var orgName: Any,
    var orgNameDesc: Any,
    var selectTagArr: Any,
    var seq: Any,
    var status: Int,
    var statusDesc: Any,
    var tagInfo: Any,
    var tagRule: Any,
    var useLimit: Boolean,
    var useLimitDesc: Any,
    var valueId: Any,
    var zqtLabelValueExts: Any
) : Serializable
