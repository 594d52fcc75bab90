/*
 * Contract for the list screen of one resource type: page states for loading, empty, content and
 * error, and a callback that replaces the shown list with ResourceBaseBean items.
 */
package com.torvadex.agr.resource.view

import com.torvadex.agr.resource.model.back.ResourceBaseBean
import com.torvadex.agro2.common.base.IBaseView

/**
 * 农资库 - 资源列表
 */
interface IAgrResourcesListView : IBaseView {

    fun showLoading()

    fun showEmpty()

    fun showContent()

    fun showError(code: Int, msg: String)

    fun refreshResourceView(list: ArrayList<ResourceBaseBean>)
}
