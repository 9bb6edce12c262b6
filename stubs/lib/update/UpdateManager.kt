// Stand-in for the APK update downloader (azhon AppUpdate's DownloadManager, named as the app
// imports it): downloads apkUrl over OkHttp into cacheDir/apkName, reports start, progress
// (percent, out of 100), success or error to the DownloadListener on the main thread, and with
// jumpInstallPage hands the file to the package installer.
package update

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import download.DownloadListener
import installer.ApkInstaller
import okhttp3.OkHttpClient
import okhttp3.Request
import provider.FileProviderConfig
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

class UpdateManager private constructor(private val builder: UpdateDownloadBuilder) {

    class UpdateDownloadBuilder(val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = "update.apk"
        internal var apkVersionCode = Int.MIN_VALUE
        internal var showNotification = true
        internal var jumpInstallPage = true
        internal var smallIcon = 0
        internal var listener: DownloadListener? = null

        fun apkUrl(url: String) = apply { apkUrl = url }
        fun apkName(name: String) = apply { apkName = name }
        fun apkVersionCode(code: Int) = apply { apkVersionCode = code }
        fun showNotification(show: Boolean) = apply { showNotification = show }
        fun jumpInstallPage(jump: Boolean) = apply { jumpInstallPage = jump }
        fun smallIcon(icon: Int) = apply { smallIcon = icon }
        fun onDownloadListener(l: DownloadListener) = apply { listener = l }

        fun build(): UpdateManager {
            FileProviderConfig.current = activity.packageName + ".fileprovider"
            return UpdateManager(this)
        }
    }

    fun download() {
        val context = builder.activity.applicationContext
        val file = File(context.cacheDir, builder.apkName)
        val listener = builder.listener
        val main = Handler(Looper.getMainLooper())
        listener?.start()
        thread(name = "apk-download") {
            try {
                client.newCall(Request.Builder().url(builder.apkUrl).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body ?: throw IOException("empty body")
                    val total = body.contentLength()
                    var done = 0L
                    var percent = -1
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                val p = if (total > 0) (done * 100 / total).toInt() else 0
                                if (p != percent) {
                                    percent = p
                                    main.post { listener?.progress(100, p) }
                                }
                            }
                        }
                    }
                }
                main.post {
                    listener?.success(file)
                    if (builder.jumpInstallPage) {
                        try {
                            ApkInstaller.installApk(context, FileProviderConfig.getAuthority()!!, file)
                        } catch (e: RuntimeException) {
                            Log.w("UpdateManager", "install failed", e)
                        }
                    }
                }
            } catch (e: Exception) {
                file.delete()
                main.post { listener?.error(e) }
            }
        }
    }

    private companion object {
        val client by lazy { OkHttpClient() }
    }
}
