/*
 * Pest list contract with loading, empty, content and error states, and one call carrying the full
 * PestListInfo list.
 */
package com.torvadex.agr.batch.view

import com.torvadex.agr.batch.model.back.BatchPestsBean
import com.torvadex.agro2.common.base.IBaseView

interface IKtPestsView : IBaseView {
    fun showLoading()
    fun showEmpty()
    fun showContent()
    fun showError(code: Int, msg: String)

    fun updateInitData(list:List<BatchPestsBean.PestListInfo>)
}
