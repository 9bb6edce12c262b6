/*
 * Extends the Net library's conversion by trying the default converter first and taking over only
 * when it throws ConvertException. A 2xx body is read as an envelope whose code field must equal
 * success, and its data field is then decoded into the request's KType. A body that is not such an
 * object, or lacks the code or data keys, is decoded whole. Other statuses become typed
 * exceptions.
 */
package app.net.json

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.convert.NetConverter
import com.drake.net.request.kType
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.serializer
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class JsonResponseConverter(
    private val success: String = "0",
    private val code: String = "code",
    private val message: String = "msg"
) : NetConverter {
    @OptIn(ExperimentalSerializationApi::class)
    companion object {
        /**
         * One lenient instance shared by all converters: unknown keys are skipped, and nulls or
         * unknown enum values fall back to property defaults.
         */
        val json = Json {
            configureJson()
        }

        private fun JsonBuilder.configureJson() {
            // 这里可以添加 Json 的配置选项
            ignoreUnknownKeys = true
            coerceInputValues = true
            encodeDefaults = true
        }
    }

    @Throws(IOException::class)
    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.DEFAULT.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            val code = response.code
            when {
                code in 200..299 -> {
                    // string() consumes the body, so the JSONException fallback reuses bodyString
                    // instead of reading it again.
                    val bodyString = response.body?.string() ?: return null
                    // 获取基础数据类型
                    val kType = response.request.kType
                        ?: throw ConvertException(response, "Request does not contain KType")
                    return try {
                        // 尝试解析标准响应格式
                        val jsonObject = JSONObject(bodyString)
                        val codeValue = jsonObject.getString(this.code)

                        // 处理业务逻辑异常
                        if (codeValue != success) {
                            // This is not a JSONException, so it skips the fallback below and
                            // reaches the caller with the server's message and code.
                            throw ResponseException(
                                response,
                                jsonObject.optString(
                                    this.message,
                                    "未知异常"
                                ),
                                null,
                                codeValue
                            )
                        }
                        // 处理业务逻辑成功
                        val dataContent = jsonObject.getString("data")
                        dataContent.decode(kType) as R?
                    } catch (e: JSONException) {
                        // 解析失败，尝试直接解析原始数据
                        bodyString.decode(kType) as R?
                    }
                }

                // The status becomes the message text, so 404 gives "404".
                code in 400..499 -> throw RequestParamsException(response, "$code")
                code >= 500 -> throw ServerResponseException(response, "$code")
                else -> throw ConvertException(response)
            }
        }
    }

    fun String.decode(succeed: KType): Any? {
        // The serializer is built from the full KType, generic arguments included, and decoding
        // uses the configured json.
        return json.decodeFromString(Json.serializersModule.serializer(succeed), this)

    }
}
