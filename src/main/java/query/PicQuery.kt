package query

import android.provider.MediaStore

// A query over the device's images; by default newest first.
data class PicQuery(val sortOrder: String = "${MediaStore.Images.Media.DATE_ADDED} DESC")
