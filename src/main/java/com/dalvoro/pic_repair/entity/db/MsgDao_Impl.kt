/*
 * Implements MsgDao for the `chat-message` table with Room's low-level SQLite statement API,
 * turning DbChatEntity objects into rows of 15 columns and back. Writes go through three adapters
 * built once in the constructor and reused on every call: one for insert, one for delete and one
 * for update. Reads prepare a statement, bind their filter arguments, look up each column index by
 * name, then step through the rows and build entities field by field. Every DAO method runs inside
 * performBlocking on the shared __db, with reads marked read-only and writes run in a transaction.
 * Each prepared statement is closed in a finally block.
 */
package com.dalvoro.pic_repair.entity.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Receives the RoomDatabase that every method queries. Construction only stores it and builds the
 * adapters, so no SQL runs until a DAO method is called.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REMOVAL")
public class MsgDao_Impl(
  __db: RoomDatabase,
) : MsgDao {
  /**
   * The database handle passed to each performBlocking call. It supplies the connection that
   * statements are prepared on and that the adapters write through.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by putChatMsg. Its SQL and bind order are fixed here, so a new entity
   * column has to be added to both the column list and bind.
   */
  private val __insertAdapterOfDbChatEntity: EntityInsertAdapter<DbChatEntity>

  /**
   * Used by delChatMsg(DbChatEntity). It matches rows by uid alone, so the other fields of the
   * entity passed in do not affect which row is removed.
   */
  private val __deleteAdapterOfDbChatEntity: EntityDeleteOrUpdateAdapter<DbChatEntity>

  /**
   * Used by updateMsg. Like the delete adapter, it finds the target row only by uid, so the entity
   * must carry the uid of an existing row for anything to change.
   */
  private val __updateAdapterOfDbChatEntity: EntityDeleteOrUpdateAdapter<DbChatEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDbChatEntity = object : EntityInsertAdapter<DbChatEntity>() {
      // INSERT OR REPLACE means putting an entity whose key already exists deletes the old row and
      // writes this one in its place, rather than failing; uid 0 lets SQLite assign a new key. The
      // 15 columns here must stay in the same order as the bind indexes below.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `chat-message` (`msgId`,`userId`,`robotId`,`isSender`,`msgType`,`msgContent`,`redBagPoint`,`redBagIsReceive`,`redBagNeedAd`,`msgTime`,`msgFilePath`,`msgState`,`voiceTime`,`addTime`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

      // Binds the entity's fields to indexes 1 to 15, matching the column list above. Booleans are
      // stored as 1 or 0 and nullable strings bind SQL NULL. uid is bound as a plain number so the
      // query's nullif can act on it. Example: isSender = true and uid = 0 bind 1 at index 4 and 0
      // at index 15, so the new row gets a fresh key.
      protected override fun bind(statement: SQLiteStatement, entity: DbChatEntity) {
        statement.bindLong(1, entity.msgId)
        statement.bindLong(2, entity.userId)
        statement.bindLong(3, entity.robotId)
        val _tmp: Int = if (entity.isSender) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // msgType is nullable, so it is bound with an explicit null check. The same pattern is
        // used for msgTime and msgFilePath. msgContent below has no such check because its type is
        // a non-null String.
        val _tmpMsgType: String? = entity.msgType
        if (_tmpMsgType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMsgType)
        }
        statement.bindText(6, entity.msgContent)
        // redBagPoint and msgState are Ints widened to Long for binding. Reads narrow them back
        // with toInt.
        statement.bindLong(7, entity.redBagPoint.toLong())
        val _tmp_1: Int = if (entity.redBagIsReceive) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.redBagNeedAd) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        val _tmpMsgTime: String? = entity.msgTime
        if (_tmpMsgTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpMsgTime)
        }
        val _tmpMsgFilePath: String? = entity.msgFilePath
        if (_tmpMsgFilePath == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpMsgFilePath)
        }
        statement.bindLong(12, entity.msgState.toLong())
        statement.bindLong(13, entity.voiceTime)
        statement.bindLong(14, entity.addTime)
        // uid is an Int widened to Long. The value 0 is the one the query's nullif turns into
        // NULL.
        statement.bindLong(15, entity.uid.toLong())
      }
    }
    // Deletes a single row chosen by its uid. If no row has that uid, nothing is removed and no
    // error is raised by this statement.
    this.__deleteAdapterOfDbChatEntity = object : EntityDeleteOrUpdateAdapter<DbChatEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `chat-message` WHERE `uid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DbChatEntity) {
        // Only the uid is bound, because the DELETE has a single placeholder.
        statement.bindLong(1, entity.uid.toLong())
      }
    }
    this.__updateAdapterOfDbChatEntity = object : EntityDeleteOrUpdateAdapter<DbChatEntity>() {
      // Every column is rewritten from the entity, and the row is picked by uid in the WHERE
      // clause. When no row has that uid, nothing changes and no error is raised.
      protected override fun createQuery(): String = "UPDATE OR IGNORE `chat-message` SET `msgId` = ?,`userId` = ?,`robotId` = ?,`isSender` = ?,`msgType` = ?,`msgContent` = ?,`redBagPoint` = ?,`redBagIsReceive` = ?,`redBagNeedAd` = ?,`msgTime` = ?,`msgFilePath` = ?,`msgState` = ?,`voiceTime` = ?,`addTime` = ?,`uid` = ? WHERE `uid` = ?"

      // Binds indexes 1 to 14 in the same order as the insert adapter, so a column change must be
      // made in both bind methods. Indexes 15 and 16 both take the uid.
      protected override fun bind(statement: SQLiteStatement, entity: DbChatEntity) {
        statement.bindLong(1, entity.msgId)
        statement.bindLong(2, entity.userId)
        statement.bindLong(3, entity.robotId)
        val _tmp: Int = if (entity.isSender) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpMsgType: String? = entity.msgType
        if (_tmpMsgType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMsgType)
        }
        statement.bindText(6, entity.msgContent)
        statement.bindLong(7, entity.redBagPoint.toLong())
        val _tmp_1: Int = if (entity.redBagIsReceive) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.redBagNeedAd) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        val _tmpMsgTime: String? = entity.msgTime
        if (_tmpMsgTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpMsgTime)
        }
        val _tmpMsgFilePath: String? = entity.msgFilePath
        if (_tmpMsgFilePath == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpMsgFilePath)
        }
        statement.bindLong(12, entity.msgState.toLong())
        statement.bindLong(13, entity.voiceTime)
        statement.bindLong(14, entity.addTime)
        // Index 15 is the SET value for uid and index 16 is the WHERE match. Because both get the
        // same number, an update never moves a row to a different uid.
        statement.bindLong(15, entity.uid.toLong())
        statement.bindLong(16, entity.uid.toLong())
      }
    }
  }

  /**
   * Looks up the one message for a robotId, userId and msgId triple, or returns null when no row
   * matches. The query has no ORDER BY and only the first row is read, so if several rows share
   * the triple, which one comes back is not fixed by this code.
   */
  public override fun chatMsg(
    robotId: Long,
    userId: Long,
    msgId: Long,
  ): DbChatEntity? {
    val _sql: String = "SELECT * FROM `chat-message` where robotId = ? and userId = ? and msgId = ?"
    // The arguments true and false run the block as a read-only operation without a transaction.
    // The call blocks the caller until the block returns its result.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL: robotId, then
        // userId, then msgId.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, robotId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, userId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, msgId)
        // Column positions are resolved by name once, before stepping, and reused for every row.
        // getColumnIndexOrThrow throws if the result set lacks a column, for example when the
        // table schema differs from these names.
        val _columnIndexOfMsgId: Int = getColumnIndexOrThrow(_stmt, "msgId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRobotId: Int = getColumnIndexOrThrow(_stmt, "robotId")
        val _columnIndexOfIsSender: Int = getColumnIndexOrThrow(_stmt, "isSender")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfMsgContent: Int = getColumnIndexOrThrow(_stmt, "msgContent")
        val _columnIndexOfRedBagPoint: Int = getColumnIndexOrThrow(_stmt, "redBagPoint")
        val _columnIndexOfRedBagIsReceive: Int = getColumnIndexOrThrow(_stmt, "redBagIsReceive")
        val _columnIndexOfRedBagNeedAd: Int = getColumnIndexOrThrow(_stmt, "redBagNeedAd")
        val _columnIndexOfMsgTime: Int = getColumnIndexOrThrow(_stmt, "msgTime")
        val _columnIndexOfMsgFilePath: Int = getColumnIndexOrThrow(_stmt, "msgFilePath")
        val _columnIndexOfMsgState: Int = getColumnIndexOrThrow(_stmt, "msgState")
        val _columnIndexOfVoiceTime: Int = getColumnIndexOrThrow(_stmt, "voiceTime")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _result: DbChatEntity?
        if (_stmt.step()) {
          val _tmpMsgId: Long
          _tmpMsgId = _stmt.getLong(_columnIndexOfMsgId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpRobotId: Long
          _tmpRobotId = _stmt.getLong(_columnIndexOfRobotId)
          val _tmpIsSender: Boolean
          val _tmp: Int
          // Booleans are read back as numbers: any non-zero value becomes true, not only 1. A
          // stored 2 therefore reads as true.
          _tmp = _stmt.getLong(_columnIndexOfIsSender).toInt()
          _tmpIsSender = _tmp != 0
          val _tmpMsgType: String?
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _tmpMsgType = null
          } else {
            _tmpMsgType = _stmt.getText(_columnIndexOfMsgType)
          }
          val _tmpMsgContent: String
          _tmpMsgContent = _stmt.getText(_columnIndexOfMsgContent)
          val _tmpRedBagPoint: Int
          // The Long is narrowed to Int, keeping only the low 32 bits. For example, a stored
          // 4294967297 reads back as 1. msgState and uid are narrowed the same way.
          _tmpRedBagPoint = _stmt.getLong(_columnIndexOfRedBagPoint).toInt()
          val _tmpRedBagIsReceive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRedBagIsReceive).toInt()
          _tmpRedBagIsReceive = _tmp_1 != 0
          val _tmpRedBagNeedAd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfRedBagNeedAd).toInt()
          _tmpRedBagNeedAd = _tmp_2 != 0
          val _tmpMsgTime: String?
          if (_stmt.isNull(_columnIndexOfMsgTime)) {
            _tmpMsgTime = null
          } else {
            _tmpMsgTime = _stmt.getText(_columnIndexOfMsgTime)
          }
          val _tmpMsgFilePath: String?
          if (_stmt.isNull(_columnIndexOfMsgFilePath)) {
            _tmpMsgFilePath = null
          } else {
            _tmpMsgFilePath = _stmt.getText(_columnIndexOfMsgFilePath)
          }
          val _tmpMsgState: Int
          _tmpMsgState = _stmt.getLong(_columnIndexOfMsgState).toInt()
          val _tmpVoiceTime: Long
          _tmpVoiceTime = _stmt.getLong(_columnIndexOfVoiceTime)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpUid: Int
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          // Arguments are passed by position, so their order must match DbChatEntity's constructor
          // parameters. Reordering the entity's fields without updating this call would put values
          // in the wrong properties.
          _result = DbChatEntity(_tmpMsgId,_tmpUserId,_tmpRobotId,_tmpIsSender,_tmpMsgType,_tmpMsgContent,_tmpRedBagPoint,_tmpRedBagIsReceive,_tmpRedBagNeedAd,_tmpMsgTime,_tmpMsgFilePath,_tmpMsgState,_tmpVoiceTime,_tmpAddTime,_tmpUid)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when binding, column lookup or reading throws, so the
        // prepared statement is not left open on the connection.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of the table in one statement inside a write transaction. A single step is
   * enough because DELETE returns no rows.
   */
  public override fun delAll() {
    val _sql: String = "DELETE FROM `chat-message`"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the row whose uid matches the entity. The row count that handle returns is dropped,
   * because this method returns Unit.
   */
  public override fun delChatMsg(dbChatEntity: DbChatEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __deleteAdapterOfDbChatEntity.handle(_connection, dbChatEntity)
  }

  /**
   * Returns one conversation's messages, oldest first by addTime, as a new list. The list is
   * empty, not null, when the pair has no messages. Rows with equal addTime have no fixed order
   * among themselves.
   */
  public override fun getChatMsg(robotId: Long, userId: Long): List<DbChatEntity> {
    val _sql: String = "SELECT * FROM `chat-message` where robotId = ? and userId = ? order by addTime"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, robotId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfMsgId: Int = getColumnIndexOrThrow(_stmt, "msgId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRobotId: Int = getColumnIndexOrThrow(_stmt, "robotId")
        val _columnIndexOfIsSender: Int = getColumnIndexOrThrow(_stmt, "isSender")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfMsgContent: Int = getColumnIndexOrThrow(_stmt, "msgContent")
        val _columnIndexOfRedBagPoint: Int = getColumnIndexOrThrow(_stmt, "redBagPoint")
        val _columnIndexOfRedBagIsReceive: Int = getColumnIndexOrThrow(_stmt, "redBagIsReceive")
        val _columnIndexOfRedBagNeedAd: Int = getColumnIndexOrThrow(_stmt, "redBagNeedAd")
        val _columnIndexOfMsgTime: Int = getColumnIndexOrThrow(_stmt, "msgTime")
        val _columnIndexOfMsgFilePath: Int = getColumnIndexOrThrow(_stmt, "msgFilePath")
        val _columnIndexOfMsgState: Int = getColumnIndexOrThrow(_stmt, "msgState")
        val _columnIndexOfVoiceTime: Int = getColumnIndexOrThrow(_stmt, "voiceTime")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        // Filled in the same order that step yields rows, so it keeps the addTime ascending order
        // from the SQL.
        val _result: MutableList<DbChatEntity> = mutableListOf()
        // Loops until step reports no more rows. Each pass builds one entity from the current row
        // using the column indexes resolved above.
        while (_stmt.step()) {
          val _item: DbChatEntity
          val _tmpMsgId: Long
          _tmpMsgId = _stmt.getLong(_columnIndexOfMsgId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpRobotId: Long
          _tmpRobotId = _stmt.getLong(_columnIndexOfRobotId)
          val _tmpIsSender: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSender).toInt()
          _tmpIsSender = _tmp != 0
          val _tmpMsgType: String?
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _tmpMsgType = null
          } else {
            _tmpMsgType = _stmt.getText(_columnIndexOfMsgType)
          }
          val _tmpMsgContent: String
          _tmpMsgContent = _stmt.getText(_columnIndexOfMsgContent)
          val _tmpRedBagPoint: Int
          _tmpRedBagPoint = _stmt.getLong(_columnIndexOfRedBagPoint).toInt()
          val _tmpRedBagIsReceive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRedBagIsReceive).toInt()
          _tmpRedBagIsReceive = _tmp_1 != 0
          val _tmpRedBagNeedAd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfRedBagNeedAd).toInt()
          _tmpRedBagNeedAd = _tmp_2 != 0
          val _tmpMsgTime: String?
          if (_stmt.isNull(_columnIndexOfMsgTime)) {
            _tmpMsgTime = null
          } else {
            _tmpMsgTime = _stmt.getText(_columnIndexOfMsgTime)
          }
          val _tmpMsgFilePath: String?
          if (_stmt.isNull(_columnIndexOfMsgFilePath)) {
            _tmpMsgFilePath = null
          } else {
            _tmpMsgFilePath = _stmt.getText(_columnIndexOfMsgFilePath)
          }
          val _tmpMsgState: Int
          _tmpMsgState = _stmt.getLong(_columnIndexOfMsgState).toInt()
          val _tmpVoiceTime: Long
          _tmpVoiceTime = _stmt.getLong(_columnIndexOfVoiceTime)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpUid: Int
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          _item = DbChatEntity(_tmpMsgId,_tmpUserId,_tmpRobotId,_tmpIsSender,_tmpMsgType,_tmpMsgContent,_tmpRedBagPoint,_tmpRedBagIsReceive,_tmpRedBagNeedAd,_tmpMsgTime,_tmpMsgFilePath,_tmpMsgState,_tmpVoiceTime,_tmpAddTime,_tmpUid)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one page of up to 50 messages, newest first. Pages count from 0. Unlike getChatMsg,
   * rows come in descending addTime order, so a caller that shows them oldest first must reverse
   * each page.
   */
  public override fun getChatMsgByPage(
    robotId: Long,
    userId: Long,
    page: Int,
  ): List<DbChatEntity> {
    // The offset is page times 50, computed inside SQLite. Example: page 0 returns rows 1 to 50
    // counted from the newest, and page 2 skips 100 rows and returns rows 101 to 150. A page past
    // the end returns an empty list.
    val _sql: String = "SELECT * FROM `chat-message` where robotId = ? and userId = ? order by addTime DESC limit 50 offset ? * 50"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, robotId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, userId)
        _argIndex = 3
        // page is widened to Long for binding. The multiplication by 50 happens in SQL with 64-bit
        // integers, not in Kotlin Int arithmetic.
        _stmt.bindLong(_argIndex, page.toLong())
        val _columnIndexOfMsgId: Int = getColumnIndexOrThrow(_stmt, "msgId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRobotId: Int = getColumnIndexOrThrow(_stmt, "robotId")
        val _columnIndexOfIsSender: Int = getColumnIndexOrThrow(_stmt, "isSender")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfMsgContent: Int = getColumnIndexOrThrow(_stmt, "msgContent")
        val _columnIndexOfRedBagPoint: Int = getColumnIndexOrThrow(_stmt, "redBagPoint")
        val _columnIndexOfRedBagIsReceive: Int = getColumnIndexOrThrow(_stmt, "redBagIsReceive")
        val _columnIndexOfRedBagNeedAd: Int = getColumnIndexOrThrow(_stmt, "redBagNeedAd")
        val _columnIndexOfMsgTime: Int = getColumnIndexOrThrow(_stmt, "msgTime")
        val _columnIndexOfMsgFilePath: Int = getColumnIndexOrThrow(_stmt, "msgFilePath")
        val _columnIndexOfMsgState: Int = getColumnIndexOrThrow(_stmt, "msgState")
        val _columnIndexOfVoiceTime: Int = getColumnIndexOrThrow(_stmt, "voiceTime")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        // Holds at most 50 entries because of the LIMIT, and stays empty when the page has no
        // rows.
        val _result: MutableList<DbChatEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbChatEntity
          val _tmpMsgId: Long
          _tmpMsgId = _stmt.getLong(_columnIndexOfMsgId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpRobotId: Long
          _tmpRobotId = _stmt.getLong(_columnIndexOfRobotId)
          val _tmpIsSender: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSender).toInt()
          _tmpIsSender = _tmp != 0
          val _tmpMsgType: String?
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _tmpMsgType = null
          } else {
            _tmpMsgType = _stmt.getText(_columnIndexOfMsgType)
          }
          val _tmpMsgContent: String
          _tmpMsgContent = _stmt.getText(_columnIndexOfMsgContent)
          val _tmpRedBagPoint: Int
          _tmpRedBagPoint = _stmt.getLong(_columnIndexOfRedBagPoint).toInt()
          val _tmpRedBagIsReceive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRedBagIsReceive).toInt()
          _tmpRedBagIsReceive = _tmp_1 != 0
          val _tmpRedBagNeedAd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfRedBagNeedAd).toInt()
          _tmpRedBagNeedAd = _tmp_2 != 0
          val _tmpMsgTime: String?
          if (_stmt.isNull(_columnIndexOfMsgTime)) {
            _tmpMsgTime = null
          } else {
            _tmpMsgTime = _stmt.getText(_columnIndexOfMsgTime)
          }
          val _tmpMsgFilePath: String?
          if (_stmt.isNull(_columnIndexOfMsgFilePath)) {
            _tmpMsgFilePath = null
          } else {
            _tmpMsgFilePath = _stmt.getText(_columnIndexOfMsgFilePath)
          }
          val _tmpMsgState: Int
          _tmpMsgState = _stmt.getLong(_columnIndexOfMsgState).toInt()
          val _tmpVoiceTime: Long
          _tmpVoiceTime = _stmt.getLong(_columnIndexOfVoiceTime)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpUid: Int
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          _item = DbChatEntity(_tmpMsgId,_tmpUserId,_tmpRobotId,_tmpIsSender,_tmpMsgType,_tmpMsgContent,_tmpRedBagPoint,_tmpRedBagIsReceive,_tmpRedBagNeedAd,_tmpMsgTime,_tmpMsgFilePath,_tmpMsgState,_tmpVoiceTime,_tmpAddTime,_tmpUid)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the message with the largest addTime for the pair, or null when the conversation is
   * empty. If the top addTime is shared, which of those rows is returned is not fixed.
   */
  public override fun getChatNewMsg(robotId: Long, userId: Long): DbChatEntity? {
    val _sql: String =
        "SELECT * FROM `chat-message` where robotId = ? and userId = ? order by addTime DESC limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, robotId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfMsgId: Int = getColumnIndexOrThrow(_stmt, "msgId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRobotId: Int = getColumnIndexOrThrow(_stmt, "robotId")
        val _columnIndexOfIsSender: Int = getColumnIndexOrThrow(_stmt, "isSender")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfMsgContent: Int = getColumnIndexOrThrow(_stmt, "msgContent")
        val _columnIndexOfRedBagPoint: Int = getColumnIndexOrThrow(_stmt, "redBagPoint")
        val _columnIndexOfRedBagIsReceive: Int = getColumnIndexOrThrow(_stmt, "redBagIsReceive")
        val _columnIndexOfRedBagNeedAd: Int = getColumnIndexOrThrow(_stmt, "redBagNeedAd")
        val _columnIndexOfMsgTime: Int = getColumnIndexOrThrow(_stmt, "msgTime")
        val _columnIndexOfMsgFilePath: Int = getColumnIndexOrThrow(_stmt, "msgFilePath")
        val _columnIndexOfMsgState: Int = getColumnIndexOrThrow(_stmt, "msgState")
        val _columnIndexOfVoiceTime: Int = getColumnIndexOrThrow(_stmt, "voiceTime")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _result: DbChatEntity?
        if (_stmt.step()) {
          val _tmpMsgId: Long
          _tmpMsgId = _stmt.getLong(_columnIndexOfMsgId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpRobotId: Long
          _tmpRobotId = _stmt.getLong(_columnIndexOfRobotId)
          val _tmpIsSender: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSender).toInt()
          _tmpIsSender = _tmp != 0
          val _tmpMsgType: String?
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _tmpMsgType = null
          } else {
            _tmpMsgType = _stmt.getText(_columnIndexOfMsgType)
          }
          val _tmpMsgContent: String
          _tmpMsgContent = _stmt.getText(_columnIndexOfMsgContent)
          val _tmpRedBagPoint: Int
          _tmpRedBagPoint = _stmt.getLong(_columnIndexOfRedBagPoint).toInt()
          val _tmpRedBagIsReceive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRedBagIsReceive).toInt()
          _tmpRedBagIsReceive = _tmp_1 != 0
          val _tmpRedBagNeedAd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfRedBagNeedAd).toInt()
          _tmpRedBagNeedAd = _tmp_2 != 0
          val _tmpMsgTime: String?
          if (_stmt.isNull(_columnIndexOfMsgTime)) {
            _tmpMsgTime = null
          } else {
            _tmpMsgTime = _stmt.getText(_columnIndexOfMsgTime)
          }
          val _tmpMsgFilePath: String?
          if (_stmt.isNull(_columnIndexOfMsgFilePath)) {
            _tmpMsgFilePath = null
          } else {
            _tmpMsgFilePath = _stmt.getText(_columnIndexOfMsgFilePath)
          }
          val _tmpMsgState: Int
          _tmpMsgState = _stmt.getLong(_columnIndexOfMsgState).toInt()
          val _tmpVoiceTime: Long
          _tmpVoiceTime = _stmt.getLong(_columnIndexOfVoiceTime)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpUid: Int
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          _result = DbChatEntity(_tmpMsgId,_tmpUserId,_tmpRobotId,_tmpIsSender,_tmpMsgType,_tmpMsgContent,_tmpRedBagPoint,_tmpRedBagIsReceive,_tmpRedBagNeedAd,_tmpMsgTime,_tmpMsgFilePath,_tmpMsgState,_tmpVoiceTime,_tmpAddTime,_tmpUid)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the most recent message, by addTime, whose msgType equals redbag, or null when there
   * is none. Rows with a NULL msgType never match.
   */
  public override fun getChatRedBagMsg(robotId: Long, userId: Long): DbChatEntity? {
    val _sql: String =
        "SELECT * FROM `chat-message` where robotId = ? and userId = ? and msgType = \"redbag\" order by addTime DESC limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, robotId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfMsgId: Int = getColumnIndexOrThrow(_stmt, "msgId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRobotId: Int = getColumnIndexOrThrow(_stmt, "robotId")
        val _columnIndexOfIsSender: Int = getColumnIndexOrThrow(_stmt, "isSender")
        val _columnIndexOfMsgType: Int = getColumnIndexOrThrow(_stmt, "msgType")
        val _columnIndexOfMsgContent: Int = getColumnIndexOrThrow(_stmt, "msgContent")
        val _columnIndexOfRedBagPoint: Int = getColumnIndexOrThrow(_stmt, "redBagPoint")
        val _columnIndexOfRedBagIsReceive: Int = getColumnIndexOrThrow(_stmt, "redBagIsReceive")
        val _columnIndexOfRedBagNeedAd: Int = getColumnIndexOrThrow(_stmt, "redBagNeedAd")
        val _columnIndexOfMsgTime: Int = getColumnIndexOrThrow(_stmt, "msgTime")
        val _columnIndexOfMsgFilePath: Int = getColumnIndexOrThrow(_stmt, "msgFilePath")
        val _columnIndexOfMsgState: Int = getColumnIndexOrThrow(_stmt, "msgState")
        val _columnIndexOfVoiceTime: Int = getColumnIndexOrThrow(_stmt, "voiceTime")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "addTime")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _result: DbChatEntity?
        if (_stmt.step()) {
          val _tmpMsgId: Long
          _tmpMsgId = _stmt.getLong(_columnIndexOfMsgId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpRobotId: Long
          _tmpRobotId = _stmt.getLong(_columnIndexOfRobotId)
          val _tmpIsSender: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSender).toInt()
          _tmpIsSender = _tmp != 0
          val _tmpMsgType: String?
          if (_stmt.isNull(_columnIndexOfMsgType)) {
            _tmpMsgType = null
          } else {
            _tmpMsgType = _stmt.getText(_columnIndexOfMsgType)
          }
          val _tmpMsgContent: String
          _tmpMsgContent = _stmt.getText(_columnIndexOfMsgContent)
          val _tmpRedBagPoint: Int
          _tmpRedBagPoint = _stmt.getLong(_columnIndexOfRedBagPoint).toInt()
          val _tmpRedBagIsReceive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRedBagIsReceive).toInt()
          _tmpRedBagIsReceive = _tmp_1 != 0
          val _tmpRedBagNeedAd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfRedBagNeedAd).toInt()
          _tmpRedBagNeedAd = _tmp_2 != 0
          val _tmpMsgTime: String?
          if (_stmt.isNull(_columnIndexOfMsgTime)) {
            _tmpMsgTime = null
          } else {
            _tmpMsgTime = _stmt.getText(_columnIndexOfMsgTime)
          }
          val _tmpMsgFilePath: String?
          if (_stmt.isNull(_columnIndexOfMsgFilePath)) {
            _tmpMsgFilePath = null
          } else {
            _tmpMsgFilePath = _stmt.getText(_columnIndexOfMsgFilePath)
          }
          val _tmpMsgState: Int
          _tmpMsgState = _stmt.getLong(_columnIndexOfMsgState).toInt()
          val _tmpVoiceTime: Long
          _tmpVoiceTime = _stmt.getLong(_columnIndexOfVoiceTime)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpUid: Int
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          _result = DbChatEntity(_tmpMsgId,_tmpUserId,_tmpRobotId,_tmpIsSender,_tmpMsgType,_tmpMsgContent,_tmpRedBagPoint,_tmpRedBagIsReceive,_tmpRedBagNeedAd,_tmpMsgTime,_tmpMsgFilePath,_tmpMsgState,_tmpVoiceTime,_tmpAddTime,_tmpUid)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts the entity, or replaces the row with the same key, inside a write transaction. The key
   * assigned by SQLite is not returned to the caller, and the entity object's uid is left
   * unchanged.
   */
  public override fun putChatMsg(dbChatEntity: DbChatEntity): Unit = performBlocking(__db, false, true)
      { _connection ->
    __insertAdapterOfDbChatEntity.insert(_connection, dbChatEntity)
  }

  /**
   * Rewrites every column of the row whose uid matches the entity. The updated-row count is
   * discarded, so the caller cannot tell whether a row was actually found.
   */
  public override fun updateMsg(dbChatEntity: DbChatEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfDbChatEntity.handle(_connection, dbChatEntity)
  }

  /**
   * Deletes a whole conversation: every row with the given robotId and userId pair, in one
   * statement inside a write transaction. Nothing happens when the pair has no rows.
   */
  public override fun delChatMsg(robotId: Long, userId: Long) {
    val _sql: String = "DELETE FROM `chat-message` where robotId=? and userId=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // robotId binds to the first placeholder and userId to the second, matching their order in
        // the WHERE clause.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, robotId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the type converter classes this DAO depends on.
   */
  public companion object {
    /**
     * Empty because every column maps to a Long, an Int or a String, and booleans are converted
     * inline to 1 or 0 when written and to non-zero when read.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
