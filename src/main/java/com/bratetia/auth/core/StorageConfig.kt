/*
 * Bundles the storage objects used by the bridge: a CacheStore repository, a UrlLauncher cache and
 * a table name. Instances come only from ComponentInitBuilder. Its init opens the database and
 * wraps the four DAOs in a ScopeStorageImpl. It also clears both session stores, so session data
 * written earlier is wiped each time a builder is constructed.
 */
package com.bratetia.auth.core

import android.content.Context

internal class StorageConfig private constructor(
    val cache: UrlLauncher,
    val repository: CacheStore,
    val tableName: String,
) {
    private constructor(builder: ComponentInitBuilder) : this(
        cache = builder.cache,
        tableName = builder.tableName,
        repository = builder.repository
    )

    class ComponentInitBuilder(context: Context) {
        val repository: CacheStore
        val cache: UrlLauncher
        val tableName: String

        init {
            val db = AuthDatabase.create(context, "dg_auth_scope_storage.db")
            // The DAOs are passed in this order: global local, global session, user local, user
            // session.
            val impl = ScopeStorageImpl(
                StorageDaoAdapter(db.globalLocalDao),
                ClearableStorageDaoAdapter(db.globalSessionDao),
                KeyValueDaoAdapter(db.userLocalDao),
                DataDaoAdapter(db.userSessionDao)
            )
            // 清理 Session 级别的数据
            impl.clearGlobalSessionData()
            // Clearing happens before the builder is exposed, so no handler can read stale session
            // data through this repository.
            impl.clearUserSessionData()

            repository = impl
            cache = MemoryCacheImpl()
            // StorageManager.initialize passes this table name to the cache's launch.
            tableName = "gd_auth_key_value"
        }

        fun build(): StorageConfig {
            return StorageConfig(this)
        }
    }
}
