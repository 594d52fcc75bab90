/*
 * Formats Int, Float and Double values as strings with one, two or three decimal places through
 * String.format; Int and Float inputs are widened to Double first.
 */
package com.torvadex.agro2.tool.tool

/**
 * des: 格式化相关ToolUtils
 */
class TorvadexTextUtil private constructor(){

    init {
        throw  UnsupportedOperationException("禁止实例化")
    }

    companion object {
        fun getDecimalByOne(decimal: Int): String {
            // An Int has no fraction, so 5 becomes "5.0".
            return String.format("%.1f",decimal.toDouble())
        }

        fun getDecimalByOne(decimal: Float): String {
            return String.format("%.1f",decimal.toDouble())
        }

        fun getDecimalByOne(decimal: Double): String {
            // String.format uses the default locale, so the decimal separator may be a comma, for
            // example "3,1" instead of "3.1".
            return String.format("%.1f",decimal)
        }

        fun getDecimalByTwo(decimal: Int): String {
            return String.format("%.2f",decimal.toDouble())
        }

        fun getDecimalByTwo(decimal: Float): String {
            return String.format("%.2f",decimal.toDouble())
        }

        fun getDecimalByTwo(decimal: Double): String {
            return String.format("%.2f",decimal)
        }

        fun getDecimalByThree(decimal: Int): String {
            return String.format("%.3f",decimal.toDouble())
        }

        fun getDecimalByThree(decimal: Float): String {
            return String.format("%.3f",decimal.toDouble())
        }

        fun getDecimalByThree(decimal: Double): String {
            return String.format("%.3f",decimal)
        }
    }
}
