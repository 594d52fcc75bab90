/*
 * Contract for the resource picker: page states, openRefresh and clearRefresh hooks, and a
 * callback that replaces the list with ResourceBaseBean items.
 */
package com.torvadex.agr.resource.view

import com.torvadex.agr.resource.model.back.ResourceBaseBean
import com.torvadex.agro2.common.base.IBaseView

/**
 * 农资选择
 */
interface IResourceSelectView : IBaseView {

    fun showLoading()

    fun showEmpty()

    fun showContent()

    fun showError(code: Int, msg: String)

    fun openRefresh()

    fun clearRefresh()

    fun refreshResourceView(list: ArrayList<ResourceBaseBean>)
}
