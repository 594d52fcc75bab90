/*
 * Loads a list of records for a batch, a batch up to an end time, or a product, and drives an
 * IKtResumeView from the results. Each query has two overloads. The first-page overload shows a
 * loading state, always requests page 1, and picks content or empty from the reply. The paging
 * overload leaves the screen as it is and hands the raw page to loadMoreSure. All failures reach
 * showError with a non-null message, and paging failures also call loadMoreFailure first.
 */
package com.torvadex.agr.batch.presenter.impl

import com.torvadex.agr.batch.model.IBatchModel
import com.torvadex.agr.batch.model.back.BatchResumeBean
import com.torvadex.agr.batch.model.impl.BatchModelImpl
import com.torvadex.agr.batch.presenter.IKtResumePresenter
import com.torvadex.agr.batch.view.IKtResumeView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class KtResumePresenterImpl(private val view: IKtResumeView) : IKtResumePresenter {

    /**
     * Created per presenter. Every request goes through it with an anonymous OnDataListener that
     * turns the reply into view calls.
     */
    private val model: IBatchModel = BatchModelImpl()

    override fun getProduceHistoryByBatch(batchID: String, pageSize: Int) {

        view.showLoading()
        // The page number is fixed at 1 here, so this overload always starts the list from the
        // top.
        model.getProduceHistoryByBatch(batchID, 1, pageSize, object : OnDataListener<List<BatchResumeBean>> {
            override fun success(response: List<BatchResumeBean>?) {
                // A null reply and an empty list are treated alike. For example, a reply of []
                // shows the empty state and leaves the current list untouched.
                if (response != null && response.isNotEmpty()){
                    view.refreshLogsView(response)
                    view.showContent()
                } else {
                    view.showEmpty()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null msg becomes "", so showError always gets a non-null string.
                view.showError(errCode, msg ?: "")
            }

        })
    }

    override fun getProduceHistoryByBatch(batchID: String, pageNum: Int, pageSize: Int) {

        // There is no showLoading here, so rows already on screen stay visible while the next page
        // loads.
        model.getProduceHistoryByBatch(batchID, pageNum, pageSize, object : OnDataListener<List<BatchResumeBean>> {
            override fun success(response: List<BatchResumeBean>?) {
                // The reply is passed through unchecked and may be null or empty. The view decides
                // what an empty page means.
                view.loadMoreSure(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // The view's paging state is told about the failure before the shared error
                // display is shown.
                view.loadMoreFailure()
                view.showError(errCode, msg?:"")
            }
        })
    }

    override fun getProduceHistoryByDate(batchID: String, endTime: String, pageSize: Int) {
        view.showLoading()
        // Same flow as the batch first page, with endTime passed through unchanged as an extra
        // filter.
        model.getProduceHistoryByDate(batchID, endTime, 1, pageSize, object : OnDataListener<List<BatchResumeBean>> {
            override fun success(response: List<BatchResumeBean>?) {
                if (response != null && response.isNotEmpty()){
                    view.refreshLogsView(response)
                    view.showContent()
                } else {
                    view.showEmpty()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg?:"")
            }
        })
    }

    override fun getProduceHistoryByDate(batchID: String, endTime: String, pageNum: Int, pageSize: Int) {
        model.getProduceHistoryByDate(batchID, endTime, pageNum, pageSize, object : OnDataListener<List<BatchResumeBean>> {
            override fun success(response: List<BatchResumeBean>?) {
                view.loadMoreSure(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.loadMoreFailure()
                view.showError(errCode, msg?:"")
            }
        })
    }

    override fun getProduceHistoryByProduct(proId: String, pageSize: Int) {

        view.showLoading()
        // Keyed by product id instead of batch id. Otherwise it follows the same loading, content
        // and empty rules as the other first-page loads.
        model.getProduceHistoryByProduct(proId, 1, pageSize, object : OnDataListener<List<BatchResumeBean>> {
            override fun success(response: List<BatchResumeBean>?) {
                if (response != null && response.isNotEmpty()){
                    view.refreshLogsView(response)
                    view.showContent()
                } else {
                    view.showEmpty()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg?:"")
            }
        })
    }

    override fun getProduceHistoryByProduct(proId: String, pageNum: Int, pageSize: Int) {
        model.getProduceHistoryByProduct(proId, pageNum, pageSize, object : OnDataListener<List<BatchResumeBean>> {
            override fun success(response: List<BatchResumeBean>?) {
                view.loadMoreSure(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.loadMoreFailure()
                view.showError(errCode, msg?:"")
            }
        })
    }
}
