package com.bratetia.pscp.http.data

import com.bratetia.pscp.ctidauth.params.UserInfo

/**
 * A request bundling appName, faceInfo, idCardAuthData, bizSeq and a UserInfo, all of them
 * non-null.
 */
class VerifyReq(
    val appName: String,
    val faceInfo: String,
    val idCardAuthData: String,
    val bizSeq: String,
    val userInfo: UserInfo
)
