/*
 * Room queries on file_table keyed by url: delete rows, look up one row, and an insert that
 * replaces any row it conflicts with.
 */
package com.sy.commonsdk.entity.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

@Dao
interface FileDao{
    @Query("DELETE FROM file_table WHERE url==:url ")
    abstract fun deleteFile(url: String?)

    /**
     * Returns null when no row has that url.
     */
    @Query("SELECT * FROM file_table WHERE url==:url")
    abstract fun findFileByUrl(url:String?): DBFileBean?

    @Insert(onConflict = REPLACE)
    abstract fun insertFile(dbFileBean: DBFileBean)
}
