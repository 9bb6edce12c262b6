package com.dalvoro.pic_repair.entity.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 *
 * 聊天信息数据库操作接口
 */
@Dao
interface MsgDao {
    // 插入
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putChatMsg(dbChatEntity: DbChatEntity)

    // 查找最新一条红包类型的消息
    @Query("SELECT * FROM `chat-message` where robotId = :robotId and userId = :userId and msgType = \"redbag\" order by addTime DESC limit 1")
    fun getChatRedBagMsg(robotId: Long, userId: Long): DbChatEntity?

    // 获取机器人与用户聊天信息
    @Query("SELECT * FROM `chat-message` where robotId = :robotId and userId = :userId order by addTime")
    fun getChatMsg(robotId: Long, userId: Long): List<DbChatEntity>

    // 分页加载机器人与用户聊天信息
    @Query("SELECT * FROM `chat-message` where robotId = :robotId and userId = :userId order by addTime DESC limit 50 offset :page * 50")
    fun getChatMsgByPage(robotId: Long, userId: Long, page: Int): List<DbChatEntity>

    // 获取机器人与用户最新一条消息缓存
    @Query("SELECT * FROM `chat-message` where robotId = :robotId and userId = :userId order by addTime DESC limit 1")
    fun getChatNewMsg(robotId: Long, userId: Long): DbChatEntity?

    // 删除机器人与用户的聊天信息
    @Query("DELETE FROM `chat-message` where robotId=:robotId and userId=:userId")
    fun delChatMsg(robotId: Long, userId: Long)

    // 删除指定的消息
    @Delete()
    fun delChatMsg(dbChatEntity: DbChatEntity)

    // 清空全部的消息信息
    @Query("DELETE FROM `chat-message`")
    fun delAll()

    /**
     * 获取指定msgId的消息
     */
    @Query("SELECT * FROM `chat-message` where robotId = :robotId and userId = :userId and msgId = :msgId")
    fun chatMsg(robotId: Long, userId: Long, msgId: Long): DbChatEntity?

    /**
     * 更新消息内容
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateMsg(dbChatEntity: DbChatEntity)
}
