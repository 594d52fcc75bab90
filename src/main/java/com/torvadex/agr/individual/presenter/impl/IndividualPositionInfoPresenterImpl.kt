/*
 * Sends a user's named position, with longitude, latitude and address, to the model, either as a
 * new entry or as an update of the entry with the given posID. Both calls end by dismissing
 * loading. Then they either confirm to the view or toast the error code and message.
 */
package com.torvadex.agr.individual.presenter.impl

import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualPositionInfoPresenter
import com.torvadex.agr.individual.view.IIndividualPositionInfoView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class IndividualPositionInfoPresenterImpl(private val view: IIndividualPositionInfoView) :IIndividualPositionInfoPresenter {
    private val model: IIndividualModel = IndividualModelImpl()

    override fun addPositionByUser(name: String, lon: Double, lat: Double, address: String) {
        view.showLoading()
        model.addPositionByUser(name, lon, lat, address, object : OnDataListener<Any?> {
            override fun success(response: Any?) {
                // Loading is dismissed on both outcomes before the result is shown.
                view.dismissLoading()
                view.updateSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                // The toast puts the code and the message on separate lines, with a null message
                // shown as empty.
                view.showToast("错误代码：$errCode \n错误信息：${msg ?: ""}")
            }
        })
    }

    override fun updatePositionByUser(posID: String, name: String, lon: Double, lat: Double, address: String) {
        // Takes the same callbacks as addPositionByUser, with posID naming the entry to change.
        model.updatePositionByUser(posID, name, lon, lat, address, object : OnDataListener<Any?> {
            override fun success(response: Any?) {
                view.dismissLoading()
                view.updateSure()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissLoading()
                view.showToast("错误代码：$errCode \n错误信息：${msg ?: ""}")
            }
        })
    }
}
