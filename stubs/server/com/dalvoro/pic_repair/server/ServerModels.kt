package com.dalvoro.pic_repair.server

// Stands in for the data of the app's API server (https://api.app.example/): the records it
// keeps and the JSON shapes the app decodes (jobs.md §4.7), plus the seed data of LocalServer.

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer
import java.time.LocalDate
import java.time.LocalDateTime

const val START_GOLD = 100
const val MSG_COST = 1
const val GIFT_COST = 10
const val GIFT_INTIMACY = 10
const val CREATE_COST = 20
const val UPDATE_COST = 10
const val INVITE_POINTS = 50
const val RED_EVERY = 5
const val SIGN_MULTIPLIER = 2
const val PAGE = 10
val SIGN_AWARDS = listOf(10, 20, 30, 40, 50, 60, 100)

private val json = Json { encodeDefaults = true }

fun toJsonTree(text: String): JsonElement = json.parseToJsonElement(text)

/** Maps, lists, primitives and @Serializable records into one JSON tree. */
fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(value.map { toJson(it) })
    else -> json.encodeToJsonElement(serializer(value.javaClass), value)
}

class User(val id: Long, val unionid: String, val openid: String, var nickName: String, var avatarUrl: String,
           var sex: Int, val createTime: Int) {
    var token = ""
    var gold = START_GOLD
    var points = 0
    var vipType = 0
    var vipEnd: LocalDateTime? = null
    var signStreak = 0
    var lastSignDate: LocalDate? = null
    var inviteCount = 0
    var invitePoints = 0
    val inviteCode = "U$id"
    val unlockedRoles = mutableSetOf<Long>()
}

/** An AI character: a preset one (authorId null) or one a user created (under review until decided). */
class AiRole(val id: Long, var name: String, var avatarUrl: String, var personality: String, var profession: String,
             var voiceType: String, var gender: String, var story: String, var age: String, var voiceUrl: String,
             val price: Int, var promptShort: String, var isOpen: Int, val authorId: Long?, var auditStatus: Int,
             val createdAt: String) {
    var cluster = "volcano_tts"
    var usageCount = 0
    var reason = ""
    var reviewReads = 0
    var deleted = false
}

/** A user's conversation with an AI character (the app's "userRole"). */
class UserRole(val id: Long, val userId: Long, val aiRoleId: Long, val roleType: Int, val createdAt: String) {
    var lastUpdatedAt = createdAt
    var touched = 0L
    var lastMessageText = ""
    var intimacy = 0
    var userMessages = 0
    var deleted = false
    val messages = mutableListOf<ChatMsg>()
}

@Serializable
data class ChatMsg(val id: Long, val userId: Long, val roleId: Long, val sender: String, val messageType: String,
                   val content: String, val emotionTag: String = "", val createdAt: String, val delState: Int = 0)

@Serializable
data class RedPacket(val id: Long, val points: Int, val type: Int, val createAt: String, val expireAt: String,
                     var received: Int, val senderUserId: Int, val receiverUserId: Int)

@Serializable
data class Bill(val id: Int, val userId: Int, val gold: Int, val balanceAfter: Int, val title: String,
                val reasonCode: Int, val orderId: Int, val createdAt: String)

@Serializable
data class PhotoOrder(val id: Int, val userId: Int, val productId: Int, val productTitle: String, val payState: Int,
                      val payNote: String, var genState: String, val createdAt: String, var inputImg: String = "",
                      var inputArg: String = "", var outputImg: String = "", var startedAt: String = "",
                      var completedAt: String = "", var getUrl: String = "", val delState: Int = 0) {
    @Transient var polls = 0
}

@Serializable
data class Plan(val id: Int, val name: String, val description: String, val goldAmount: Int, val bonusGold: Int,
                val price: Int, val durationDays: Int, val isSubscription: Boolean, val usageHint: String,
                val isRecommended: Int, val vipType: Int, val createdAt: String = "2026-01-01 00:00:00")

@Serializable
data class RechargeOrder(val id: Int, val orderNo: String, val userId: Int, val amount: Int, val gold: Int,
                         val planId: Int, val paymentMethod: Int, var status: Int, val createdAt: String,
                         val remarks: String)

@Serializable
data class Withdrawal(val id: Int, val userId: Int, val withdrawAmount: Int, val consumedPoints: Int,
                      val withdrawChannel: String, var status: Int, val orderNo: String, val failReason: String,
                      val createdAt: String, val updatedAt: String, @Transient val tierId: Int = 0)

@Serializable
data class Tier(val id: Int, val amount: Int, val dailyLimit: Int, val requiredPoints: Int,
                val createdAt: String = "2026-01-01 00:00:00", val updatedAt: String = "2026-01-01 00:00:00")

@Serializable
data class Feedback(val content: String, val createdAt: String, val delState: Int, val id: Int, val reply: String,
                    val replyAt: String, val urls: String, val userId: Int, val userName: String)

@Serializable
data class Option(val label: String, val value: String, val description: String = "")

@Serializable
data class Condition(val key: String, val label: String, val options: List<Option>, val type: String = "0")

@Serializable
data class GoodsItem(val id: Int, val productId: Int, val title: String, val url: String, val url2: String,
                     val gold: Int, val adUnlock: Int, val args: String)

@Serializable
data class Product(val id: Int, val title: String, val url: String, val gold: Int, val adUnlock: Int,
                   val argsUrl: String, val itemList: List<GoodsItem>, @Transient val options: List<Condition> = emptyList())

/** The seed: preset characters (free and paid), products with options, plans, withdrawal tiers. */
object Seed {
    fun roles(created: String) = listOf(
        AiRole(1, "小月", "img/role1.png", "温柔", "学生", "BV001_streaming", "female",
            "在海边小城长大的女孩，喜欢看星星和写信。", "20", "voice/role1.mp3", 0, "你是小月，温柔体贴，说话轻声细语。", 1, null, 1, created),
        AiRole(2, "阿杰", "img/role2.png", "幽默", "厨师", "BV002_streaming", "male",
            "开了一家小面馆的年轻厨师，总爱讲笑话。", "25", "voice/role2.mp3", 0, "你是阿杰，风趣幽默，喜欢聊美食。", 1, null, 1, created),
        AiRole(3, "星野", "img/role3.png", "高冷", "画家", "BV001_streaming", "female",
            "独居山间的画家，只在深夜回复消息。", "28", "voice/role3.mp3", 30, "你是星野，话少但真诚，热爱绘画。", 1, null, 1, created),
        AiRole(4, "陆晨", "img/role4.png", "活泼", "歌手", "BV002_streaming", "male",
            "正在巡演的独立歌手，想和你分享每座城市的故事。", "24", "voice/role4.mp3", 50, "你是陆晨，热情开朗，常常哼歌。", 1, null, 1, created),
    )

    val roleConditions = listOf(
        Condition("age", "年龄", listOf(Option("18岁", "18"), Option("20岁", "20"), Option("25岁", "25"), Option("30岁", "30"))),
        Condition("isOpen", "是否公开", listOf(Option("公开", "1"), Option("私密", "0"))),
        Condition("personality", "性格", listOf(Option("温柔", "温柔"), Option("活泼", "活泼"), Option("高冷", "高冷"), Option("幽默", "幽默"))),
        Condition("voiceType", "声音", listOf(Option("女声", "BV001_streaming"), Option("男声", "BV002_streaming"))),
    )

    private val hair = Condition("hair", "发型", listOf(Option("短发", "short hair"), Option("长卷发", "long curly"), Option("马尾", "pony tail")), "1")
    private val strength = Condition("strength", "修复强度", listOf(Option("轻度", "low"), Option("标准", "medium"), Option("强力", "high")), "0")
    private val prompt = Condition("prompt", "补充描述", listOf(Option("自然", "natural look", "保持原图风格"), Option("复古", "retro film", "胶片质感")), "2")

    val products = listOf(
        Product(1, "老照片修复", "img/p1.png", 20, 1, "", listOf(
            GoodsItem(101, 1, "黑白上色", "img/p1_1.png", "img/p1_1_top.png", 20, 1, """{"strength":"medium"}"""),
            GoodsItem(102, 1, "高清修复", "img/p1_2.png", "", 20, 1, """{"strength":"high"}"""))),
        Product(2, "发型设计", "img/p2.png", 30, 0, "options", listOf(
            GoodsItem(201, 2, "换发型", "img/p2_1.png", "", 30, 0, """{"hair":"long curly"}"""),
            GoodsItem(202, 2, "风格写真", "img/p2_2.png", "img/p2_2_top.png", 30, 0, """{"prompt":"retro film"}""")), listOf(hair, strength, prompt)),
    )

    val plans = listOf(
        Plan(1, "100金币", "可用于聊天、送礼与照片修复", 100, 0, 600, 0, false, "永久有效", 0, 0),
        Plan(2, "500金币", "多送50金币", 500, 50, 2800, 0, false, "永久有效", 1, 0),
        Plan(3, "月度VIP", "30天畅聊、语音聊天", 300, 0, 3000, 30, true, "30天内有效", 1, 1),
        Plan(4, "年度VIP", "365天畅聊、语音聊天", 3000, 300, 19800, 365, true, "365天内有效", 0, 2),
    )

    val tiers = listOf(Tier(1, 100, 1, 100), Tier(2, 500, 1, 500), Tier(3, 1000, 2, 1000))
}
