/*
 * Lists the user's saved positions and deletes one by id, mapping each model answer onto the view.
 * Listing chooses among the empty, content and error states. Deleting reports success with the
 * deleted id, or shows the failure as a toast.
 */
package com.torvadex.agr.individual.presenter.impl

import com.torvadex.agr.individual.model.IIndividualModel
import com.torvadex.agr.individual.model.back.IndividualPositionListBean
import com.torvadex.agr.individual.model.impl.IndividualModelImpl
import com.torvadex.agr.individual.presenter.IIndividualPositionListPresenter
import com.torvadex.agr.individual.view.IIndividualPositionListView
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener

class IndividualPositionListPresenterImpl(private val view: IIndividualPositionListView): IIndividualPositionListPresenter {
    private val model:IIndividualModel = IndividualModelImpl()

    override fun getAllPosition(loading:Boolean) {
        // With loading false, no loading state is shown and the current screen stays up until the
        // answer arrives.
        if (loading){
            view.showLoading()
        }
        model.getAllPosition(object : OnDataListener<ArrayList<IndividualPositionListBean>?> {
            override fun success(response: ArrayList<IndividualPositionListBean>?) {
                // A null or zero-size list is shown as empty; otherwise the whole list is passed
                // on.
                if (response == null || response.size == 0) {
                    view.showEmpty()
                } else {
                    view.showContent(response)
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null message is replaced with fixed fallback text before the error is shown.
                view.showError(errCode, msg ?: "无错误信息")
            }
        })
    }

    override fun deletePositionByUser(posId: String ) {
        model.deletePositionByUser(posId, object : OnDataListener<Any?> {
            override fun success(response: Any?) {
                // The deleted id is passed back so the view knows which entry was removed.
                view.deletePositionSure( posId )
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // Code and message go on separate lines, and msg is inserted as it is.
                view.showToast("错误代码:$errCode \n错误信息:$msg")
            }
        })
    }
}
