/*
 * Shared application startup. After the platform onCreate, it initialises BaseContextHandler and
 * turns on ARouter logging and debug mode when CommonConfig.isDebug is set, ahead of ARouter.init.
 * It then initialises DBHelper with this application.
 */
package com.torvadex.agro2.common.base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.CommonConfig
import com.torvadex.agro2.tool.init.BaseContextHandler
import com.torvadex.message.green.util.DBHelper

/**
 * 公共的启动：子类先完成各模块配置，再调用 super.onCreate()
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        BaseContextHandler.init(this)
        if (CommonConfig.isDebug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        DBHelper.init(this)
    }
}
