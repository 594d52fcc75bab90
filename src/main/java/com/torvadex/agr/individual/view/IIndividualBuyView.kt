/*
 * Contract for the buy screen: a general loading state plus a separate loading view, content,
 * empty and error states, and a price list. It also has paired failure and success callbacks for
 * changing a service for free and for getting a service by order, the order success receiving the
 * pay request bean.
 */
package com.torvadex.agr.individual.view

import com.torvadex.agr.individual.adapter.entity.IndividualBuyPriceEntity
import com.torvadex.agr.individual.model.back.IndividualPayRequestBean
import com.torvadex.agro2.common.base.IBaseView

interface IIndividualBuyView : IBaseView {
    fun showLoading()
    fun dismissLoadingView()
    fun showLoadingView()
    fun showContent()
    fun showEmpty()
    fun showError(code: Int, msg: String)

    fun updateNetData(list: ArrayList<IndividualBuyPriceEntity>)
    fun isChangeServiceByFree()
    fun changeServiceByFreeFail(code: Int, msg: String)
    fun changeServiceByFreeSuccess()
    fun getServiceByOrderFail(code: Int, msg: String)
    fun getServiceByOrderSuccess(bean: IndividualPayRequestBean)
}
