/*
 * Drives the buy screen: it lists the prices of a fixed service, places orders and handles the
 * free-service path. Page-level calls move the view through loading, empty, content and error,
 * while ordering and free-service changes use a separate loading view that is dismissed before
 * each result is reported. Checking the free service decides whether to ask the view about
 * switching to the free service or to go straight to the price list.
 */
package com.torvadex.agr.individual.presenter.impl

import com.torvadex.agr.individual.adapter.entity.IndividualBuyPriceEntity
import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.back.IndividualPayRequestBean
import com.torvadex.agr.individual.model.back.IndividualPriceBean
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualBuyPresenter
import com.torvadex.agr.individual.view.IIndividualBuyView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import java.util.ArrayList

class IndividualBuyPresenterImpl : IIndividualBuyPresenter {

    private val model: IIndividualModel
    private val view: IIndividualBuyView

    /**
     * The model is created here with the presenter, so each screen gets its own instance.
     */
    constructor(view: IIndividualBuyView){
        this.view = view
        model = IndividualModelImpl()
    }

    /**
     * No loading state is shown here, so when called on its own the view stays as it was until the
     * result arrives; getExistByFree shows loading before calling it.
     */
    override fun getAllPriceByServiceId() {
        // The service ID is a fixed literal, not a parameter.
        model.getAllPriceByService("4519C7D1-93AA-494D-9A89-B859BEBFF1A5",object:
                OnDataListener<ArrayList<IndividualPriceBean>?> {
            override fun success(response: ArrayList<IndividualPriceBean>?) {
                // A null or empty price list shows the empty state.
                if (response == null || response.size == 0) {
                    view.showEmpty()
                } else {
                    var buyPrices: ArrayList<IndividualBuyPriceEntity> = ArrayList<IndividualBuyPriceEntity>()
                    for (i in 0 until response.size) {
                        var buyPrice: IndividualBuyPriceEntity = IndividualBuyPriceEntity()
                        buyPrice.price = response.get(i).Price
                        buyPrice.unit = response.get(i).Unit
                        // The numeric price ID is stored as a string in the display entity.
                        buyPrice.priceId = response.get(i).PriceID.toString()
                        buyPrices.add(buyPrice)
                    }
                    view.updateNetData(buyPrices)
                    view.showContent()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

    override fun orderServiceByUser(serviceId: String, priceId: Int, payMode: Int) {
        // The loading view is dismissed on the success and failure paths alike before the result
        // goes to the view.
        view.showLoadingView()
        model.orderServiceByUser(serviceId,priceId,payMode,object:
                OnDataListener<IndividualPayRequestBean?> {
            override fun success(response: IndividualPayRequestBean?) {
                view.dismissLoadingView()
                // A null order result is reported through the same failure callback, with code
                // 10000 and a fixed message, so the view handles one failure path.
                if (response == null){
                    view.getServiceByOrderFail(10000, "获取订单失败")
                }else{
                   view.getServiceByOrderSuccess(response)
                }

            }
            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoadingView()
                view.getServiceByOrderFail(errCode, msg ?: "")
            }
        })
    }

    override fun getExistByFree() {
        view.showLoading()
        model.getExistByFree(object:
                OnDataListener<Any?> {
            override fun success(response: Any?) {
                // The response is read through its string form, which only "true" in any letter
                // case turns into true; for example "True" loads the prices, while null, "false"
                // or "1" asks the view about changing to the free service.
                if (response == null || !response.toString().toBoolean()){
                    view.isChangeServiceByFree()
                }else{
                    // The price request reuses the loading state shown above and ends it with
                    // empty, content or error.
                    getAllPriceByServiceId()
                }
            }
            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

    override fun changeServiceByFree(serviceID: String) {
        view.showLoadingView()
        model.changeServiceByFree(serviceID,object:
                OnDataListener<Any?> {
            // The response body is ignored; any success counts as the change having been made.
            override fun success(response: Any?) {
                view.dismissLoadingView()
                view.changeServiceByFreeSuccess()
            }
            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoadingView()
                // A null message is passed as an empty string, as in the other failure callbacks.
                view.changeServiceByFreeFail(errCode,msg ?: "")
            }
        })
    }
}
