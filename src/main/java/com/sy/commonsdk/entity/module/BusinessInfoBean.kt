/*
 * Plain data holder for a business's area and industry codes and names.
 */
package com.sy.commonsdk.entity.module

data class BusinessInfoBean(
    var areaCode: String,
    var areaName: String,
    var businessId: String,
    var industryCode: String,
    var industryName: String
)
