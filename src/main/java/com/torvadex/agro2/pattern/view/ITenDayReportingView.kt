/*
 * Does not extend IBaseView, so it declares its own loading, dismiss and toast callbacks alongside
 * the ten-day list refresh.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.pattern.adapter.entity.WeatherTendayReportingData

interface ITenDayReportingView {
    fun showLoading()
    fun dismissLoading()
    fun showToast(msg: String?)
    fun refreshTenDayReportingDatas(beans: List<WeatherTendayReportingData>)
}
