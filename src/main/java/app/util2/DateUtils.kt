/*
 * Converts date text to epoch milliseconds and back with a SimpleDateFormat pattern, using the
 * default time zone and locale.
 */
package app.util2

import java.text.SimpleDateFormat
import java.util.Date

fun String.parseToMillis(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
    val sdf = SimpleDateFormat(pattern)
    var date: Date? = null
    try {
        date = sdf.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // A parse failure leaves date null, so 0L becomes the failure marker that callers test
    // against.
    return date?.time ?: 0L
}

fun Long.formatMillis(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    var text = ""
    try {
        val sdf = SimpleDateFormat(pattern)
        text = sdf.format(Date(this))
    } catch (e: Exception) {
    }
    return text
}
