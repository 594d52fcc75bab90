/*
 * Contract for a paged order list: a refreshed list, a further page that may be null, a load-more
 * failure, refresh-control switches, and the four load states.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.model.back.IndividualOrderBean
import com.torvadex.agro2.common.base.IBaseView

interface IIndividualOrderView : IBaseView {
    fun showContent()
    fun showEmpty()
    fun showLoading()
    fun showError(code: Int, msg: String)

    fun refreshOrderView(list: ArrayList<IndividualOrderBean>)
    fun clearRefresh()
    fun openRefresh()
    fun loadMoreSure(list: ArrayList<IndividualOrderBean>?)
    fun loadMoreFailure()
}
