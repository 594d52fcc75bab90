package com.torvadex.agro2.pattern.model.back

/**
 * All values default to -99.0; treat that as "not filled" rather than as a measured high, low or
 * mean.
 */
class PatternEnvByVideoStatisticsBean {

    /**温度高位*/
    var tempMax: Double = -99.0

    /**温度低位*/
    var tempMin: Double = -99.0

    /**温度均值*/
    var tempAvg: Double = -99.0

    /**降水量高位*/
    var rainMax: Double = -99.0

    /**降水量低位*/
    var rainMin: Double = -99.0

    /**降水量均值*/
    var rainAvg: Double = -99.0

    /**风速高位*/
    var windMax: Double = -99.0

    /**风速低位*/
    var windMin: Double = -99.0

    /**风速均值*/
    var windAvg: Double = -99.0

    /**土壤湿度高位*/
    var soilHumiMax: Double = -99.0

    /**土壤湿度低位*/
    var soilHumiMin: Double = -99.0

    /**土壤湿度均值*/
    var soilHumiAvg: Double = -99.0

    /**土壤温度高位*/
    var soilTempMax: Double = -99.0

    /**土壤温度低位*/
    var soilTempMin: Double = -99.0

    /**土壤温度均值*/
    var soilTempAvg: Double = -99.0
}
