/*
 * Contract for the warning index screen, built on IBaseView: the four load states and one callback
 * that delivers the fetched warning bean.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.model.back.IndividualViewByWarningBean
import com.torvadex.agro2.common.base.IBaseView

interface IIndividualIndexByWarningView : IBaseView {

    fun showContent()
    fun showEmpty()
    fun showLoading()
    fun showError(code: Int, msg: String)

    fun updateNetData(bean:IndividualViewByWarningBean)
}
