/*
 * Holds the Application context in static fields so other code can reach it without passing a
 * Context around. init must run first: it builds the single handler, whose constructor stores the
 * context only when it is an Application. getApplication then returns that context, or throws
 * InitException if nothing was stored.
 */
package com.torvadex.agro2.tool.init

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.torvadex.agro2.tool.tool.TorvadexLog
import com.torvadex.agro2.tool.tool.InitException

/**
 * context初始化获取类
 * 用于使用Application Context获取
 */
class BaseContextHandler private constructor(context: Context) {
    init {
        if (context is Application) {
            baseApplication = context
            hasInit = true
            TorvadexLog.i("BaseContextHandler 初始化成功！")
        } else {
            TorvadexLog.e("BaseContextHandler 初始化异常！,必须在Application or Application子类初始化")
        }
    }

    companion object {


        @SuppressLint("StaticFieldLeak")
        private var handler: BaseContextHandler? = null
        @Volatile
        private var hasInit: Boolean = false
        private var baseApplication: Context? = null

        /**
         * 使用 Application 初始化
         */
        fun init(context: Context) {
            synchronized(BaseContextHandler::class.java) {
                // Only the first call builds a handler, so if that call passed a non-Application
                // context, later calls do nothing and getApplication keeps throwing.
                if (handler == null) {
                    handler = BaseContextHandler(context)
                }
            }
        }

        /**
         * 获取BaseApplication
         */
        fun getApplication(): Context {
            if (!hasInit) {
                throw InitException("BaseContextHandler::Init::Invoke init(context) first!")
            }
            return baseApplication!!
        }
    }
}
