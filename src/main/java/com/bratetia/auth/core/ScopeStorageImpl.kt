/*
 * Keeps four kinds of key/value records, each in an in-memory LruCache in front of its own
 * repository, and implements CacheStore on top of them. Reads check the cache first and fall back
 * to a blocking query on Dispatchers.IO, caching any row found. User session and signed-token
 * writes build the row synchronously, cache it at once and insert it in a fire-and-forget
 * coroutine, while putRecord and putConfig do all their work inside that coroutine. User records
 * are keyed by key, host or source, plus a uid for tokens, and are returned only when their stored
 * JSON scope list allows the requesting host.
 */
package com.bratetia.auth.core

import android.text.TextUtils
import android.util.LruCache
import com.bratetia.auth.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONArray

internal class ScopeStorageImpl(
    private val globalLocalRepository: StorageDaoAdapter,
    private val globalSessionRepository: ClearableStorageDaoAdapter,
    private val userLocalRepository: KeyValueDaoAdapter,
    private val userSessionRepository: DataDaoAdapter,
) : CacheStore {

    /**
     * Each LruCache uses the default size of one per entry, so 1024 * 1024 caps each cache at
     * 1,048,576 entries, not bytes.
     */
    private val userSessionCache = LruCache<String, DataRecord>(1024 * 1024)
    private val userLocalCache = LruCache<String, KeyValueRecord>(1024 * 1024)
    private val globalLocalCache = LruCache<String, GlobalLocalData>(1024 * 1024)
    private val globalSessionCache = LruCache<String, GlobalSessionData>(1024 * 1024)
    /**
     * Fallback uid for signed tokens when the caller passes a null or empty uid, so all such
     * tokens share one cache and row namespace.
     */
    private var defaultUid = "nobody"

    override fun putSession(
        key: String,
        value: String?,
        host: String?,
        scopes: List<String>?
    ) {
        // A null host becomes empty, so key "t" with host null is cached under "t_"; getRecord
        // hits this entry only when its source or host resolves to the same string.
        val cacheKey = "${key}_${host ?: ""}"
        // The existing row is read with a blocking call so an update reuses it; otherwise a fresh
        // DataRecord is filled.
        val userSessionData = runBlocking {
            withContext(Dispatchers.IO) {
                userSessionRepository.queryValue(key, host) ?: DataRecord()
            }
        }

        userSessionData.apply {
            this.key = key
            this.value = value
            this.host = host ?: ""
            // If building the JSON fails, the scope is stored as null, and getRecord then treats
            // the record as valid for any host.
            this.scope = try {
                JSONArray(scopes).toString()
            } catch (e: Exception) {
                null
            }
        }.updateTime = System.currentTimeMillis()
        Logger.debug("IScopeStorage", "UserSessionData set:$userSessionData")

        // The cache is updated before the insert runs, so reads on this instance see the new value
        // while the database write is still pending.
        userSessionCache.put(cacheKey, userSessionData)

        // 通过协程异步插入
        CoroutineScope(Dispatchers.IO).launch {
            userSessionRepository.insertRecord(userSessionData)
        }
    }

    override fun getRecord(
        key: String,
        host: String?,
        source: String?
    ): DataRecord? {
        // A non-empty source wins over host; for example host "a.com" with source "b.com" looks up
        // "key_b.com".
        val targetSource = source.takeIf { !it.isNullOrEmpty() } ?: host ?: ""
        val cacheKey = "${key}_${targetSource}"

        // 优先从缓存获取
        var userSessionData = userSessionCache[cacheKey]

        // 如果缓存为空，从数据库获取
        if (userSessionData == null) {
            val data = runBlocking {
                withContext(Dispatchers.IO) { userSessionRepository.queryValue(key, targetSource) }
            }
            userSessionData = data
        }
        var isValid: Boolean? = null
        // The record is cached even when it fails the scope check below, so a later call with
        // another host skips the database.
        userSessionData?.let { each ->
            val scopes = parseStringList(each.scope)
            // 更新内存缓存
            userSessionCache.put(cacheKey, each)
            Logger.debug(
                "IScopeStorage",
                "UserSessionData get:$userSessionData" + " 作用域:$scopes, 当前域名" + host
            )
            // Valid when the scope list is null or empty, contains host, or host equals
            // targetSource; with source "b.com", host "a.com" and scopes ["c.com"] all three fail
            // and null is returned. With no source and a non-null host the last test always
            // passes.
            isValid = scopes.isNullOrEmpty() ||
                    scopes.contains(host) ||
                    TextUtils.equals(host, targetSource)
        }
        return if (isValid == true) {
            userSessionData
        } else {
            null
        }
    }

    override fun getSession(key: String): GlobalSessionData? {
        // 优先从缓存获取
        var globalSessionData = globalSessionCache[key]
        // Only found rows are cached; a missing key is queried again on every call.
        if (globalSessionData == null) {
            val data = runBlocking {
                withContext(Dispatchers.IO) {
                    globalSessionRepository.queryValue(key)?.apply {
                        globalSessionCache.put(key, this)
                    }
                }
            }
            globalSessionData = data
        }
        return globalSessionData
    }

    fun clearGlobalSessionData() {
        // Both the eviction and the table clear run later on IO, so a read right after this call
        // may still return old data.
        CoroutineScope(Dispatchers.IO).launch {
            globalSessionCache.evictAll()
            globalSessionRepository.clear()
        }
    }

    override fun putRecord(key: String, value: String?) {
        // 通过协程异步插入
        CoroutineScope(Dispatchers.IO).launch {
            // Unlike putSession, the whole read-modify-write runs in the coroutine, so a
            // getSession right after this call may not see the new value.
            val globalSessionData =
                globalSessionRepository.queryValue(key) ?: GlobalSessionData()
            globalSessionData.apply {
                this.value = value
                this.key = key
            }.timestamp = System.currentTimeMillis()
            globalSessionCache.put(key, globalSessionData)
            globalSessionRepository.insertRecord(globalSessionData)
        }
    }

    override fun getConfig(key: String): GlobalLocalData? {
        var globalLocalData = globalLocalCache[key]

        // 如果缓存为空，从数据库获取
        if (globalLocalData == null) {
            val data = runBlocking {
                withContext(Dispatchers.IO) {
                    globalLocalRepository.queryValue(key)?.apply {
                        globalLocalCache.put(key, this)
                    }
                }
            }
            globalLocalData = data
        }
        return globalLocalData
    }

    fun clearUserSessionData() {
        CoroutineScope(Dispatchers.IO).launch {
            userSessionCache.evictAll()
            userSessionRepository.clear()
        }
    }

    override fun putConfig(key: String, value: String?) {
        // 通过协程异步插入
        CoroutineScope(Dispatchers.IO).launch {
            // Same asynchronous upsert as putRecord, against the global local repository and
            // cache.
            val globalLocalData =
                globalLocalRepository.queryValue(key) ?: GlobalLocalData()
            globalLocalData.apply {
                this.value = value
                this.key = key
            }.updateTime = System.currentTimeMillis()
            Logger.debug("IScopeStorageGlobalLocalData set:$globalLocalData")
            globalLocalCache.put(key, globalLocalData)
            globalLocalRepository.insertRecord(globalLocalData)
        }
    }

    /**
     * Synchronized on this instance, so two token writes cannot run their read and update at the
     * same time; the other methods take no lock.
     */
    @Synchronized
    override fun putSignedToken(
        key: String,
        value: String?,
        host: String?,
        uid: String?,
        scopes: List<String>?
    ) {
        val newUid = uid.takeIf { !it.isNullOrEmpty() } ?: defaultUid
        val newHost = host ?: ""
        // Example: key "t", host null and uid "" give "t__" followed by defaultUid.
        val cacheKey = "${key}_${newHost}_${newUid}"

        val userLocalData = runBlocking {
            withContext(Dispatchers.IO) {
                userLocalRepository.queryValue(key, newHost, newUid) ?: KeyValueRecord()
            }
        }

        userLocalData.apply {
            this.key = key
            this.value = value
            this.source = newHost
            this.scopes = try {
                JSONArray(scopes).toString()
            } catch (e: Exception) {
                null
            }
            this.uid = newUid
        }.timestamp = System.currentTimeMillis()

        Logger.debug("IScopeStorage", "UserLocalData set:$userLocalData")

        userLocalCache.put(cacheKey, userLocalData)

        // 通过协程异步插入
        CoroutineScope(Dispatchers.IO).launch {
            userLocalRepository.insertRecord(userLocalData)
        }
    }

    override fun getSignedToken(
        key: String,
        host: String?,
        uid: String?,
        source: String?
    ): KeyValueRecord? {
        val targetSource = source.takeIf { !it.isNullOrEmpty() } ?: host ?: ""
        val newUid = uid.takeIf { !it.isNullOrEmpty() } ?: defaultUid
        // Matches the key layout of putSignedToken: a token stored with host "a.com" is found only
        // when source is empty and host is "a.com", or when source is "a.com".
        val fullKey = "${key}_${targetSource}_${newUid}"

        var keyValueData = userLocalCache[fullKey]
        if (keyValueData == null) {
            keyValueData = runBlocking {
                withContext(Dispatchers.IO) { userLocalRepository.queryValue(key, targetSource, newUid) }
            }
        }

        var isValid: Boolean? = null
        // 判断是否在作用域内
        keyValueData?.let { each ->
            val scopes = parseStringList(each.scopes)
            // 更新内存缓存
            userLocalCache.put(fullKey, each)
            Logger.debug(
                "IScopeStorage",
                "UserLocalData get:$keyValueData" + " 作用域:$scopes, 当前域名" + host
            )
            // Same scope rule as getRecord, with the same caching of records that fail it.
            isValid = scopes.isNullOrEmpty() ||
                    scopes.contains(host) ||
                    TextUtils.equals(host, targetSource)
        }
        return if (isValid == true) {
            keyValueData
        } else {
            null
        }
    }

    /**
     * Parses a JSON String containing a list of Strings into a List of Strings.
     */
    private fun parseStringList(jsonString: String?): List<String>? {
        // Any parse failure yields null, which callers treat like an empty list, meaning no scope
        // limit; optString turns elements that are not strings into their string form.
        return try {
            val jsonArray = JSONArray(jsonString)
            val list = mutableListOf<String>()
            for (i in 0 until jsonArray.length()) {
                list.add(jsonArray.optString(i))
            }
            list
        } catch (e: Exception) {
            null
        }
    }
}
