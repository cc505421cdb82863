/*
 * Holds one policy item record as a mutable data class, with names, codes, region, situation,
 * apply window, links and body text kept as nullable strings without parsing or validation.
 */
package com.example.module_enterprise.mvp.model.entity

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; absent values
 * stay null, except projectType (0) and valid (false). Equality and hashCode cover all 22 fields,
 * and because they are vars, changing one after the object is used as a hash key breaks lookup.
 */
data class PolicyFulfillmentBean(var applicationAddress: String? = null
                                ,var applyEndTime: String? = null
                                ,var applyStartTime: String? = null
                                ,var createTime: String? = null
                                ,var guideUrl: String? = null
                                ,var id: String? = null
                                ,var itemApplyStatus: String? = null
                                ,var itemCode: String? = null
                                ,var itemDepartment: String? = null
                                ,var itemName: String? = null
                                ,var itemVersionState: String? = null
                                ,var projectType: Int = 0
                                ,var publishTime: String? = null
                                ,var regionCode: String? = null
                                ,var regionName: String? = null
                                ,var situationCode: String? = null
                                ,var situationName: String? = null
                                ,var titleName: String? = null
                                ,var updateTime: String? = null
                                ,var valid: Boolean = false
                                ,var version: String? = null
                                ,var content: String? = null
                                )
