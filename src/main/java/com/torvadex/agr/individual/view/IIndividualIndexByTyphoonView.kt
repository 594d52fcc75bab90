/*
 * Contract for the typhoon index screen, built on IBaseView: the four load states and one callback
 * that delivers the fetched typhoon bean.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.model.back.IndividualViewByTyphoonBean
import com.torvadex.agro2.common.base.IBaseView

interface IIndividualIndexByTyphoonView : IBaseView {

    fun showContent()
    fun showEmpty()
    fun showLoading()
    fun showError(code: Int, msg: String)

    fun updateNetData(bean:IndividualViewByTyphoonBean)
}
