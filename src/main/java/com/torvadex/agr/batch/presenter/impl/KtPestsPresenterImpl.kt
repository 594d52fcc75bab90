/*
 * Loads pest evaluations for a crop and passes them to the view's loading, empty, content and
 * error states. getSuggestByPest sends the crop ID to the model directly. getPestEvlByUser fetches
 * the whole user-level list and picks out the crop's entry itself.
 */
package com.torvadex.agr.batch.presenter.impl

import com.torvadex.agr.batch.model.IBatchModel
import com.torvadex.agr.batch.model.back.BatchPestsBean
import com.torvadex.agr.batch.model.impl.BatchModelImpl
import com.torvadex.agr.batch.presenter.IKtPestsPresenter
import com.torvadex.agr.batch.view.IKtPestsView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * @Description:     病虫评估
 */
class KtPestsPresenterImpl(private val view: IKtPestsView) : IKtPestsPresenter {
    private val model: IBatchModel = BatchModelImpl()

    override fun getSuggestByPest(cropID: String) {
        view.showLoading()
        model.getSuggestByPest(cropID, object : OnDataListener<List<BatchPestsBean.PestListInfo>?> {
            override fun success(response: List<BatchPestsBean.PestListInfo>?) {
                // Null and empty lists both show the empty state.
                if (response.isNullOrEmpty()) {
                    view.showEmpty()
                } else {
                    view.updateInitData(response)
                    view.showContent()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

    override fun getPestEvlByUser(cropID: String) {
        view.showLoading()
        // This model call takes no crop ID, so the success callback below does the filtering by
        // cropID.
        model.getPestEvlByUser(object : OnDataListener<List<BatchPestsBean>?> {
            override fun success(response: List<BatchPestsBean>?) {
                if (response.isNullOrEmpty()) {
                    view.showEmpty()
                } else {
                    // A linear search for the first bean whose proID equals cropID; any later
                    // duplicates are ignored. For example, with beans for crops A and B and cropID
                    // B, B's pestList is shown, or the empty state if that list is empty.
                    for (i in response.indices) {
                        if (cropID == response[i].proID) {
                            if (response[i].pestList.isEmpty()) {
                                view.showEmpty()
                            } else {
                                view.updateInitData(response[i].pestList)
                                view.showContent()
                            }
                            // Leaves success early, so the fallback empty state below only runs
                            // when no bean matched.
                            return
                        }
                    }
                    // 未找到对应产品
                    view.showEmpty()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

}
