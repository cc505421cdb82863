package com.sy.commonsdk.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Where the file downloaded from url was saved.
 */
@Entity(tableName = "file_table")
class DBFileBean : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var url: String? = null
    var path: String? = null
}
