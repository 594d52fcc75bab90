package com.torvadex.message

import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.tool.InitException

class MessageConfig private constructor() {


    companion object {
        private var appId: EAppId? = null
        /**
         * Stays true until init is called, so isDebug falls back to true.
         */
        private var debug: Boolean? = true

        public var curChatUser: String = ""

        public val messageResUrlPrefix: String
            get() = "https://expert.example"

        public fun init(id: EAppId, debug: Boolean) {
            appId = id
            this.debug = debug
        }

        public val isDebug: Boolean
            get() {
                // Reading before init throws InitException, even though debug already has a
                // default.
                if (appId == null) {
                    throw InitException("MessageConfig 未初始化！")
                }
                return debug ?: true
            }

        public fun getAppId(): String {
            if (appId == null) {
                throw InitException("MessageConfig 未初始化！")
            }
            // The enum's id is lowercased before being returned.
            return appId!!.id.toLowerCase()
        }

    }


}
