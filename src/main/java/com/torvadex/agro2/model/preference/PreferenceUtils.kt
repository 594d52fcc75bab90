/*
 * Wraps one private SharedPreferences file holding app-wide key/value settings. initialize must
 * run once before any read or write; otherwise preferences() throws InitException. Writes go
 * through apply, while clearData commits synchronously and returns whether the commit succeeded.
 */
package com.torvadex.agro2.model.preference

import android.content.Context
import android.content.SharedPreferences
import com.torvadex.agro2.tool.tool.InitException

/**
 * 本地偏好设置（用户信息、token、协议同意状态等）
 */
object PreferenceUtils {

    private const val NAME = "torvadex_preference"

    private var preferences: SharedPreferences? = null

    /**
     * 在Application中初始化
     */
    @JvmStatic
    fun initialize(context: Context) {
        // Takes the application context, so keeping the SharedPreferences in this object does not
        // keep an Activity alive.
        preferences = context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    private fun preferences(): SharedPreferences =
        preferences ?: throw InitException("PreferenceUtils::Init::Invoke initialize(context) first!")

    /**
     * 保存；值为null时删除该项
     */
    @JvmStatic
    fun putParam(key: String, value: Any?) {
        val editor = preferences().edit()
        // Types that SharedPreferences cannot store natively fall back to toString. For example, a
        // Double 1.5 is saved as the String "1.5" and reads back as a String.
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk asynchronously; a read straight after still sees the new value,
        // because SharedPreferences updates its in-memory map first.
        editor.apply()
    }

    /**
     * 以字符串读取，没有时为空串
     */
    @JvmStatic
    fun getParam(key: String): String = preferences().all[key]?.toString() ?: ""

    /**
     * 按默认值的类型读取，没有时返回默认值
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getParam(key: String, defaultValue: T): T = (preferences().all[key] ?: defaultValue) as T

    /**
     * 清除全部（退出登录），协议同意状态（AgreeContract）除外
     */
    @JvmStatic
    fun clearData(): Boolean = preferences().edit().apply { (preferences().all.keys - "AgreeContract").forEach { remove(it) } }.commit()
}
