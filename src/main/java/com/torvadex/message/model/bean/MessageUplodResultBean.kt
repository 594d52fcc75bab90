/*
 * Plain holder of upload response fields; Second is kept as a string.
 */
package com.torvadex.message.model.bean

/**
 * 消息图片上传成功之后反馈的路径
 */
class MessageUplodResultBean {
    var ThumbnailFile: String = ""
    var RamFileName: String = ""
    var path: String = ""
    var Second: String = ""
}
