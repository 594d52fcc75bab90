/*
 * Bundles the current InnerCurCurInfo, a list of InnerDaysCutInfo entries, and the CurTime and
 * CurDate strings.
 */
package com.torvadex.agro2.pattern.model.back

class PatternRubberDetailBean {

    var CurCur: InnerCurCurInfo = InnerCurCurInfo()

    var DaysCut = ArrayList<InnerDaysCutInfo>()

    var CurTime: String = ""

    var CurDate: String = ""


    /**
     * Declared inner, so it needs an outer instance, which the initializer of CurCur supplies.
     */
    inner class InnerCurCurInfo {

        var Temps = ArrayList<InnerMapDoubleInfo>()

        var Rains = ArrayList<InnerMapDoubleInfo>()

        var RHs = ArrayList<InnerMapDoubleInfo>()

        var Level: Int = 0

        var Score: Int = 0

        var Advantage = ArrayList<String>()

        var Unfavorable = ArrayList<String>()

    }

    inner class InnerDaysCutInfo {

        var Level: Int = 0

        var Score: Int = 0

        var Key: String = ""

    }

    /**
     * Int-keyed Double point for Temps, Rains and RHs, with Key defaulting to -1.
     */
    inner class InnerMapDoubleInfo {

        var Key: Int = -1

        var Value: Double = 0.0

    }

}
