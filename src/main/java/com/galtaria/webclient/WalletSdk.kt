/*
 * Exposes the SDK's two entry points. start stores the host's AppInfo in sdkInfo, which
 * WebViewConfigurator later reads for the user agent, and puts the user provider into SessionCache
 * under UserInfoProvider's class name. openUrl hands a URL to UrlHandler and then starts
 * WebActivity with it.
 */
package com.galtaria.webclient

import android.content.Context
import com.galtaria.webclient.entity.AppInfo
import com.galtaria.webclient.provider.SessionCache
import com.galtaria.webclient.provider.UserInfoProvider
import com.galtaria.webclient.service.ServiceLocator
import com.galtaria.webclient.ui.WebActivity
import com.galtaria.webclient.util.PreferenceStore
import com.galtaria.webclient.util.UrlHandler

class WalletSdk {
    companion object UrlLauncher {
        var sdkInfo: AppInfo? = null

        fun openUrl(context: Context, url: String) {
            // The launch result is not checked, so WebActivity is started on every call to
            // openUrl, whatever UrlHandler did.
            UrlHandler.instance.launch(context, url)
            WebActivity.start(context, url)
        }

        fun start(context: Context, clientService: ServiceLocator) {
            PreferenceStore.instance.initialize(context)
            sdkInfo = (clientService.getUserEntity())

            val accessor = SessionCache
            // The key is the fully qualified class name of UserInfoProvider, so a reader must look
            // the provider up with that same name.
            val key = UserInfoProvider::class.java.name
            val value = (clientService.getUserProvider())
            accessor.put(key, value)
        }
    }
}
