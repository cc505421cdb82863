/*
 * A singleton that must receive a context through initialize before open is called. open returns a
 * Store wrapping the named private SharedPreferences file, which reads and writes strings.
 */
package com.galtaria.webclient.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Named SharedPreferences files for the pages' Storage plugin.
 */
class PreferenceStore private constructor() {
    /**
     * Only the application context is kept, so initialize can be called with an activity.
     */
    private var appContext: Context? = null

    fun initialize(context: Context) {
        appContext = context.applicationContext
    }

    fun isInitialized(): Boolean = appContext != null

    fun open(prefName: String): Store {
        // Calling open before initialize throws.
        val context = appContext ?: throw IllegalStateException("PreferenceStore is not initialized")
        return Store(context.getSharedPreferences(prefName, Context.MODE_PRIVATE))
    }

    class Store(private val prefs: SharedPreferences) {
        fun get(key: String): String? = prefs.getString(key, null)

        fun put(key: String, value: String) {
            // apply writes asynchronously, but a later get on the same file sees the value at
            // once.
            prefs.edit().putString(key, value).apply()
        }
    }

    companion object {
        val instance = PreferenceStore()
    }
}
