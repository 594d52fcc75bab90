/*
 * Declares callbacks for a paged list of policy beans: the full list, load-more results, refresh
 * toggles, and loading, content, empty and error states.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.model.back.PatternPolicyListBean

import java.util.ArrayList

interface IPatternPolicyListView : IBaseView {

    fun refreshPolicyView(list: ArrayList<PatternPolicyListBean>)

    fun showLoading()

    fun showContent()

    fun showEmpty()

    fun showError(code: Int, msg: String)

    fun loadMoreFailure()

    /**
     * Unlike the list given to refreshPolicyView, the load-more list may be null.
     */
    fun loadMoreSure(list: ArrayList<PatternPolicyListBean>?)

    fun openRefresh()

    fun clearRefresh()
}
