/*
 * Mutable holder for a typhoon's present state; each field starts with a default, and each of the
 * four PointInfo fields gets its own new instance.
 */
package com.torvadex.agro2.pattern.model.back

/**
 * @Dec 台风现况
 */
class PatternTyphoonCurBean {

    var BaseName = ""
    var TyphoonName = ""
    var TyphoonId = ""
    var IsEnter = false
    var Trend = ""
    var CurPoint = PointInfo()
    var EnterPoint = PointInfo()
    var CurTime = ""

    var DangerPoint = PointInfo()
    var LeavePoint = PointInfo()
    var DamageGrade = 0
    var WarningLevel = 0

    class PointInfo {

        var Cir10Distance = 0.0
        var Cir12Distance = 0.0
        var Cir7Distance = 0.0
        var IsEnterCir10 = false
        var IsEnterCir12 = false
        var IsEnterCir7 = false
        var Distance = 0.0
        var Lon = 0.0
        var Lat = 0.0
        /**
         * These four Int fields default to -1, while the other numeric fields here default to
         * zero.
         */
        var TyphoonType = -1
        var CenterPressure = -1
        var CenterWindPower = -1
        var CenterWindSpeed = -1
        var MoveDirection = ""
        var MoveSpeed = 0F

        var Time = ""
    }

}
