/*
 * Presenter for the message-list screen. It loads the dialog user list into the view through
 * loading, content, empty, and error states. It also looks up a single user's name and icon, and
 * asks the model to move a user. Each request passes an anonymous OnDataListener whose callbacks
 * forward the result to the view, so the view changes only after the model replies.
 */
package com.torvadex.message.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.message.model.IMessageModel
import com.torvadex.message.model.bean.MessageMsgListBean
import com.torvadex.message.model.bean.MessageUserInfoBean
import com.torvadex.message.model.impl.MessageModelImpl
import com.torvadex.message.presenter.IMessageIndexMsgListPresenter
import com.torvadex.message.view.IMessageIndexMsgListView

import java.util.ArrayList

class MessageIndexMsgListPresenterImpl(private val view: IMessageIndexMsgListView) :
    IMessageIndexMsgListPresenter {

    private val model: IMessageModel = MessageModelImpl()

    override fun getUserListByDialog() {
        view.showLoading()
        model.getUserListByDialog(object : OnDataListener<ArrayList<MessageMsgListBean>> {
            override fun success(response: ArrayList<MessageMsgListBean>?) {
                if (response != null && response.size != 0) {
                    // The data is set before showContent, so the content state appears with the
                    // list already in place.
                    view.setMsgListData(response)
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

    override fun getSpecifyUserInfo(appId: String, userId: String) {
        model.getSpecifyUserInfo(appId, userId, object : OnDataListener<MessageUserInfoBean> {
            override fun success(response: MessageUserInfoBean?) {
                // If the response is null, the view gets no update at all.
                if (response != null) {
                    // The callback sends back the appId and userId from the call arguments, not
                    // from the response, together with the response's Name and Icon.
                    view.setUserInfo(appId, userId, response.Name, response.Icon)
                }
            }

            // A failed user-info lookup makes no view call.
            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
            }
        })
    }

    override fun moveUserByUserList(appId: String, userId: String) {
        model.moveUserByUserList(appId, userId, object : OnDataListener<Any> {
            override fun success(response: Any?) {
                // The response body is not read, so any success tells the view to move the user.
                view.moveUser(appId, userId)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // Shows the failure as "code,message", with a null msg turned into an empty
                // string.
                view.showToast("$errCode,${msg ?: ""}")
            }
        })
    }
}
