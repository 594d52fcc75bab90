/*
 * Fetches the RubberCut view for a crop and location, and reads, sets and cancels the cut alert
 * for a service. View content comes from the model as an untyped object, is converted to
 * IndividualViewByCuttingBean and is passed to the view. The alert calls only report an on or off
 * state through setCutStatus. These calls keep no state here, so the view shows whatever the last
 * finished call reported.
 */
package com.torvadex.agr.individual.presenter.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.back.IndividualViewByCuttingBean
import com.torvadex.agr.individual.model.enums.EViewType
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualIndexByCuttingPresenter
import com.torvadex.agr.individual.view.IIndividualIndexByCuttingView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class IndividualIndexByCuttingPresenterImpl(private val view: IIndividualIndexByCuttingView) : IIndividualIndexByCuttingPresenter {

    private val model: IIndividualModel = IndividualModelImpl()

    override fun getSpecifyViewContent(cropId: String, lon: Double, lat: Double, appendData: String) {
        view.showLoading()

        // The view kind is fixed to EViewType.RubberCut.type. cropId, lon, lat and appendData are
        // forwarded unchanged.
        model.getSpecifyViewContent(EViewType.RubberCut.type, cropId, lon, lat, appendData, object : OnDataListener<Any?> {
            override fun success(response: Any?) {
                if (null == response) view.showEmpty()
                else {
                    try {
                        // fastjson writes the untyped response back to JSON text and reads it
                        // again as the typed bean, matching fields by name.
                        val bean = JSON.parseObject(JSON.toJSON(response).toString(), IndividualViewByCuttingBean::class.java)
                        // showContent runs before updateNetData, so the content screen is already
                        // shown when data is filled in.
                        view.showContent()
                        view.updateNetData(bean)
                    } catch (e: Exception) {
                        // Any exception from the conversion or from either view call ends here,
                        // reported with fixed code 10000.
                        view.showError(10000, "解析错误")
                    }
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

    override fun getCutAlertStatus(serviceId: String) {
        model.getCutAlertStatus(serviceId, object : OnDataListener<Any?> {
            override fun success(response: Any?) {
                // The raw response is taken directly as the current alert state.
                view.setCutStatus(response as Boolean)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A failed lookup shows the alert as off, with no message.
                view.setCutStatus(false)
            }
        })
    }

    override fun setCutAlert(serviceId: String, alertType: Int) {
        model.setCutAlert(serviceId, alertType, object : OnDataListener<Any?> {
            override fun success(response: Any?) {
                // Success reports the state the request asked for. Failure reports the opposite
                // state and toasts the server message.
                view.setCutStatus(true)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.setCutStatus(false)
                view.showToast(msg ?: "")
            }
        })
    }

    override fun cancelCutAlert(serviceId: String) {
        model.cancelCutAlert(serviceId, object : OnDataListener<Any?> {
            override fun success(response: Any?) {
                // This mirrors setCutAlert. Success shows the alert as off, and failure keeps it
                // shown as on, with a toast.
                view.setCutStatus(false)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.setCutStatus(true)
                view.showToast(msg ?: "")
            }
        })
    }
}
