/*
 * Carries one application record as mutable properties and is a MultiItemBean, so it can be
 * handled as that type.
 */
package com.example.module_enterprise.mvp.model.entity

import com.sy.commonsdk.entity.module.MultiItemBean

import java.io.Serializable

/**
 * Generated equals, hashCode and copy use only these constructor properties, not inherited state;
 * Java serialization fails if an Any-typed field holds a non-serializable value.
 */
data class WorkDetailBean(
    var applydate: Long,
    var applyername: String,
    var applyerpagecode: String,
    var applyertype: String,
    var applyform: Any,
    var applytype: Any,
    var business_object_is_self: String,
    var business_object_type: String,
    var cardtype: String,
    var contactcode: String,
    var contactmobile: String,
    var contactname: String,
    var creditcode: String,
    var hallcode: String,
    var lastmodified: Any,
    var localtaskcode: String,
    var orgcode: String,
    var orgname: String,
    var pdfwebpath: String,
    var projectno: String,
    var regioncode: String,
    var sblsh: String,
    var sendtype: String,
    var state: String,
    var statedesc: String,
    var systemname: String,
    var taskname: String
) : MultiItemBean(),
    Serializable
