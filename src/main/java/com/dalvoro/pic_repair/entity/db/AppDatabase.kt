/*
 * Room database over one entity, reached through msgDao; changing that entity's columns requires
 * raising version.
 */
package com.dalvoro.pic_repair.entity.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        DbChatEntity::class
    ],
    version = 3
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun msgDao(): MsgDao // 消息

}
