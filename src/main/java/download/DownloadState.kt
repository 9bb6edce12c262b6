/*
 * Lists download states: idle, progress against a maximum, a finished APK file, cancelled, or
 * failed with a throwable.
 */
package download

import java.io.File

sealed class DownloadState {
    object Idle : DownloadState()
    class Completed(val apk: File) : DownloadState()
    data class Downloading(val max: Int, val progress: Int) : DownloadState()
    object Cancelled: DownloadState()

    data class Error(val e: Throwable) : DownloadState()

}
