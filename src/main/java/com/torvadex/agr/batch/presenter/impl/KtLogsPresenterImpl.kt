/*
 * Loads work log pages for a batch or a product from the batch model and drives the states of the
 * logs view. The two-argument methods fetch page 1 behind a loading state and switch to empty,
 * content or error. The three-argument methods fetch a later page without touching the loading
 * state and pass the result to the view's load-more handlers. The batch and product variants
 * follow the same steps and differ only in which model call they make.
 */
package com.torvadex.agr.batch.presenter.impl

import com.torvadex.agr.batch.model.IBatchModel
import com.torvadex.agr.batch.model.back.BatchLogBean
import com.torvadex.agr.batch.model.impl.BatchModelImpl
import com.torvadex.agr.batch.presenter.IKtLogsPresenter
import com.torvadex.agr.batch.view.IKtLogsView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

/**
 * @Description:     作业记录
 */
class KtLogsPresenterImpl(private val logView: IKtLogsView) : IKtLogsPresenter {

    private val model: IBatchModel = BatchModelImpl()

    override fun getWorkLogByBatch(batchID: String, pageSize: Int) {
        logView.showLoading()
        // The first-page load always asks for page 1, whatever page the view last showed.
        model.getWorkLogByBatch(batchID, 1, pageSize, object : OnDataListener<List<BatchLogBean>?> {
            override fun success(response: List<BatchLogBean>?) {
                // A null or empty first page shows the empty state instead of an empty list.
                if (response.isNullOrEmpty()) {
                    logView.showEmpty()
                } else {
                    logView.refreshLogsView(response)
                    // 加载完毕，显示结果
                    logView.showContent()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null message is passed on as an empty string.
                logView.showError(errCode, msg ?: "")
            }
        })
    }

    override fun getWorkLogByBatch(batchID: String, pageNum: Int, pageSize: Int) {
        model.getWorkLogByBatch(batchID, pageNum, pageSize, object : OnDataListener<List<BatchLogBean>?> {
            // The response goes to the view as it is, even when null or empty, so loadMoreSure
            // decides whether more pages exist.
            override fun success(response: List<BatchLogBean>?) {
                //成功回调
                logView.loadMoreSure(response)
            }

            // A failure both ends the load-more state and shows the error view with the code.
            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                //失败回调
                logView.loadMoreFailure()
                logView.showError(errCode, msg ?: "")
            }
        })
    }

    /**
     * Product logs are read by product ID.
     */
    override fun getWorkLogByProduct(proId: String, pageSize: Int) {
        logView.showLoading()
        // As with the batch first page, this requests page 1 and sets the loading, empty, content
        // or error state the same way.
        model.getWorkLogByProduct(proId, 1, pageSize, object : OnDataListener<List<BatchLogBean>?> {
            override fun success(response: List<BatchLogBean>?) {
                if (response.isNullOrEmpty()) {
                    logView.showEmpty()
                } else {
                    logView.refreshLogsView(response)
                    // 加载完毕，显示结果
                    logView.showContent()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                logView.showError(errCode, msg ?: "")
            }
        })
    }

    override fun getWorkLogByProduct(proId: String, pageNum: Int, pageSize: Int) {
        // Like the first page, later product pages are read by product ID.
        model.getWorkLogByProduct(proId, pageNum, pageSize, object : OnDataListener<List<BatchLogBean>?> {
            // As in the batch version, a null or empty page is passed on unchanged.
            override fun success(response: List<BatchLogBean>?) {
                //成功回调
                logView.loadMoreSure(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                //失败回调
                logView.loadMoreFailure()
                logView.showError(errCode, msg ?: "")
            }
        })
    }

}
