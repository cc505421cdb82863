package com.bratetia.auth.core

/**
 * 存储 Dao 接口适配器 (SessionDao)
 */
class DataDaoAdapter(private val dao: SessionDao) {
    /**
     * 清除所有数据
     */
    fun clear() {
        dao.deleteAll()
    }

    /**
     * 插入存储记录
     * @param record 存储记录
     */
    fun insertRecord(record: DataRecord): Long {
        return dao.insertOrUpdate(record)
    }

    /**
     * 查询 存储值
     * @param key 存储键
     */
    fun queryValue(key: String, scope: String?): DataRecord? {
        // A null scope becomes an empty string, so null and empty scopes query alike.
        return dao.query(key, scope ?: "")
    }
}
