package com.sy.commonsdk.utils;

public class WechatUtils implements java.io.Serializable {
}
