/*
 * Encodes a bitmap as a Base64 JPEG string.
 */
package com.torvadex.agro2.tool.tool

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * 图片转换
 */
object TorvadexImage {

    /**
     * Bitmap转Base64（JPEG）；bitmap为空时返回空串
     */
    fun bitmapToBase64(bitmap: Bitmap?): String {
        bitmap ?: return ""
        val out = ByteArrayOutputStream()
        // Quality is 90 on JPEG's 0 to 100 scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        // NO_WRAP keeps the result on one line with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
