package app.compat

import android.content.Context
import android.net.Uri
import media.saveToGallery
import java.io.File

// Saves the image file to the gallery and gives its Uri there.
fun Context.getUri(file: File): Uri? = saveToGallery(this, file)
