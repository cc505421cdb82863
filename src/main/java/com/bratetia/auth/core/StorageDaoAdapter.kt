package com.bratetia.auth.core

/**
 * 存储 Dao 接口适配器 (LocalDataStore)
 */
class StorageDaoAdapter(private val dao: LocalDataStore) {
    /**
     * 插入存储记录
     * @param record 存储记录
     */
    fun insertRecord(record: GlobalLocalData): Long {
        // Pass-through: results and failures come from LocalDataStore unchanged.
        return dao.save(record)
    }

    /**
     * 查询 存储值
     * @param key 存储键
     */
    fun queryValue(key: String): GlobalLocalData? {
        return dao.findByKey(key)
    }
}
