/*
 * Contract for the full service list screen: the usual loading, content, empty and error states, a
 * callback that gets the selected and the complete menu lists together, and one that opens a web
 * service from an id and token.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.adapter.entity.ServiceMenuEntity
import com.torvadex.agro2.common.base.IBaseView

interface IIndividualAllServiceView : IBaseView {
    fun gotoWebService(serviceId: String, token: String)

    fun showContent()
    fun showEmpty()
    fun showLoading()
    fun showError(code: Int, msg: String)

    fun updateNetData(listSelect: ArrayList<ServiceMenuEntity>, listAll: ArrayList<ServiceMenuEntity>)
}
