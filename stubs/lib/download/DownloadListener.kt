// Stand-in for the APK update downloader's listener (azhon AppUpdate's OnDownloadListenerAdapter,
// named as the app imports it); progress is reported in percent, total being 100.
package download

import java.io.File

open class DownloadListener {
    open fun start() {}
    open fun progress(total: Int, progress: Int) {}
    open fun success(apk: File) {}
    open fun cancel() {}
    open fun error(e: Throwable) {}
}
