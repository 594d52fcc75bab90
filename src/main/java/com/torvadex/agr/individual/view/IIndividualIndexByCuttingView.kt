/*
 * Contract for the cutting index screen: the four load states, a bean holding the fetched data,
 * and a boolean setter for the cut status.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.model.back.IndividualViewByCuttingBean
import com.torvadex.agro2.common.base.IBaseView

interface IIndividualIndexByCuttingView : IBaseView {

    fun showContent()
    fun showEmpty()
    fun showLoading()
    fun showError(code: Int, msg: String)

    fun updateNetData(bean:IndividualViewByCuttingBean)
    fun setCutStatus(status:Boolean)
}
