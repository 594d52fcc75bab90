/*
 * Subclasses must implement both callbacks; only the message callback also receives an Android
 * Context.
 */
package com.torvadex.message.websocket

import android.content.Context

/**
 * 推送消息的接收者：MsgReceive 收到每一帧消息，StatusReceive 收到连接状态
 */
abstract class AbsWebSocketReceive {

    abstract fun MsgReceive(context: Context, msg: String)

    abstract fun StatusReceive(msg: String)
}
