/*
 * Declares callbacks for a view that receives a list of market dynamic price beans and switches
 * between loading, content, empty and error states.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.model.back.CommonMarketDynamicPriceBean

import java.util.ArrayList

interface IDynamicPriceDetailView : IBaseView {

    fun refreshData(list: ArrayList<CommonMarketDynamicPriceBean>)

    fun showLoading()

    fun showContent()

    fun showEmpty()

    fun showError(code: Int, msg: String)
}
