package app.codec

import android.webkit.MimeTypeMap

object MimeUtil {
    // The file extension for a MIME type ("image/png" gives "png"), or null when unknown.
    fun extensionOf(mimeType: String): String? = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
}
