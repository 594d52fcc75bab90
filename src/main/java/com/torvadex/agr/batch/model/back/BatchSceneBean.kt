/*
 * Gson model of environment data for a scene. It holds one set of current readings, plus per-year
 * series in which each entry carries a count, an average, a type and a list of key/value points.
 */
package com.torvadex.agr.batch.model.back

import com.google.gson.annotations.SerializedName

class BatchSceneBean {
    @SerializedName("CurEnvData") var curEnvData: CurEnvInfo = CurEnvInfo()
    @SerializedName("EnvData") var envData: List<EnvInfo> = arrayListOf()

    inner class EnvInfo {
        @SerializedName("Count") var count: Int = 0
        @SerializedName("Year") var year: Int = 0
        @SerializedName("Average") var average:Double = 0.0
            // Type defaults to -1, so an entry whose JSON lacks Type stays at -1.
            @SerializedName("Type") var type: Int = -1
        @SerializedName("Datas") var datas: List<DoubleMap> = arrayListOf()
    }


    inner class DoubleMap {
        @SerializedName("Key") var key: String =""
        var Value:Double = -99.0
    }


    /**
     * Each reading defaults to -99.0 and Status to -1, so a value missing from the JSON keeps that
     * default rather than zero.
     */
    inner class CurEnvInfo {

        var Status: Int =-1
        var Rain_1H: Double =-99.0
        var Wind_Max:Double =-99.0
        var Temp:Double =-99.0
        var Humi:Double =-99.0
        var TempSoil:Double =-99.0
        var HumiSoil:Double =-99.0
        var Co2:Double =-99.0
        var Illumination:Double =-99.0
    }





    /**
     * CountDate and CountInfo are nested, not inner, so they can be created without a
     * BatchSceneBean.
     */
    class CountDate {
        var startTime: String = ""
        var endTime: String = ""
    }

    class  CountInfo {
        var day: Double = 0.0
        var year: Int = 0
        var tem: Double = -99.0
        var rain:Double = -99.0

    }
}
