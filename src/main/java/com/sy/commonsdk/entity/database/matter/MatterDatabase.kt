/*
 * Room database named matter_db holding DBMatterBean rows; the companion builds one shared
 * instance from the application context, and every DAO call in DBMatterHelper goes through it.
 */
package com.sy.commonsdk.entity.database.matter

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sy.commonsdk.util.Utils

@Database(entities = [DBMatterBean::class],version = 1)
abstract  class MatterDatabase:RoomDatabase(){
    abstract fun matterDao():MatterDao
    companion object{
        val instant = Room.databaseBuilder(Utils.getApp(), MatterDatabase::class.java,"matter_db").build()
    }
}
