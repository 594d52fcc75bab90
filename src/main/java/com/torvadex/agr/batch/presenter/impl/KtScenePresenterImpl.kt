/*
 * Fetches one environment data bean, either by batch (with a greenhouse flag, unit and seed time)
 * or by position and seed time, and shows it in an IKtSceneView. Each call shows a loading state,
 * switches to content on success and passes the bean on. Failures go to showError with a non-null
 * message.
 */
package com.torvadex.agr.batch.presenter.impl

import com.torvadex.agr.batch.model.IBatchModel
import com.torvadex.agr.batch.model.back.BatchSceneBean
import com.torvadex.agr.batch.model.impl.BatchModelImpl
import com.torvadex.agr.batch.presenter.IKtScenePresenter
import com.torvadex.agr.batch.view.IKtSceneView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class KtScenePresenterImpl(private val view: IKtSceneView) : IKtScenePresenter {

    private val model: IBatchModel = BatchModelImpl()

    override fun getEvnDataByBatch(isGreenHouse: Boolean, unitID: String, seedTime: String) {

        view.showLoading()

        // isGreenHouse, unitID and seedTime are forwarded unchanged. Which data source the flag
        // picks is decided inside the model.
        model.getEvnDataByBatch(isGreenHouse, unitID, seedTime, object : OnDataListener<BatchSceneBean> {
            override fun success(response: BatchSceneBean?) {
                // Unlike the list presenters, there is no empty check. Content is shown first, and
                // a null bean is still passed on, so updateInitData must accept null.
                view.showContent()
                view.updateInitData(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

    override fun getEvnDataByProduct(posId: String, seedTime: String) {

        view.showLoading()
        // Product variant, keyed by posId, with the same success and failure handling as the batch
        // variant.
        model.getEvnDataByProduct(posId, seedTime, object : OnDataListener<BatchSceneBean> {
            override fun success(response: BatchSceneBean?) {
                view.showContent()
                view.updateInitData(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })

    }

}
