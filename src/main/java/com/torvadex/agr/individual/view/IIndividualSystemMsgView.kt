/*
 * Contract for the system message screen, limited to loading, content, empty and error states.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agro2.common.base.IBaseView

interface IIndividualSystemMsgView : IBaseView {
    fun showLoading()

    fun showContent()
    fun showEmpty()
    fun showError(code: Int, msg: String)
}
