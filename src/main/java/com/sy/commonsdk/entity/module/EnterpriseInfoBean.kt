/*
 * Holds one enterprise's registration, business status, contact, capital and medal details as a
 * single mutable record. Because it is a data class, equality, hashing and copy cover every
 * constructor property, and implementing Serializable lets the whole record go through Java
 * serialization.
 */
package com.sy.commonsdk.entity.module

import java.io.Serializable

/**
 * Only the two medal fields and operationScope are nullable with defaults; every other field must
 * be passed in. The address list and medal objects must themselves be serializable for writing to
 * succeed. Fields typed Any need a type check before use.
 */
data class EnterpriseInfoBean(
    var addressList: List<AddressListBean>,
    var businessLicenseNo: String,
    var businessLinkMan: String,
    var businessName: String,
    var businessStatus: String,
    var businessStatusDesc: String,
    var businessType: String,
    var businessTypeDesc: String,
    var businessUniqueId: String,
    var createTime: String,
    var dataSource: Int,
    var description: String,
    var emailAddress: String,
    var establishDate: String,
    var iconUrl: String,
    var id: String,
    var industryCategory: String,
    var industryCategoryDesc: Any,
    var industryCode: String,
    var issueDate: String,
    var legalPerson: String,
    var lightMedalLabelVo: MedalLabelVo? = null,
    var linkManTelephone: String,
    var manageAuthority: String,
    var manageAuthorityDesc: String,
    var medalLabelVo: MedalLabelVo? = null,
    var operatingStatus: List<String>,
    var operationPeriod: Any,
    var operationScope: String? = null,
    var otherContact: String,
    var regAuthority: String,
    var regAuthorityDesc: String,
    var regCapital: Double,
    var regCapitalCurrencyType: String,
    var regCapitalCurrencyTypeDesc: String,
    var registeredAddress: String,
    var serviceContactName: String,
    var serviceContactPhone: String,
    var site: String,
    var socialCreditCode: String,
    var telephone: Any,
    var updateTime: String
) : Serializable {

}
