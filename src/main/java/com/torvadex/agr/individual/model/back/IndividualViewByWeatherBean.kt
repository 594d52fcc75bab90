/*
 * Holds one weather view entry with its name, type, display order and text, plus a nested weather
 * snapshot created with defaults.
 */
package com.torvadex.agr.individual.model.back

/**
 * 类描述：个人服务配置 天气
 */
class IndividualViewByWeatherBean {
    var ViewData: InnerViewWeatherInfo = InnerViewWeatherInfo()
    var Name: String = ""
    var Type: String = ""
    var DisplayIndex: String = ""
    var AppendData: String = ""

    /**
     * An inner class, so a snapshot can be built only through an enclosing bean instance.
     */
    inner class InnerViewWeatherInfo {
        var WeatherImgUrl: Int = 0
        var WindSpeed: String = ""
        var ForecastTime: String = ""
        /**
         * Rain and the three temperatures start at -99.0 rather than 0, so an unset value differs
         * from a zero reading.
         */
        var Rain: Double = -99.0
        var Temperature: Double = -99.0
        var MaxTemp: Double = -99.0
        var MinTemp: Double = -99.0
        var WindDescribe: String = ""
        var WindDirectionValue: Double = 0.0
        var WindDirectionString: String = ""
        var SkyWeather: String = ""
        var UpdateTime: String = ""
        var Rh: String = ""
        var VIS: String = ""
    }
}
