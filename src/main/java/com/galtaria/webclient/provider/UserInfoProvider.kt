/*
 * Reads and saves the user info as a single string.
 */
package com.galtaria.webclient.provider

interface UserInfoProvider {
    fun getUserInfo(): String
    fun saveUserInfo(userInfo: String)
}
