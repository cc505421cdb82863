/*
 * Single-method listener that hands a code, a message and a nullable Result back to the caller.
 */
package com.bratetia.pscp.result

interface OnCallback {
    /**
     * 返回验证结果
     */
    fun onResult(errcode: String, errmsg: String, result: Result?)
}
