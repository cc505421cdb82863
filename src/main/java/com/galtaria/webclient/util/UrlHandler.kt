package com.galtaria.webclient.util

import android.content.Context

/**
 * Prepares the container before a URL is opened without WalletSdk.start: the pages' storage
 * needs its preference store.
 */
class UrlHandler private constructor() {

    fun launch(context: Context, url: String) {
        if (!PreferenceStore.instance.isInitialized()) {
            PreferenceStore.instance.initialize(context)
        }
    }

    companion object {
        val instance = UrlHandler()
    }
}
