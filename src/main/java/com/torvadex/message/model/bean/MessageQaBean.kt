package com.torvadex.message.model.bean

class MessageQaBean {
    // 消息类型（1：文字消息，2：语音消息）
    var MessageType: Int = 0
    // 语音长度
    var Second: Long = 0
    // 消息处理后的内容  语音=mp3  后台下载的地址
    var MsgContent: String = ""
}
