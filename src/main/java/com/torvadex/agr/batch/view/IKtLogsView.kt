/*
 * Paged log list contract: four display states, a refresh taking a nullable list, and load-more
 * success or failure callbacks.
 */
package com.torvadex.agr.batch.view

import com.torvadex.agr.batch.model.back.BatchLogBean
import com.torvadex.agro2.common.base.IBaseView

interface IKtLogsView : IBaseView {
    fun showLoading()
    fun showEmpty()
    fun showContent()
    fun showError(code: Int, msg: String)

    fun refreshLogsView(list: List<BatchLogBean>?)
    fun loadMoreSure(list: List<BatchLogBean>?)
    fun loadMoreFailure()
}
