/*
 * Only the four page-state switches exist here, so no list data passes through this contract.
 */
package com.torvadex.message.view

import com.torvadex.agro2.common.base.IBaseView

/**
 * 问诊页的页面状态
 */
interface IMessageIndexQuestionView : IBaseView {

    fun showLoading()

    fun showEmpty()

    fun showContent()

    fun showError(code: Int, msg: String)
}
