/*
 * Loads ten-day weather reports for a given year and month, either in general or for one position
 * ID. Both methods follow the same flow: show loading, send the model request, and hand the view
 * updates to MainLooperManage.runOnUiThread inside each callback. On success, each report bean is
 * wrapped in a WeatherTendayReportingData entry, the list goes to the view and loading is
 * dismissed. On failure, loading is dismissed and only the message text is shown.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.adapter.entity.WeatherTendayReportingData
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.CommmonWeatherReportsBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IWeatherTenDayReportingPresenter
import com.torvadex.agro2.pattern.view.ITenDayReportingView
import com.torvadex.agro2.tool.tool.MainLooperManage

/**
 * The constructor parameter named context is the ITenDayReportingView that receives every update.
 */
class WeatherTenDayReportingPresenterImpl(private val context: ITenDayReportingView) : IWeatherTenDayReportingPresenter {

    private val model : IPatternModel = PatternModelImpl()

    override fun getWeatherTenDayReportingData(year: Int, month: Int) {

        context.showLoading()
        model.getWeatherTenDayReports(year, month, object : OnDataListener<List<CommmonWeatherReportsBean>> {

            override fun success(response: List<CommmonWeatherReportsBean>?) {
                // All view work inside the success callback runs in this Runnable, including the
                // conversion loop.
                MainLooperManage.runOnUiThread(Runnable {
                    val weatherTendayReportingDatas : ArrayList<WeatherTendayReportingData> = ArrayList()
                    if (response != null) {
                        for (weatherTenDay in response) {
                            weatherTendayReportingDatas.add(WeatherTendayReportingData(weatherTenDay))
                        }
                    } else {
                        // A null response shows a no-data toast but still falls through to the
                        // refresh, so the view receives an empty list rather than null.
                        context.showToast("未检测到数据")
                    }

                    context.refreshTenDayReportingDatas(weatherTendayReportingDatas)
                    context.dismissLoading()
                })
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                MainLooperManage.runOnUiThread(Runnable {
                    context.dismissLoading()
                    // Only msg is shown here, so errCode and type never reach the user, and a null
                    // msg is passed through as is.
                    context.showToast(msg)
                })
            }
        })
    }

    /**
     * posId is forwarded together with year and month. The rest of the flow matches
     * getWeatherTenDayReportingData, including the empty list passed on a null response.
     */
    override fun getWeatherTenDayReportsByPosition(posId: String, year: Int, month: Int) {
        context.showLoading()
        model.getWeatherTenDayReportsByPosition(posId, year, month, object : OnDataListener<List<CommmonWeatherReportsBean>> {
            override fun success(response: List<CommmonWeatherReportsBean>?) {
                MainLooperManage.runOnUiThread(Runnable {
                    val weatherTendayReportingDatas : ArrayList<WeatherTendayReportingData> = ArrayList()
                    if (response != null) {
                        for (weatherTenDay in response) {
                            weatherTendayReportingDatas.add(WeatherTendayReportingData(weatherTenDay))
                        }
                    } else {
                        context.showToast("未检测到数据")
                    }

                    context.refreshTenDayReportingDatas(weatherTendayReportingDatas)
                    context.dismissLoading()
                })
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                MainLooperManage.runOnUiThread(Runnable {
                    context.dismissLoading()
                    context.showToast(msg)
                })
            }
        })
    }
}
