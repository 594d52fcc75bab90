/*
 * Reads the current app's version code and version name from PackageManager, looking up the
 * context's own package name; the class itself cannot be instantiated.
 */
package com.torvadex.agro2.tool.tool

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * des： 获取app 信息版本相关
 */
class TorvadexApp private constructor(){

    init {
        // Even a reflective constructor call throws here, so only the companion functions are
        // usable.
        throw  UnsupportedOperationException("禁止实例化")
    }

    companion object {

        /**
         * 获取版本号
         *
         * @return 当前应用的版本号
         */
        fun getVersionCode(context: Context): Int {
            val manager: PackageManager = context.packageManager
            var code = 0
            try {
                val info: PackageInfo = manager.getPackageInfo(context.packageName, 0)
                code = info.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return code
        }


        /**
         * 获取版本名称
         *
         * @return 当前应用的版本名称
         */
        fun getVersionName(context: Context): String {
            val manager: PackageManager = context.packageManager
            var name: String = ""
            try {
                val info: PackageInfo = manager.getPackageInfo(context.packageName, 0)
                name = info.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                name=""
            }
            return name
        }
    }
}
