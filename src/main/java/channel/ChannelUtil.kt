/*
 * Reads the channel name from the app's manifest meta-data once and caches it. A missing entry or
 * a failed lookup gives an empty string.
 */
package channel

import android.content.pm.PackageManager
import com.dalvoro.baselib.base.AppContextHolder

// The distribution channel, read from the manifest meta-data UMENG_CHANNEL.
object ChannelUtil {

    private val name: String by lazy {
        val context = AppContextHolder.getContext()
        runCatching {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("UMENG_CHANNEL")?.toString()
        }.getOrNull() ?: ""
    }

    fun getChannel(): String = name
}
