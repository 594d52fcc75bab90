/*
 * Presenter for the organization screen. It loads all organizations through loading, content,
 * empty, and error states, and follows or unfollows one organization while a dialog is shown.
 * Following and unfollowing have the same shape and differ only in the model call and the Boolean
 * passed to updateOrgFollowData. The view therefore changes an organization's follow state only
 * after the model reports success, and the dialog is dismissed in every callback.
 */
package com.torvadex.message.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.message.model.IMessageModel
import com.torvadex.message.model.bean.MessageOrganizationBean
import com.torvadex.message.model.impl.MessageModelImpl
import com.torvadex.message.presenter.IMessageOrganizationPresenter
import com.torvadex.message.view.IMessageIndexOrganizationView

import java.util.ArrayList

class MessageOrganizationPresenterImpl(private val view: IMessageIndexOrganizationView) :
    IMessageOrganizationPresenter {

    private val model: IMessageModel = MessageModelImpl()

    override fun getAllOrganization() {
        view.showLoading()
        model.getAllOrganization(object : OnDataListener<ArrayList<MessageOrganizationBean>> {
            override fun success(response: ArrayList<MessageOrganizationBean>?) {
                // A null list and an empty list both go to showEmpty.
                if (response != null && response.size != 0) {
                    // The data is set before showContent, so the content state appears already
                    // filled.
                    view.setInitData(response)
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

    override fun followOrganization(orgId: String) {
        view.showDialog()
        model.followOrganization(orgId, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.dismissDialog()
                // true marks orgId as followed in the view; the response body is not used.
                view.updateOrgFollowData(orgId, true)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissDialog()
                // The toast shows the message first, then the error code on a new line after a
                // fixed label; a null msg becomes empty, so code 404 gives " \n代码:404".
                view.showToast("${msg ?: ""} \n代码:$errCode")
            }
        })
    }

    override fun cancelFollowOrganization(orgId: String) {
        view.showDialog()
        model.cancelFollowOrganization(orgId, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                view.dismissDialog()
                // false marks orgId as no longer followed, again only after the model reports
                // success.
                view.updateOrgFollowData(orgId, false)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.dismissDialog()
                // Same toast format as a follow failure, and the view's follow state for orgId
                // stays unchanged.
                view.showToast("${msg ?: ""} \n代码:$errCode")
            }
        })
    }
}
