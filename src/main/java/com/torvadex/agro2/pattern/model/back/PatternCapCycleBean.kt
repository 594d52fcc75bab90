/*
 * Holds start and end time strings, and init replaces both empty defaults with "/Data(0)".
 */
package com.torvadex.agro2.pattern.model.back

class PatternCapCycleBean{
    var stTime: String = ""

    var endTime: String = ""

    init {
        stTime = "/Data(0)"
        endTime = "/Data(0)"
    }

}
