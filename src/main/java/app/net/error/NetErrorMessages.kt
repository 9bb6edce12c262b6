/*
 * Turns a network or parsing throwable into a short Chinese message for the user. It checks the
 * type in a fixed order, and the first matching branch wins. A type listed earlier therefore
 * shadows any later branch it also matches, with NetException and then everything else as the
 * final fallbacks.
 */
package app.net.error

import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NoCacheException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.exception.URLParseException
import java.net.UnknownHostException

object NetErrorMessages {
    fun getErrorMessage(e: Throwable): String {
        // A ResponseException shows its own message, or an empty string when that message is null;
        // every other branch returns fixed text.
        return when (e) {
            is UnknownHostException -> "无法找到指定服务器主机"
            is URLParseException -> "请求资源地址错误"
            is NetConnectException -> "当前网络不可用"
            is NetSocketTimeoutException -> "连接服务器超时"
            is DownloadFileException -> "下载过程发生错误"
            is ConvertException -> "解析数据时发生异常"
            is RequestParamsException -> "请求参数错误"
            is ServerResponseException -> "服务响应错误"
            is NullPointerException -> "发生空异常"
            is NoCacheException -> "读取缓存错误"
            is ResponseException -> e.message ?: ""
            is HttpFailureException -> "请求失败"
            is NetException -> "未知网络错误"
            else -> "未知错误"
        }
    }
}
