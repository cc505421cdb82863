/*
 * Holds the details of one appeal work order as a data class that can be serialized and used
 * wherever a MultiItemBean is expected.
 */
package com.example.module_enterprise.mvp.model.entity

import com.sy.commonsdk.entity.module.MultiItemBean

import java.io.Serializable

/**
 * Attachments arrive as AppealFileBean entries in filePath, while fields typed Any accept values
 * of any type. Equality and copy cover every constructor field.
 */
data class AppealDetailBean(
    var createTime:String,//受理时间
    var id:String,
    var orderType:String,//工单类型
    var proWoCode:String,//工单编号
    var requestTopic:String,//事由名称
    var orderTypeDesc:String,
    var proWoStatus:Int,
    var proWoStatusDesc:String,
    var pushSystem:String,
    var busName:String,//经营单位名称
    var certCode:Any,
    var contactName:String,//联系人姓名
    var content:String,//诉求内容
    var fileName:Any,
    var filePath:List<AppealFileBean>,
    var files:Any,
    var modlePath:String,
    var replys:Any,
    var requestFrom:Any,
    var state:String,
    var stateDesc:String,//工单状态描述
    var supervision:Any,//督办
    var telNum:String
) : MultiItemBean(), Serializable
