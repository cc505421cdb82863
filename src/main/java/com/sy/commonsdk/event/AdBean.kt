package com.sy.commonsdk.event

/**
 * Times and status stay as the strings received; nothing here parses them.
 */
data class AdBean(
    var activeName:String,//名称
    var activeType:String,//类型
    var createTime:String,//创建时间
    var endTime:String,//结束时间
    var id:Int,
    var operator:String,//操作员
    var photoUrl:String,//照片地址
    var startTime:String,//开始时间
    var status:String,//状态
    var updateTime:String,//更新时间
)
