package app.chat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.dalvoro.baselib.base.AppContextHolder
import java.io.File

/** Scales an image down and writes it as JPEG into the cache; callers run it on IO. */
class ImageCompressor(private val maxSide: Int = 1920, private val quality: Int = 80) {

    /** The compressed copy's Uri, or the source Uri when it cannot be decoded. */
    fun compress(uri: Uri): Uri {
        val resolver = AppContextHolder.getContext().contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > maxSide) sample *= 2
        val bitmap = resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: return uri
        val file = File(AppContextHolder.getContext().cacheDir, "compress_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return Uri.fromFile(file)
    }
}
