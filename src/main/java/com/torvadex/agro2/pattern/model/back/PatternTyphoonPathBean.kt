/*
 * Mutable holder for one typhoon path point; every field has a zero or empty default.
 */
package com.torvadex.agro2.pattern.model.back

/**
 * @Dec 台风路径
 */
class PatternTyphoonPathBean {
    var Status = 0
    var Lon = 0.0
    var Lat = 0.0
    var Time = ""
    var Type = 0
    var CenterPressure = 0
    var CenterWindPower = 0
    var CenterWindSpeed = 0.0
    var MoveDirection = ""
    var MoveSpeed = 0.0
}
