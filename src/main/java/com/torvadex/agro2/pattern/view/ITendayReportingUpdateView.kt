/*
 * A single callback that hands over one nullable ten-day reporting entry.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.pattern.adapter.entity.WeatherTendayReportingData

interface ITendayReportingUpdateView {
    fun updateReportingDatas(data: WeatherTendayReportingData?)
}
