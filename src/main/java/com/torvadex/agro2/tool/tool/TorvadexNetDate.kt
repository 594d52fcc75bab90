package com.torvadex.agro2.tool.tool

import java.util.regex.Pattern

/**
 * des：格式化网络时间
 * 时间转换
 */
class TorvadexNetDate private constructor() {

    init {
        throw UnsupportedOperationException("禁止实例化")
    }

    companion object {

        /**
         * 可变长度的时间戳转换
         *
         * @param netDate
         * @return 解析出的时间戳，失败时为0
         */
        fun getLongDates(netDate: String?): Long {
            // Null or empty input returns 0 instead of throwing.
            var netDate: String? = netDate ?: return 0
            if (netDate!!.isEmpty()) return 0
            // Takes the first run of digits, e.g. "/Date(1500000000000+0800)/" yields 1500000000000,
            // so zone offset digits are not part of the number.
            val p = Pattern.compile("[0-9]+")
            val m = p.matcher(netDate)
            var longTimeStamp: Long = 0
            try {
                netDate = (if (m.find()) m.group() else "").trim { it <= ' ' }
                // Overflow or no digits left fall into the catch and return 0.
                longTimeStamp = netDate.toLong()
            } catch (e: Exception) {
            }
            return longTimeStamp
        }
    }
}
