/*
 * Gson model for one set of weather, soil, light, CO2 and pH readings, each taken from its
 * capitalized JSON key.
 */
package com.torvadex.agro2.pattern.model.back

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its Double at -99.0 and its description String empty.
 */
class PatternEnvByVideoBean {
    /**1H雨量强度*/
    @SerializedName("Rain_1H") var rain_1H: Double = -99.0

    /**24H降雨量*/
    @SerializedName("Rain_Desc") var rain_Desc: String = ""

    /**风速*/
    @SerializedName("Wind_Max") var wind_Max: Double = -99.0

    /**风力描述*/
    @SerializedName("Wind_Desc") var wind_Desc: String = ""

    /**气温*/
    @SerializedName("Temp") var temp: Double = -99.0

    /**湿度*/
    @SerializedName("Humi") var humi: Double = -99.0

    /**土壤地温*/
    @SerializedName("TempSoil") var tempSoil: Double = -99.0

    /**土壤湿度*/
    @SerializedName("HumiSoil") var humiSoil: Double = -99.0

    /**光照强度*/
    @SerializedName("Illumination") var illumination: Double = -99.0

    /**二氧化碳*/
    @SerializedName("Co2") var co2: Double = -99.0

    /**PH值*/
    @SerializedName("PH") var pH: Double = -99.0
}
