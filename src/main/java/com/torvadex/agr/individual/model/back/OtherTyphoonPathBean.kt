/*
 * Mutable holder for one typhoon track point: status and type codes, pressure, heading, speed,
 * time, position and center wind, each defaulting to zero or an empty string.
 */
package com.torvadex.agr.individual.model.back

class OtherTyphoonPathBean {
    /**
     * 台风状态
     */
    var Status = 0

    /**
     * 台风类型
     */
    var Type = 0

    /**
     * 中心气压
     */
    var CenterPressure = 0.0

    /**
     * 移向
     */
    var MoveDirection = ""

    /**
     * 移速（km/h）
     */
    var MoveSpeed = 0.0

    /**
     * 时间
     */
    var Time = ""

    /**
     * 纬度
     */
    var Lat = 0.0

    /**
     * 经度
     */
    var Lon = 0.0

    /**
     * 近中心最大风速
     */
    var CenterWindSpeed = 0.0

    /**
     * 近中心最大风力（级）
     */
    var CenterWindPower = 0.0
}
