/*
 * Keeps chat messages in a lazily built Room database and exposes them through suspend functions
 * that run each DAO call on the IO dispatcher. Every query and delete is filtered by the current
 * session user's id together with a role id. Server messages and gift replies are turned into
 * DbChatEntity rows before insertion, while red bag rows and updates are stored as given. Two
 * registered migrations move the schema from version 1 to 2 and from 2 to 3.
 */
package com.dalvoro.pic_repair.entity.db

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.chat.SessionManager
import app.chat.VoiceChatRepository
import app.util2.formatMillis
import app.util2.parseToMillis
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.pic_repair.entity.ChatType
import com.dalvoro.pic_repair.entity.net.ChatContentEntity
import com.dalvoro.pic_repair.entity.net.ChatGiftReplyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

object DbManager {
    /**
     * Stays null until the first msgDao() call, which builds the database once and caches its DAO
     * here.
     */
    private var msgDao: MsgDao? = null

    /**
     * The default of 0 lets rows that already exist satisfy the NOT NULL constraint on the new
     * column.
     */
    private val migration1To2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `chat-message` ADD COLUMN voiceTime INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Adds the three red bag columns, each defaulting to 0 so existing rows stay valid under NOT
     * NULL.
     */
    private val migration2To3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `chat-message` ADD COLUMN redBagPoint INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `chat-message` ADD COLUMN redBagIsReceive INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `chat-message` ADD COLUMN redBagNeedAd INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * The lock stops two coroutines on IO threads from each building a database instance on first
     * use.
     */
    @Synchronized
    private fun msgDao(): MsgDao {
        if (msgDao == null) {
            msgDao = Room.databaseBuilder(
                AppContextHolder.getContext(),
                AppDatabase::class.java,
                "chat-message"
            ).addMigrations(migration1To2, migration2To3).build().msgDao()
        }
        // The non-null assertion holds because the field was assigned above while holding the same
        // lock.
        return msgDao!!
    }

    suspend fun chatMsgByMsgId(roleId: Long, msgId: Long): DbChatEntity? {
        return coroutineScope {
            withContext(Dispatchers.IO) {
                msgDao().chatMsg(roleId, SessionManager.getUserInfo().id, msgId)
            }
        }
    }

    suspend fun delMsg(roleId: Long) {
        withContext(Dispatchers.IO) {
            msgDao().delChatMsg(roleId, SessionManager.getUserInfo().id)
        }
    }

    suspend fun getNewMsgRecord(roleId: Long): DbChatEntity? {
        return withContext(Dispatchers.IO) {
            msgDao().getChatNewMsg(roleId, SessionManager.getUserInfo().id)
        }
    }

    suspend fun msgList(roleId: Long): List<DbChatEntity> {
        return withContext(Dispatchers.IO) {
            msgDao().getChatMsg(roleId, SessionManager.getUserInfo().id)
        }
    }

    suspend fun msgListByPage(roleId: Long, page: Int): List<DbChatEntity> {
        return withContext(Dispatchers.IO) {
            // Reverses the order in which the DAO returns this page's rows.
            msgDao().getChatMsgByPage(roleId, SessionManager.getUserInfo().id, page).reversed()
        }
    }


    suspend fun putGift(item: ChatGiftReplyEntity) {
        withContext(Dispatchers.IO) {
            // The row is always marked as sent by the user and given msgId 0. msgTime stores
            // createAt formatted as text, while addTime keeps the raw millis.
            val entity = DbChatEntity(
                msgId = 0L,
                userId = SessionManager.getUserInfo().id,
                robotId = item.robotId,
                isSender = true,
                msgType = ChatType.TYPE_GIFT.type,
                msgContent = item.msg,
                msgTime = item.createAt.formatMillis(),
                addTime = item.createAt
            )
            msgDao().putChatMsg(entity)
        }
    }

    suspend fun putMsg(list: List<ChatContentEntity.ChatMsgEntity>) {
        return coroutineScope {
            withContext(Dispatchers.IO) {
                // Rows are inserted one call at a time, and an empty list inserts nothing.
                for (item in list) {
                    msgDao().putChatMsg(
                        DbChatEntity(
                            item.id,
                            item.userId,
                            item.roleId,
                            isSender = item.sender == "user",
                            msgType = VoiceChatRepository.resolveChatType(item.messageType),
                            msgContent = item.content,
                            msgTime = item.createdAt,
                            addTime = toDateLong(item.createdAt),
                            msgFilePath = item.voiceFilePath,
                            voiceTime = item.voiceTime
                        )
                    )
                }
            }
        }
    }

    suspend fun putRedBag(item: DbChatEntity) {
        coroutineScope {
            withContext(Dispatchers.IO) {
                msgDao().putChatMsg(item)
            }
        }
    }

    suspend fun updateChatItem(item: DbChatEntity) {
        coroutineScope {
            withContext(Dispatchers.IO) {
                msgDao().updateMsg(item)
            }
        }
    }

    // Falls back to the current time when the date cannot be parsed.
    private fun toDateLong(time: String): Long {
        // A parse result of 0 counts as failure, so "unparseable" and epoch zero both resolve to
        // the current time.
        val millis = time.parseToMillis()
        return if (millis == 0L) System.currentTimeMillis() else millis
    }
}
