/*
 * Maps three price-related requests onto model calls and reports each result to the view. Every
 * method puts the view into loading, and then its listener chooses among the content, empty and
 * error states. Unlike the detail presenter, these callbacks call the view directly without a
 * runOnUiThread wrapper, so they act on whatever thread the model invokes them from.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.CommonDynamicPriceBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IDynamicPricePresenter
import com.torvadex.agro2.pattern.view.IDynamicPriceView

class DynamicPricePresenterImpl(private val view: IDynamicPriceView) : IDynamicPricePresenter {
    private val model: IPatternModel = PatternModelImpl()

    override fun getDynamicPriceData(serviceId: String, cropId: String, start: String, end: String) = run {
        view.showLoading()
        model.getMarketPrice(
            serviceId,
            cropId,
            start,
            end,
            object : OnDataListener<CommonDynamicPriceBean> {
                override fun success(response: CommonDynamicPriceBean?) {

                    // A non-null bean refreshes the price info and shows content; only a null
                    // response falls through the elvis operator to showEmpty.
                    response?.let {
                        view.refreshPriceInfo(it)
                        view.showContent()
                    } ?: view.showEmpty()
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.showError(errCode,msg?:"")
                }
            })
    }

    /**
     * Same flow as the service-based query, but the model request is keyed by position id.
     */
    override fun getMarketPriceByPersonal(posId: String, cropId: String, start: String, end: String) = run {
        view.showLoading()
        model.getMarketPriceByPersonal(posId, cropId, start, end, object : OnDataListener<CommonDynamicPriceBean> {
            override fun success(response: CommonDynamicPriceBean?) {
                response?.let {
                    view.refreshPriceInfo(it)
                    view.showContent()
                } ?: view.showEmpty()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

    override fun getServiceIDByCropID(classify: Int, cropId: String) = run {
        view.showLoading()
        // The id comes back untyped and is read through toString.
        model.getServiceIDByCropID(classify,
            cropId,
            object : OnDataListener<Any> {
                override fun success(response: Any?) {
                    // A null response, or a value whose text is empty, shows the empty state; for
                    // example, a response of 12 yields refreshServiceId("12"). No showContent call
                    // follows a successful lookup here.
                    if (response != null && response.toString().isNotEmpty()) {
                        view.refreshServiceId(response.toString())
                    } else {
                        view.showEmpty()
                    }
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.showError(errCode, msg ?: "")
                }
            })
    }
}
