/*
 * Connects the expert-list view to the message model. It first switches the view to loading, asks
 * the model for the experts of one organization, and, when the callback arrives, moves the view to
 * content with data, to empty, or to an error. Each presenter instance builds its own
 * MessageModelImpl and keeps the view for its whole lifetime.
 */
package com.torvadex.message.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.message.model.IMessageModel
import com.torvadex.message.model.bean.MessageExpertListBean
import com.torvadex.message.model.impl.MessageModelImpl
import com.torvadex.message.presenter.IMessageExpertListPresenter
import com.torvadex.message.view.IMessageExpertListView

import java.util.ArrayList

class MessageExpertListPresenterImpl(private val view: IMessageExpertListView) :
    IMessageExpertListPresenter {

    private val model: IMessageModel = MessageModelImpl()

    override fun getAllExpertByOrgId(orgId: String) {
        view.showLoading()
        model.getAllExpertByOrgId(orgId, object : OnDataListener<ArrayList<MessageExpertListBean>> {
            override fun success(response: ArrayList<MessageExpertListBean>?) {
                // A null list and an empty list both count as no data, so either one leads only to
                // showEmpty.
                if (response != null && response.size != 0) {
                    view.showContent()
                    view.initExpertData(response)
                } else {
                    view.showEmpty()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A null message becomes an empty string, so showError always gets non-null text.
                view.showError(errCode, msg ?: "")
            }
        })
    }
}
