/*
 * Declares real-time, next-24-hour and next-10-day weather requests, each also in a per-position
 * form.
 */
package com.torvadex.agro2.pattern.presenter

interface IRealTimeWeatherPresenter {

    fun getRealTimeWeather()

    fun getFuture24Hour()

    fun getFuture10Day()

    fun getRealTimeWeatherByPosition(posId: String)

    fun getFuture24HourByPosition(posId: String)

    fun getFuture10DayByPosition(posId: String)
}
