/*
 * Keeps one WebSocket connection to the message server while the service runs, and routes its
 * events to a receiver. Open, close and error events become status strings, and each text frame is
 * handed over with the service as context. The first start command builds and connects the client.
 * onDestroy closes it and clears the field, so a later start builds a new one.
 */
package com.torvadex.message.websocket

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.message.MessageConfig
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.net.URLEncoder

/**
 * 消息推送服务：以当前用户的 token 连接消息服务器，收到的每一帧交给 MsgReceive
 */
class JWebSocketClientService : Service() {

    private val receive: AbsWebSocketReceive = MsgReceive()

    private var client: WebSocketClient? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (client == null) {
            // The token is URL-encoded because it is appended to the query string by hand.
            val token = URLEncoder.encode(PreferenceUtils.getParam("token"), "UTF-8")
            client = object : WebSocketClient(URI(MessageConfig.webSocketUrl + "?appId=" + MessageConfig.getAppId() + "&token=" + token)) {
                override fun onOpen(handshakedata: ServerHandshake) = receive.StatusReceive("open")

                override fun onMessage(message: String) = receive.MsgReceive(this@JWebSocketClientService, message)

                override fun onClose(code: Int, reason: String?, remote: Boolean) = receive.StatusReceive("close $code ${reason ?: ""}")

                override fun onError(ex: Exception) = receive.StatusReceive("error ${ex.message}")
            }.also { it.connect() }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        client?.close()
        client = null
        super.onDestroy()
    }
}
