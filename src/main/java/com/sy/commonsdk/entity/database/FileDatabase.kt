/*
 * Room database named file_db holding DBFileBean rows; the companion builds one shared instance
 * from the application context given by Utils.getApp().
 */
package com.sy.commonsdk.entity.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sy.commonsdk.util.Utils

@Database(entities = [DBFileBean::class],version = 1)
abstract  class FileDatabase:RoomDatabase(){
    abstract fun fileDao():FileDao
    companion object{
        val instant = Room.databaseBuilder(Utils.getApp(), FileDatabase::class.java,"file_db").build()
    }
}
