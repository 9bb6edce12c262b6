package app.chat

import android.net.Uri
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.signer.SignVersion
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.pic_repair.entity.net.PicOssEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import pay.AppSettings
import app.codec.MimeUtil

object OssUploader {

    /**
     * 上传图片
     */
    suspend fun uploadImage(entity: PicOssEntity, uri: Uri, fileName: String) = coroutineScope {
        // The object key is the MD5 of the file content, so the same image always lands at the
        // same key under entity.dir. Hashing reads the uri, so it runs on IO.
        val md5 = withContext(Dispatchers.IO) { MediaQuery.md5Of(uri) }
        // The extension is the file name's, else the one of the image's MIME type, else "jpg".
        val ext = fileName.substringAfterLast('.', "").ifEmpty { null }
            ?: MimeUtil.extensionOf(AppContextHolder.getContext().contentResolver.getType(uri) ?: "")
        putToOss(entity, uri, "${entity.dir}/$md5.${ext ?: "jpg"}")
    }

    private suspend fun putToOss(entity: PicOssEntity, uri: Uri, objectKey: String) = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                val provider = OSSStsTokenCredentialProvider(entity.accessKeyId, entity.accessKeySecret, entity.securityToken)
                // The configuration is built but not handed to the client
                ClientConfiguration().setSignVersion(SignVersion.V4)
                val ossClient = OSSClient(AppContextHolder.getContext(), entity.endpoint, provider)
                val put = PutObjectRequest(entity.buketName, objectKey, uri).apply {
                    callbackParam = hashMapOf(
                        "callbackBodyType" to "application/json",
                    )
                }
                ossClient.putObject(put)
                // The result is the CDN prefix plus the object key. Any exception from the upload
                // returns null instead of propagating.
                return@withContext AppSettings.getImgCdn2() + objectKey
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

}
