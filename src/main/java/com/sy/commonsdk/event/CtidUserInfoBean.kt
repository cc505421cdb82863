package com.sy.commonsdk.event

/**
 * cid holds an identity document number; its validity dates remain unparsed strings.
 */
data class CtidUserInfoBean(
    var gid:String,//用户唯一标识
    var name:String,//姓名
    var cid:String,//证件号码
    var cidBeginDate:String,//证件开始日期
    var cidEndDate:String,//证件截至日期
)
