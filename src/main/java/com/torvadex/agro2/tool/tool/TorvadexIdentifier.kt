/*
 * Builds a single process-wide device identifier. The first getInstance call reads ANDROID_ID and,
 * when that is null or empty, falls back to a random UUID kept in the torvadex_identifier
 * preferences, so the fallback stays the same across launches.
 */
package com.torvadex.agro2.tool.tool

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * 设备标识（登录、注册时作为手机标识上传）
 */
class TorvadexIdentifier private constructor(context: Context) {

    /**
     * 设备的ANDROID_ID；没有时使用本机保存的随机标识
     */
    val erayicdentifier: String?

    init {
        @SuppressLint("HardwareIds")
        val androidId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        erayicdentifier = if (!androidId.isNullOrEmpty()) androidId else {
            val prefs = context.getSharedPreferences("torvadex_identifier", Context.MODE_PRIVATE)
            // apply writes the new UUID in the background; later reads find it and skip generating
            // another.
            prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
        }
    }

    companion object {
        @Volatile
        private var instance: TorvadexIdentifier? = null

        fun getInstance(context: Context): TorvadexIdentifier {
            // Double-checked locking on the volatile field; the application context is kept so no
            // activity is held by the singleton.
            return instance ?: synchronized(TorvadexIdentifier::class.java) {
                instance ?: TorvadexIdentifier(context.applicationContext).also { instance = it }
            }
        }
    }
}
