/*
 * Contract for the weather index screen: load states and a data bean. It does not extend
 * IBaseView, unlike most views here.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.model.back.IndividualViewByWeatherBean

interface IIndividualIndexByWeatherView {

    fun showLoading()

    fun showContent()
    fun showEmpty()
    fun showError(code: Int, msg: String)

    fun updateNetData(bean: IndividualViewByWeatherBean)
}
