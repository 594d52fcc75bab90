/*
 * Loads weather alert signals, either all current ones or those for one position, and moves the
 * view through loading, empty, content or error states. Each request calls showLoading first. On
 * success it ends in showEmpty when there is nothing to display, or in refreshView followed by
 * showContent. On failure it ends in showError.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.PatternWeatherAlertBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IPatternWeatherAlertPresenter
import com.torvadex.agro2.pattern.view.IPatternWeatherAlertView

class PatternWeatherAlertPresenterImpl(private val view: IPatternWeatherAlertView): IPatternWeatherAlertPresenter {
    private val model: IPatternModel = PatternModelImpl()

    override fun getCurrentAlertSignal() {
        view.showLoading()
        model.getCurrentAlertSignal(object : OnDataListener<ArrayList<PatternWeatherAlertBean>> {
            override fun success(response: ArrayList<PatternWeatherAlertBean>?) {
                // Null and empty lists are treated alike and never reach refreshView, unlike the
                // typhoon presenter, which passes them through.
                if (response == null || response.size == 0) {
                    view.showEmpty()
                } else {
                    // The list is set before showContent, so the content state appears with the
                    // data already in place.
                    view.refreshView(response)
                    view.showContent()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null message is passed on as an empty string.
                view.showError(errCode, msg ?: "")
            }
        })
    }

    override fun getCurrentAlertSignalByPosition(posId: String) {
        view.showLoading()
        // Uses the same state handling as getCurrentAlertSignal; posId only selects what the model
        // requests.
        model.getCurrentAlertSignalByPosition(posId, object : OnDataListener<ArrayList<PatternWeatherAlertBean>> {
            override fun success(response: ArrayList<PatternWeatherAlertBean>?) {
                if (response == null || response.size == 0) {
                    view.showEmpty()
                } else {
                    view.refreshView(response)
                    view.showContent()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }
}
