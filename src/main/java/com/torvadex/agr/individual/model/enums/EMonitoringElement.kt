/*
 * Integer codes for monitored weather elements and warning signals, held as companion constants so
 * they are read without an instance, plus getName to turn a code into its Chinese label. Codes 1
 * to 12 are monitoring and radar products, 51 to 60 are warning signals, and 0 is unknown.
 */
package com.torvadex.agr.individual.model.enums

class EMonitoringElement {
    /**
     * These are plain Int vals rather than an enum, so any Int can reach getName and nothing
     * restricts callers to the listed codes.
     */
    companion object {
        /**
         * 气象要素-雨（降水）
         */
        val Rain = 1

        /**
         * 气象要素-温度
         */
        val Temperature = 2

        /**
         * 气象要素-风
         */
        val Wind = 3

        /**
         * 气象要素-能见度
         */
        val Vis = 4

        /**
         * 雷达回波
         */
        val Radar = 5

        /**
         * 闪电（单位:次/km2）
         */
        val Lightning = 6

        /**
         * 冰雹（粒子数统计）
         */
        val Hail = 7

        /**
         * 雷暴大风
         */
        val TW = 8

        /**
         * 短时强降水
         */
        val HR = 9

        /**
         * 风暴追踪
         */
        val STI = 10

        /**
         * 中尺度气旋识别
         */
        val M = 11

        /**
         * 龙卷风识别
         */
        val TVS = 12

        /**
         * 台风预警信号
         */
        val TyphoonSingle = 51

        /**
         * 暴雨预警信号
         */
        val RainstormSingle = 52

        /**
         * 寒潮预警信号
         */
        val ColdWaveSingle = 53

        /**
         * 大风预警信号
         */
        val GaleSingle = 54

        /**
         * 高温预警信号
         */
        val HighTemperatureSingle = 55

        /**
         * 干旱预警信号
         */
        val DrySingle = 56

        /**
         * 霜冻预警信号
         */
        val FrostSingle = 57

        /**
         * 大雾预警信号
         */
        val FogSingle = 58

        /**
         * 雷雨大风预警信号
         */
        val ThunderStormsSingle = 59

        /**
         * 寒冷预警信号
         */
        val ColdSingle = 60

        /**
         * 未知
         */
        val Unknown = 0

        /**
         * Compares the code with each constant in turn and returns the label of the first match.
         * Codes 1 to 12 get labels ending in 预警 and codes 51 to 60 get labels ending in 预警信号, so
         * getName(3) gives 大风预警 while getName(54) gives 大风预警信号.
         */
        fun getName(element: Int): String {
            // Unmatched codes fall through to 未知, including Unknown (0) and the unused range 13 to
            // 50. A new constant therefore needs its own branch here, or it will be shown as
            // unknown.
            return if (element == Rain) {
                "临近降水预警"
            } else if (element == Temperature) {
                "高温低温预警"
            } else if (element == Wind) {
                "大风预警"
            } else if (element == Vis) {
                "能见度预警"
            } else if (element == Radar) {
                "雷达回波预警"
            } else if (element == Lightning) {
                "闪电预警"
            } else if (element == Hail) {
                "冰雹预警"
            } else if (element == TW) {
                "雷暴大风预警"
            } else if (element == HR) {
                "短时强降水预警"
            } else if (element == STI) {
                "风暴追踪预警"
            } else if (element == M) {
                "中尺度气旋预警"
            } else if (element == TVS) {
                "龙卷风预警"
            } else if (element == TyphoonSingle) {
                "台风预警信号"
            } else if (element == RainstormSingle) {
                "暴雨预警信号"
            } else if (element == ColdWaveSingle) {
                "寒潮预警信号"
            } else if (element == GaleSingle) {
                "大风预警信号"
            } else if (element == HighTemperatureSingle) {
                "高温预警信号"
            } else if (element == DrySingle) {
                "干旱预警信号"
            } else if (element == FrostSingle) {
                "霜冻预警信号"
            } else if (element == FogSingle) {
                "大雾预警信号"
            } else if (element == ThunderStormsSingle) {
                "雷雨大风预警信号"
            } else if (element == ColdSingle) {
                "寒冷预警信号"
            } else {
                "未知"
            }
        }
    }
}
