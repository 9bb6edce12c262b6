/*
 * Keeps an in-memory world of users, characters, conversations, gold, orders and ledgers, and
 * answers API requests from it. route picks a handler by request path, most handlers first resolve
 * the caller from the request token through user, and business failures leave as ApiError. Every
 * gold change passes through charge, which refuses to go below zero and appends a Bill with the
 * running balance. Users, conversations, messages and red packets take ids from one shared
 * counter, and all times come from the server's clock. chat returns the stream as a list of
 * event-name and payload pairs: a greeting once per empty conversation, or a user message and a
 * reply. Photo orders move from pending to processing through startOrder and finish on a later
 * getOrder poll, while a recharge is credited through markPaid.
 */
package com.dalvoro.pic_repair.server

// Stands in for the app's API server (https://api.app.example/, every POST path of jobs.md §4.1,
// the startup config at config/getConfig) and the chat stream server (https://chat-api.example/xt/,
// §4.2): in-memory users, characters, chats, gold, orders and ledgers. LocalServer serves it.

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.imageio.ImageIO
import java.io.ByteArrayOutputStream

class ServerState(private val server: LocalServer) {
    val users = LinkedHashMap<Long, User>()
    val roles = LinkedHashMap<Long, AiRole>()
    val userRoles = LinkedHashMap<Long, UserRole>()
    val redPackets = LinkedHashMap<Long, RedPacket>()
    val bills = mutableListOf<Bill>()
    val photoOrders = LinkedHashMap<Int, PhotoOrder>()
    val recharges = LinkedHashMap<String, RechargeOrder>()
    val withdrawals = mutableListOf<Withdrawal>()
    val feedbacks = mutableListOf<Feedback>()
    /** OSS objects and generated outputs by key ("dir/name.ext"); GET /<key> serves them. */
    val objects = LinkedHashMap<String, ByteArray>()
    /** WeChat access tokens handed out, to the hash of the code they came from. */
    val wxTokens = LinkedHashMap<String, String>()
    val products = Seed.products
    val plans = Seed.plans
    val tiers = Seed.tiers
    /** What config/getConfig reports as the latest app version; tests may raise it. */
    var updateVersion = "1"
    var updateForce = "0"
    var showAiPhoto = "1"

    private var nextId = 1000L

    init {
        Seed.roles("2026-01-01 00:00:00").forEach { roles[it.id] = it }
    }

    private fun id() = ++nextId
    private fun now(): LocalDateTime = LocalDateTime.now(server.clock)
    private fun fmt(t: LocalDateTime) = t.format(DATE)
    private fun stamp() = fmt(now())

    private fun userOrNull(r: Req) = r.token.takeIf { it.isNotEmpty() }?.let { t -> users.values.firstOrNull { it.token == t } }
    private fun user(r: Req) = userOrNull(r) ?: throw ApiError(2, "请先登录")
    private fun isVip(u: User) = u.vipEnd?.isAfter(now()) == true

    private fun page(all: List<Any?>, cur: Int, size: Int = PAGE): Map<String, Any?> {
        val c = cur.coerceAtLeast(1)
        return mapOf("totalPage" to (all.size + size - 1) / size, "totalCount" to all.size, "currentPage" to c,
            "list" to all.drop((c - 1) * size).take(size))
    }

    /** Every gold change goes through here and leaves a ledger entry. */
    private fun charge(u: User, gold: Int, title: String, reason: Int, orderId: Int = 0) {
        if (gold < 0 && u.gold + gold < 0) throw ApiError(4, "金币不足")
        u.gold += gold
        bills += Bill(bills.size + 1, u.id.toInt(), gold, u.gold, title, reason, orderId, stamp())
    }

    /** The API: data for the envelope, null for an unknown path; ApiError for a business error. */
    fun route(r: Req): Any? = when (r.path) {
        "/config/getConfig" -> config()
        "/config/genStsToken" -> sts(user(r))
        "/config/genStsTokenAes" -> LocalServer.aes(toJson(sts(user(r))).toString())
        "/user/wxLogin" -> wxLogin(r)
        "/user/getUserInfo" -> userJson(user(r))
        "/user/signOut" -> deleteAccount(user(r))
        "/sign/getStatus" -> signStatus(user(r))
        "/sign/save" -> sign(user(r), 1)
        "/sign/adSave" -> sign(user(r), SIGN_MULTIPLIER)
        "/role/selectAIRoleList" -> userOrNull(r).let { u -> page(publicRoles().map { roleJson(it, u) }, r.int("curPage")) }
        "/role/list" -> userOrNull(r).let { u -> publicRoles().map { roleJson(it, u) } }
        "/role/getAIRoleDetail" -> roleDetail(r)
        "/role/createPreRole" -> createPreRole(user(r), r.long("aiRoleId"))
        "/role/getUserRoleList" -> user(r).let { u ->
            userRoles.values.filter { it.userId == u.id && !it.deleted }.sortedByDescending { it.touched }
                .map { roleJson(roles.getValue(it.aiRoleId), u, it) }
        }
        "/role/removeUserRole" -> { conversation(user(r), r.long("userRoleId")).deleted = true; true }
        "/role/init" -> Seed.roleConditions
        "/role/getPromptWord" -> r.p("intro").trim().ifEmpty { throw ApiError(1, "请先填写角色故事") }
            .let { "请扮演这样一个角色：$it。用第一人称与用户聊天，语气自然亲切，回复简短，始终保持人设。" }
        "/role/createAndEnterRole" -> createRole(user(r), r)
        "/role/updateCustomRole" -> updateRole(user(r), r)
        "/role/getMyCreateRoleList" -> myRoles(user(r))
        "/role/delRoleByAuthor" -> deleteRole(user(r), r.long("aiRoleId"))
        "/role/pageIntimacyRank" -> intimacyRank(user(r), r)
        "/role/sendStar" -> sendStar(user(r), r.long("userRoleId"))
        "/red/packet/claimRedPacket" -> claimRed(user(r), r.long("redPacketId"))
        "/product/getProductList" -> products
        "/product/getOptions" -> products.firstOrNull { it.id == r.int("productId") }?.options ?: emptyList<Condition>()
        "/order/goldPay" -> newPhotoOrder(user(r), r.int("productId"), false)
        "/order/adUnlock" -> newPhotoOrder(user(r), r.int("productId"), true)
        "/order/startOrder" -> startOrder(user(r), r)
        "/order/getOrder" -> getOrder(user(r), r.int("id"))
        "/order/getOrderList" -> user(r).let { u -> page(photoOrders.values.filter { it.userId.toLong() == u.id }.reversed(), r.int("curPage")) }
        "/plan/list" -> plans
        "/recharge/create" -> createRecharge(user(r), r.int("planId"), r.int("payment"))
        "/recharge/getOrderState" -> user(r).let { u ->
            recharges[r.p("orderNo")]?.takeIf { it.userId.toLong() == u.id }?.status ?: throw ApiError(1, "订单不存在")
        }
        "/recharge/getRechargeOrderList" -> user(r).let { u -> page(recharges.values.filter { it.userId.toLong() == u.id }.reversed(), r.int("curPage")) }
        "/users/gold/getGoldChangeLogList" -> user(r).let { u -> page(bills.filter { it.userId.toLong() == u.id }.reversed(), r.int("curPage")) }
        "/withdraw/getWithdrawInfo" -> withdrawInfo(user(r))
        "/withdraw/apply" -> withdraw(user(r), r.int("id"))
        "/withdraw/getWithdrawList" -> user(r).let { u -> page(withdrawals.filter { it.userId.toLong() == u.id }.reversed(), r.int("curPage")) }
        "/withdraw/delWithdrawRecord" -> cancelWithdraw(user(r), r.p("orderNo"))
        "/invite/stats" -> user(r).let { u ->
            mapOf("inviteCount" to u.inviteCount, "invitePoints" to u.invitePoints,
                "inviteUrl" to server.baseUrl + "invite.html?code=xtkj" + u.inviteCode, "inviteContent" to "xtkj" + u.inviteCode)
        }
        "/feedback/list" -> user(r).let { u -> page(feedbacks.filter { it.userId.toLong() == u.id }.reversed(), r.int("page")) }
        "/feedback/submit" -> feedback(user(r), r.p("content"), r.p("urls"))
        else -> null
    }

    // ---- config, uploads, sign-in ----

    private fun config(): Map<String, Any?> {
        val base = server.baseUrl
        val update = mapOf("update_url" to base + "app/update.apk", "is_force" to updateForce,
            "update_note" to "修复已知问题，提升稳定性", "version" to updateVersion)
        val doubao = mapOf("apiUrl" to base, "appId" to LocalServer.DOUBAO_APP_ID, "accessToken" to LocalServer.DOUBAO_TOKEN,
            "resourceId" to "volc.bigasr.auc_turbo", "secretKey" to "local-secret")
        return mapOf("cdn" to base, "bannerList" to "1-img/banner1.png;2-img/banner2.png",
            "sign_award_list" to SIGN_AWARDS.joinToString(";"), "pay_type_list" to "0;1",
            "version" to updateVersion, "update_url" to update["update_url"], "is_force" to updateForce,
            "update_note" to update["update_note"], "is_show_ad" to mapOf("splash" to "0", "sign" to "1", "maker" to "1"),
            "update" to update, "doubao" to LocalServer.aes(toJson(doubao).toString()), "qmd_png" to "img/qmd.png",
            "is_show_aiphoto" to showAiPhoto, "chat_btn_text" to "开启聊天")
    }

    /**
     * Returns fixed credential strings built from the user id, with an endpoint on this server,
     * where Alibaba Cloud STS issues real temporary keys that the OSS service checks.
     */
    private fun sts(u: User) = mapOf("accessKeyId" to "STS.local${u.id}", "accessKeySecret" to "local-secret-${u.id}",
        "buketName" to LocalServer.BUCKET, "endpoint" to server.baseUrl.removeSuffix("/"),
        "expiration" to fmt(now().plusHours(1)), "securityToken" to "token-${u.id}-${id()}", "dir" to "upload/${u.id}")

    fun login(unionid: String, openid: String, nickName: String, avatar: String, sex: Int, inviteCode: String): User {
        val u = users.values.firstOrNull { it.unionid == unionid } ?: User(id(), unionid, openid, nickName, avatar, sex,
            (server.clock.millis() / 1000).toInt()).also { fresh ->
            users[fresh.id] = fresh
            users.values.firstOrNull { it.inviteCode == inviteCode.removePrefix("xtkj") && it !== fresh }?.let {
                it.inviteCount++; it.invitePoints += INVITE_POINTS; it.points += INVITE_POINTS
            }
        }
        u.token = LocalServer.md5("${u.id}:${id()}:${System.nanoTime()}".toByteArray())
        return u
    }

    /** Delete account: the user and its conversations go, so the next sign-in with the same WeChat account makes a new one. */
    private fun deleteAccount(u: User): Boolean {
        users.remove(u.id)
        userRoles.values.filter { it.userId == u.id }.forEach { it.deleted = true }
        return true
    }

    private fun wxLogin(r: Req): Map<String, Any?> {
        if (r.p("unionid").isEmpty()) throw ApiError(1, "缺少unionid")
        val u = login(r.p("unionid"), r.p("openid"), r.p("nickName").ifEmpty { "微信用户" },
            r.p("headImgUrl").removePrefix(server.baseUrl), r.int("sex"), r.p("inviteCode"))
        return userJson(u)
    }

    private fun userJson(u: User): Map<String, Any?> {
        val vip = if (isVip(u)) mapOf("vipType" to u.vipType, "vipName" to plans.first { it.vipType == u.vipType }.name,
            "endTime" to fmt(u.vipEnd!!)) else null
        return mapOf("id" to u.id, "androidId" to "", "channel" to "local", "createTime" to u.createTime, "delState" to 0,
            "emulator" to 0, "gold" to u.gold, "name" to u.nickName, "nickName" to u.nickName, "password" to "", "phone" to "",
            "avatarUrl" to u.avatarUrl, "rechargeMoney" to recharges.values.filter { it.userId.toLong() == u.id && it.status == 1 }.sumOf { it.amount },
            "role" to 0, "token" to u.token, "isVip" to if (vip != null) 1 else 0,
            "vipTime" to (u.vipEnd?.atZone(server.clock.zone)?.toInstant()?.toEpochMilli() ?: 0L),
            "points" to u.points, "vipBean" to vip)
    }

    /** The streak counts only while the last sign-in was today or yesterday; 7 days make a round. */
    private fun liveStreak(u: User): Int {
        val today = LocalDate.now(server.clock)
        return if (u.lastSignDate == today || u.lastSignDate == today.minusDays(1)) u.signStreak else 0
    }

    private fun signStatus(u: User): Map<String, Any?> {
        val today = LocalDate.now(server.clock)
        val signed = u.lastSignDate == today
        // A finished round shows as no streak, so that day 1 is the one to sign next.
        val streak = liveStreak(u).let { if (!signed && it >= SIGN_AWARDS.size) 0 else it }
        val next = if (signed) streak - 1 else streak
        return mapOf("currentStreak" to streak, "lastSignDate" to (u.lastSignDate?.toString() ?: ""),
            "nextResetIn" to java.time.Duration.between(now(), today.plusDays(1).atStartOfDay()).seconds.toInt(),
            "todayReward" to SIGN_AWARDS[next], "todaySigned" to signed,
            "signInMultiplier" to SIGN_MULTIPLIER)
    }

    private fun sign(u: User, multiplier: Int): Map<String, Any?> {
        val today = LocalDate.now(server.clock)
        if (u.lastSignDate == today) throw ApiError(1, "今日已签到")
        val streak = liveStreak(u) % SIGN_AWARDS.size + 1
        val reward = SIGN_AWARDS[streak - 1] * multiplier
        u.signStreak = streak
        u.lastSignDate = today
        charge(u, reward, if (multiplier > 1) "看广告签到第${streak}天" else "签到第${streak}天", if (multiplier > 1) 2 else 1)
        return mapOf("newStreak" to streak, "reward" to reward, "signDate" to today.toString())
    }

    // ---- characters and conversations ----

    private fun publicRoles() = roles.values.filter { !it.deleted && (it.authorId == null || (it.auditStatus == 1 && it.isOpen == 1)) }

    private fun visibleRole(id: Long, u: User?) = roles[id]?.takeIf { r -> !r.deleted && (r in publicRoles() || (u != null && r.authorId == u.id)) }

    private fun activeConversation(u: User, aiRoleId: Long) = userRoles.values.firstOrNull { it.userId == u.id && it.aiRoleId == aiRoleId && !it.deleted }

    private fun conversation(u: User, id: Long) = userRoles[id]?.takeIf { it.userId == u.id && !it.deleted } ?: throw ApiError(1, "会话不存在")

    /** ChatRobotEntity: of the character, or (with a conversation) of the conversation, id = its id. */
    private fun roleJson(a: AiRole, u: User?, c: UserRole? = null) = mapOf(
        "id" to (c?.id ?: a.id), "name" to a.name, "avatarUrl" to a.avatarUrl, "personality" to a.personality,
        "profession" to a.profession, "voiceType" to a.voiceType, "cluster" to a.cluster, "contextEmbedding" to "",
        "createdAt" to (c?.createdAt ?: a.createdAt), "gender" to a.gender, "usageCount" to a.usageCount, "story" to a.story,
        "intimacy" to (c?.intimacy ?: 0), "lastMessageText" to (c?.lastMessageText ?: ""),
        "lastUpdatedAt" to (c?.lastUpdatedAt ?: a.createdAt), "age" to a.age, "voiceUrl" to a.voiceUrl,
        "buy" to (u != null && owns(u, a)), "price" to a.price, "auditStatus" to a.auditStatus, "isOpen" to a.isOpen,
        "reason" to a.reason, "promptShort" to a.promptShort, "aiRoleId" to a.id)

    private fun owns(u: User, a: AiRole) = a.price == 0 || a.id in u.unlockedRoles || a.authorId == u.id

    private fun roleDetail(r: Req): Map<String, Any?> {
        val u = userOrNull(r)
        val a = visibleRole(r.long("aiRoleId"), u) ?: return mapOf("aiRole" to null, "userRole" to null)
        val c = u?.let { activeConversation(it, a.id) }
        return mapOf("aiRole" to roleJson(a, u), "userRole" to c?.let {
            mapOf("id" to it.id, "userId" to it.userId, "aiRoleId" to it.aiRoleId, "createdAt" to it.createdAt,
                "lastUpdatedAt" to it.lastUpdatedAt, "lastMessageText" to it.lastMessageText, "intimacy" to it.intimacy,
                "roleType" to it.roleType, "delState" to 0)
        })
    }

    private fun newConversation(u: User, a: AiRole): UserRole {
        a.usageCount++
        return UserRole(id(), u.id, a.id, if (a.authorId == null) 0 else 1, stamp()).also { it.touched = nextId; userRoles[it.id] = it }
    }

    private fun createPreRole(u: User, aiRoleId: Long): Map<String, Any?> {
        val a = visibleRole(aiRoleId, u) ?: throw ApiError(1, "角色不存在")
        val c = activeConversation(u, a.id) ?: run {
            if (!owns(u, a)) {
                charge(u, -a.price, "解锁角色 ${a.name}", 3)
                u.unlockedRoles += a.id
            }
            newConversation(u, a)
        }
        return roleJson(a, u, c)
    }

    private fun applyRoleFields(a: AiRole, r: Req) {
        r.params["name"]?.let { a.name = it.trim() }
        r.params["story"]?.let { a.story = it }
        r.params["promptShort"]?.let { a.promptShort = it }
        r.params["gender"]?.let { a.gender = it }
        r.params["avatarUrl"]?.let { a.avatarUrl = it.removePrefix(server.baseUrl) }
        r.params["age"]?.let { a.age = it }
        r.params["isOpen"]?.let { a.isOpen = it.toIntOrNull() ?: 0 }
        r.params["personality"]?.let { a.personality = it }
        r.params["voiceType"]?.let { a.voiceType = it }
        if (a.name.isEmpty()) throw ApiError(1, "请填写角色名称")
    }

    private fun createRole(u: User, r: Req): Map<String, Any?> {
        if (r.p("name").isBlank()) throw ApiError(1, "请填写角色名称")
        charge(u, -CREATE_COST, "创建角色 ${r.p("name").trim()}", 4)
        val a = AiRole(id(), "", "", "", "", "BV001_streaming", "other", "", "", "", 0, "", 0, u.id, 0, stamp())
        applyRoleFields(a, r)
        roles[a.id] = a
        return roleJson(a, u, newConversation(u, a))
    }

    private fun updateRole(u: User, r: Req): Map<String, Any?> {
        val a = roles[r.long("id")]?.takeIf { it.authorId == u.id && !it.deleted } ?: throw ApiError(1, "角色不存在")
        charge(u, -UPDATE_COST, "修改角色 ${a.name}", 5)
        applyRoleFields(a, r)
        a.auditStatus = 0
        a.reason = ""
        a.reviewReads = 0
        return roleJson(a, u)
    }

    /** Review: a character under review is decided on the second read of its author's list. */
    private fun myRoles(u: User): List<Map<String, Any?>> {
        val mine = roles.values.filter { it.authorId == u.id && !it.deleted }.reversed()
        for (a in mine.filter { it.auditStatus == 0 }) {
            if (++a.reviewReads < 2) continue
            val ok = a.story.length >= 10 && a.promptShort.length >= 20
            a.auditStatus = if (ok) 1 else 2
            a.reason = if (ok) "" else "角色故事或人设描述过短"
        }
        return mine.map { roleJson(it, u) }
    }

    private fun deleteRole(u: User, aiRoleId: Long): Boolean {
        val a = roles[aiRoleId]?.takeIf { it.authorId == u.id && !it.deleted } ?: throw ApiError(1, "角色不存在")
        a.deleted = true
        userRoles.values.filter { it.aiRoleId == a.id }.forEach { it.deleted = true }
        return true
    }

    private fun intimacyRank(u: User, r: Req): Map<String, Any?> {
        val c = conversation(u, r.long("userRoleId"))
        val ranked = userRoles.values.filter { it.aiRoleId == c.aiRoleId && !it.deleted }.sortedByDescending { it.intimacy }
            .map { conv ->
                val fan = users.getValue(conv.userId)
                mapOf("userId" to fan.id, "avatarUrl" to fan.avatarUrl, "gender" to if (fan.sex == 2) "female" else "male",
                    "nickName" to fan.nickName, "intimacy" to conv.intimacy)
            }
        return page(ranked, r.int("curPage"))
    }

    private fun sendStar(u: User, userRoleId: Long): Map<String, Any?> {
        val c = conversation(u, userRoleId)
        charge(u, -GIFT_COST, "送礼物给 ${roles.getValue(c.aiRoleId).name}", 6)
        c.intimacy += GIFT_INTIMACY
        c.messages += ChatMsg(id(), u.id, c.id, "user", "GIFT", "礼物", createdAt = stamp())
        return mapOf("intimacy" to c.intimacy, "gold" to u.gold, "createAt" to server.clock.millis())
    }

    private fun claimRed(u: User, id: Long): RedPacket {
        val red = redPackets[id]?.takeIf { it.receiverUserId.toLong() == u.id } ?: throw ApiError(1, "红包不存在")
        if (red.received == 1) throw ApiError(1, "红包已领取")
        if (red.expireAt < stamp()) throw ApiError(1, "红包已过期")
        red.received = 1
        u.points += red.points
        return red
    }

    // ---- chat stream (SSE events in the order the client needs) ----

    fun chat(r: Req, enter: Boolean): List<Pair<String, String>> = try {
        val u = user(r)
        val c = conversation(u, r.long("roleId"))
        val a = roles.getValue(c.aiRoleId)
        if (enter) greet(u, c, a) else reply(u, c, a, r.p("message"), r.p("messageType").ifEmpty { "TEXT" })
    } catch (e: ApiError) {
        listOf("error" to toJson(mapOf("code" to e.code, "msg" to e.message)).toString())
    }

    private fun greet(u: User, c: UserRole, a: AiRole): List<Pair<String, String>> {
        if (c.messages.isNotEmpty()) return listOf("end" to "{}")
        val text = "你好，我是${a.name}。${a.story}"
        val msg = addMessage(c, u, "ai", "TEXT", text)
        return listOf("aiMsg" to toJson(msg.copy(content = "")).toString()) + deltas(text)
    }

    private fun reply(u: User, c: UserRole, a: AiRole, message: String, type: String): List<Pair<String, String>> {
        val text = message.trim()
        if (text.isEmpty()) throw ApiError(1, "消息不能为空")
        if (type == "AUDIO" && !isVip(u)) throw ApiError(5, "语音聊天需要开通VIP")
        if (!isVip(u)) charge(u, -MSG_COST, "与${a.name}聊天", 7)
        val userMsg = addMessage(c, u, "user", type, text)
        val answer = "${a.name}：你说「$text」，一共${text.length}个字。我记下了，再多和我说说吧！"
        val aiMsg = addMessage(c, u, "ai", type, answer)
        c.intimacy += 1
        c.userMessages += 1
        // intimacy before the deltas: the room's badge takes it from the reply as the deltas fill it
        val events = mutableListOf("aiMsg" to toJson(aiMsg.copy(content = "")).toString(), "userMsg" to toJson(userMsg).toString(),
            "intimacy" to Base64.getEncoder().encodeToString(c.intimacy.toString().toByteArray()))
        events += deltas(answer)
        if (c.userMessages % RED_EVERY == 0) {
            val red = RedPacket(id(), text.length % 10 + 1, (c.userMessages / RED_EVERY) % 2, stamp(), fmt(now().plusDays(1)),
                0, 0, u.id.toInt())
            redPackets[red.id] = red
            events += "red" to toJson(red).toString()
        }
        return events
    }

    private fun addMessage(c: UserRole, u: User, sender: String, type: String, text: String): ChatMsg {
        // each message a second after the one before it, as a reply is created after the message it answers
        val after = c.messages.lastOrNull()?.let { LocalDateTime.parse(it.createdAt, DATE).plusSeconds(1) }
        val msg = ChatMsg(id(), u.id, c.id, sender, type, text, createdAt = fmt(maxOf(now(), after ?: now())))
        c.messages += msg
        c.lastMessageText = text
        c.lastUpdatedAt = msg.createdAt
        c.touched = msg.id
        return msg
    }

    /** The reply in chunks of a few characters, each Base64 of its UTF-8 bytes. */
    private fun deltas(text: String) = text.chunked(6).map { "delta" to Base64.getEncoder().encodeToString(it.toByteArray()) }

    // ---- photo orders ----

    private fun newPhotoOrder(u: User, productId: Int, byAd: Boolean): Int {
        val p = products.firstOrNull { it.id == productId } ?: throw ApiError(1, "商品不存在")
        if (byAd && p.adUnlock != 1) throw ApiError(1, "该商品不支持看广告解锁")
        val id = photoOrders.size + 1
        if (!byAd) charge(u, -p.gold, "照片：${p.title}", 8, id)
        photoOrders[id] = PhotoOrder(id, u.id.toInt(), p.id, p.title, 1, if (byAd) "广告解锁" else "金币支付", "pending", stamp())
        return id
    }

    private fun photoOrder(u: User, id: Int) = photoOrders[id]?.takeIf { it.userId.toLong() == u.id } ?: throw ApiError(1, "订单不存在")

    private fun startOrder(u: User, r: Req): String {
        val o = photoOrder(u, r.int("orderId"))
        if (o.genState != "pending") throw ApiError(1, "订单已开始")
        if (r.p("inputUrl").isEmpty()) throw ApiError(1, "缺少图片")
        o.inputImg = r.p("inputUrl")
        o.inputArg = toJson(r.params - "orderId" - "inputUrl" - "token").toString()
        o.genState = "processing"
        o.startedAt = stamp()
        return ""
    }

    /** A started order is worked on the second poll: the uploaded picture, brightened, as a PNG. */
    private fun getOrder(u: User, id: Int): PhotoOrder {
        val o = photoOrder(u, id)
        if (o.genState == "processing" && ++o.polls >= 2) {
            val input = objects[server.objectKey(o.inputImg)]
            val image = input?.let { runCatching { ImageIO.read(it.inputStream()) }.getOrNull() }
            o.genState = if (input == null) "failed" else "succeeded"
            if (input != null) {
                o.outputImg = "out/${o.id}.png"
                objects[o.outputImg] = if (image == null) input else ByteArrayOutputStream().also { out ->
                    for (x in 0 until image.width) for (y in 0 until image.height) {
                        val p = image.getRGB(x, y)
                        val lift = { s: Int -> ((p shr s and 0xff) * 5 / 4 + 16).coerceAtMost(255) shl s }
                        image.setRGB(x, y, (p and 0xff000000.toInt()) or lift(16) or lift(8) or lift(0))
                    }
                    ImageIO.write(image, "png", out)
                }.toByteArray()
                o.getUrl = server.baseUrl + o.outputImg
            }
            o.completedAt = stamp()
        }
        return o
    }

    // ---- recharge (never paid by a request) ----

    private fun createRecharge(u: User, planId: Int, payment: Int): Map<String, Any?> {
        val p = plans.firstOrNull { it.id == planId } ?: throw ApiError(1, "套餐不存在")
        if (payment !in 0..1) throw ApiError(1, "不支持的支付方式")
        val no = "R" + now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id()
        recharges[no] = RechargeOrder(recharges.size + 1, no, u.id.toInt(), p.price, p.goldAmount + p.bonusGold, p.id,
            payment, 0, stamp(), p.name)
        // The sign is an MD5 of the order number alone, and appid and partnerid are fixed values;
        // WeChat Pay requires a signature computed over the payment fields with the merchant's
        // key, so WeChat would not accept these parameters.
        return mapOf("orderNo" to no, "body" to "out_trade_no=$no&total_amount=${p.price / 100.0}&subject=${p.name}",
            "appid" to "wx_local", "partnerid" to "local-mch", "prepayid" to "prepay_$no", "package" to "Sign=WXPay",
            "noncestr" to LocalServer.md5(no.toByteArray()).take(16), "timestamp" to (server.clock.millis() / 1000).toString(),
            "sign" to LocalServer.md5("$no:sign".toByteArray()))
    }

    /** Test-only (LocalServer.markRechargePaid): credit a recharge as if the payment had been verified. */
    fun markPaid(orderNo: String) {
        val o = recharges[orderNo] ?: throw IllegalArgumentException("no order $orderNo")
        if (o.status == 1) return
        o.status = 1
        val u = users.getValue(o.userId.toLong())
        charge(u, o.gold, "充值 ${o.remarks}", 9, o.id)
        val plan = plans.first { it.id == o.planId }
        if (plan.vipType > 0) {
            u.vipType = plan.vipType
            u.vipEnd = (u.vipEnd?.takeIf { it.isAfter(now()) } ?: now()).plusDays(plan.durationDays.toLong())
        }
    }

    // ---- withdrawals, feedback, WeChat OAuth ----

    private fun withdrawInfo(u: User) = mapOf("list" to tiers, "points" to u.points,
        "note" to "提现将通过微信到账，请在微信中确认收款", "rules" to "每100积分可兑换1元;每档每日限提现次数见档位说明;审核通过后1-3个工作日到账",
        "money" to "%.2f".format(u.points / 100.0))

    private fun withdraw(u: User, tierId: Int): Map<String, Any?> {
        val t = tiers.firstOrNull { it.id == tierId } ?: throw ApiError(1, "提现档位不存在")
        if (u.points < t.requiredPoints) throw ApiError(1, "积分不足")
        val today = LocalDate.now(server.clock).toString()
        if (withdrawals.count { it.userId.toLong() == u.id && it.tierId == t.id && it.createdAt.startsWith(today) } >= t.dailyLimit)
            throw ApiError(1, "今日该档位提现次数已用完")
        u.points -= t.requiredPoints
        val no = "W" + id()
        withdrawals += Withdrawal(withdrawals.size + 1, u.id.toInt(), t.amount, t.requiredPoints, "wechat", 0, no, "",
            stamp(), stamp(), t.id)
        return mapOf("mchId" to "local-mch", "packageInfo" to "transfer_$no", "orderNo" to no)
    }

    private fun cancelWithdraw(u: User, orderNo: String): Boolean {
        val w = withdrawals.firstOrNull { it.orderNo == orderNo && it.userId.toLong() == u.id } ?: throw ApiError(1, "记录不存在")
        if (w.status != 0) throw ApiError(1, "该提现已在处理，不能取消")
        u.points += w.consumedPoints
        withdrawals -= w
        return true
    }

    private fun feedback(u: User, content: String, urls: String): Feedback {
        if (content.trim().length !in 5..199) throw ApiError(1, "反馈内容需5到199个字")
        if (urls.split(';').count { it.isNotEmpty() } > 2) throw ApiError(1, "最多上传2张图片")
        return Feedback(content.trim(), stamp(), 0, feedbacks.size + 1, "", "", urls, u.id.toInt(), u.nickName).also { feedbacks += it }
    }

    fun wxAccessToken(code: String): Map<String, Any?> {
        // Any non-empty code is accepted and gives the same openid and unionid each time it is
        // used, because both come from a 12-character prefix of LocalServer.md5 of the code;
        // WeChat accepts a code only once and answers 40029 for one it does not know.
        if (code.isEmpty()) return mapOf("errcode" to 40029, "errmsg" to "invalid code")
        val h = LocalServer.md5(code.toByteArray()).take(12)
        val token = "AT_${h}_${id()}"
        wxTokens[token] = h
        return mapOf("access_token" to token, "expires_in" to 7200, "refresh_token" to "RT_$h", "openid" to "o_$h",
            "scope" to "snsapi_userinfo", "unionid" to "u_$h")
    }

    fun wxUserInfo(accessToken: String): Map<String, Any?> {
        val h = wxTokens[accessToken] ?: return mapOf("errcode" to 40001, "errmsg" to "invalid access_token")
        // The profile is made up from the stored hash: province, city and country are fixed, and
        // sex is 1 or 2 by the hash's first character, where WeChat returns the account's own
        // profile. Tokens stay in wxTokens for good here, although expires_in says 7200, after
        // which WeChat rejects them.
        return mapOf("openid" to "o_$h", "nickname" to "微信用户${h.take(4)}", "sex" to (h[0].code % 2) + 1,
            "province" to "广东", "city" to "深圳", "country" to "CN", "headimgurl" to server.baseUrl + "img/wx_$h.png",
            "privilege" to emptyList<String>(), "unionid" to "u_$h")
    }

    private companion object {
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
