/*
 * Loads the RealTimeWeather view for a crop and location and moves the view through the loading,
 * empty, content or error state. The untyped model result is re-serialized and parsed with
 * fastjson into IndividualViewByWeatherBean, then passed to updateNetData after showContent.
 */
package com.torvadex.agr.individual.presenter.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.back.IndividualViewByWeatherBean
import com.torvadex.agr.individual.model.enums.EViewType
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualIndexByWeatherPresenter
import com.torvadex.agr.individual.view.IIndividualIndexByWeatherView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class IndividualIndexByWeatherPresenterImpl(private val view: IIndividualIndexByWeatherView) : IIndividualIndexByWeatherPresenter {

    private val model: IIndividualModel = IndividualModelImpl()

    override fun getSpecifyViewContent(cropId: String, lon: Double, lat: Double, appendData: String) {
        view.showLoading()

        // EViewType.RealTimeWeather.type selects the view. The location and appendData are
        // forwarded as given.
        model.getSpecifyViewContent(EViewType.RealTimeWeather.type, cropId, lon, lat, appendData, object : OnDataListener<Any?> {
            override fun success(response: Any?) {
                // Only null leads to showEmpty. A parsed bean always goes to the content state.
                if (null == response) view.showEmpty()
                else {
                    try {
                        val bean = JSON.parseObject(JSON.toJSON(response).toString(), IndividualViewByWeatherBean::class.java)
                        view.showContent()
                        view.updateNetData(bean)
                    } catch (e: Exception) {
                        // The conversion and both view calls share this handler, which reports
                        // fixed code 10000.
                        view.showError(10000, "解析错误")
                    }
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // The model's errCode is kept. A missing message is sent as an empty string.
                view.showError(errCode, msg ?: "")
            }
        })
    }

}
