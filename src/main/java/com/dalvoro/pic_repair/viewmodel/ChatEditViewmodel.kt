package com.dalvoro.pic_repair.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import bus.EventBus
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.baselib.event.EventLiveData
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.entity.ConditionSelectEntity
import com.dalvoro.pic_repair.entity.net.ChatCusRobotConditionEntity
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.entity.net.PicOssEntity
import config.NetSettings
import deferred.DeferredWrapper
import org.json.JSONObject
import request.HttpMethod
import request.RequestBuilder
import request.RequestExtensions
import request.RequestUtils
import app.chat.ImageCompressor
import app.chat.MediaQuery
import app.chat.OssUploader
import view.getContextString
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

// 人设编辑 ViewModel
@OptIn(ExperimentalStdlibApi::class)
class ChatEditViewmodel : ViewModel() {

    val robotResult by lazy { EventLiveData<Pair<Boolean, ChatRobotEntity?>>() }
    val errorMessage by lazy { EventLiveData<String>() }

    // 保存人设（创建或更新）
    suspend fun saveRobot(isEdit: Boolean, avatarUri: Uri?, formMap: HashMap<String, Any?>) {
        coroutineScope {
            // 如果有新选择的头像图片，先上传
            if (avatarUri != null) {
                // Any failure in the upload yields null here, and the role is then neither created
                // nor updated.
                val uploadedUrl = uploadAvatar(avatarUri)
                if (uploadedUrl != null) {
                    // This writes into the caller's map, so the uploaded address stays in formMap
                    // after the call.
                    formMap["avatarUrl"] = uploadedUrl
                } else {
                    // The same create-failure text is posted in edit mode too, because it is the
                    // only message for a failed upload.
                    errorMessage.postValue(getContextString(AppContextHolder.context, R.string.chat_robot_create_fail))
                    return@coroutineScope
                }
            }
            // 调用创建或更新接口
            if (isEdit) {
                updateRole(formMap)
            } else {
                createRole(formMap)
            }
        }
    }

    // 创建角色
    private suspend fun createRole(formMap: HashMap<String, Any?>) {
        coroutineScope {
            // The SupervisorJob becomes the parent of this async instead of the scope's job. A
            // failure reaches the caller only when await rethrows it.
            val call = DeferredWrapper(async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                // 构建 POST 请求并同步执行，再把响应转换为实体
                val builder = RequestBuilder()
                builder.setPath("/role/createAndEnterRole")
                builder.setMethod(HttpMethod.POST)
                builder.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                builder.setTag(null)
                // Create sends the form as a JSON string, while update sends the same map through
                // setMapBody.
                builder.setJsonBody(JSONObject(formMap.toMap()).toString())
                // The interceptor runs after path, method and body are set and before the request
                // is built, so it sees the whole request.
                NetSettings.requestInterceptor?.intercept(builder)
                RequestExtensions.setResponseType(builder.okHttpBuilder(), typeOf<ChatRobotEntity>())
                val httpRequest = builder.buildRequest()
                // execute() blocks the thread, which is why the request runs on Dispatchers.IO.
                val response = builder.okHttpClient().newCall(httpRequest).execute()
                // Cancellation and NetException pass through unchanged. Any other converter error
                // is wrapped in a ConvertException that carries the response.
                try {
                    val converted: Any? = RequestUtils.converterOf(response.request)
                        .convert(typeOf<ChatRobotEntity>().javaType, response)
                    converted as ChatRobotEntity
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            })
            val result = call.await()
            // This runs only after await returns, so a failed request posts neither the event nor
            // a result.
            EventBus.post("notifyChatFragment", true)
            // The first element is true for a create result and false for an update result.
            robotResult.postValue(Pair(true, result))
        }
    }

    // 更新角色
    private suspend fun updateRole(formMap: HashMap<String, Any?>) {
        coroutineScope {
            val call = DeferredWrapper(async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                // 构建 POST 请求并同步执行，再把响应转换为实体
                val builder = RequestBuilder()
                builder.setPath("/role/updateCustomRole")
                builder.setMethod(HttpMethod.POST)
                builder.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                builder.setTag(null)
                builder.setMapBody(formMap)
                NetSettings.requestInterceptor?.intercept(builder)
                RequestExtensions.setResponseType(builder.okHttpBuilder(), typeOf<ChatRobotEntity>())
                val httpRequest = builder.buildRequest()
                val response = builder.okHttpClient().newCall(httpRequest).execute()
                try {
                    val converted: Any? = RequestUtils.converterOf(response.request)
                        .convert(typeOf<ChatRobotEntity>().javaType, response)
                    converted as ChatRobotEntity
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            })
            val result = call.await()
            EventBus.post("notifyChatFragment", true)
            robotResult.postValue(Pair(false, result))
        }
    }

    // 上传头像图片到 OSS，返回上传后的地址
    private suspend fun uploadAvatar(uri: Uri): String? {
        return coroutineScope {
            try {
                val md5 = MediaQuery.md5Of(uri) ?: ""
                val compressedFile = withContext(Dispatchers.IO) {
                    if (uri.isGif()) {
                        // GIF 不压缩
                        uri
                    } else {
                        ImageCompressor().compress(uri)
                    }
                }
                val call = DeferredWrapper(async(Dispatchers.IO + SupervisorJob()) {
                    coroutineContext.ensureActive()
                    // 构建 POST 请求并同步执行，再把响应转换为实体
                    val builder = RequestBuilder()
                    builder.setPath("config/genStsToken")
                    builder.setMethod(HttpMethod.POST)
                    builder.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                    builder.setTag(null)
                    NetSettings.requestInterceptor?.intercept(builder)
                    RequestExtensions.setResponseType(builder.okHttpBuilder(), typeOf<PicOssEntity>())
                    val httpRequest = builder.buildRequest()
                    val response = builder.okHttpClient().newCall(httpRequest).execute()
                    try {
                        val converted: Any? = RequestUtils.converterOf(response.request)
                            .convert(typeOf<PicOssEntity>().javaType, response)
                        converted as PicOssEntity
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: NetException) {
                        throw e
                    } catch (e: Throwable) {
                        throw ConvertException(response, "An unexpected error occurred in the converter", e)
                    }
                })
                val entity = call.await()
                // The returned string is the address that saveRobot stores as avatarUrl.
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
                // This marks the first option of the passed-in entity as selected. Categories with
                // no options add no entry, so the result can be shorter than the list.
                cc.options[0].select = true
                selects.add(
                    ConditionSelectEntity(
                        key = cc.key,
                        label = cc.label,
                        value = cc.options[0].value,
                        optionLabel = cc.options[0].label
                    )
                )
            }
        }
        return selects
    }

    // 根据已有人设数据生成条件选择列表
    fun buildSelectedConditions(list: List<ChatCusRobotConditionEntity>, item: ChatRobotEntity): List<ConditionSelectEntity> {
        val selects = mutableListOf<ConditionSelectEntity>()
        val itemMap = buildFormMap(item)
        list.forEach { cc ->
            val value = itemMap[cc.key] as String?
            if (value != null) {
                val option = cc.options.firstOrNull { it.value == value }
                // A missing key, or a value that matches no option, adds no entry for that
                // category.
                if (option != null) {
                    selects.add(
                        ConditionSelectEntity(
                            key = cc.key,
                            label = cc.label,
                            value = option.value,
                            optionLabel = option.label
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
        // The value is stored as a string so that buildSelectedConditions can compare it with
        // option values as a String.
        formMap["isOpen"] = item.isOpen.toString()
        formMap["personality"] = item.personality
        formMap["voiceType"] = item.voiceType
        formMap["promptShort"] = item.promptShort
        return formMap
    }

    // GIF 判断
    private fun Uri.isGif(): Boolean {
        val cr = AppContextHolder.context.contentResolver
        // A null MIME type counts as not GIF, so the image is compressed.
        return cr.getType(this)?.let { it == "image/gif" } ?: false
    }
}
