/*
 * Gson target for the outer WebSocket message envelope.
 */
package com.torvadex.message.websocket.bean

class WebSocketMsgBean {
    var msgType: String = ""
    var sendTime = ""
    var soruceUniqueIdentify = ""
    var soruceAppID = ""
    var data: String? = ""
}
