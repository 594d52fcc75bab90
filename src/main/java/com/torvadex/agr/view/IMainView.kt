package com.torvadex.agr.view

import com.torvadex.agro2.common.base.IBaseView

/**
 * APP主承载页面
 */
interface IMainView : IBaseView {
    fun initNetData()
    fun updateApp()
    /**
     * Reports a failed load with its error code and message.
     */
    fun loadingError(errCode: Int, msg: String)
    fun showUserContract()
}
