/*
 * Maps message kinds to the Int codes carried in Classify.
 */
package com.torvadex.message.websocket.bean

/**
 * 数据类型
 */
enum class EMsgBaseType(val type: Int) {
    QA(1),
    AD(3),
    TEXT(8),
    PICTURE(9)
}
