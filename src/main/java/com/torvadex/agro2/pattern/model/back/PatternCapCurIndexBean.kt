/*
 * Gson maps the JSON keys DayIndex, NightIndex, ImgUrl and CurTime onto these properties, and
 * missing keys keep the defaults.
 */
package com.torvadex.agro2.pattern.model.back

import com.google.gson.annotations.SerializedName

class PatternCapCurIndexBean {

    @SerializedName("DayIndex") var dayIndex: Int = 0

    @SerializedName("NightIndex") var nightIndex: Int = -1

    @SerializedName("ImgUrl") var imgUrl: String = ""

    @SerializedName("CurTime") var curTime: String = ""

}
