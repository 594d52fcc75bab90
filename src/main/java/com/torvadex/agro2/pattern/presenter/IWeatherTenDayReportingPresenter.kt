/*
 * Declares ten-day weather report requests by year and month, optionally per position.
 */
package com.torvadex.agro2.pattern.presenter

interface IWeatherTenDayReportingPresenter {

    fun getWeatherTenDayReportingData(year: Int, month: Int)

    fun getWeatherTenDayReportsByPosition(posId: String, year: Int, month: Int)
}
