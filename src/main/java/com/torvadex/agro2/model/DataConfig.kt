/*
 * Holds process-wide configuration: an app type and a debug flag, both set through init, plus
 * getters that build service, resource, update and help URLs. Each URL getter picks a debug or
 * release URL from the current flag and passes it through at. The at function can replace the
 * scheme and host with the agr.server system property. Only isDebug and getAppId require init to
 * have run; the URL getters read the flag directly and never check for init.
 */
package com.torvadex.agro2.model

import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.tool.InitException

/**
 * 配置信息（调试模式、APP类型、服务地址）
 */
class DataConfig private constructor() {


    /**
     * All state lives in companion fields, so one configuration is shared by the whole process.
     * Because debug starts true, a URL getter called before init returns the debug branch.
     */
    companion object {

        // 是否为调试模式
        private var debug = true

        // APP类型的ID
        private var appIdEnum: EAppId? = null

        /**
         * 运行设置 agr.server（如 http://127.0.0.1:8080/）：设置后各服务地址的主机换成该地址
         */
        private fun at(url: String): String {
            // When the property is unset, the URL comes back unchanged, so the hard-coded hosts
            // apply.
            val server = System.getProperty("agr.server") ?: return url
            // The regex strips the lowercase scheme and the host with any port, keeping only the
            // path. The server's trailing slashes are trimmed first, so the path's leading slash
            // is not doubled. For example, a server value ending in a slash joined with the path
            // /faq/Details/ gives the server without its slash followed by /faq/Details/. A URL
            // with no path, as in getKnowResUrlPrefix, yields just the trimmed server.
            return server.trimEnd('/') + url.replace(Regex("^[a-z]+://[^/]+"), "")
        }

        /**
         * 初始化配置信息
         * @param id       APP类型的ID
         * @param debug    是否为调试模式
         */
        fun init(id: EAppId, debug: Boolean) {
            // Setting appIdEnum is what stops isDebug and getAppId from throwing, since both guard
            // on it rather than on debug.
            this.appIdEnum = id
            this.debug = debug
        }

        /**
         * 属性形式的读取（Kotlin 调用方写作 DataConfig.appId 等）
         */
        val appId: String
            /**
             * The getter is renamed on the JVM because its default name would clash with the
             * getAppId function declared below; Kotlin callers still read it as a property.
             */
            @JvmName("appIdValue") get() = getAppId()

        val baseResUrlPrefix: String
            /**
             * Renamed for the same clash reason as appId, and it delegates, so the agr.server
             * override still applies.
             */
            @JvmName("baseResUrlPrefixValue") get() = getBaseResUrlPrefix()

        val knowPestUrlPrefix: String
            @JvmName("knowPestUrlPrefixValue") get() = getKnowPestUrlPrefix()

        fun isDebug(): Boolean {
            // Guards on appIdEnum, because debug always holds a value; throws InitException until
            // init has run.
            appIdEnum ?: throw InitException("CommonConfig Debug必须初始化！")
            return debug
        }

        fun getAppId(): String {
            appIdEnum ?: throw InitException("CommonConfig AppId必须初始化！")
            // Returns the id carried by the enum entry passed to init.
            return appIdEnum!!.id
        }

        /**
         * basic 地址获取
         */
        fun getBasicUrlPrefix(): String {
            // Like the other URL getters here, this one reads the flag at call time, so calling
            // init later changes what later calls return.
            return at(if (debug) "http://203.0.113.10:6001/"
            else "http://basic.company.example/")
        }

        /**
         * 服务地址获取
         */
        fun getServerUrlPrefix(): String {
            return at(if (debug) "http://203.0.113.10:6002/"
            else "http://service.company.example/")
        }

        /**
         * 专家版服务地址（调试与正式相同）
         */
        fun getAgro2ExpertUrlPrefix(): String {
            return at(if (debug) "https://expert.company.example/"
                else "https://expert.company.example/")
        }

        /**
         * 企业版地址获取
         */
        fun getAgro2UrlPrefix(): String {
            return at(if (debug) "http://203.0.113.10:6005/"
            else "http://agro2.company.example/")
        }

        /**
         * 个人版地址获取
         */
        fun getAgr2sUrlPrefix(): String {
            return at(if (debug) "http://203.0.113.10:6007/"
            else "http://personal.company.example/")
        }


        /**
         * 获取知识服务地址
         */
        fun getKnowKnowledgeUrlPrefix(): String {

            return at(if (debug) "http://203.0.113.10:8003/KnowledgeData/Details/"
            else "http://knowledge.company.example/KnowledgeData/Details/")
        }

        /**
         * 获取知识服务地址
         */
        fun getKnowFAQUrlPrefix(): String {

            return at(if (debug) "http://203.0.113.10:8003/faq/Details/"
            else "http://knowledge.company.example/faq/Details/")
        }

        /**
         * 获取病虫害地址
         */
        fun getKnowPestUrlPrefix(): String {
            return at(if (debug) "http://203.0.113.10:8003/PestLib/Details/"
            else "http://knowledge.company.example/PestLib/Details/")
        }


        /**
         * 知识库资源地址获取
         */
        fun getKnowResUrlPrefix(): String {

            // Unlike most prefixes, this result has no trailing slash, so a path appended to it
            // needs its own leading slash.
            return at(if (debug) "http://203.0.113.10:8003"
            else "http://knowledge.company.example")
        }

        /**
         * 资源地址获取
         */
        fun getBaseResUrlPrefix(): String {
            // Also has no trailing slash, and it uses the same host as getAgro2UrlPrefix in both
            // branches.
            return at(if (debug) "http://203.0.113.10:6005"
            else "http://agro2.company.example")
        }

        /**
         * 获取个人更新地址
         */
        fun getPersonalAppUpdateUrl(): String {

            // In debug this points at a file name distinct from the one getAgro2AppUpdateUrl uses,
            // while the two history getters share the same debug URL.
            return at(if (debug) "http://203.0.113.10:80/AppUpdate/android/beta/beta-version-personal.json"
            else "http://personal.company.example/AppUpdate/android/beta/beta-version.json")
        }


        /**
         * 获取个人更新日志地址
         */
        fun getPersonalAppHistoryUrl(): String {

            return at(if (debug) "http://203.0.113.10:80/AppUpdate/android/beta/beta-version-history.json"
            else "http://personal.company.example/AppUpdate/android/beta/beta-version-history.json")
        }

        /**
         * 获取企业更新地址
         */
        fun getAgro2AppUpdateUrl(): String {

            return at(if (debug) "http://203.0.113.10:80/AppUpdate/android/beta/beta-version.json"
            else "http://agro2.company.example/AppUpdate/android/beta/beta-version.json")
        }

        /**
         * 获取企业更新日志地址
         */
        fun getAgro2AppHistoryUrl(): String {

            return at(if (debug) "http://203.0.113.10:80/AppUpdate/android/beta/beta-version-history.json"
            else "http://agro2.company.example/AppUpdate/android/beta/beta-version-history.json")
        }

        /**
         * 获取帮助
         */
        fun getHelpBaseUrlPrefix(): String {

            // The help, privacy and terms getters return full page paths rather than prefixes, all
            // on the host of getBaseResUrlPrefix.
            return at(if (debug) "http://203.0.113.10:6005/helpDocument/index.html"
            else "http://agro2.company.example/helpDocument/index.html")
        }

        /**
         * 获取隐私政策
         */
        fun getHelpPrivacyUrlPrefix(): String {

            return at(if (debug) "http://203.0.113.10:6005/helpDocument/privacyPolicy.html"
            else "http://agro2.company.example/helpDocument/privacyPolicy.html")
        }

        /**
         * 获取服务条款
         */
        fun getHelpTermsUrlPrefix(): String {

            return at(if (debug) "http://203.0.113.10:6005/helpDocument/termsOfService.html"
            else "http://agro2.company.example/helpDocument/termsOfService.html")
        }


    }


}
