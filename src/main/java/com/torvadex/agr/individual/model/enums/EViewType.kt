/*
 * View kinds with integer type codes from 0 to 6 in declaration order, so each constant's type
 * equals its ordinal.
 */
package com.torvadex.agr.individual.model.enums

enum class EViewType(val type : Int) {

    /**
     * 空视图
     */
    Empty(0),

    /**
     * 实时天气
     */
    RealTimeWeather(1),

    /**
     * 害虫预警
     */
    PestWarn(2),

    /**
     * 价格
     */
    Price(3),

    /**
     * 割胶气象
     */
    RubberCut(4),

    /**
     * 预警
     */
    Alert(5),

    /**
     * 热带气旋
     */
    Typhoon(6),
}
