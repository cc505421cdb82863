/*
 * Enumerates result codes; each pairs a string code, from "0" for SUCCESS up to "9", with a
 * human-readable message, mostly in Chinese.
 */
package com.bratetia.pscp.result

enum class BridgeCode(val code:String, val errmsg:String) {
    SUCCESS("0",             "成功"),
    NETWORD_ERROR("1",      "网络请求错误"),
    NO_INIT("2",      "未初始化调用"),
    NO_CONTEXT("3",      "未初始化调用"),
    NO_STORE("4",      "store is null"),
    NO_PARAM("5",      "必填参数为空"),
    PARSE_PARAM_ERROR("6",      "转换参数出错"),
    LOGIN_FAIL("7",      "登录失败"),
    NO_NETWORK("8", "网络不可用，清检查网络设置"),
    NO_AUTH_APP("9", "该应用未获得接入授权")
}
