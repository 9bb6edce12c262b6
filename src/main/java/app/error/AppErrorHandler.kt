/*
 * Turns any network-layer throwable into a user-facing message. The message is then either shown
 * as a toast or, for a session-expiry response, discarded: the session is cleared and the top
 * activity is handed to the disk cache manager. Every path that does not return early logs the
 * full stack trace.
 */
package app.error

import androidx.appcompat.app.AppCompatActivity
import app.cache.DiskCacheManager
import app.chat.SessionManager
import app.util.ToastUtils
import app.util2.ActivityStack
import app.util2.LogUtil
import com.drake.net.NetConfig
import com.drake.net.R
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
import com.drake.net.interfaces.NetErrorHandler
import java.net.UnknownHostException

class AppErrorHandler : NetErrorHandler {

    override fun onError(e: Throwable) {
        // when takes the first branch whose type matches, so the specific exception types are
        // checked before the general NetException branch and the final fallback. A
        // ResponseException shows its own message instead of a string resource.
        val err = when (e) {
            is UnknownHostException -> NetConfig.app.getString(R.string.net_host_error)
            is URLParseException -> NetConfig.app.getString(R.string.net_url_error)
            is NetConnectException -> NetConfig.app.getString(R.string.net_connect_error)
            is NetSocketTimeoutException -> NetConfig.app
                .getString(R.string.net_connect_timeout_error, e.message)
            is DownloadFileException -> NetConfig.app.getString(R.string.net_download_error)
            is ConvertException -> NetConfig.app.getString(R.string.net_parse_error)
            is RequestParamsException -> NetConfig.app.getString(R.string.net_request_error)
            is ServerResponseException -> NetConfig.app.getString(R.string.net_server_error)
            is NullPointerException -> NetConfig.app.getString(R.string.net_null_error)
            is NoCacheException -> NetConfig.app.getString(R.string.net_no_cache_error)
            is ResponseException -> e.message
            is HttpFailureException -> NetConfig.app.getString(R.string.request_failure)
            is NetException -> NetConfig.app.getString(R.string.net_error)
            else -> NetConfig.app.getString(R.string.net_other_error)
        }
        // A ResponseException tagged "2" is treated as an expired session, so no toast is shown
        // and the computed message is not used.
        if (e is ResponseException && e.tag == "2") {
            SessionManager.clearSession()
            // With no top activity this returns before the error is logged, so the error is not
            // logged.
            val activity = ActivityStack.getInstance().topActivity ?: return
            // Only an AppCompatActivity is passed on; with any other top activity the session is
            // still cleared but nothing more is done.
            if (activity is AppCompatActivity) {
                DiskCacheManager.onSessionExpired(activity)
            }
        } else {
            ToastUtils.showToast(err)
        }
        LogUtil.logError(e.stackTraceToString())
    }

}
