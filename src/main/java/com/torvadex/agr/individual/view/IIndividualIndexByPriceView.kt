/*
 * Contract for the price index screen: load states and a data bean. Like the pest view, it does
 * not extend IBaseView.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.model.back.IndividualViewByPriceBean

interface IIndividualIndexByPriceView {

    fun showLoading()

    fun showContent()
    fun showEmpty()
    fun showError(code: Int, msg: String)

    fun updateNetData(bean: IndividualViewByPriceBean)
}
