/*
 * Loads the user's history order list page by page and maps each model answer onto the view. The
 * first page is fetched in one of two ways. An initial load uses the full loading, content and
 * empty states. A pull-to-refresh opens the refresh indicator and clears it on both outcomes.
 * Later pages go through the load-more callbacks instead.
 */
package com.torvadex.agr.individual.presenter.impl

import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.back.IndividualOrderBean
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualOrderPresenter
import com.torvadex.agr.individual.view.IIndividualOrderView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class IndividualOrderPresenterImpl(private val view: IIndividualOrderView) :IIndividualOrderPresenter {

    private val model : IIndividualModel = IndividualModelImpl()

    override fun getInitHistoryOrderListByUser(isFirst: Boolean,pageSize: Int) {
        // Both branches request page 1; isFirst only chooses between full-screen loading and the
        // pull-to-refresh indicator.
        if (isFirst){
            view.showLoading()
            model.getHistoryOrderListByUser(1,pageSize, object : OnDataListener<ArrayList<IndividualOrderBean>?>{
                override fun success(response: ArrayList<IndividualOrderBean>?) {
                    // Content is shown only for a non-empty list; a null or empty list shows the
                    // empty state.
                    if (response!=null && response.isNotEmpty()){
                        view.refreshOrderView(response)
                        view.showContent()
                    }else{
                        view.showEmpty()
                    }
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.showError(errCode,msg ?: "")
                }
            })
        }else{
            view.openRefresh()
            model.getHistoryOrderListByUser(1,pageSize, object : OnDataListener<ArrayList<IndividualOrderBean>?>{
                override fun success(response: ArrayList<IndividualOrderBean>?) {
                    // The refresh indicator is cleared first in both the success and the failure
                    // callback, before any list or error is shown.
                    view.clearRefresh()
                    if (response!=null && response.isNotEmpty()){
                        view.refreshOrderView(response)
                    }else{
                        view.showEmpty()
                    }
                }

                override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                    view.clearRefresh()
                    view.showError(errCode,msg ?: "")
                }
            })
        }
    }

    override fun getHistoryOrderListByUser(pageNum: Int,pageSize: Int) {
        model.getHistoryOrderListByUser(pageNum,pageSize, object : OnDataListener<ArrayList<IndividualOrderBean>?>{
            override fun success(response: ArrayList<IndividualOrderBean>?) {
                // The page is handed to the view as received, so the view must handle a null or
                // empty list.
                view.loadMoreSure(response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // On failure the error is shown first, and then the view is told that loading more
                // failed.
                view.showError(errCode,msg ?: "")
                view.loadMoreFailure()
            }
        })
    }
}
