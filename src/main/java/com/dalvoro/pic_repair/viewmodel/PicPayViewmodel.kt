package com.dalvoro.pic_repair.viewmodel

import androidx.lifecycle.ViewModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalvoro.pic_repair.entity.ConditionSelectEntity
import com.dalvoro.pic_repair.entity.net.ConditionEntity
import g4.DeferredWrapper
import i4.HttpMethod
import i4.RequestBuilder
import i4.RequestExtensions
import i4.RequestUtils
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import app.request2.RequestConfig

class PicPayViewmodel: ViewModel() {

    /**
     * Empty until loadOptions fills it; loadOptions clears it before each request.
     */
    val conditions by lazy { return@lazy createConditionList() }
    val selections by lazy { return@lazy createSelectionList() }

    /**
     * Each condition with options gets exactly one selected option and one selection entry;
     * conditions without options are skipped.
     */
    private fun applySelections(map: HashMap<String, String>) {
        conditions.forEach {
            if (it.options.isNotEmpty()) {
                val index = if (map.containsKey(it.key)) {
                    val foundIndex = it.options.indexOfFirst { option ->
                        option.value == map[it.key]
                    }
                    // A saved value that no longer matches any option falls back to the first
                    // option.
                    if (foundIndex == -1) 0 else foundIndex
                } else {
                    0 // 如果 key 不存在，选中第一个选项
                }
                val targetOption = it.options[index]
                targetOption.select = true
                selections.add(
                    ConditionSelectEntity(
                        it.key,
                        it.label,
                        targetOption.value,
                        targetOption.label
                    )
                )
            }
        }
    }

    private fun selectDefaults() {
        // 筛选默认选项
        conditions.forEach {
            if (it.options.isNotEmpty()) {
                val firstOps = it.options[0]
                firstOps.select = true
                selections.add(
                    ConditionSelectEntity(
                        it.key,
                        it.label,
                        firstOps.value,
                        firstOps.label
                    )
                )
            }
        }
    }

    /**
     * Every value in the JSON object is read into a string, keyed by condition key.
     */
    private fun jsonToHashMap(jsonString: String): HashMap<String, String> {
        val gson = Gson()
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        return gson.fromJson(jsonString, type)
    }

    private fun createConditionList(): ArrayList<ConditionEntity> {
        return ArrayList()
    }

    private fun createSelectionList(): ArrayList<ConditionSelectEntity> {
        return ArrayList()
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun loadOptions(productId: Int, selectionJson : String) = coroutineScope {

        val configure: ((RequestBuilder) -> Unit)? = { requestBuilder ->
            requestBuilder.param("productId", productId)
        }

        // Cleared before the request, so if the request fails the list stays empty.
        conditions.clear()

        // POST 请求在 IO 线程中执行，并转换为 List<ConditionEntity>
        val wrapper = DeferredWrapper(async(Dispatchers.IO + SupervisorJob()) {
            // Skips building and sending the request if the caller was already cancelled.
            coroutineContext.ensureActive()
            val request = RequestBuilder()
            request.setUrl("product/getOptions")
            request.setMethod(HttpMethod.POST)
            request.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
            request.setTag(null)
            configure?.invoke(request)
            // The interceptor runs after configure, so it sees the productId parameter.
            RequestConfig.requestInterceptor?.intercept(request)
            // The converter reads this type to decide what to produce.
            RequestExtensions.setKType(request.okHttpBuilder(), typeOf<List<ConditionEntity>>())
            val response = request.client().newCall(request.build()).execute()
            try {
                val converted = RequestUtils.converter(response.request())
                    .convert(typeOf<List<ConditionEntity>>().javaType, response)
                converted as List<ConditionEntity>
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        })
        val conditionList = wrapper.await()

        conditions.addAll(conditionList)

        // An empty string means nothing was saved, so the first option of each condition is
        // selected.
        if (selectionJson.isEmpty()) {
            selectDefaults()
        } else {
            val selectsOption = jsonToHashMap(selectionJson)
            applySelections(selectsOption)
        }
    }
}
