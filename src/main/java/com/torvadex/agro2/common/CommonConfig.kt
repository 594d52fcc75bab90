package com.torvadex.agro2.common

import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.tool.InitException

/**
 * 公共模块配置信息（APP类型、调试模式）
 */
class CommonConfig private constructor() {

    companion object {

        private var appIdEnum: EAppId? = null

        /**
         * Debug is on until init is called.
         */
        private var debug = true

        fun init(id: EAppId, debug: Boolean) {
            this.appIdEnum = id
            this.debug = debug
        }

        val appId: String
            get() = appIdEnum?.id ?: throw InitException("CommonConfig AppId必须初始化！")

        val isDebug: Boolean
            get() = debug
    }
}
