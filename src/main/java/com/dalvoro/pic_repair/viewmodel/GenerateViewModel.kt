package com.dalvoro.pic_repair.viewmodel

import androidx.lifecycle.ViewModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.dalvoro.baselib.event.EventLiveData
import com.dalvoro.pic_repair.entity.ConditionSelectEntity
import com.dalvoro.pic_repair.entity.net.ConditionEntity
import deferred.DeferredWrapper
import http.HttpMethod
import http.RequestBuilder
import http.converter
import http.setKType
import httpconfig.HttpConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 描述：生图页面视图模型.
 */
class GenerateViewModel: ViewModel() {

    val optionsLiveData: EventLiveData<List<ConditionEntity>> by lazy {
        EventLiveData<List<ConditionEntity>>()
    }
    val selectedConditions: ArrayList<ConditionSelectEntity> by lazy {
        arrayListOf()
    }

    suspend fun loadOptions(productId: Int) {
        coroutineScope {
            // 在 IO 线程发起 POST 请求, 并将响应转换为条件列表
            val result = DeferredWrapper(async(Dispatchers.IO + SupervisorJob()) {
                // Stop before the blocking network call if the caller was already cancelled.
                coroutineContext.ensureActive()
                val request = RequestBuilder()
                request.setPath("product/getOptions")
                request.setMethod(HttpMethod.POST)
                request.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                request.setTag(null)
                request.param("productId", productId)
                HttpConfig.requestInterceptor?.intercept(request)
                // The converter reads this type to build the list.
                request.okHttpRequest.setKType(typeOf<List<ConditionEntity>>())
                // execute() blocks, which is why this runs on Dispatchers.IO.
                val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                try {
                    response.request.converter()
                        .convert(typeOf<List<ConditionEntity>>().javaType, response) as List<ConditionEntity>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await()
            // Rebuilt on every load. Each condition with options gets its first option
            // preselected. Conditions with no options get no entry, so this list can be shorter
            // than the result.
            selectedConditions.clear()
            result.forEach {
                if (it.options.isNotEmpty()) {
                    val firstOption = it.options[0]
                    firstOption.select = true
                    selectedConditions.add(
                        ConditionSelectEntity(
                            it.key,
                            firstOption.value,
                            firstOption.label,
                        )
                    )
                }
            }
            // postValue can be called from any thread.
            optionsLiveData.postValue(result)
        }
    }

}
