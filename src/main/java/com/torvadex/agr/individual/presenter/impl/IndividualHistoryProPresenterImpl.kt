/*
 * Loads the user's history list in pages and passes each outcome to the view. A first load or a
 * refresh always asks the model for page 1 and replaces the list through refreshOrderView. Later
 * pages go through getHistoryProListByUser and are handed to loadMoreSure with no empty check. The
 * caller tracks which page comes next, because this presenter keeps no paging state.
 */
package com.torvadex.agr.individual.presenter.impl

import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.back.IndividualHistoryProBean
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualHistoryProPresenter
import com.torvadex.agr.individual.view.IIndividualHistoryProView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class IndividualHistoryProPresenterImpl(private val view: IIndividualHistoryProView) : IIndividualHistoryProPresenter {

    /**
     * The model is built here, not injected, so each presenter owns its own model.
     */
    private val model: IIndividualModel = IndividualModelImpl()

    override fun getInitHistoryProListByUser(isFirst: Boolean, pageSize: Int) {
        // isFirst picks one of two paths. A first load shows a loading screen and ends in
        // showContent. A refresh keeps the current screen and only opens and closes the refresh
        // indicator.
        if (isFirst) {
            view.showLoading()

            model.getHistoryProListByUser(1, pageSize, object : OnDataListener<ArrayList<IndividualHistoryProBean>> {
                override fun success(response: ArrayList<IndividualHistoryProBean>?) {
                    // A null list and an empty list both lead to the empty state.
                    if (null == response || response.isEmpty()) view.showEmpty()
                    else {
                        view.refreshOrderView(response)
                        view.showContent()
                    }
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.showError(errCode, msg ?: "")
                }
            })
        } else {
            view.openRefresh()

            model.getHistoryProListByUser(1, pageSize, object : OnDataListener<ArrayList<IndividualHistoryProBean>> {
                override fun success(response: ArrayList<IndividualHistoryProBean>?) {
                    // The indicator is closed first on both success and failure, so it does not
                    // stay open.
                    view.clearRefresh()
                    if (null == response || response.isEmpty()) view.showEmpty()
                    else {
                        view.refreshOrderView(response)
                    }
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.clearRefresh()
                    view.showError(errCode, msg ?: "")
                }
            })
        }
    }

    /**
     * pageNum is passed through unchanged. For example, a caller that already shows pages 1 and 2
     * asks for 3.
     */
    override fun getHistoryProListByUser(pageNum: Int, pageSize: Int) {
        model.getHistoryProListByUser(pageNum, pageSize, object : OnDataListener<ArrayList<IndividualHistoryProBean>> {
            override fun success(response: ArrayList<IndividualHistoryProBean>?) {
                // Null or empty results reach the view as they are, so loadMoreSure must handle
                // both.
                view.loadMoreSure(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
                // Both calls are made so the view can show the message and also end its load-more
                // state.
                view.loadMoreFailure()
            }
        })
    }
}
