/*
 * The file is copied in one of two ways: below API 29 through the legacy insertImage call, and
 * from API 29 by inserting a MediaStore row under Pictures and then copying the bytes into it.
 */
package media

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

// Copies an image file into the shared Pictures collection; null when nothing was saved.
fun saveToGallery(context: Context, file: File?): Uri? {
    // A null or missing file returns null without touching the media store.
    if (file == null || !file.exists()) return null
    val resolver = context.contentResolver
    if (Build.VERSION.SDK_INT < 29) {
        @Suppress("DEPRECATION")
        return MediaStore.Images.Media.insertImage(resolver, file.path, file.name, null)?.let(Uri::parse)
    }
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        // The MIME type is always recorded as JPEG, whatever the file holds.
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    return runCatching {
        resolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        uri
    }.getOrElse {
        // If the copy fails, the new row is deleted so that no empty gallery entry remains.
        resolver.delete(uri, null, null)
        null
    }
}
