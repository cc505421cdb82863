/*
 * Data class holding four license counts and a tip message string.
 */
package com.sy.commonsdk.entity.module

data class LicenseCountBean(
    var expiredCount: Int,
    var licenseCount: Int,
    var loseEfficacyCount: Int,
    var soonExpireCount: Int,
    var tipMsg: String
)
