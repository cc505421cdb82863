/*
 * A singleton that fires an ACTION_VIEW intent for a scheme URI. It reports the outcome through
 * one of two callbacks.
 */
package com.galtaria.webclient.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens another app through its URL scheme.
 */
class AppLauncher private constructor() {

    fun launch(context: Context, scheme: String, onSuccess: () -> Unit, onError: (String?) -> Unit) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            // NEW_TASK lets a non-activity context start the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // This callback runs only when startActivity returned without throwing.
            onSuccess()
        } catch (e: ActivityNotFoundException) {
            // No app handles the URI, so a fixed message is reported.
            onError("未安装该应用")
        } catch (e: Exception) {
            onError(e.message)
        }
    }

    companion object {
        val instance = AppLauncher()
    }
}
