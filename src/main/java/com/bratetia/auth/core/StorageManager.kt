/*
 * Holds the single StorageConfig and exposes its repository to the storage handlers.
 */
package com.bratetia.auth.core

import android.content.Context

internal object StorageManager {
    private val components by lazy {
        linkedMapOf<String, UrlLauncher>()
    }

    /**
     * initialize must run first, because reading repository earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var S_STORAGE_CONFIG: StorageConfig

    fun initialize(context: Context, storageConfig: StorageConfig) {
        S_STORAGE_CONFIG = storageConfig

        // The config is stored before the cache is launched.
        storageConfig.cache.launch(context, storageConfig.tableName)
    }

    val repository: CacheStore
        get() {
            return S_STORAGE_CONFIG.repository
        }
}
