/*
 * Converts between dp, sp and pixels using the display metrics of the given context, rounding each
 * result to an Int.
 */
package com.torvadex.agro2.tool.tool

import android.content.Context

/**
 * 像素转换
 */
class TorvadexDensity private constructor(){

    init {
        throw  UnsupportedOperationException("禁止实例化")
    }

    companion object {

        // dp转成px

        fun dip2px(context: Context, dpValue: Float): Int {
            val scale: Float = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds positive results to the nearest value: at
            // density 2.75, 10dp gives 27.5 + 0.5 = 28.0, so 28px.
            return (dpValue * scale + 0.5f).toInt()
        }

        // px转成dp

        fun px2dip(context: Context, pxValue: Float): Int {
            val scale: Float = context.resources.displayMetrics.density
            return (pxValue / scale + 0.5f).toInt()
        }

        // sp转成px

        fun sp2px(context: Context, spValue: Float): Int {
            // scaledDensity also reflects the user's font size setting, so sp results change with
            // that setting.
            val fontScale: Float = context.resources.displayMetrics.scaledDensity
            return (spValue * fontScale + 0.5f).toInt()
        }

        // px转成sp

        fun px2sp(context: Context, pxValue: Float): Int {
            val fontScale: Float = context.resources.displayMetrics.scaledDensity
            return (pxValue / fontScale + 0.5f).toInt()
        }
    }
}
