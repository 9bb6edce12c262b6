/*
 * Runs a paid order from payment to result: startUpload charges gold, then prepareAndUpload
 * compresses the image on the IO dispatcher, uploads it with a decrypted STS token, submits the
 * order and polls until it leaves state 2. Progress, errors and the final order reach observers
 * through the EventLiveData fields. urlCache is kept for the ViewModel's lifetime, so a later call
 * with the same Uri skips compression and upload.
 */
package com.dalvoro.pic_repair.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.drake.net.Post
import com.dalvoro.baselib.event.EventLiveData
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.entity.ConditionSelectEntity
import com.dalvoro.pic_repair.entity.net.BaseNetEntity
import com.dalvoro.pic_repair.entity.net.HistoryEntity
import com.dalvoro.pic_repair.entity.net.PicOssEntity
import app.net.json.JsonResponseConverter
import app.util2.AesDecryptor
import errorcode.ErrorCodeResolver
import app.chat.ImageCompressor
import app.chat.OssUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

class PicUploadViewmodel : ViewModel() {

    /**
     * Posted only when payment fails with error code "4"; that case ends the flow without an
     * exception.
     */
    val payFailed: EventLiveData<Boolean> by lazy { EventLiveData() }

    val uploadError: EventLiveData<String> by lazy { EventLiveData() }

    val orderResult: EventLiveData<HistoryEntity> by lazy { EventLiveData() }

    val polling: EventLiveData<Boolean> by lazy { EventLiveData() }

    val loading: EventLiveData<Boolean> by lazy { EventLiveData() }

    val preparing: EventLiveData<Boolean> by lazy { EventLiveData() }

    // Source Uri -> URL of the already uploaded image
    private val urlCache: HashMap<String, String> by lazy { HashMap() }

    /**
     * Params start with orderId and inputUrl, then get one entry per selection keyed by typeKey,
     * so a typeKey of "orderId" or "inputUrl" overwrites them and duplicate keys keep the last
     * value. The response string is ignored, and failures propagate as exceptions.
     */
    private suspend fun submitOrder(selectList: List<ConditionSelectEntity>, id: Int, imgUrl: String) {
        coroutineScope {
            val params = hashMapOf<String, Any?>("orderId" to id, "inputUrl" to imgUrl)
            for (item in selectList) {
                params[item.typeKey] = item.selectValue
            }
            Post<String>("order/startOrder") {
                json(params)
            }.await()
        }
    }

    /**
     * loading is cleared on success and before rethrowing, and a null id from payGold ends the
     * flow with nothing uploaded.
     */
    suspend fun startUpload(
        selectList: List<ConditionSelectEntity>,
        orderId: Int,
        uri: Uri,
        defaultName: String,
    ) {
        coroutineScope {
            try {
                loading.postValue(true)
                val id = payGold(orderId)
                loading.postValue(false)
                id?.let {
                    prepareAndUpload(selectList, id, uri, defaultName)
                }
            } catch (e: Exception) {
                loading.postValue(false)
                throw e
            }
        }
    }

    private suspend fun payGold(orderId: Int): Int? {
        return coroutineScope {
            try {
                val id = Post<Int>("order/goldPay") {
                    param("productId", orderId)
                }.await()
                // The app-wide paid notice is posted only after goldPay returns an id.
                AppViewModelHolder.getAppViewModel().goldPaid().postValue(true)
                id
            } catch (e: Exception) {
                // Error code "4" is reported through payFailed instead of being rethrown
                val errCode = ErrorCodeResolver.resolve(e)
                if (errCode == "4") {
                    payFailed.postValue(true)
                    null
                } else {
                    throw e
                }
            }

        }
    }

    suspend fun prepareAndUpload(
        selectList: List<ConditionSelectEntity>,
        orderId: Int,
        uri: Uri,
        defaultName: String,
    ) {
        coroutineScope {
            preparing.postValue(true)
            // The cache key is the original Uri string, not the compressed one. On a failed upload
            // the function returns before submitting, so no order is started or polled.
            val imgUrl = urlCache[uri.toString()]
                ?: withContext(Dispatchers.IO) { ImageCompressor().compress(uri) }.let { compressedUri ->
                    uploadImage(compressedUri, defaultName)?.also { urlCache[uri.toString()] = it }
                } ?: return@coroutineScope
            submitOrder(selectList, orderId, imgUrl)
            delay(300)
            polling.postValue(true)
            pollOrderStatus(orderId)
        }
    }

    private suspend fun uploadImage(uri: Uri, defaultName: String): String? {
        return coroutineScope {
            try {
                val stsTokenBase = Post<String>("config/genStsTokenAes").await()
                val data = JsonResponseConverter.json.decodeFromString<BaseNetEntity<String>>(
                    stsTokenBase
                ).data
                // Null data is passed to the decryptor as an empty string rather than failing
                // here.
                val body = AesDecryptor.decrypt(data ?: "")
                val picStsToken = JsonResponseConverter.json.decodeFromString<PicOssEntity>(body)
                // Returns the uploaded URL or null. An exception and a null upload result both
                // post the same uploadError message, so callers only need to check for null.
                OssUploader.uploadImage(picStsToken, uri, defaultName)
            } catch (e: Exception) {
                e.printStackTrace()
                uploadError.postValue("图片上传失败")
                return@coroutineScope null
            }?.let { uploadUrl ->
                return@coroutineScope uploadUrl
            } ?: run {
                uploadError.postValue("图片上传失败")
                return@coroutineScope null
            }
        }
    }

    // Re-queries the order every 6 s while its state is 2
    suspend fun pollOrderStatus(orderId: Int) {
        coroutineScope {
            // Starting at state 2 forces at least one query. An exception from a query ends
            // polling without posting orderResult. For example, states 2, 2, 5 take three queries
            // and two 6 s waits, then post the order with state 5.
            var orderState = 2
            var order: HistoryEntity? = null
            while (orderState == 2) {
                order = Post<HistoryEntity>("order/getOrder") {
                    param("id", orderId)
                }.await()
                orderState = order.state
                if (orderState == 2) delay(6000)
            }
            orderResult.postValue(order)
        }
    }
}
