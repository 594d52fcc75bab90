package com.torvadex.agro2.pattern.model.back

/**
 * Fields use simple defaults, so an object that is never filled still reads as DayIndex 0 and
 * NightIndex -1.
 */
class PatternCapCurIndexBean {

    var DayIndex: Int = 0

    /**
     * -1 as the default sets this apart from DayIndex, which starts at 0.
     */
    var NightIndex: Int = -1

    var ImgUrl: String = ""

    var CurTime: String = ""

}
