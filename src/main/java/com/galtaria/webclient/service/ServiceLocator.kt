/*
 * Gives access to the user info provider and the app info entity.
 */
package com.galtaria.webclient.service

import com.galtaria.webclient.entity.AppInfo
import com.galtaria.webclient.provider.UserInfoProvider

interface ServiceLocator {
    fun getUserProvider(): UserInfoProvider
    fun getUserEntity(): AppInfo
}
