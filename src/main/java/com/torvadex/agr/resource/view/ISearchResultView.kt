/*
 * Contract for the search results screen: page states and refresh hooks, two callbacks that carry
 * SearchResultEntity lists, and loadMoreFailure for a later page that failed to load.
 */
package com.torvadex.agr.resource.view

import com.torvadex.agr.resource.adapter.entity.SearchResultEntity
import com.torvadex.agro2.common.base.IBaseView

/**
 * 农资库(搜索结果)：refreshResourceView 替换第一页，loadResourceSure 追加后续页
 */
interface ISearchResultView : IBaseView {

    fun showLoading()

    fun showEmpty()

    fun showContent()

    fun showError(code: Int, msg: String)

    fun openRefresh()

    fun clearRefresh()

    fun refreshResourceView(list: ArrayList<SearchResultEntity>)

    fun loadResourceSure(list: ArrayList<SearchResultEntity>)

    fun loadMoreFailure()
}
