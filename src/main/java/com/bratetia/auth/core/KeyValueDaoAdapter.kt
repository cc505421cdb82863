package com.bratetia.auth.core

/**
 * 存储 Dao 接口适配器
 */
class KeyValueDaoAdapter(private val dao: KeyValueDao) {
    /**
     * 插入存储记录
     * @param record 存储记录
     */
    fun insertRecord(record: KeyValueRecord): Long {
        return dao.insertRecord(record)
    }

    /**
     * 查询 存储值
     * @param key 存储键
     */
    fun queryValue(key: String, scope: String?, source: String?): KeyValueRecord? {
        // A null scope or source becomes an empty string, so null and empty query the same.
        return dao.queryValue(key, scope ?: "", source ?: "")
    }
}
