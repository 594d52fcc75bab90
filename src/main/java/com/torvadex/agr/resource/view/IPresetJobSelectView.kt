/*
 * Contract for the screen that picks a preset job, with the same methods as the preset job list:
 * page states, refresh hooks and a list-replacing callback.
 */
package com.torvadex.agr.resource.view

import com.torvadex.agr.resource.model.back.ResourceJobListBean
import com.torvadex.agro2.common.base.IBaseView

/**
 * 农资库 - 预设作业(选择)
 */
interface IPresetJobSelectView : IBaseView {

    fun showLoading()

    fun showEmpty()

    fun showContent()

    fun showError(code: Int, msg: String)

    fun openRefresh()

    fun clearRefresh()

    fun refreshResourceView(list: ArrayList<ResourceJobListBean>)
}
