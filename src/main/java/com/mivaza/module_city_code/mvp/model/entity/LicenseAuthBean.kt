/*
 * Holds a license authorization record in ten String properties; every one but callTime can be
 * reassigned.
 */
package com.mivaza.module_city_code.mvp.model.entity

data class LicenseAuthBean(
    var ccUserId: String,
    var deptName: String,
    var ditchCode: String,
    var itemName: String,
    var licenceCode: String,
    var licenceName: String,
    var requestSerial: String,
    val callTime: String,
    var authType: String,
    var idCard: String
)
