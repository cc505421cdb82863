/*
 * Token response fields: access and refresh tokens, lifetime, scope and type.
 */
package com.sy.commonsdk.event

data class CtidTokenBean(
    var accessToken:String,
    var expiresIn:Int,
    var refreshToken:String,
    var scope:String,
    var tokenType:String
)
