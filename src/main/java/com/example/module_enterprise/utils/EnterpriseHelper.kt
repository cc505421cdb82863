/*
 * Builds the enterprise login map from the stored business name and social credit code with a
 * fixed "49" id type, and turns null or empty text into "暂无".
 */
package com.example.module_enterprise.utils

import com.sy.commonsdk.util.UserHelper

object EnterpriseHelper {
    fun getEnterpriseLoginInfo(): Map<String, Any> = mapOf(
        "enterpriseName" to UserHelper.getEnterpriseInfoBean().businessName,
        "idCard" to UserHelper.getEnterpriseInfoBean().socialCreditCode,
        "idCardType" to "49",
    )

    fun getValue(value: String?): String = if (value.isNullOrEmpty()) "暂无" else value
}
