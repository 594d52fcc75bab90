/*
 * Wraps android.util.Log so that every level prints only while the shared debug flag is on.
 * setShow sets that flag for the whole process, and it starts false, so nothing is logged until
 * setShow(true) is called. Each message is converted with toString() before it is logged.
 */
package com.torvadex.agro2.tool.tool

import android.util.Log

/**
 * 打印工具
 */
class TorvadexLog private constructor() {

    init {
        throw UnsupportedOperationException("禁止实例化")
    }

    companion object {
        // 是否打印日志，通过 setShow 设置
        private var debug = false
        private const val LOGDEFAULT = "TorvadexDefault"

        fun setShow(debug: Boolean) {
            // Affects all later calls at every level, with or without a tag.
            this.debug = debug
        }

        fun i(tag: String, msg: Any) {
            if (debug) {
                // Nothing is buffered while debug is off; messages sent during that time are
                // dropped.
                Log.i(tag, msg.toString())
            }
        }

        fun d(tag: String, msg: Any) {
            if (debug) {
                Log.d(tag, msg.toString())
            }
        }

        fun e(tag: String, msg: Any) {
            if (debug) {
                Log.e(tag, msg.toString())
            }
        }

        fun v(tag: String, msg: Any) {
            if (debug) {
                Log.v(tag, msg.toString())
            }
        }

        fun w(tag: String, msg: Any) {
            if (debug) {
                Log.w(tag, msg.toString())
            }
        }

        /**
         * These overloads log under the fixed tag TorvadexDefault.
         */
        fun i(msg: Any) {
            if (debug) {
                Log.i(LOGDEFAULT, msg.toString())
            }
        }

        fun d(msg: Any) {
            if (debug) {
                Log.d(LOGDEFAULT, msg.toString())
            }
        }

        fun e(msg: Any) {
            if (debug) {
                Log.e(LOGDEFAULT, msg.toString())
            }
        }

        fun v(msg: Any) {
            if (debug) {
                Log.v(LOGDEFAULT, msg.toString())
            }
        }

        fun w(msg: Any) {
            if (debug) {
                Log.w(LOGDEFAULT, msg.toString())
            }
        }
    }
}
