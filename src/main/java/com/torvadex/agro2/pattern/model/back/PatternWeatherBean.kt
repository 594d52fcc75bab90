/*
 * Mutable holder for current weather; most readings are strings defaulting to empty, but Rain
 * starts as "0.0".
 */
package com.torvadex.agro2.pattern.model.back

/**
 * @Dec 天气实况
 */
class PatternWeatherBean {

    var Rain = "0.0"

    var Temperature = ""

    var WindSpeed = ""

    var WindDirectionValue = 0.0

    var WindDirectionString = ""

    var WindDescribe = ""

    var SkyWeather = ""

    var Rh = ""

    var UpdateTime = ""

    var ForecastTime = ""

    var WeatherImgUrl = 0

    var MaxTemp = ""
    var MinTemp = ""

}
