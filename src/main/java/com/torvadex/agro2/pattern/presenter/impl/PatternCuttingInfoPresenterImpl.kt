/*
 * Drives a cutting-info screen. It first asks the model whether a cut alert is set for a
 * serviceId, then loads cut index detail for a longitude and latitude, and shows both results
 * together. The detail request starts only after the status call succeeds. A failure in either
 * call shows the error and stops the chain. The set and cancel methods report success through
 * noticeEvent; on failure they reset the switch to its previous value with setCutStatus and show
 * the message as a toast.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.PatternRubberDetailBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IPatternCuttingInfoPresenter
import com.torvadex.agro2.pattern.view.IPatternCuttingInfoView

class PatternCuttingInfoPresenterImpl(private val view: IPatternCuttingInfoView) : IPatternCuttingInfoPresenter {

    private val model: IPatternModel

    init {
        model = PatternModelImpl()
    }

    override fun getCutAlertStatus(serviceId: String, lon: Double, lat: Double) {
        view.showLoading()
        model.getCutAlertStatus(serviceId, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                // The untyped status response is cast to Boolean and carried into the detail
                // request, so the view receives the status and the detail in one setNewData call.
                getCutIndexDetail(response as Boolean, lon, lat)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

    private fun getCutIndexDetail(statue: Boolean, lon: Double, lat: Double) {
        model.getCutIndexDetail(lon, lat, object : OnDataListener<PatternRubberDetailBean> {
            override fun success(response: PatternRubberDetailBean?) {
                // A null detail shows the empty state, and setNewData is not called.
                if (response != null) {
                    view.showContent()
                    view.setNewData(statue, response)
                } else {
                    view.showEmpty()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

    /**
     * If setting fails, setCutStatus(false) puts the switch back to not set; a success reports
     * true through noticeEvent.
     */
    override fun setCutAlert(serviceId: String, alertType: Int) {
        model.setCutAlert(serviceId, alertType, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.noticeEvent(true)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.setCutStatus(false)
                view.showToast(msg ?: "")
            }
        })
    }

    /**
     * The mirror of setCutAlert: success reports false, and failure restores the switch to set
     * with setCutStatus(true).
     */
    override fun cancelCutAlert(serviceId: String) {
        model.cancelCutAlert(serviceId, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.noticeEvent(false)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.setCutStatus(true)
                view.showToast(msg ?: "")
            }
        })
    }


}
