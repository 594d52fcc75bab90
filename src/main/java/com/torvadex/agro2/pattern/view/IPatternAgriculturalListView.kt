/*
 * Declares callbacks for a paged list of agricultural info beans: the full list, load-more
 * results, refresh toggles, and loading, content, empty and error states.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalInfoBean

import java.util.ArrayList

interface IPatternAgriculturalListView : IBaseView {

    fun refreshPolicyView(list: ArrayList<CommonAgriculturalInfoBean>)

    fun showLoading()

    fun showContent()

    fun showEmpty()

    fun showError(code: Int, msg: String)

    fun loadMoreFailure()

    /**
     * Unlike the list given to refreshPolicyView, the load-more list may be null.
     */
    fun loadMoreSure(list: ArrayList<CommonAgriculturalInfoBean>?)

    fun openRefresh()

    fun clearRefresh()
}
