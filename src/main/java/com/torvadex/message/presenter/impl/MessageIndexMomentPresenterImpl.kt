/*
 * Loads the moment list in two modes. The refresh-or-loading overload always asks for the first
 * page and drives the view's full state: refresh or loading feedback, then content, empty, or
 * error. The page-index overload only hands each later page to the view and reports failures as a
 * toast. The first argument of setNoticeData marks which mode supplied the data: true for the
 * first-page load, false for a paged load.
 */
package com.torvadex.message.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.message.model.IMessageModel
import com.torvadex.message.model.bean.MessageMomentBean
import com.torvadex.message.model.impl.MessageModelImpl
import com.torvadex.message.presenter.IMessageIndexMomentPresenter
import com.torvadex.message.view.IMessageIndexMomentView

import java.util.ArrayList

class MessageIndexMomentPresenterImpl(private val view: IMessageIndexMomentView) :
    IMessageIndexMomentPresenter {

    private val model: IMessageModel = MessageModelImpl()

    override fun getPopInfoList(isRefresh: Boolean, pageSize: Int) {
        if (isRefresh) {
            view.openRefresh()
        } else {
            view.showLoading()
        }
        // This overload always requests page 1 and passes pageSize through unchanged.
        model.getPopInfoList(1, pageSize, object : OnDataListener<ArrayList<MessageMomentBean>> {
            override fun success(response: ArrayList<MessageMomentBean>?) {
                // The refresh indicator closes on every success, including when the plain loading
                // state was shown instead.
                view.closeRefresh()
                if (response != null && response.size != 0) {
                    view.setNoticeData(true, response)
                    view.showContent()
                } else {
                    view.showEmpty()
                }
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(errCode, msg ?: "")
            }
        })
    }

    override fun getPopInfoList(pageIndex: Int, pageSize: Int) {
        model.getPopInfoList(pageIndex, pageSize, object : OnDataListener<ArrayList<MessageMomentBean>> {
            override fun success(response: ArrayList<MessageMomentBean>?) {
                // The response goes to the view as it is, which may be null or empty, because this
                // path has no empty check.
                view.setNoticeData(false, response)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A failure while paging shows a toast as "code,message" instead of an error
                // screen; for example, code 500 with a null msg shows "500,".
                view.showToast("$errCode,${msg ?: ""}")
            }
        })
    }
}
