package com.dalvoro.pic_repair.core

import android.database.sqlite.SQLiteDatabase
import app.chat.SessionManager
import com.dalvoro.pic_repair.entity.db.DbChatEntity
import com.dalvoro.pic_repair.entity.db.DbManager
import com.dalvoro.pic_repair.entity.net.UserInfoEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DbManagerTest {

    @Before
    fun holdApp() {
    }

    /** A version 1 store is migrated to version 3, keeps its rows, and pages only the signed-in user's messages. */
    @Test
    fun migratesAndPagesTheSignedInUsersMessages() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("chat-message").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `chat-message` (`msgId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `robotId` INTEGER NOT NULL, `isSender` INTEGER NOT NULL, `msgType` TEXT, `msgContent` TEXT NOT NULL, `msgTime` TEXT, `msgFilePath` TEXT, `msgState` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            it.execSQL("INSERT INTO `chat-message` (msgId, userId, robotId, isSender, msgContent, msgState, addTime) VALUES (1, 5, 7, 1, 'old', 1, 0)")
            it.version = 1
        }
        SessionManager.saveUserInfo(UserInfoEntity(id = 5))

        for (i in 1..55) DbManager.putRedBag(DbChatEntity(msgId = 100L + i, userId = 5, robotId = 7, msgContent = "m$i", addTime = i.toLong()))
        DbManager.putRedBag(DbChatEntity(msgId = 999, userId = 6, robotId = 7, msgContent = "not mine", addTime = 99))

        val page0 = DbManager.msgListByPage(7, 0)
        assertEquals(50, page0.size)
        assertEquals("m55", page0.last().msgContent)
        assertEquals(listOf("old", "m1", "m2", "m3", "m4", "m5"), DbManager.msgListByPage(7, 1).map { it.msgContent })
        assertEquals(0L, DbManager.msgList(7).first().voiceTime)
    }
}
