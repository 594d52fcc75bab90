/*
 * Holds global messaging settings in a companion object. init must be called before isDebug or
 * getAppId, which throw InitException until an app id is set. The server URLs come from the
 * agr.server system property when it is set, and from fixed defaults otherwise.
 */
package com.torvadex.message

import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.tool.InitException
import java.net.URI

class MessageConfig private constructor() {


    companion object {
        private var appId: EAppId? = null
        private var debug: Boolean? = true

        public var curChatUser: String = ""

        /**
         * Trailing slashes are trimmed from the property so the prefix ends without one.
         */
        public val messageResUrlPrefix: String
            get() = System.getProperty("agr.server")?.trimEnd('/') ?: "https://expert.example"

        /**
         * 消息推送地址；运行设置 agr.server 时为该主机的下一个端口
         */
        public val webSocketUrl: String
            get() {
                val server = System.getProperty("agr.server") ?: return "wss://expert.example/websocket"
                val uri = URI(server)
                return "ws://" + uri.host + ":" + (uri.port + 1) + "/websocket"
            }

        public fun init(id: EAppId, debug: Boolean) {
            appId = id
            this.debug = debug
        }

        public val isDebug: Boolean
            get() {
                if (appId == null) {
                    throw InitException("MessageConfig 未初始化！")
                }
                return debug ?: true
            }

        public fun getAppId(): String {
            if (appId == null) {
                throw InitException("MessageConfig 未初始化！")
            }
            return appId!!.id.toLowerCase()
        }

    }


}
