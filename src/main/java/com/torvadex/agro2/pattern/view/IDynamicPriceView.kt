/*
 * Declares view callbacks that take a service id string and a single dynamic price bean, plus
 * switches between loading, content, empty and error states.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.model.back.CommonDynamicPriceBean

interface IDynamicPriceView : IBaseView {

    fun refreshServiceId(serviceId: String)

    fun refreshPriceInfo(bean: CommonDynamicPriceBean)

    fun showLoading()

    fun showContent()

    fun showEmpty()

    fun showError(code: Int, msg: String)
}
