package com.bratetia.auth.core

/**
 * 支持清除的存储 Dao 接口适配器
 */
class ClearableStorageDaoAdapter(private val dao: ClearableStorageDao) {
    /**
     * 清除所有数据
     */
    fun clear() {
        // Clears the whole store through the dao, not a single key.
        dao.clear()
    }

    /**
     * 插入存储记录
     * @param record 存储记录
     */
    fun insertRecord(record: GlobalSessionData): Long {
        // The dao's Long result is returned unchanged.
        return dao.insertRecord(record)
    }

    /**
     * 查询 存储值
     * @param key 存储键
     */
    fun queryValue(key: String): GlobalSessionData? {
        return dao.queryValue(key)
    }
}
