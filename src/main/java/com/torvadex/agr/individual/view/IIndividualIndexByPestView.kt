/*
 * Contract for the pest index screen: load states and a data bean. Unlike most views here, it does
 * not extend IBaseView.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.model.back.IndividualPestBean

interface IIndividualIndexByPestView {
    fun showLoading()

    fun showContent()
    fun showEmpty()
    fun showError(code: Int, msg: String)

    fun updateNetData(bean: IndividualPestBean)
}
