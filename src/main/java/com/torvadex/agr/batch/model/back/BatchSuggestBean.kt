/*
 * Gson model of suggestions: a time, an update time and a list of scored entries.
 */
package com.torvadex.agr.batch.model.back

import com.google.gson.annotations.SerializedName

class BatchSuggestBean {
    @SerializedName("Time") var time: String = ""
    @SerializedName("UpdateTime") var updateTime:String =""
    @SerializedName("Data") var data: List<SuggestInfo> = arrayListOf()

    /**
     * Nested rather than inner, so entries hold no reference to an outer bean.
     */
    class SuggestInfo {
        @SerializedName("EvlLevel") var evlLevel :Int =0
        // The JSON key is spelled "Scroe", so it must stay that way for the value to map.
        @SerializedName("Scroe") var scroe : Int =0
        @SerializedName("Type") var type: Int = 0
        @SerializedName("Descript") var descript: String = ""
    }
}
