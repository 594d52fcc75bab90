/*
 * Picks one of four patterns by comparing the time's calendar year and day-of-year with now, both
 * in the default time zone.
 */
package com.torvadex.message.view

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 消息列表的时间：当天显示“HH:mm”，昨天显示“昨天 HH:mm”，今年显示“M月d日”，更早显示“yyyy年M月d日”；
 * 0（没有时间）显示空串
 */
class MessageDateFormat private constructor() {

    companion object {

        fun getIndexDateFormat(time: Long): String {
            // Negative times also give an empty string.
            if (time <= 0) return ""
            val now = Calendar.getInstance()
            val date = Calendar.getInstance()
            date.timeInMillis = time
            val pattern = when {
                now.get(Calendar.YEAR) != date.get(Calendar.YEAR) -> "yyyy年M月d日"
                now.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR) -> "HH:mm"
                // A time on Dec 31 seen on Jan 1 fails the year check first, so it gets the full
                // date, not 昨天.
                now.get(Calendar.DAY_OF_YEAR) - date.get(Calendar.DAY_OF_YEAR) == 1 -> "昨天 HH:mm"
                else -> "M月d日"
            }
            return SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
        }
    }
}
