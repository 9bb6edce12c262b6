package com.dalvoro.pic_repair.core

import androidx.room.Room
import com.dalvoro.pic_repair.entity.db.AppDatabase
import com.dalvoro.pic_repair.entity.db.DbChatEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MsgStoreTest {

    private val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build().msgDao()

    @Test
    fun updateChangesOnlyItsOwnRow() {
        dao.putChatMsg(DbChatEntity(msgId = 0, userId = 1, robotId = 7, msgContent = "gift a", addTime = 1))
        dao.putChatMsg(DbChatEntity(msgId = 0, userId = 1, robotId = 7, msgContent = "gift b", addTime = 2))
        val newest = dao.getChatNewMsg(7, 1)!!
        newest.msgContent = "read"
        dao.updateMsg(newest)

        assertEquals(listOf("gift a", "read"), dao.getChatMsg(7, 1).map { it.msgContent })
    }
}
