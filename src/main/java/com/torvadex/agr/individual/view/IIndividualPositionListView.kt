/*
 * Contract for the position list: showContent carries the list itself, deletePositionSure reports
 * the removed position id, and it has loading, empty and error states.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.model.back.IndividualPositionListBean
import com.torvadex.agro2.common.base.IBaseView

interface IIndividualPositionListView : IBaseView {
    fun showLoading()
    fun showContent(list: ArrayList<IndividualPositionListBean>)
    fun showEmpty()
    fun showError(code: Int, msg: String)

    fun deletePositionSure(posId: String)
}
