package com.galtaria.webclient.entity

class AppInfo
/**
 * @param appType         应用类型
 * @param appVersion      应用版本号
 * @param walletSdkVersion 插件版本号
 * @param authorizeFrom   授权来源
 */
(val appType: String, val appVersion: String, val walletSdkVersion: String, val authorizeFrom: String)
