/*
 * Serializable record of one activity's link and QR-code URL on a given platform.
 */
package com.example.module_enterprise.mvp.model.entity

import java.io.Serializable

data class ActivityAddress(
    var activityId: String,
    var activityPlatform: String,
    var id: Int,
    var linkUrl: String,
    var qrUrl: String
) : Serializable
