package com.torvadex.agro2.pattern.model.back

/**
 * Each numeric reading defaults to -99.0, so a field never filled can be told apart from a real
 * reading of 0.
 */
class PatternEnvByVideoBean {
    /**1H雨量强度*/
    var Rain_1H: Double = -99.0

    /**24H降雨量*/
    var Rain_Desc: String = ""

    /**风速*/
    var Wind_Max: Double = -99.0

    /**风力描述*/
    var Wind_Desc: String = ""

    /**气温*/
    var Temp: Double = -99.0

    /**湿度*/
    var Humi: Double = -99.0

    /**土壤地温*/
    var TempSoil: Double = -99.0

    /**土壤湿度*/
    var HumiSoil: Double = -99.0

    /**光照强度*/
    var Illumination: Double = -99.0

    /**二氧化碳*/
    var Co2: Double = -99.0

    /**PH值*/
    var PH: Double = -99.0
}
