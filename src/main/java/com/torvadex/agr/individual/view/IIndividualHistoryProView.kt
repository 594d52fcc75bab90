/*
 * Contract for a paged history list: refreshOrderView takes a refreshed list, loadMoreSure takes a
 * further page that may be null, and loadMoreFailure reports a failed page. clearRefresh and
 * openRefresh switch the refresh control, alongside the four load states.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.model.back.IndividualHistoryProBean
import com.torvadex.agro2.common.base.IBaseView

interface IIndividualHistoryProView : IBaseView {
    fun showContent()
    fun showEmpty()
    fun showLoading()
    fun showError(code: Int, msg: String)

    fun refreshOrderView(list: ArrayList<IndividualHistoryProBean>)
    fun clearRefresh()
    fun openRefresh()
    fun loadMoreSure(list: ArrayList<IndividualHistoryProBean>?)
    fun loadMoreFailure()
}
