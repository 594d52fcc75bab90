/*
 * Declares callbacks that push weather data to a screen in three separate parts: a nullable header
 * bean, hourly forecast data and daily forecast data, each through its own method.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.adapter.entity.DayForecastData
import com.torvadex.agro2.pattern.adapter.entity.HourForecastData
import com.torvadex.agro2.pattern.model.back.PatternWeatherBean

interface IRealTimeWeatherView : IBaseView {
    fun updateHeadView(getRealTimeWeatherResult: PatternWeatherBean?)

    fun updateHour(hourForecastData: HourForecastData)

    fun updateDay(dayForecastData: DayForecastData)
}
