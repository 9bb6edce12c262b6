/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a relative label by comparing its parsed
 * milliseconds with the current clock.
 */
package app.util2

import java.util.Calendar
import java.util.concurrent.TimeUnit

abstract class TimeFormatter {
    companion object {
        /**
         * 格式化相对时间 (刚刚, 1小时前, 昨天, 日期)
         * @param time 日期字符串，格式为 yyyy-MM-dd HH:mm:ss
         * @return 格式化后的时间字符串
         */
        fun formatRelativeTime(time: String): String {
            val dateTime = time.parseToMillis()
            if (dateTime == 0L) return time
            val currentMillis = Calendar.getInstance().time.time
            val diff = currentMillis - dateTime
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            val hours = TimeUnit.MILLISECONDS.toHours(diff)
            val days = TimeUnit.MILLISECONDS.toDays(diff)
            // Checked in order: 90 minutes gives "1小时前", 30 hours "昨天", and 50 hours the original
            // text. A future time has negative minutes and gives "刚刚".
            return when {
                minutes < 1 -> "刚刚"
                minutes < 60 -> "${minutes}分钟前"
                hours < 24 -> "${hours}小时前"
                days == 1L -> "昨天"
                else -> time
            }
        }
    }

}
