/*
 * Room queries over mattertable keyed by matterId. They clear all rows, delete or count the rows
 * with one id, return a page with the newest saveTime first, count every row, and insert with
 * REPLACE on conflict.
 */
package com.sy.commonsdk.entity.database.matter

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

@Dao
interface MatterDao{

    @Query("DELETE  From mattertable ")
    abstract fun deleteAll()

    @Query("DELETE FROM mattertable WHERE matterId==:id ")
    abstract fun deleteFile(id: String)

    /**
     * Serves as an existence check: any result above 0 means the id is already stored.
     */
    @Query("SELECT count(*) FROM mattertable WHERE matterId ==:id")
    abstract fun checkIfDataExists(id: String):Int

    /**
     * In SQLite LIMIT a,b, a is the number of rows skipped and b the number returned, so offset 3
     * with pageSize 3 gives the 4th to 6th newest rows.
     */
    @Query("SELECT * FROM mattertable order by saveTime desc limit :offset,:pageSize")
    abstract fun getOffsetMatters(offset: Int = 0,pageSize:Int = 3): List<DBMatterBean>?

    @Query("SELECT * FROM mattertable order by saveTime desc limit :offset,:pageSize")
    abstract fun getMatters(offset: Int = 0,pageSize:Int = 3): List<DBMatterBean>?

    @Query("SELECT count(*) FROM mattertable ")
    abstract fun getMattersCount():Int

    @Insert(onConflict = REPLACE)
    abstract fun insertMatter(tangramItemBean: DBMatterBean)
}
