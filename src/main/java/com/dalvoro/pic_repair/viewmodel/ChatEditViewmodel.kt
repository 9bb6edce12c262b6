/*
 * Backs a persona edit screen. saveRobot can first upload a chosen avatar to OSS, which compresses
 * non-GIF images and fetches an STS token, and writes the returned URL into the form map. It then
 * posts the map to either the create or the update endpoint. Results go out through two
 * EventLiveData fields, and errorMessage is only used when the avatar upload yields null. Two
 * builders turn server condition lists into ConditionSelectEntity selections, either defaulting to
 * each category's first option or matching an existing persona's values.
 */
package com.dalvoro.pic_repair.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.drake.net.Post
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.baselib.event.EventLiveData
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.entity.ConditionSelectEntity
import com.dalvoro.pic_repair.entity.net.ChatCusRobotConditionEntity
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.entity.net.PicOssEntity
import ext.Events
import org.json.JSONObject
import app.chat.ImageCompressor
import app.chat.MediaQuery
import app.chat.OssUploader
import app.view.getContextString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// 人设编辑 ViewModel
class ChatEditViewmodel : ViewModel() {

    /**
     * first is true after createRole and false after updateRole; second is the parsed response
     * entity.
     */
    val robotResult by lazy { EventLiveData<Pair<Boolean, ChatRobotEntity?>>() }
    val errorMessage by lazy { EventLiveData<String>() }

    // 保存人设（创建或更新）
    suspend fun saveRobot(isEdit: Boolean, avatarUri: Uri?, formMap: HashMap<String, Any?>) {
        coroutineScope {
            // 如果有新选择的头像图片，先上传
            if (avatarUri != null) {
                // uploadAvatar catches exceptions and returns null, so a failed compression, token
                // fetch or upload all land in the else branch.
                val uploadedUrl = uploadAvatar(avatarUri)
                if (uploadedUrl != null) {
                    // This mutates the caller's map, replacing any avatarUrl already in the form.
                    formMap["avatarUrl"] = uploadedUrl
                } else {
                    errorMessage.postValue(AppContextHolder.getContext().getContextString(R.string.chat_robot_create_fail))
                    // The method returns without calling either endpoint, so no robotResult is
                    // posted on this path.
                    return@coroutineScope
                }
            }
            // 调用创建或更新接口
            if (isEdit) {
                // Exceptions from the create or update request are not caught anywhere in this
                // class and reach the caller of saveRobot.
                updateRole(formMap)
            } else {
                createRole(formMap)
            }
        }
    }

    // 创建角色
    private suspend fun createRole(formMap: HashMap<String, Any?>) {
        coroutineScope {
            // Create sends the form as a JSON string, while update sends the same map.
            val result = Post<ChatRobotEntity>("/role/createAndEnterRole") {
                json(JSONObject(formMap.toMap()).toString())
            }.await()
            // This runs only after await returns, so a failed request sends neither this event nor
            // robotResult.
            Events.post("notifyChatFragment", true)
            robotResult.postValue(Pair(true, result))
        }
    }

    // 更新角色
    private suspend fun updateRole(formMap: HashMap<String, Any?>) {
        coroutineScope {
            val result = Post<ChatRobotEntity>("/role/updateCustomRole") {
                json(formMap)
            }.await()
            Events.post("notifyChatFragment", true)
            robotResult.postValue(Pair(false, result))
        }
    }

    // 上传头像图片到 OSS，返回上传后的地址
    private suspend fun uploadAvatar(uri: Uri): String? {
        return coroutineScope {
            try {
                val md5 = MediaQuery.md5Of(uri) ?: ""
                // Compression runs on the IO dispatcher. For a GIF the original Uri is passed on
                // unchanged.
                val compressedFile = withContext(Dispatchers.IO) {
                    if (uri.isGif()) {
                        // GIF 不压缩
                        uri
                    } else {
                        ImageCompressor().compress(uri)
                    }
                }
                // A fresh STS token is requested for every upload, after compression has finished.
                val entity = Post<PicOssEntity>("config/genStsToken").await()
                OssUploader.uploadImage(entity, compressedFile, md5)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    // 生成默认的条件选择列表（取每个分类下第一个选项）
    fun buildDefaultConditions(list: List<ChatCusRobotConditionEntity>): List<ConditionSelectEntity> {
        val selects = mutableListOf<ConditionSelectEntity>()
        list.forEach { cc ->
            if (cc.options.isNotEmpty()) {
                // This mutates the caller's option entity. Categories with no options add no
                // entry, so the result can be shorter than the input list.
                cc.options[0].isSelect = true
                selects.add(
                    ConditionSelectEntity(
                        typeKey = cc.key,
                        typeLabel = cc.label,
                        selectValue = cc.options[0].value,
                        selectLabel = cc.options[0].label
                    )
                )
            }
        }
        return selects
    }

    // 根据已有人设数据生成条件选择列表
    fun buildSelectedConditions(list: List<ChatCusRobotConditionEntity>, item: ChatRobotEntity): List<ConditionSelectEntity> {
        val selects = mutableListOf<ConditionSelectEntity>()
        // Only the keys that buildFormMap writes can match a category, and a category whose key is
        // missing or null gets no selection.
        val itemMap = buildFormMap(item)
        list.forEach { cc ->
            val value = itemMap[cc.key] as String?
            if (value != null) {
                // For example, if the gender value is "1" and the options hold "0" and "1", the
                // second option is chosen. A value with no matching option is skipped, and
                // isSelect is left untouched here.
                val option = cc.options.firstOrNull { it.value == value }
                if (option != null) {
                    selects.add(
                        ConditionSelectEntity(
                            typeKey = cc.key,
                            typeLabel = cc.label,
                            selectValue = option.value,
                            selectLabel = option.label
                        )
                    )
                }
            }
        }
        return selects
    }

    // 将 ChatRobotEntity 转换为表单 Map
    private fun buildFormMap(item: ChatRobotEntity): HashMap<String, Any?> {
        val formMap = hashMapOf<String, Any?>()
        formMap["avatarUrl"] = item.avatarUrl
        formMap["age"] = item.age
        formMap["gender"] = item.gender
        // This is converted to a string so that the String? cast in buildSelectedConditions can
        // read it.
        formMap["isOpen"] = item.isOpen.toString()
        formMap["personality"] = item.personality
        formMap["voiceType"] = item.voiceType
        formMap["promptShort"] = item.promptShort
        return formMap
    }

    // GIF 判断
    private fun Uri.isGif(): Boolean {
        val cr = AppContextHolder.getContext().contentResolver
        // If the resolver reports no MIME type, the image is treated as not GIF and is compressed.
        return cr.getType(this)?.let { it == "image/gif" } ?: false
    }
}
