/*
 * Paged resume list contract with the same shape as the logs view: four display states, a
 * nullable-list refresh, and load-more success or failure.
 */
package com.torvadex.agr.batch.view

import com.torvadex.agr.batch.model.back.BatchResumeBean
import com.torvadex.agro2.common.base.IBaseView

interface IKtResumeView : IBaseView {
    fun showLoading()
    fun showEmpty()
    fun showContent()
    fun showError(code: Int, msg: String)

    fun refreshLogsView(list: List<BatchResumeBean>?)
    fun loadMoreSure(list: List<BatchResumeBean>?)
    fun loadMoreFailure()
}
