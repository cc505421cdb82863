package com.sy.commonsdk.event

/*
* 在线办事
* */

data class PolicyFulfillmentBean(
        val applicationAddress: String,
        val applyEndTime: Any,
        val applyStartTime: Any,
        val createTime: String,
        val guideUrl: String,
        val id: String,
        val itemApplyStatus: String,
        val itemCode: String,
        val itemDepartment: String,
        val itemName: String,
        val itemVersionState: String,
        val projectType: Int,
        val publishTime: String,
        val regionCode: String,
        val regionName: String,
        val situationCode: Any,
        val situationName: Any,
        val titleName: String,
        val updateTime: String,
        val valid: Boolean,
        val version: String
)
