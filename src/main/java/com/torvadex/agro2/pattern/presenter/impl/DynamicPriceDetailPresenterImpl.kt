/*
 * Runs one market-price request from the detail screen against the model and reflects its outcome
 * on the view. The view enters its loading state first. Both listener callbacks then hand their
 * work to MainLooperManage.runOnUiThread before touching the view, so result handling goes through
 * that wrapper rather than running inline in the callback.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.CommonMarketDynamicPriceBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IDynamicPriceDetailPresenter
import com.torvadex.agro2.pattern.view.IDynamicPriceDetailView
import com.torvadex.agro2.tool.tool.MainLooperManage

class DynamicPriceDetailPresenterImpl(private val view: IDynamicPriceDetailView) :
    IDynamicPriceDetailPresenter {

    /**
     * Built once per presenter instance; the callbacks reach the view through the constructor
     * reference.
     */
    private val model: IPatternModel = PatternModelImpl()

    override fun getMarketDatas(
        serviceId: String,
        cropId: String,
        marketName: String,
        start: String,
        end: String
    ) = run {
        view.showLoading()
        model.getPriceByMarketName(serviceId,
            cropId,
            marketName,
            start,
            end,
            object : OnDataListener<List<CommonMarketDynamicPriceBean>> {
                override fun success(response: List<CommonMarketDynamicPriceBean>?) {

                    MainLooperManage.runOnUiThread {
                        // A null list and an empty list both end in showEmpty; for example, zero
                        // rows never reach refreshData.
                        if (response.isNullOrEmpty()) {
                            view.showEmpty()
                        } else {
                            view.refreshData(response as ArrayList<CommonMarketDynamicPriceBean>)
                            view.showContent()
                        }
                    }

                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    MainLooperManage.runOnUiThread {
                        // A null message is passed to the view as an empty string.
                        view.showError(errCode, msg ?: "")
                    }
                }
            })
    }


}
