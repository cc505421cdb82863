package com.sy.commonsdk.event

/*
* 政策解读
* */
data class PolicyBean(
        val articlePublishTime: String,
        val bodyContent: String,
        val createTime: String,
        val id: String,
        val interpretTitle: String,
        val interpretType: String,
        val newsSource: String,
        val policyTagNames: Any,
        val publishTime: String,
        val relaContentList: List<Any>,
        val topFlag: Int,
        val updateTime: String,
        val valid: Boolean
)
