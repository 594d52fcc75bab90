/*
 * Holds one conversation-list row: the peer's identity, the time and content of its last message,
 * and a read flag.
 */
package com.torvadex.message.model.bean

class MessageMsgListBean {
    var UserID: String = ""
    var AppID: String = ""
    var Name: String = ""
    var Icon: String = ""
    var LastTime: String = ""// 最后一条消息的时间
    /**
     * InnerMsgBean is inner, so each one belongs to an enclosing instance.
     */
    var LastMsg: InnerMsgBean = InnerMsgBean()// 最后的消息
    var isRead: Boolean = true// 是否有未读

    inner class InnerMsgBean {
        /**
         * -1 means no type set yet.
         */
        var MessageType: Int = -1// 最后消息的类型
        var MsgContent: String = ""// 最后消息的内容
        var MsgID: String = ""
        var Second: Int = -1// 语音长度
        var SendTime: String = ""// 发送时间
        var IsDisplay: Boolean = false//是否显示
    }
}
